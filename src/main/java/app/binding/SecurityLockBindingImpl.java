/*
 * Builds the security lock binding from an inflated tree. sViewsWithIds assigns fifty view ids to
 * slots 1 to 50, and mapBindings collects the views into a 51-slot array. The private constructor
 * passes the slots to the base constructor in its own parameter order, clears the root's tag and
 * starts the rebind cycle. With no variables or observed fields, executeBindings only resets the
 * dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zennolix.fingerprintlock.secureapp.vault.R;

public class SecurityLockBindingImpl extends SecurityLockBinding {

    /**
     * Slot numbers follow this table, not the base constructor's order. For example, the frame ids
     * fram1, fram2 and fram3 take slots 25, 27 and 29, with the dot images interleaved at 26, 28,
     * 30 and 31.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Any nonzero value counts as pending. The all-bits-set start value is replaced by 1 in the
     * constructor.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.LL, 1);
        sViewsWithIds.put(R.id.tv1, 2);
        sViewsWithIds.put(R.id.vw1, 3);
        sViewsWithIds.put(R.id.tv2, 4);
        sViewsWithIds.put(R.id.vw2, 5);
        sViewsWithIds.put(R.id.tv3, 6);
        sViewsWithIds.put(R.id.FingerLL, 7);
        sViewsWithIds.put(R.id.LL2, 8);
        sViewsWithIds.put(R.id.ok_btn, 9);
        sViewsWithIds.put(R.id.cancel_btn, 10);
        sViewsWithIds.put(R.id.Pattern_ll, 11);
        sViewsWithIds.put(R.id.top_layout, 12);
        sViewsWithIds.put(R.id.tv, 13);
        sViewsWithIds.put(R.id.lock_tip, 14);
        sViewsWithIds.put(R.id.lock_pattern_view, 15);
        sViewsWithIds.put(R.id.switch_pin, 16);
        sViewsWithIds.put(R.id.btn_reset, 17);
        sViewsWithIds.put(R.id.PinLL, 18);
        sViewsWithIds.put(R.id.txt, 19);
        sViewsWithIds.put(R.id.lout_dot, 20);
        sViewsWithIds.put(R.id.pass_lay, 21);
        sViewsWithIds.put(R.id.txt_enter_password, 22);
        sViewsWithIds.put(R.id.txt_Confirm_password, 23);
        sViewsWithIds.put(R.id.shakelayout, 24);
        sViewsWithIds.put(R.id.fram1, 25);
        sViewsWithIds.put(R.id.img_dot1, 26);
        sViewsWithIds.put(R.id.fram2, 27);
        sViewsWithIds.put(R.id.img_dot2, 28);
        sViewsWithIds.put(R.id.fram3, 29);
        sViewsWithIds.put(R.id.img_dot3, 30);
        sViewsWithIds.put(R.id.img_dot4, 31);
        sViewsWithIds.put(R.id.lot_num_line1, 32);
        sViewsWithIds.put(R.id.lout_num1, 33);
        sViewsWithIds.put(R.id.lout_num2, 34);
        sViewsWithIds.put(R.id.lout_num3, 35);
        sViewsWithIds.put(R.id.lot_num_line2, 36);
        sViewsWithIds.put(R.id.lout_num4, 37);
        sViewsWithIds.put(R.id.lout_num5, 38);
        sViewsWithIds.put(R.id.lout_num6, 39);
        sViewsWithIds.put(R.id.lot_num_line3, 40);
        sViewsWithIds.put(R.id.lout_num7, 41);
        sViewsWithIds.put(R.id.lout_num8, 42);
        sViewsWithIds.put(R.id.lout_num9, 43);
        sViewsWithIds.put(R.id.lot_num_line4, 44);
        sViewsWithIds.put(R.id.lout_numback1, 45);
        sViewsWithIds.put(R.id.lout_num0, 46);
        sViewsWithIds.put(R.id.lout_numback, 47);
        sViewsWithIds.put(R.id.RL_Switchpattern, 48);
        sViewsWithIds.put(R.id.tvswitchpattern, 49);
        sViewsWithIds.put(R.id.reset, 50);
    }

    public SecurityLockBindingImpl(DataBindingComponent bindingComponent, View root) {
        // There are 51 slots: slot 0 for the root RelativeLayout plus the fifty listed ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 51, null, sViewsWithIds));
    }

    private SecurityLockBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Traced examples: R.id.vw1 maps to slot 3 and R.id.vw2 to slot 5, and both are passed
        // last as vw1 and vw2. R.id.txt_Confirm_password (slot 23) is passed before
        // R.id.txt_enter_password (slot 22) because txtConfirmPassword comes first in the base
        // constructor. Each cast must match the layout's view class; for example, slot 48 for
        // R.id.RL_Switchpattern is cast to LinearLayout, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0, (android.widget.RelativeLayout) bindings[7], (android.widget.LinearLayout) bindings[1], (android.widget.LinearLayout) bindings[8], (android.widget.RelativeLayout) bindings[11], (android.widget.RelativeLayout) bindings[18], (android.widget.LinearLayout) bindings[48], (android.widget.TextView) bindings[17], (android.widget.TextView) bindings[10], (android.widget.FrameLayout) bindings[25], (android.widget.FrameLayout) bindings[27], (android.widget.FrameLayout) bindings[29], (android.widget.ImageView) bindings[26], (android.widget.ImageView) bindings[28], (android.widget.ImageView) bindings[30], (android.widget.ImageView) bindings[31], (com.zennolix.fingerprintlock.secureapp.vault.widget.LockPatternView) bindings[15], (android.widget.TextView) bindings[14], (android.widget.LinearLayout) bindings[32], (android.widget.LinearLayout) bindings[36], (android.widget.LinearLayout) bindings[40], (android.widget.LinearLayout) bindings[44], (android.widget.RelativeLayout) bindings[20], (android.widget.RelativeLayout) bindings[46], (android.widget.RelativeLayout) bindings[33], (android.widget.RelativeLayout) bindings[34], (android.widget.RelativeLayout) bindings[35], (android.widget.RelativeLayout) bindings[37], (android.widget.RelativeLayout) bindings[38], (android.widget.RelativeLayout) bindings[39], (android.widget.RelativeLayout) bindings[41], (android.widget.RelativeLayout) bindings[42], (android.widget.RelativeLayout) bindings[43], (android.widget.RelativeLayout) bindings[47], (android.widget.RelativeLayout) bindings[45], (android.widget.TextView) bindings[9], (android.widget.LinearLayout) bindings[21], (android.widget.TextView) bindings[50], (android.widget.LinearLayout) bindings[24], (android.widget.LinearLayout) bindings[16], (android.widget.RelativeLayout) bindings[12], (android.widget.TextView) bindings[13], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[49], (android.widget.TextView) bindings[19], (android.widget.TextView) bindings[23], (android.widget.TextView) bindings[22], (android.view.View) bindings[3], (android.view.View) bindings[5]);
        ((RelativeLayout) bindings[0]).setTag(null);
        // Registers this binding on the root under R.id.dataBinding for later lookup by the
        // library. Slot 0's tag was cleared just before this.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules a pass that ends in executeBindings, after which hasPendingBindings returns
        // false.
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Setting the flag to 1 and requesting a rebind repeats the same cycle as construction.
        requestRebind();
    }

    /**
     * Returns true for any id and never stores the value.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever triggers a rebind from here.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0x0L;
        }
    }

}
