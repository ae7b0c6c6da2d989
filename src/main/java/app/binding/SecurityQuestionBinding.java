/*
 * Binds an eleven-slot layout that declares no variables to BaseSecurityQuestionBinding. The
 * public constructor maps views by id, and the private one casts ten slots positionally, clears
 * the slot-0 RelativeLayout's tag and registers the binding on the root. A long dirty flag, each
 * access under the instance lock, is set to 1 by the constructor and invalidateAll(), cleared by
 * executeBindings() and read by hasPendingBindings().
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zennolix.fingerprintlock.secureapp.vault.R;

public class SecurityQuestionBinding extends BaseSecurityQuestionBinding {

    /**
     * The all-bits initializer is overwritten with 1 by the constructor body before the instance
     * is used.
     */
    public long mDirtyFlags = -1L;

    public SecurityQuestionBinding(DataBindingComponent bindingComponent, View root) {
        // Eleven slots: ids fill slots 1 through 10, e.g. R.id.spinner_question at slot 9. Slot 0
        // is left to the library's lookup without an id entry.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, viewIndexes));
    }

    private SecurityQuestionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the base parameters. Slot 1 (R.id.includenative) goes to the View-typed
        // nativeAdView, so its cast accepts any view. Slot 9 must be a Spinner and slot 10 an
        // EditText.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[8]
                , (ImageView) bindings[3]
                , (EditText) bindings[10]
                , (View) bindings[1]
                , (ImageView) bindings[5]
                , (RelativeLayout) bindings[2]
                , (Spinner) bindings[9]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[4]
        );

        // If slot 0 is null, setTag on the next line throws NullPointerException.
        RelativeLayout headerRL = (RelativeLayout) bindings[0];
        headerRL.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Set to 1 before requestRebind() is called, so hasPendingBindings() reports true until
        // executeBindings() clears it.
        synchronized(this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Calls made before the scheduled pass runs all leave the flag at 1, so one executeBindings()
     * clears them together.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports every id as handled without keeping the value.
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
     * The field precedes the static block, so it already exists when the block fills it; slot
     * values stay below the 11 given to mapBindings.
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();

    static {
        viewIndexes.put(R.id.includenative, 1);
        viewIndexes.put(R.id.lout_header, 2);
        viewIndexes.put(R.id.back, 3);
        viewIndexes.put(R.id.tvtitle, 4);
        viewIndexes.put(R.id.ivNext, 5);
        viewIndexes.put(R.id.tv, 6);
        viewIndexes.put(R.id.tv2, 7);
        viewIndexes.put(R.id.LL, 8);
        viewIndexes.put(R.id.spinner_question, 9);
        viewIndexes.put(R.id.etAnswer, 10);
    }
}
