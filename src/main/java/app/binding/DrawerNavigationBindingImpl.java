/*
 * Builds the drawer binding from an inflated tree. The viewIds table places ten views by id into
 * slots 3 to 12, and mapBindings fills the array. The private constructor then hands the slots to
 * the base class in its parameter order and starts the rebind cycle. Because the layout has no
 * variables or observed fields, that cycle only moves the dirty flag between 1 and 0.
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
import androidx.drawerlayout.widget.DrawerLayout;

import com.zennolix.fingerprintlock.secureapp.vault.R;
import com.google.android.material.navigation.NavigationView;

public class DrawerNavigationBindingImpl extends DrawerNavigationBinding {

    /**
     * Slots 0 to 2 are not listed here. The constructor takes slot 0 as the DrawerLayout and slot
     * 2 as the NavigationView. Slot 1 is a RelativeLayout whose tag it clears without storing the
     * view.
     */
    public static final SparseIntArray viewIds;

    /**
     * This flag is only compared with zero, so any nonzero value counts as pending. The
     * constructor replaces the all-bits-set start value with 1.
     */
    public long dirtyFlags = -1L;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(com.zennolix.fingerprintlock.secureapp.vault.R.id.includenative, 3);
        viewIds.put(com.zennolix.fingerprintlock.secureapp.vault.R.id.ic_menu, 4);
        viewIds.put(com.zennolix.fingerprintlock.secureapp.vault.R.id.btn_intruder, 5);
        viewIds.put(com.zennolix.fingerprintlock.secureapp.vault.R.id.applock, 6);
        viewIds.put(com.zennolix.fingerprintlock.secureapp.vault.R.id.lock_number, 7);
        viewIds.put(com.zennolix.fingerprintlock.secureapp.vault.R.id.go_protect, 8);
        viewIds.put(com.zennolix.fingerprintlock.secureapp.vault.R.id.linearll, 9);
        viewIds.put(com.zennolix.fingerprintlock.secureapp.vault.R.id.dotLL, 10);
        viewIds.put(com.zennolix.fingerprintlock.secureapp.vault.R.id.vault, 11);
        viewIds.put(com.zennolix.fingerprintlock.secureapp.vault.R.id.theme,12);
    }

    public DrawerNavigationBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The size 13 is one more than the largest slot in viewIds, which is 12.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, viewIds));
    }
    private DrawerNavigationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order. For example, R.id.theme
        // maps to slot 12, which is passed as themeLayout, and R.id.vault maps to slot 11, which
        // is passed as vaultLayout.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[6] // applockLayout
                , (ImageView) bindings[5] // intruderButton
                , (LinearLayout) bindings[10] // dotLLLayout
                , (LinearLayout) bindings[8] // goProtectLayout
                , (ImageView) bindings[4] // ic_menu
                , (View) bindings[3] // includenative
                , (LinearLayout) bindings[9] // linearll
                , (TextView) bindings[7] // lock_number
                , (DrawerLayout) bindings[0] // drawerLayout
                ,(NavigationView) bindings[2]
                ,(LinearLayout) bindings[12]
                ,(LinearLayout) bindings[11]
                );
        ((RelativeLayout) bindings[1]).setTag(null);
        // Together with the next line and the one above, this clears the tags on the three views
        // taken from slots 0 to 2 after mapBindings has placed them.
        this.drawerLayout.setTag(null);
        this.navigationView.setTag(null);
        // Stores this binding on the root under R.id.dataBinding, where the library looks it up
        // for that view.
        root.setTag(R.id.dataBinding, this);

        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        // Schedules a pass that ends in executeBindings, which clears the flag set just above.
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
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
        synchronized(this) {
            return (dirtyFlags != 0);
        }
    }

    @Override
    public void executeBindings() {
        // Nothing is bound, so executing only clears the flags. Only the constructor and
        // invalidateAll set a bit, so hasPendingBindings stays false afterwards until one runs.
        synchronized(this) {
            dirtyFlags = 0x0L;
        }
    }

}
