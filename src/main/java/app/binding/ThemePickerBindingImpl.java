/*
 * Builds the theme picker binding. sViewsWithIds places six views in slots 1 to 6, and mapBindings
 * collects them with the root at slot 0. The constructor then passes them on, clears the root's
 * tag and starts a rebind that only resets the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zennolix.fingerprintlock.secureapp.vault.R;

public class ThemePickerBindingImpl extends ThemePickerBinding {

    /**
     * Traced examples: R.id.themerecycler maps to slot 6, which becomes themeRecyclerView.
     * R.id.Main_rl takes slot 3 and is passed first, as main_relative.
     */
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lout_header, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.Main_rl, 3);
        sViewsWithIds.put(R.id.tvtitle, 4);
        sViewsWithIds.put(R.id.titlee, 5);
        sViewsWithIds.put(R.id.themerecycler, 6);
    }

    public ThemePickerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ThemePickerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the outer RelativeLayout, is not passed to the base class; only its tag is
        // cleared on the next line.
        super(bindingComponent, root, 0, (android.widget.RelativeLayout) bindings[3], (android.widget.ImageView) bindings[2], (android.widget.RelativeLayout) bindings[1], (androidx.recyclerview.widget.RecyclerView) bindings[6], (android.widget.RelativeLayout) bindings[5], (android.widget.TextView) bindings[4]);
        ((RelativeLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules a pass ending in executeBindings, which sets the flag back to 0.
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
