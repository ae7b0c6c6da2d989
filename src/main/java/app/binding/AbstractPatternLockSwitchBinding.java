/*
 * A lock layout that holds both a pattern view and a numeric keypad, with four dot images and a
 * switch row, gets a typed base binding here. A concrete subclass maps the views and passes every
 * one of them here in a fixed order. The first three arguments go to ViewDataBinding. Of all the
 * views, only the three frame layouts are stored as fields.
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

public abstract class AbstractPatternLockSwitchBinding extends ViewDataBinding {

    public final FrameLayout fram1;
    public final FrameLayout fram2;
    public final FrameLayout fram3;


    /**
     * The argument order is the contract with subclasses: patternLl, pinLl, rlSwitchpattern, rl,
     * btnReset, then the frames, the dots, the pattern view and the keypad. Long runs of
     * same-typed parameters, such as the RelativeLayout keypad cells, mean a swapped argument
     * still compiles and binds the wrong view.
     */
    public AbstractPatternLockSwitchBinding(Object bindingComponent, View root, int localFieldCount, RelativeLayout patternLl, RelativeLayout pinLl, LinearLayout rlSwitchpattern, RelativeLayout rl, TextView btnReset, FrameLayout frame1, FrameLayout frame2, FrameLayout frame3, ImageView imgDot1, ImageView imgDot2,
                                               ImageView imgDot3, ImageView imgDot4,
                                               LinearLayout layoutOne, LinearLayout layoutTwo,
                                               LockPatternView lockPatternView, TextView lockTip,
                                               LinearLayout lotNumLine1, LinearLayout lotNumLine2, LinearLayout lotNumLine3,
                                               LinearLayout lotNumLine4,
                                               RelativeLayout loutDot, RelativeLayout loutNum0, RelativeLayout loutNum1, RelativeLayout loutNum2, RelativeLayout loutNum3, RelativeLayout loutNum4, RelativeLayout loutNum5, RelativeLayout loutNum6, RelativeLayout loutNum7, RelativeLayout loutNum8, RelativeLayout loutNum9,
                                               RelativeLayout loutNumback, RelativeLayout loutNumback1, LinearLayout passLay, TextView reset, LinearLayout shakelayout, LinearLayout switchPin, RelativeLayout topLayout, TextView tv, TextView tvswitchpattern, TextView txt, TextView txtConfirmPassword, TextView txtEnterPassword) {
        super(bindingComponent, root, localFieldCount);

        this.fram1 = frame1;
        this.fram2 = frame2;
        this.fram3 = frame3;
    }
}
