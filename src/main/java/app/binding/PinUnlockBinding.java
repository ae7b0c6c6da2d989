/*
 * Declares the views of an unlock screen and keeps only three of them as public fields. The screen
 * has dot images inside frames, keypad rows with keys 0 to 9 and two back keys, a LockPatternView,
 * and several labels. A subclass supplies every view through the constructor. The binding holds no
 * other state, so the remaining views can only be found from its root view.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zennolix.fingerprintlock.secureapp.vault.widget.LockPatternView;

public abstract class PinUnlockBinding extends ViewDataBinding {

    /**
     * This field name is shared with fields of SecurityLockBinding. The two classes have no common
     * type besides ViewDataBinding, so code cannot handle their frames through one reference.
     */
    public final FrameLayout dotFrame1;
    public final FrameLayout dotFrame2;
    public final FrameLayout dotFrame3;

    /**
     * Arguments are matched by position only. Swapping two views of the same type, such as
     * dotFrame1 and dotFrame2, still compiles but exposes the wrong frame through these fields.
     */
    public PinUnlockBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               RelativeLayout pinLl,
                               RelativeLayout patternLl,
                               RelativeLayout numberLl,
                               TextView forgotPassword,
                               FrameLayout dotFrame1,
                               FrameLayout dotFrame2,
                               FrameLayout dotFrame3,
                               ImageView imgDot1,
                               ImageView imgDot2,
                               ImageView imgDot3,
                               ImageView imgDot4,
                               LinearLayout linear,
                               LinearLayout ll2,
                               LockPatternView lockPatternView,
                               TextView lockTip,
                               LinearLayout llLine1,
                               LinearLayout llLine2,
                               LinearLayout llLine3,
                               LinearLayout llLine4,
                               RelativeLayout loutDot,
                               RelativeLayout loutNum0,
                               RelativeLayout loutNum1,
                               RelativeLayout loutNum2,
                               RelativeLayout loutNum3,
                               RelativeLayout loutNum4,
                               RelativeLayout loutNum5,
                               RelativeLayout loutNum6,
                               RelativeLayout loutNum7,
                               RelativeLayout loutNum8,
                               RelativeLayout loutNum9,
                               RelativeLayout loutNumback,
                               RelativeLayout loutNumback1,
                               LinearLayout passLay,
                               TextView reset,
                               LinearLayout shakelayout,
                               RelativeLayout toplayout,
                               TextView tv,
                               TextView tv3,
                               TextView txt,
                               TextView txtConfirmPassword) {
        super(_bindingComponent, _root, _localFieldCount);

        // The three frames are stored in their parameter order; imgDot1 to imgDot4 are passed in
        // but not kept.
        this.dotFrame1 = dotFrame1;
        this.dotFrame2 = dotFrame2;
        this.dotFrame3 = dotFrame3;
    }
}
