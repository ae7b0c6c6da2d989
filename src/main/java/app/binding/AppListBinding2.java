/*
 * Binds a 35-slot layout that declares no variables. The public constructor lets the data binding
 * library map views by id into an array, and the private one casts each slot and hands 34 of them
 * to BaseAppListBinding, then registers the instance on the root. A single long dirty flag,
 * guarded by the instance lock in every method here, ties the steps together. The constructor and
 * invalidateAll() set it to 1 and request a rebind, executeBindings() clears it and
 * hasPendingBindings() reports it.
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

public class AppListBinding2 extends BaseAppListBinding {

    /**
     * Starts as all bits set, but this initializer runs only after the superclass constructor
     * returns. The constructor body then overwrites it with 1, so a finished instance never holds
     * -1.
     */
    public long mDirtyFlags = -1L;

    public AppListBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the tree under root and returns an array of 35 slots. A view whose id
        // is a key in viewIndexes lands at that key's value, e.g. R.id.btnapply at slot 34. Slot 0
        // has no id key and is filled by the library's own lookup. A slot whose view is not found
        // stays null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 35, null, viewIndexes));
    }

    private AppListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are cast and passed by position, so their order must match the base
        // constructor's parameter list exactly. A slot holding a view of another class throws
        // ClassCastException here. Slots 1 through 34 are each passed once and slot 0 is kept
        // below, so all 35 slots are used. The 0 is the observed-field count, matching
        // onFieldChange() never reacting.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[4]
                , (LinearLayout) bindings[33]
                , (ImageView) bindings[7]
                , (ImageView) bindings[10]
                , (ImageView) bindings[13]
                , (ImageView) bindings[16]
                , (ImageView) bindings[19]
                , (ImageView) bindings[22]
                , (ImageView) bindings[25]
                , (ImageView) bindings[28]
                , (ImageView) bindings[31]
                , (ImageView) bindings[2]
                , (RelativeLayout) bindings[34]
                , (RelativeLayout) bindings[6]
                , (RelativeLayout) bindings[9]
                , (RelativeLayout) bindings[12]
                , (RelativeLayout) bindings[15]
                , (RelativeLayout) bindings[18]
                , (RelativeLayout) bindings[21]
                , (RelativeLayout) bindings[24]
                , (RelativeLayout) bindings[27]
                , (RelativeLayout) bindings[30]
                , (ImageView) bindings[5]
                , (RelativeLayout) bindings[1]
                , (ImageView) bindings[8]
                , (ImageView) bindings[11]
                , (ImageView) bindings[14]
                , (ImageView) bindings[17]
                , (ImageView) bindings[20]
                , (ImageView) bindings[23]
                , (ImageView) bindings[26]
                , (ImageView) bindings[29]
                , (ImageView) bindings[32]
                , (TextView) bindings[3]
        );

        // Slot 0 is read here rather than passed up; if it is null, setTag on the next line throws
        // NullPointerException.
        RelativeLayout contentRL = (RelativeLayout) bindings[0];
        // Clearing the tag removes the marker the library matched this view on.
        contentRL.setTag(null);

        // Storing the binding under R.id.dataBinding lets the library find this instance again
        // from the root view.
        root.setTag(R.id.dataBinding, this);
        // Set to 1 under the same lock as executeBindings() and hasPendingBindings(), so
        // hasPendingBindings() reports true until executeBindings() clears it.
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Calling this twice before the scheduled pass runs still leaves the flag at 1, so one
     * executeBindings() settles both calls.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Accepts every variableId and discards the value, so a caller checking the boolean sees
     * success for any id.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return true;
    }

    /**
     * With a local field count of 0 no observable is registered, and returning false means no
     * field change ever marks the binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Clears the dirty flags.
    @Override
    public void executeBindings() {
        // Takes the same lock as invalidateAll(). A concurrent invalidate either lands before the
        // clear and is erased, or lands after it and leaves the flag at 1.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // True while any dirty flag is set.
    @Override
    public boolean hasPendingBindings() {
        // Reading under the lock gives a whole, current long. After the constructor it is 1 and
        // yields true; after executeBindings() it is 0 and yields false.
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Maps a view resource id to its slot in the mapBindings array. The field is declared before
     * the static block, so it already exists when the block fills it.
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();

    static {
        // Each index must be unique and lower than the count passed to mapBindings. Every index
        // read in the constructor must appear here or be 0.
        viewIndexes.put(R.id.lout_header, 1);
        viewIndexes.put(R.id.back, 2);
        viewIndexes.put(R.id.tvtitle, 3);
        // Slot 4 is passed as the first LinearLayout argument of the base constructor.
        viewIndexes.put(R.id.LL, 4);
        viewIndexes.put(R.id.iv_selectedicon, 5);
        viewIndexes.put(R.id.icon1, 6);
        viewIndexes.put(R.id.appicon1, 7);
        viewIndexes.put(R.id.select1, 8);
        viewIndexes.put(R.id.icon2, 9);
        viewIndexes.put(R.id.appicon2, 10);
        viewIndexes.put(R.id.select2, 11);
        viewIndexes.put(R.id.icon3, 12);
        viewIndexes.put(R.id.appicon3, 13);
        viewIndexes.put(R.id.select3, 14);
        viewIndexes.put(R.id.icon4, 15);
        viewIndexes.put(R.id.appicon4, 16);
        viewIndexes.put(R.id.select4, 17);
        viewIndexes.put(R.id.icon5, 18);
        viewIndexes.put(R.id.appicon5, 19);
        viewIndexes.put(R.id.select5, 20);
        viewIndexes.put(R.id.icon6, 21);
        viewIndexes.put(R.id.appicon6, 22);
        viewIndexes.put(R.id.select6, 23);
        viewIndexes.put(R.id.icon7, 24);
        viewIndexes.put(R.id.appicon7, 25);
        viewIndexes.put(R.id.select7, 26);
        viewIndexes.put(R.id.icon8, 27);
        viewIndexes.put(R.id.appicon8, 28);
        viewIndexes.put(R.id.select8, 29);
        viewIndexes.put(R.id.icon9, 30);
        viewIndexes.put(R.id.appicon9, 31);
        viewIndexes.put(R.id.select9, 32);
        viewIndexes.put(R.id.LL2, 33);
        // 34 is the highest slot, one below the 35 passed to mapBindings.
        viewIndexes.put(R.id.btnapply, 34);
    }
}
