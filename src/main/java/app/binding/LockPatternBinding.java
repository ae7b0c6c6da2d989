/*
 * The pattern-and-keypad lock layout is bound to PinUnlockBinding here. A static table gives each
 * of 40 view ids a slot, and the public constructor has ViewDataBinding.mapBindings fill a 41-slot
 * array from the root view. The private constructor casts the slots and passes them to the parent
 * constructor in its parameter order. No variables or fields are observed, so the only state is
 * mDirtyFlags. The constructor and invalidateAll set it to 1, executeBindings clears it, and
 * hasPendingBindings reads it, each under a lock on the instance.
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

public class LockPatternBinding extends PinUnlockBinding {
    /**
     * Each number is an index into the mapBindings array and must equal the index the private
     * constructor reads for that view. For example, R.id.lock_pattern_view is at 8, and
     * bindings[8] is the one cast to LockPatternView. Slot 0 is not in the table.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts with every bit set. The constructor replaces it with 1, and executeBindings() sets it
     * to 0.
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
        sViewsWithIds.put(R.id.btn_reset, 9);
        sViewsWithIds.put(R.id.PinLL, 10);
        sViewsWithIds.put(R.id.txt, 11);
        sViewsWithIds.put(R.id.lout_dot, 12);
        sViewsWithIds.put(R.id.pass_lay, 13);
        sViewsWithIds.put(R.id.txt_enter_password, 14);
        sViewsWithIds.put(R.id.txt_Confirm_password, 15);
        sViewsWithIds.put(R.id.shakelayout, 16);
        sViewsWithIds.put(R.id.fram1, 17);
        sViewsWithIds.put(R.id.img_dot1, 18);
        sViewsWithIds.put(R.id.fram2, 19);
        sViewsWithIds.put(R.id.img_dot2, 20);
        sViewsWithIds.put(R.id.fram3, 21);
        sViewsWithIds.put(R.id.img_dot3, 22);
        sViewsWithIds.put(R.id.img_dot4, 23);
        sViewsWithIds.put(R.id.lot_num_line1, 24);
        sViewsWithIds.put(R.id.lout_num1, 25);
        sViewsWithIds.put(R.id.lout_num2, 26);
        sViewsWithIds.put(R.id.lout_num3, 27);
        sViewsWithIds.put(R.id.lot_num_line2, 28);
        sViewsWithIds.put(R.id.lout_num4, 29);
        sViewsWithIds.put(R.id.lout_num5, 30);
        sViewsWithIds.put(R.id.lout_num6, 31);
        sViewsWithIds.put(R.id.lot_num_line3, 32);
        sViewsWithIds.put(R.id.lout_num7, 33);
        sViewsWithIds.put(R.id.lout_num8, 34);
        sViewsWithIds.put(R.id.lout_num9, 35);
        sViewsWithIds.put(R.id.lot_num_line4, 36);
        sViewsWithIds.put(R.id.lout_numback1, 37);
        sViewsWithIds.put(R.id.lout_num0, 38);
        sViewsWithIds.put(R.id.lout_numback, 39);
        sViewsWithIds.put(R.id.reset, 40);
    }


    public LockPatternBinding(DataBindingComponent bindingComponent, View root) {
        // 41 is the array length. The table uses slots 1 to 40, and slot 0 is read too, so 41
        // entries are needed for every index to fit.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 41, null, sViewsWithIds));
    }

    // Views are mapped once and handed to the super constructor.
    private LockPatternBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order, not the slot order, decides which view reaches which parameter. For
        // example, slot 38 (lout_num0) is passed just before slot 25 (lout_num1), and slot 39
        // (lout_numback) before slot 37 (lout_numback1). Many adjacent arguments are
        // RelativeLayouts, so a swapped index compiles and binds the wrong view. Each cast must
        // match the view's type in the layout, or a ClassCastException is thrown here.
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[4]
                , (RelativeLayout) bindings[10]
                , (RelativeLayout) bindings[1]
                , (TextView) bindings[9]
                , (FrameLayout) bindings[17]
                , (FrameLayout) bindings[19]
                , (FrameLayout) bindings[21]
                , (ImageView) bindings[18]
                , (ImageView) bindings[20]
                , (ImageView) bindings[22]
                , (ImageView) bindings[23]
                , (LinearLayout) bindings[2]
                , (LinearLayout) bindings[3]
                , (LockPatternView) bindings[8]
                , (TextView) bindings[7]
                , (LinearLayout) bindings[24]
                , (LinearLayout) bindings[28]
                , (LinearLayout) bindings[32]
                , (LinearLayout) bindings[36]
                , (RelativeLayout) bindings[12]
                , (RelativeLayout) bindings[38]
                , (RelativeLayout) bindings[25]
                , (RelativeLayout) bindings[26]
                , (RelativeLayout) bindings[27]
                , (RelativeLayout) bindings[29]
                , (RelativeLayout) bindings[30]
                , (RelativeLayout) bindings[31]
                , (RelativeLayout) bindings[33]
                , (RelativeLayout) bindings[34]
                , (RelativeLayout) bindings[35]
                , (RelativeLayout) bindings[39]
                , (RelativeLayout) bindings[37]
                , (LinearLayout) bindings[13]
                , (TextView) bindings[40]
                , (LinearLayout) bindings[16]
                , (RelativeLayout) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[11]
                , (TextView) bindings[15]
                , (TextView) bindings[14]
        );
        ((RelativeLayout) bindings[0]).setTag(null);
        // After slot 0's plain tag is cleared, this binding is stored under R.id.dataBinding on
        // the root, so it can be looked up from that view later.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // The flag is already 1 when requestRebind() runs, so hasPendingBindings() reports pending
        // work until executeBindings() clears it.
        requestRebind();
    }

    /**
     * Writes the same value as the constructor does. Several calls before executeBindings() still
     * leave the flag at 1, and one pass clears it.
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
     * Returns false, so a field change never asks for a rebind. The 0 local field count passed to
     * the parent means nothing is registered to change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No view is updated here. The only effect is that hasPendingBindings() returns false
     * afterwards.
     */
    @Override
    public void executeBindings() {
        // Clears every bit at once. The lock keeps this from interleaving with the read in
        // hasPendingBindings().
        synchronized(this) {
            mDirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction (or invalidateAll) until executeBindings() runs. Within this
            // class, only those two set a bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
