/*
 * The pattern-and-keypad lock layout with a switch row is bound to its typed base class here. A
 * static table gives each of 43 view ids a slot, and the public constructor has
 * ViewDataBinding.mapBindings fill a 44-slot array from the root view. The private constructor
 * casts those slots into the base constructor's parameters, where only the three frames are kept.
 * No variables or fields are observed, so the only state is mDirtyFlags. The constructor and
 * invalidateAll set it to 1, executeBindings clears it, and hasPendingBindings reads it, each
 * under a lock on the instance.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zennolix.fingerprintlock.secureapp.vault.R;
import com.zennolix.fingerprintlock.secureapp.vault.widget.LockPatternView;

import androidx.databinding.DataBindingComponent;

public class LockPatternSwitchBinding extends AbstractPatternLockSwitchBinding {
    /**
     * Slot numbers index the mapBindings array and must match the indexes the private constructor
     * reads. R.id.switch_pin takes slot 9, so every later view sits one slot higher than in the
     * plain pattern binding; for example, R.id.btn_reset is at 10. The switch row and its label
     * take slots 41 and 42, and R.id.reset takes 43.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Changed only inside synchronized(this) blocks in this class: 1 means a rebind is pending, 0
     * means none.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.Rl, 1);
        sViewsWithIds.put(R.id.layout_one, 2);
        sViewsWithIds.put(R.id.layout_two, 3);
        sViewsWithIds.put(R.id.Pattern_ll, 4);
        sViewsWithIds.put(R.id.top_layout, 5);
        sViewsWithIds.put(R.id.tv, 6);
        sViewsWithIds.put(R.id.lock_tip, 7);
        sViewsWithIds.put(R.id.lock_pattern_view, 8);
        sViewsWithIds.put(R.id.switch_pin, 9);
        sViewsWithIds.put(R.id.btn_reset, 10);
        sViewsWithIds.put(R.id.PinLL, 11);
        sViewsWithIds.put(R.id.txt, 12);
        sViewsWithIds.put(R.id.lout_dot, 13);
        sViewsWithIds.put(R.id.pass_lay, 14);
        sViewsWithIds.put(R.id.txt_enter_password, 15);
        sViewsWithIds.put(R.id.txt_Confirm_password, 16);
        sViewsWithIds.put(R.id.shakelayout, 17);
        sViewsWithIds.put(R.id.fram1, 18);
        sViewsWithIds.put(R.id.img_dot1, 19);
        sViewsWithIds.put(R.id.fram2, 20);
        sViewsWithIds.put(R.id.img_dot2, 21);
        sViewsWithIds.put(R.id.fram3, 22);
        sViewsWithIds.put(R.id.img_dot3, 23);
        sViewsWithIds.put(R.id.img_dot4, 24);
        sViewsWithIds.put(R.id.lot_num_line1, 25);
        sViewsWithIds.put(R.id.lout_num1, 26);
        sViewsWithIds.put(R.id.lout_num2, 27);
        sViewsWithIds.put(R.id.lout_num3, 28);
        sViewsWithIds.put(R.id.lot_num_line2, 29);
        sViewsWithIds.put(R.id.lout_num4, 30);
        sViewsWithIds.put(R.id.lout_num5, 31);
        sViewsWithIds.put(R.id.lout_num6, 32);
        sViewsWithIds.put(R.id.lot_num_line3, 33);
        sViewsWithIds.put(R.id.lout_num7, 34);
        sViewsWithIds.put(R.id.lout_num8, 35);
        sViewsWithIds.put(R.id.lout_num9, 36);
        sViewsWithIds.put(R.id.lot_num_line4, 37);
        sViewsWithIds.put(R.id.lout_numback1, 38);
        sViewsWithIds.put(R.id.lout_num0, 39);
        sViewsWithIds.put(R.id.lout_numback, 40);
        sViewsWithIds.put(R.id.RL_Switchpattern, 41);
        sViewsWithIds.put(R.id.tvswitchpattern, 42);
        sViewsWithIds.put(R.id.reset, 43);
    }


    public LockPatternSwitchBinding(DataBindingComponent bindingComponent, View root) {
        // 44 is the array length. The table uses slots 1 to 43, and slot 0 is read too, so 44
        // entries are needed for every index to fit.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 44, null, sViewsWithIds));
    }

    // Views are mapped once and handed to the super constructor.
    private LockPatternSwitchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. For example,
        // bindings[41] (RL_Switchpattern) comes third as rlSwitchpattern, and bindings[18] (fram1)
        // arrives as frame1 and ends up in the field fram1. The 0 is the local field count, so no
        // observable is registered. Each cast must match the layout's view type, or a
        // ClassCastException is thrown here.
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[4]
                , (RelativeLayout) bindings[11]
                , (LinearLayout) bindings[41]
                , (RelativeLayout) bindings[1]
                , (TextView) bindings[10]
                , (FrameLayout) bindings[18]
                , (FrameLayout) bindings[20]
                , (FrameLayout) bindings[22]
                , (ImageView) bindings[19]
                , (ImageView) bindings[21]
                , (ImageView) bindings[23]
                , (ImageView) bindings[24]
                , (LinearLayout) bindings[2]
                , (LinearLayout) bindings[3]
                , (LockPatternView) bindings[8]
                , (TextView) bindings[7]
                , (LinearLayout) bindings[25]
                , (LinearLayout) bindings[29]
                , (LinearLayout) bindings[33]
                , (LinearLayout) bindings[37]
                , (RelativeLayout) bindings[13]
                , (RelativeLayout) bindings[39]
                , (RelativeLayout) bindings[26]
                , (RelativeLayout) bindings[27]
                , (RelativeLayout) bindings[28]
                , (RelativeLayout) bindings[30]
                , (RelativeLayout) bindings[31]
                , (RelativeLayout) bindings[32]
                , (RelativeLayout) bindings[34]
                , (RelativeLayout) bindings[35]
                , (RelativeLayout) bindings[36]
                , (RelativeLayout) bindings[40]
                , (RelativeLayout) bindings[38]
                , (LinearLayout) bindings[14]
                , (TextView) bindings[43]
                , (LinearLayout) bindings[17]
                , (LinearLayout) bindings[9]
                , (RelativeLayout) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[42]
                , (TextView) bindings[12]
                , (TextView) bindings[16]
                , (TextView) bindings[15]
        );
        ((RelativeLayout) bindings[0]).setTag(null);
        // After slot 0's plain tag is cleared, this binding is stored under R.id.dataBinding on
        // the root, so it can be looked up from that view.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // The flag is already 1 here, so hasPendingBindings() reports pending work until
        // executeBindings() clears it.
        requestRebind();
    }

    /**
     * Writes the same value as the constructor does, so repeated calls before executeBindings()
     * leave the flag at 1 and one pass clears it.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true for any id and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return true;
    }

    /**
     * Returns false, so a field change never asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No view is updated; the only effect is that hasPendingBindings() turns false.
     */
    @Override
    public void executeBindings() {
        // Clears all bits at once, under the lock that hasPendingBindings() also takes.
        synchronized (this) {
            mDirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until executeBindings() has run.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}
