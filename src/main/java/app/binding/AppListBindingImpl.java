/*
 * Builds the app list binding from an inflated view tree. The static id table tells mapBindings
 * which slot each view goes in, and the private constructor casts those slots into the base
 * constructor. The dirty flag then runs the library's rebind cycle, which binds nothing because
 * the layout has no variables or observed fields.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zennolix.fingerprintlock.secureapp.vault.R;

public class AppListBindingImpl extends AppListBinding {

    /**
     * Maps each view id to its slot in the bindings array. For example, R.id.back goes to slot 2,
     * which the constructor passes as the back ImageView. Slot 0 is not listed here, and the
     * constructor takes it as the outer RelativeLayout.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Any nonzero value means bindings are pending. It starts with every bit set, and the
     * constructor sets it to 1.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lout_header, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.tvtitle, 3);
        sViewsWithIds.put(R.id.All, 4);
        sViewsWithIds.put(R.id.inner_recyclerView, 5);
        sViewsWithIds.put(R.id.hide, 6);
    }

    public AppListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The size 7 covers slot 0 plus the six ids in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private AppListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's class in the layout, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[4], (android.widget.ImageView) bindings[2], (android.widget.TextView) bindings[6], (androidx.recyclerview.widget.RecyclerView) bindings[5], (android.widget.RelativeLayout) bindings[1], (android.widget.RelativeLayout) bindings[0], (android.widget.TextView) bindings[3]);
        this.rootLayout.setTag(null);
        // Stores this binding on the root under R.id.dataBinding, where the library looks it up
        // for that view.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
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
