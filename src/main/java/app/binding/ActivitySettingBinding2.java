/*
 * Concrete binding for the settings layout. At construction it walks the inflated tree once
 * through ViewDataBinding.mapBindings, casts each view it finds into the superclass fields, and
 * tags the root with itself. The layout has no variables or observables, so the rebind cycle only
 * moves a dirty flag: invalidateAll sets it, executeBindings clears it and hasPendingBindings
 * reports it. Every read and write of the flag holds the instance lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zennolix.fingerprintlock.secureapp.vault.R;

public class ActivitySettingBinding2 extends ActivitySettingBinding {

    /**
     * Slots 1 to 16 follow the superclass parameters; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * It starts at -1, so every bit counts as dirty until the constructor sets it to 1.
     */
    public long mDirtyFlags = -1L;

    static {
        // Each layout id maps to the bindings array slot it fills. mapBindings finds views by
        // these ids, so an id missing from the layout leaves its slot null.
        sViewsWithIds.put(R.id.title_text, 1);
        sViewsWithIds.put(R.id.type_header, 2);
        sViewsWithIds.put(R.id.type_arrow, 3);
        sViewsWithIds.put(R.id.type_options, 4);
        sViewsWithIds.put(R.id.pin_option, 5);
        sViewsWithIds.put(R.id.change_type_option, 6);
        sViewsWithIds.put(R.id.change_password_row, 7);
        sViewsWithIds.put(R.id.back, 8);
        sViewsWithIds.put(R.id.security_question_row, 9);
        sViewsWithIds.put(R.id.language_row, 10);
        sViewsWithIds.put(R.id.logo_row, 11);
        sViewsWithIds.put(R.id.intruder_button, 12);
        sViewsWithIds.put(R.id.checkbox_app_lock_on_off, 13);
        sViewsWithIds.put(R.id.vibration_onoff, 14);
        sViewsWithIds.put(R.id.lock_newappp, 15);
        sViewsWithIds.put(R.id.draw_path, 16);
    }

    public ActivitySettingBinding2(DataBindingComponent bindingComponent, View root) {
        // 17 is the slot count: the root in slot 0 plus the 16 mapped ids. It must grow if an id
        // is added to the table above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }

    private ActivitySettingBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (View) bindings[2]
                , (ImageView) bindings[3]
                , (View) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (View) bindings[7]
                , (View) bindings[8]
                , (View) bindings[9]
                , (View) bindings[10]
                , (View) bindings[11]
                , (View) bindings[12]
                , (CompoundButton) bindings[13]
                , (CompoundButton) bindings[14]
                , (CompoundButton) bindings[15]
                , (CompoundButton) bindings[16]
        );
        ((View) bindings[0]).setTag(null);
        // Tagging the root with R.id.dataBinding lets DataBindingUtil.getBinding find this binding
        // from the view later.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 0x1 marks the initial pass as pending, so the requestRebind that follows
            // schedules executeBindings.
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
        // No observable field is registered, so no change is ever reported.
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is bound, so clearing the flags is the whole pass.
        synchronized (this) {
            mDirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }
}
