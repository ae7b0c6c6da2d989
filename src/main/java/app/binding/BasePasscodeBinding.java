/*
 * Keeps seven of the 33 views a subclass passes in, each in a final public field, after passing
 * the binding component, root and observed-field count to ViewDataBinding. The kept views are a
 * FrameLayout named cameraPreview, the forgot-password TextView, three more FrameLayouts, a
 * View-typed nativeAdView and the outer RelativeLayout.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BasePasscodeBinding extends ViewDataBinding {

    public final FrameLayout cameraPreview;

    public final TextView forgotPasswordText;

    public final FrameLayout frameOne;

    public final FrameLayout frameTwo;

    public final FrameLayout frameThree;

    public final View nativeAdView;

    /**
     * Assigned from the layoutMain argument. PasscodeBinding passes slot 0 there and then clears
     * that view's tag through this field. That only works because the super call sets this field
     * before the subclass constructor body runs.
     */
    public final RelativeLayout rootLayout;

    public BasePasscodeBinding(Object bindingComponent, View root,
                               int localFieldCount, FrameLayout cameraPreview, TextView forgotPasswordText, FrameLayout frameOne, FrameLayout frameTwo, FrameLayout frameThree, ImageView dotOne, ImageView dotTwo, ImageView dotTheree, ImageView dotFour, View nativeAdView, LinearLayout numLine1Layout, LinearLayout numLine2Layout, LinearLayout numLine3Layout, LinearLayout numLine4Layout, RelativeLayout layoutDot, RelativeLayout layoutMain, RelativeLayout layoutnum0, RelativeLayout layoutnum1, RelativeLayout layoutNum2, RelativeLayout layoutNum3, RelativeLayout layoutNum4, RelativeLayout layoutNum5, RelativeLayout layoutNum6, RelativeLayout layoutNum7, RelativeLayout layoutNum8, RelativeLayout layoutNum9, RelativeLayout layoutNo, RelativeLayout layoutNum11, LinearLayout passwordLayout, LinearLayout shakeLayout, TextView textView, TextView confirmText, TextView enterText) {
        super(bindingComponent, root, localFieldCount);

        this.cameraPreview = cameraPreview;
        this.forgotPasswordText = forgotPasswordText;
        this.frameOne = frameOne;
        this.frameTwo = frameTwo;
        this.frameThree = frameThree;
        this.nativeAdView = nativeAdView;
        this.rootLayout = layoutMain;

    }

}
