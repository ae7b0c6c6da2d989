/*
 * The language-selection layout is bound to its typed base class here. A static table gives each
 * view id a slot, and the public constructor has ViewDataBinding.mapBindings fill a 34-slot array
 * from the root view. The private constructor then casts those slots into the base class
 * parameters. The binding has no variables and observes no fields, so its only state is
 * mDirtyFlags. The constructor and invalidateAll set it to 1, executeBindings clears it, and
 * hasPendingBindings reads it, each under a lock on the instance.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zennolix.fingerprintlock.secureapp.vault.R;

import androidx.databinding.DataBindingComponent;

public class LanguageBinding extends AbstractLanguageBinding {
    /**
     * Each number is an index into the array that mapBindings returns, and must match the index
     * the private constructor reads. For example, R.id.rlEnglish is put at 4, so bindings[4]
     * arrives as the rlEnglish parameter. Slot 0 is not in the table.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Changed only inside synchronized(this) blocks in this class: 1 means a rebind is pending, 0
     * means none.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.relativelayout, 1);
        sViewsWithIds.put(R.id.tvname, 2);
        sViewsWithIds.put(R.id.iv_done, 3);
        sViewsWithIds.put(R.id.rlEnglish, 4);
        sViewsWithIds.put(R.id.ivEflag, 5);
        sViewsWithIds.put(R.id.txtEnflish, 6);
        sViewsWithIds.put(R.id.rlHindi, 7);
        sViewsWithIds.put(R.id.ivHflag, 8);
        sViewsWithIds.put(R.id.txtHindi, 9);
        sViewsWithIds.put(R.id.rlIndonesia, 10);
        sViewsWithIds.put(R.id.ivHflag1, 11);
        sViewsWithIds.put(R.id.txtIndonesia, 12);
        sViewsWithIds.put(R.id.rlFrance, 13);
        sViewsWithIds.put(R.id.ivFflag, 14);
        sViewsWithIds.put(R.id.txtFrance, 15);
        sViewsWithIds.put(R.id.rlSPanish, 16);
        sViewsWithIds.put(R.id.ivSflag, 17);
        sViewsWithIds.put(R.id.txtSpanish, 18);
        sViewsWithIds.put(R.id.rlPortugal, 19);
        sViewsWithIds.put(R.id.ivPflag, 20);
        sViewsWithIds.put(R.id.txtportugal, 21);
        sViewsWithIds.put(R.id.rlArabic, 22);
        sViewsWithIds.put(R.id.ivPflag1, 23);
        sViewsWithIds.put(R.id.txtarabic, 24);
        sViewsWithIds.put(R.id.rlItalian, 25);
        sViewsWithIds.put(R.id.ivSflag1, 26);
        sViewsWithIds.put(R.id.txtitalian, 27);
        sViewsWithIds.put(R.id.rlTurkish, 28);
        sViewsWithIds.put(R.id.ivSflag2, 29);
        sViewsWithIds.put(R.id.txtTurkish, 30);
        sViewsWithIds.put(R.id.rlGerman, 31);
        sViewsWithIds.put(R.id.ivSflag3, 32);
        sViewsWithIds.put(R.id.txtgerman, 33);
    }


    public LanguageBinding(DataBindingComponent bindingComponent, View root) {
        // 34 is the array length. The table uses slots 1 to 33, and slot 0 is read too, so every
        // index fits only if the array holds 34 entries.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 34, null, sViewsWithIds));
    }

    // Views are mapped once and handed to the super constructor.
    private LanguageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, so no observable is registered. Each cast must match the
        // view's type in the layout, or a ClassCastException is thrown here.
        super(bindingComponent, root, 0
                , (ImageView) bindings[3]
                , (ImageView) bindings[5]
                , (ImageView) bindings[14]
                , (ImageView) bindings[8]
                , (ImageView) bindings[11]
                , (ImageView) bindings[20]
                , (ImageView) bindings[23]
                , (ImageView) bindings[17]
                , (ImageView) bindings[26]
                , (ImageView) bindings[29]
                , (ImageView) bindings[32]
                , (LinearLayout) bindings[1]
                , (LinearLayout) bindings[22]
                , (LinearLayout) bindings[4]
                , (LinearLayout) bindings[13]
                , (LinearLayout) bindings[31]
                , (LinearLayout) bindings[7]
                , (LinearLayout) bindings[10]
                , (LinearLayout) bindings[25]
                , (LinearLayout) bindings[19]
                , (LinearLayout) bindings[16]
                , (LinearLayout) bindings[28]
                , (TextView) bindings[2]
                , (TextView) bindings[6]
                , (TextView) bindings[15]
                , (TextView) bindings[9]
                , (TextView) bindings[12]
                , (TextView) bindings[18]
                , (TextView) bindings[30]
                , (TextView) bindings[24]
                , (TextView) bindings[33]
                , (TextView) bindings[27]
                , (TextView) bindings[21]
        );
        ((RelativeLayout) bindings[0]).setTag(null);
        // After slot 0's plain tag is cleared, this binding is stored under R.id.dataBinding on
        // the root, so it can be looked up from that view later.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // The flag is 1 before requestRebind() runs, so hasPendingBindings() returns true until
        // executeBindings() clears it.
        requestRebind();
    }

    /**
     * Writes the same value as the constructor does. Several calls before executeBindings() still
     * leave the flag at 1, and one pass clears it.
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

    /**
     * Returns false, so a field change never asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No view is updated. The only effect is that hasPendingBindings() returns false afterwards.
     */
    @Override
    public void executeBindings() {
        // Resets all bits under the same lock that hasPendingBindings() reads with.
        synchronized(this) {
            mDirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Nonzero means pending work. Only the constructor and invalidateAll set it, to 1.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}
