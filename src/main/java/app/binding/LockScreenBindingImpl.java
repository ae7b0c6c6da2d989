/*
 * Builds the lock screen binding from an inflated tree. sViewsWithIds assigns twenty-three view
 * ids to slots 1 to 23, and mapBindings collects the views into a 24-slot array. The private
 * constructor passes them on in the base constructor's order. The dirty flag then goes from 1 to 0
 * on the first executeBindings, with nothing bound because the layout has no variables or observed
 * fields.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zennolix.fingerprintlock.secureapp.vault.R;

public class LockScreenBindingImpl extends LockScreenBinding {

    /**
     * Keypad keys are not numbered in digit order. lout_num1 to lout_num9 take slots 5 to 15, with
     * the row containers between them. lout_num0 comes later, at slot 18, between the two back
     * keys at 17 and 19.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Any nonzero value means pending. It starts with every bit set, and the constructor resets it
     * to 1.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lout_header, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.PinLayout, 3);
        sViewsWithIds.put(R.id.lot_num_line1, 4);
        sViewsWithIds.put(R.id.lout_num1, 5);
        sViewsWithIds.put(R.id.lout_num2, 6);
        sViewsWithIds.put(R.id.lout_num3, 7);
        sViewsWithIds.put(R.id.lot_num_line2, 8);
        sViewsWithIds.put(R.id.lout_num4, 9);
        sViewsWithIds.put(R.id.lout_num5, 10);
        sViewsWithIds.put(R.id.lout_num6, 11);
        sViewsWithIds.put(R.id.lot_num_line3, 12);
        sViewsWithIds.put(R.id.lout_num7, 13);
        sViewsWithIds.put(R.id.lout_num8, 14);
        sViewsWithIds.put(R.id.lout_num9, 15);
        sViewsWithIds.put(R.id.lot_num_line4, 16);
        sViewsWithIds.put(R.id.lout_numback1, 17);
        sViewsWithIds.put(R.id.lout_num0, 18);
        sViewsWithIds.put(R.id.lout_numback, 19);
        sViewsWithIds.put(R.id.forgot_password, 20);
        sViewsWithIds.put(R.id.Pattern_layout, 21);
        sViewsWithIds.put(R.id.unlock_lock_view, 22);
        sViewsWithIds.put(R.id.apply, 23);
    }

    public LockScreenBindingImpl(DataBindingComponent bindingComponent, View root) {
        // There are 24 slots: slot 0 for the root plus the 23 listed ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, null, sViewsWithIds));
    }

    private LockScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Traced examples: R.id.Pattern_layout maps to slot 21 and becomes patternLayout,
        // R.id.PinLayout maps to 3 and becomes pinLayout, and R.id.apply maps to 23 and becomes
        // applyButton. A cast that does not match the layout's view class throws
        // ClassCastException here.
        super(bindingComponent, root, 0, (android.widget.RelativeLayout) bindings[21], (android.widget.RelativeLayout) bindings[3], (android.widget.TextView) bindings[23], (android.widget.ImageView) bindings[2], (android.widget.TextView) bindings[20], (android.widget.LinearLayout) bindings[4], (android.widget.LinearLayout) bindings[8], (android.widget.LinearLayout) bindings[12], (android.widget.LinearLayout) bindings[16], (android.widget.RelativeLayout) bindings[1], (android.widget.RelativeLayout) bindings[18], (android.widget.RelativeLayout) bindings[5], (android.widget.RelativeLayout) bindings[6], (android.widget.RelativeLayout) bindings[7], (android.widget.RelativeLayout) bindings[9], (android.widget.RelativeLayout) bindings[10], (android.widget.RelativeLayout) bindings[11], (android.widget.RelativeLayout) bindings[13], (android.widget.RelativeLayout) bindings[14], (android.widget.RelativeLayout) bindings[15], (android.widget.RelativeLayout) bindings[19], (android.widget.RelativeLayout) bindings[17], (android.widget.RelativeLayout) bindings[0], (com.zennolix.fingerprintlock.secureapp.vault.widget.LockPatternView) bindings[22]);
        // rootLayout is slot 0, and its tag is cleared once mapping is done.
        this.rootLayout.setTag(null);
        // Lets the library find this binding from the root view.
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
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
