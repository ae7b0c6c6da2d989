/*
 * Holds the views of a lock screen that has a pattern area and a numeric keypad, and exposes five
 * of them as public final fields. A subclass passes in every view, including the keypad rows and
 * keys. Only the pattern and PIN containers, the apply and back controls, and the root layout are
 * kept.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zennolix.fingerprintlock.secureapp.vault.widget.LockPatternView;

public abstract class LockScreenBinding extends ViewDataBinding {

    public final RelativeLayout patternLayout;
    public final RelativeLayout pinLayout;
    /**
     * Stored from the apply parameter under a different name, so code refers to applyButton, not
     * apply.
     */
    public final TextView applyButton;
    /**
     * Likewise stored from the back parameter under the name backButton.
     */
    public final ImageView backButton;
    /**
     * The shown subclass passes the outer RelativeLayout here, taken from slot 0.
     */
    public final RelativeLayout rootLayout;

    /**
     * Arguments are matched by position only. Swapping two views of the same type, such as
     * patternLayout and pinLayout, still compiles but exposes the wrong container.
     */
    public LockScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               RelativeLayout patternLayout,
                               RelativeLayout pinLayout,
                               TextView apply,
                               ImageView back,
                               TextView forgotPassword,
                               LinearLayout lotNumLine1,
                               LinearLayout lotNumLine2,
                               LinearLayout lotNumLine3,
                               LinearLayout lotNumLine4,
                               RelativeLayout loutHeader,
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
                               RelativeLayout rootLayout,
                               LockPatternView unlockLockView) {
        super(_bindingComponent, _root, _localFieldCount);

        this.patternLayout = patternLayout;
        this.pinLayout = pinLayout;
        this.applyButton = apply;
        this.backButton = back;
        this.rootLayout = rootLayout;
    }
}
