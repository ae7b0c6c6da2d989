/*
 * Binds a six-slot header layout that declares no variables. The public constructor maps views by
 * id into an array, and the private one casts five slots into BaseHeaderBinding, clears the tag of
 * slot 0 and registers the instance on the root. A long dirty flag drives hasPendingBindings():
 * the constructor and invalidateAll() set it to 1 and executeBindings() clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zennolix.fingerprintlock.secureapp.vault.R;

public class HeaderBinding extends BaseHeaderBinding {

    /**
     * The all-bits initializer is replaced by 1 in the constructor body, which runs after it.
     */
    public long mDirtyFlags = -1L;

    public HeaderBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: ids in viewIndexes fill slots 1 through 5, and slot 0 is the LinearLayout
        // read below. For example, R.id.img lands at slot 5 and becomes logoImage.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIndexes));
    }
    private HeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Cast order must follow BaseHeaderBinding's parameters. Slot 2 (R.id.back) must be an
        // ImageView, or the cast throws ClassCastException.
        super(bindingComponent, root,  0
                ,
                (RelativeLayout) bindings[3]
                , (ImageView) bindings[2]
                , (ImageView) bindings[5]
                , (RelativeLayout) bindings[1]
                , (TextView) bindings[4]
        );

        // If slot 0 is null, setTag on the next line throws NullPointerException.
        LinearLayout contentLL = (LinearLayout) bindings[0];
        contentLL.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Locks on this like executeBindings() and hasPendingBindings(), because a plain long write
        // is not guaranteed atomic across threads.
        synchronized(this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Uses the same lock as executeBindings(), so repeated calls just leave the flag at 1 until
     * one pass clears it.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports success for any id and keeps nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return true;
    }

    /**
     * No observed fields are registered (count 0), so this never asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Clears the dirty flags.
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // True while any dirty flag is set.
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Id-to-slot table; its values stay below the 6 passed to mapBindings.
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();

    static {
        viewIndexes.put(R.id.lout_header, 1);
        viewIndexes.put(R.id.back, 2);
        viewIndexes.put(R.id.Main_rl, 3);
        viewIndexes.put(R.id.tvtitle, 4);
        viewIndexes.put(R.id.img, 5);
    }
}
