/*
 * Binds a 20-slot layout that declares no variables and forwards its views to BaseIntruderBinding.
 * The public constructor maps views by id into an array. The private one casts eighteen slots
 * positionally and clears the tags of slots 0 and 1, then registers the binding on the root and
 * schedules a rebind. A long dirty flag under the instance lock is set to 1 by the constructor and
 * invalidateAll(), cleared by executeBindings() and read by hasPendingBindings().
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zennolix.fingerprintlock.secureapp.vault.R;

public class IntruderBinding extends BaseIntruderBinding {

    /**
     * The all-bits initializer never survives construction, because the constructor body sets 1
     * after it runs.
     */
    public long mDirtyFlags = -1L;

    public IntruderBinding(DataBindingComponent bindingComponent, View root) {
        // viewIndexes keys only slots 2 through 19. Slots 0 and 1 have no id entry and are read
        // below as a LinearLayout and a RelativeLayout. Any slot left unfound stays null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, null, viewIndexes));
    }
    private IntruderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order matches BaseIntruderBinding's parameters. For example, slot 2
        // (R.id.includenative1) is the ninth argument and becomes nativeAdView. Slot 16
        // (R.id.introder_rv) must be a RecyclerView, or the cast throws ClassCastException.
        super(bindingComponent, root, 0
                ,
                (ImageView) bindings[10]
                , (RelativeLayout) bindings[5]
                , (TextView) bindings[9]
                , (RelativeLayout) bindings[8]
                , (ImageView) bindings[4]
                , (TextView) bindings[11]
                , (TextView) bindings[14]
                , (TextView) bindings[19]
                , (View) bindings[2]
                , (RecyclerView) bindings[16]
                , (ImageView) bindings[7]
                , (ImageView) bindings[18]
                , (RelativeLayout) bindings[3]
                , (ImageView) bindings[13]
                , (LinearLayout) bindings[17]
                , (ImageView) bindings[15]
                , (LinearLayout) bindings[12]
                , (AppCompatTextView) bindings[6]
        );

        // Both slot 0 and slot 1 must be present; a null in either throws NullPointerException at
        // its setTag call.
        LinearLayout contentLL = (LinearLayout) bindings[0];
        contentLL.setTag(null);
        RelativeLayout headerRL = (RelativeLayout) bindings[1];
        headerRL.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Starting at 1 keeps hasPendingBindings() true until executeBindings() clears it. The lock
        // is the same one executeBindings() and hasPendingBindings() take.
        synchronized(this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * A call made after executeBindings() moves the flag from 0 back to 1, so hasPendingBindings()
     * is true again until the scheduled pass runs.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true for every id and ignores the value.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return true;
    }

    /**
     * With zero observed fields, no change ever reports a need to rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Clears the dirty flags.
    @Override
    public void executeBindings() {
        // Takes the same lock as invalidateAll(), so an invalidate racing this clear is either
        // erased by it or survives it whole.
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
     * Id-to-slot table; its highest value, 19, stays below the 20 passed to mapBindings.
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();

    static {
        viewIndexes.put(R.id.includenative1, 2);
        viewIndexes.put(R.id.lout_header, 3);
        viewIndexes.put(R.id.back, 4);
        viewIndexes.put(R.id.Main_rl, 5);
        viewIndexes.put(R.id.tvtitle, 6);
        viewIndexes.put(R.id.intruder_btn, 7);
        viewIndexes.put(R.id.SelectedLL, 8);
        viewIndexes.put(R.id.Select_txt, 9);
        viewIndexes.put(R.id.All, 10);
        viewIndexes.put(R.id.capture_event, 11);
        viewIndexes.put(R.id.textLL, 12);
        viewIndexes.put(R.id.minus, 13);
        viewIndexes.put(R.id.capture_no, 14);
        viewIndexes.put(R.id.plus, 15);
        viewIndexes.put(R.id.introder_rv, 16);
        viewIndexes.put(R.id.no_data, 17);
        viewIndexes.put(R.id.ivNodataf, 18);
        viewIndexes.put(R.id.delete, 19);
    }
}
