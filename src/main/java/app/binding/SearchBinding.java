/*
 * The search layout is bound to its typed base class here. A static table gives each of 11 view
 * ids a slot, and mapBindings fills a 12-slot array from the root. The private constructor casts
 * the slots into the base constructor's parameters. The only state is mDirtyFlags: the constructor
 * and invalidateAll set it to 1, executeBindings clears it, and hasPendingBindings reads it under
 * a lock on the instance.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zennolix.fingerprintlock.secureapp.vault.R;

import androidx.databinding.DataBindingComponent;

public class SearchBinding extends AbstractSearchBinding {
    /**
     * Each number is an index into the mapBindings array. The constructor's argument order differs
     * from slot order: lockText takes slot 10 (R.id.lock) and noResultText takes slot 9
     * (R.id.noresult).
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.search_ll, 1);
        sViewsWithIds.put(R.id.siv, 2);
        sViewsWithIds.put(R.id.edit_search, 3);
        sViewsWithIds.put(R.id.btn_cancel, 4);
        sViewsWithIds.put(R.id.sv1, 5);
        sViewsWithIds.put(R.id.Rl_main, 6);
        sViewsWithIds.put(R.id.sv2, 7);
        sViewsWithIds.put(R.id.Rl_main2, 8);
        sViewsWithIds.put(R.id.noresult, 9);
        sViewsWithIds.put(R.id.lock, 10);
        sViewsWithIds.put(R.id.pb, 11);
    }

    public SearchBinding(DataBindingComponent bindingComponent, View root) {
        // 12 is the array length: the table uses slots 1 to 11, and slot 0 is read too.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    // Views are mapped once and handed to the super constructor.
    private SearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, so no observable is registered. Each cast must match the
        // layout's view type, or a ClassCastException is thrown here.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[6]
                , (LinearLayout) bindings[8]
                , (ImageView) bindings[4]
                , (EditText) bindings[3]
                , (TextView) bindings[10]
                , (TextView) bindings[9]
                , (ProgressBar) bindings[11]
                , (RelativeLayout) bindings[1]
                , (ImageView) bindings[2]
                , (ScrollView) bindings[5]
                , (ScrollView) bindings[7]
        );
        ((RelativeLayout) bindings[0]).setTag(null);
        // After slot 0's plain tag is cleared, this binding is stored under R.id.dataBinding on
        // the root, so it can be looked up from that view.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // The flag is 1 here, so hasPendingBindings() stays true until executeBindings() runs.
        requestRebind();
    }

    /**
     * Writes the same value as the constructor does, so repeated calls before executeBindings()
     * leave the flag at 1.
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No view is updated; the only effect is that hasPendingBindings() turns false.
     */
    @Override
    public void executeBindings() {
        // Clears all bits under the lock shared with hasPendingBindings().
        synchronized (this) {
            mDirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until executeBindings() is called.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
