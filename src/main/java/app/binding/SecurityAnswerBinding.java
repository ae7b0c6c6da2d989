/*
 * Binds a nine-slot layout that declares no variables to BaseSecurityAnswerBinding. The public
 * constructor maps views by id into an array, and the private one casts eight slots into the base
 * constructor. It then clears the tag of the slot-0 RelativeLayout, registers the binding on the
 * root, marks it dirty and schedules a rebind. executeBindings() only resets the dirty flag, which
 * hasPendingBindings() reports.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zennolix.fingerprintlock.secureapp.vault.R;

public class SecurityAnswerBinding extends BaseSecurityAnswerBinding {

    public long mDirtyFlags = -1L;

    public SecurityAnswerBinding(DataBindingComponent bindingComponent, View root) {
        // Nine slots: ids fill slots 1 through 8, e.g. R.id.sec_Answer at slot 8, which becomes
        // secAnswerEdit. Slot 0 is the RelativeLayout read below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIndexes));
    }

    private SecurityAnswerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Positional casts: slot 8 must be an EditText and slot 7 a TextView, or
        // ClassCastException is thrown.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[6]
                , (ImageView) bindings[2]
                , (ImageView) bindings[4]
                , (RelativeLayout) bindings[1]
                , (EditText) bindings[8]
                , (TextView) bindings[7]
                , (TextView) bindings[5]
                , (TextView) bindings[3]
        );

        // If slot 0 is null, setTag on the next line throws NullPointerException.
        RelativeLayout contentRL = (RelativeLayout) bindings[0];
        contentRL.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Writing 1 under the lock that executeBindings() and hasPendingBindings() also take keeps
        // hasPendingBindings() true until the scheduled pass clears the flag.
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Repeated calls before the pass runs all leave 1, so one executeBindings() settles them.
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
     * No observed fields exist (count 0), so this never marks the binding dirty.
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
     * Id-to-slot table; values stay below the 9 passed to mapBindings.
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();

    static {
        viewIndexes.put(R.id.lout_header, 1);
        viewIndexes.put(R.id.back, 2);
        viewIndexes.put(R.id.tvtitle, 3);
        viewIndexes.put(R.id.ivNext, 4);
        viewIndexes.put(R.id.tv2, 5);
        viewIndexes.put(R.id.LL, 6);
        viewIndexes.put(R.id.sec_que, 7);
        viewIndexes.put(R.id.sec_Answer, 8);
    }
}
