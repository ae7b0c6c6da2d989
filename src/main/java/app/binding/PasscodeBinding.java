/*
 * Binds a 33-slot layout that declares no variables to BasePasscodeBinding. The public constructor
 * lets the library map views by id into an array. The private one casts all 33 slots into the base
 * constructor, including slot 0 as the outer RelativeLayout. It then clears that view's tag
 * through the inherited rootLayout field and registers the binding on the root. A long dirty flag,
 * each access under the instance lock, is set to 1 at construction and by invalidateAll(), cleared
 * by executeBindings() and reported by hasPendingBindings().
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zennolix.fingerprintlock.secureapp.vault.R;

public class PasscodeBinding extends BasePasscodeBinding {

    /**
     * Initialized to all bits set, but the constructor body replaces it with 1 before the instance
     * is returned.
     */
    public long mDirtyFlags = -1L;

    public PasscodeBinding(DataBindingComponent bindingComponent, View root) {
        // 33 slots: viewIndexes fills slots 1 through 32 by id, e.g. R.id.forgot_password at slot
        // 32. Slot 0 is the view the library locates without an id entry.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 33, null, viewIndexes));
    }
    private PasscodeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Every slot from 0 to 32 is passed exactly once, so unlike the other bindings here the
        // subclass holds no view back. The layouts with ids lout_num1 to lout_num9 come from slots
        // 17-19, 21-23 and 25-27, which skip the row LinearLayouts at 16, 20, 24 and 28. A slot
        // whose view class differs from its cast throws ClassCastException.
        super(bindingComponent, root, 0
                ,
                (FrameLayout) bindings[2]
                , (TextView) bindings[32]
                , (FrameLayout) bindings[9]
                , (FrameLayout) bindings[11]
                , (FrameLayout) bindings[13]
                , (ImageView) bindings[10]
                , (ImageView) bindings[12]
                , (ImageView) bindings[14]
                , (ImageView) bindings[15]
                , (View) bindings[1]
                , (LinearLayout) bindings[16]
                , (LinearLayout) bindings[20]
                , (LinearLayout) bindings[24]
                , (LinearLayout) bindings[28]
                , (RelativeLayout) bindings[4]
                , (RelativeLayout) bindings[0]
                , (RelativeLayout) bindings[30]
                , (RelativeLayout) bindings[17]
                , (RelativeLayout) bindings[18]
                , (RelativeLayout) bindings[19]
                , (RelativeLayout) bindings[21]
                , (RelativeLayout) bindings[22]
                , (RelativeLayout) bindings[23]
                , (RelativeLayout) bindings[25]
                , (RelativeLayout) bindings[26]
                , (RelativeLayout) bindings[27]
                , (RelativeLayout) bindings[31]
                , (RelativeLayout) bindings[29]
                , (LinearLayout) bindings[5]
                , (LinearLayout) bindings[8]
                , (TextView) bindings[3]
                , (TextView) bindings[7]
                , (TextView) bindings[6]
        );

        // rootLayout was set to slot 0 by the super call; if that slot is null, this line throws
        // NullPointerException.
        rootLayout.setTag(null);
        // Storing the binding under R.id.dataBinding lets the library find this instance from the
        // root view.
        root.setTag(R.id.dataBinding, this);
        // 1 keeps hasPendingBindings() true until executeBindings() clears it. The lock matches the
        // one in executeBindings() and hasPendingBindings() because a long write needs it to be
        // seen whole.
        synchronized(this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Setting 1 under the lock and then scheduling means a call racing executeBindings() is either
     * cleared by it or outlasts it, never seen half-written.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Accepts any variableId and drops the value.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return true;
    }

    /**
     * Zero observed fields are registered, so this never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Clears the dirty flags.
    @Override
    public void executeBindings() {
        // Only the flag is reset; no view is written during this pass.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // True while any dirty flag is set.
    @Override
    public boolean hasPendingBindings() {
        // Returns true right after construction or invalidateAll(), and false once
        // executeBindings() has run with no later invalidate.
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Keys are view ids and values are slot numbers. Each of 1 through 32 appears once, which with
     * slot 0 accounts for all 33 slots.
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();

    static {
        viewIndexes.put(R.id.includenative, 1);
        viewIndexes.put(R.id.camera_preview, 2);
        viewIndexes.put(R.id.txt, 3);
        viewIndexes.put(R.id.lout_dot, 4);
        viewIndexes.put(R.id.pass_lay, 5);
        viewIndexes.put(R.id.txt_enter_password, 6);
        viewIndexes.put(R.id.txt_Confirm_password, 7);
        viewIndexes.put(R.id.shakelayout, 8);
        viewIndexes.put(R.id.fram1, 9);
        viewIndexes.put(R.id.img_dot1, 10);
        viewIndexes.put(R.id.fram2, 11);
        viewIndexes.put(R.id.img_dot2, 12);
        viewIndexes.put(R.id.fram3, 13);
        viewIndexes.put(R.id.img_dot3, 14);
        viewIndexes.put(R.id.img_dot4, 15);
        viewIndexes.put(R.id.lot_num_line1, 16);
        viewIndexes.put(R.id.lout_num1, 17);
        viewIndexes.put(R.id.lout_num2, 18);
        viewIndexes.put(R.id.lout_num3, 19);
        viewIndexes.put(R.id.lot_num_line2, 20);
        viewIndexes.put(R.id.lout_num4, 21);
        viewIndexes.put(R.id.lout_num5, 22);
        viewIndexes.put(R.id.lout_num6, 23);
        viewIndexes.put(R.id.lot_num_line3, 24);
        viewIndexes.put(R.id.lout_num7, 25);
        viewIndexes.put(R.id.lout_num8, 26);
        viewIndexes.put(R.id.lout_num9, 27);
        viewIndexes.put(R.id.lot_num_line4, 28);
        viewIndexes.put(R.id.lout_numback1, 29);
        viewIndexes.put(R.id.lout_num0, 30);
        viewIndexes.put(R.id.lout_numback, 31);
        viewIndexes.put(R.id.forgot_password, 32);
    }
}
