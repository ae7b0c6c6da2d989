/*
 * Declares the many views of a lock screen for the data binding library and keeps five of them as
 * public fields. These are three frames and two plain indicator views. A subclass passes every
 * view positionally, and the constructor stores them under names that differ from their
 * parameters. The shown subclass fills them from the slots for R.id.fram1, fram2 and fram3 and for
 * R.id.vw1 and vw2.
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

public abstract class SecurityLockBinding extends ViewDataBinding {

    /**
     * Stored from framgment1, and likewise framgment2 and framgment3 below, so callers use the
     * dotFrame names rather than the parameter names.
     */
    public final FrameLayout dotFrame1;
    public final FrameLayout dotFrame2;
    public final FrameLayout dotFrame3;
    /**
     * Stored from vw1, and secondIndicatorView from vw2. Both are typed as plain View, so callers
     * must cast them before using methods of a more specific class.
     */
    public final View firstIndicatorView;
    public final View secondIndicatorView;

    /**
     * Views of the same type are only told apart by position. For example, passing vw2 before vw1
     * compiles but swaps the two indicator fields, and the same holds for the three frames.
     */
    public SecurityLockBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               RelativeLayout fingerLl,
                               LinearLayout linear,
                               LinearLayout ll2,
                               RelativeLayout patternLl,
                               RelativeLayout pinLl,
                               LinearLayout linearSwitchpattern,
                               TextView btnReset,
                               TextView cancelBtn,
                               FrameLayout framgment1,
                               FrameLayout framgment2,
                               FrameLayout framgment3,
                               ImageView imgDot1,
                               ImageView imgDot2,
                               ImageView imgDot3,
                               ImageView imgDot4,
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
                               TextView okBtn,
                               LinearLayout passLay,
                               TextView reset,
                               LinearLayout shakelayout,
                               LinearLayout switchPin,
                               RelativeLayout toplayout,
                               TextView tv,
                               TextView tv1,
                               TextView tv2,
                               TextView tv3,
                               TextView tvSwitchPattern,
                               TextView txt,
                               TextView txtConfirmPassword,
                               TextView txtEnterPassword,
                               View vw1,
                               View vw2) {
        // The super call must come first. Only after it do the five assignments below capture the
        // views this class exposes.
        super(_bindingComponent, _root, _localFieldCount);

        this.dotFrame1 = framgment1;
        this.dotFrame2 = framgment2;
        this.dotFrame3 = framgment3;
        this.firstIndicatorView = vw1;
        this.secondIndicatorView = vw2;
    }
}
