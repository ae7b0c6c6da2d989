/*
 * The language-selection variant that carries an included native view is bound to its typed base
 * class here. A static table gives each view id a slot, and the public constructor has
 * ViewDataBinding.mapBindings fill a 35-slot array from the root. The private constructor casts
 * the slots into the base class parameters. With no variables and no observed fields, the only
 * state is mDirtyFlags. The constructor and invalidateAll set it to 1, executeBindings clears it,
 * and hasPendingBindings reads it, each under a lock on the instance.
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

public class LanguageNativeBinding extends AbstractLanguageNativeBinding {
    /**
     * Slot numbers index the mapBindings array and must match the indexes the private constructor
     * reads. R.id.includenative takes slot 1, so every other view sits one slot higher than in the
     * plain language binding; for example, R.id.rlEnglish is at 5 and bindings[5] becomes
     * rlEnglish.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Changed only inside synchronized(this) blocks in this class: 1 means a rebind is pending, 0
     * means none.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.includenative, 1);
        sViewsWithIds.put(R.id.relativelayout, 2);
        sViewsWithIds.put(R.id.tvname, 3);
        sViewsWithIds.put(R.id.iv_done, 4);
        sViewsWithIds.put(R.id.rlEnglish, 5);
        sViewsWithIds.put(R.id.ivEflag, 6);
        sViewsWithIds.put(R.id.txtEnflish, 7);
        sViewsWithIds.put(R.id.rlHindi, 8);
        sViewsWithIds.put(R.id.ivHflag, 9);
        sViewsWithIds.put(R.id.txtHindi, 10);
        sViewsWithIds.put(R.id.rlIndonesia, 11);
        sViewsWithIds.put(R.id.ivHflag1, 12);
        sViewsWithIds.put(R.id.txtIndonesia, 13);
        sViewsWithIds.put(R.id.rlFrance, 14);
        sViewsWithIds.put(R.id.ivFflag, 15);
        sViewsWithIds.put(R.id.txtFrance, 16);
        sViewsWithIds.put(R.id.rlSPanish, 17);
        sViewsWithIds.put(R.id.ivSflag, 18);
        sViewsWithIds.put(R.id.txtSpanish, 19);
        sViewsWithIds.put(R.id.rlPortugal, 20);
        sViewsWithIds.put(R.id.ivPflag, 21);
        sViewsWithIds.put(R.id.txtportugal, 22);
        sViewsWithIds.put(R.id.rlArabic, 23);
        sViewsWithIds.put(R.id.ivPflag1, 24);
        sViewsWithIds.put(R.id.txtarabic, 25);
        sViewsWithIds.put(R.id.rlItalian, 26);
        sViewsWithIds.put(R.id.ivSflag1, 27);
        sViewsWithIds.put(R.id.txtitalian, 28);
        sViewsWithIds.put(R.id.rlTurkish, 29);
        sViewsWithIds.put(R.id.ivSflag2, 30);
        sViewsWithIds.put(R.id.txtTurkish, 31);
        sViewsWithIds.put(R.id.rlGerman, 32);
        sViewsWithIds.put(R.id.ivSflag3, 33);
        sViewsWithIds.put(R.id.txtgerman, 34);
    }

    public LanguageNativeBinding(DataBindingComponent bindingComponent, View root) {
        // 35 is the array length. The table uses slots 1 to 34, and slot 0 is read too, so 35
        // entries are needed for every index to fit.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 35, null, sViewsWithIds));
    }

    // Views are mapped once and handed to the super constructor.
    private LanguageNativeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, so no observable is registered. Slot 1 is cast only to
        // View, while every other cast must match the layout's view type or a ClassCastException
        // is thrown here.
        super(bindingComponent,root,0
                , (View) bindings[1]
                , (ImageView) bindings[4]
                , (ImageView) bindings[6]
                , (ImageView) bindings[15]
                , (ImageView) bindings[9]
                , (ImageView) bindings[12]
                , (ImageView) bindings[21]
                , (ImageView) bindings[24]
                , (ImageView) bindings[18]
                , (ImageView) bindings[27]
                , (ImageView) bindings[30]
                , (ImageView) bindings[33]
                , (LinearLayout) bindings[2]
                , (LinearLayout) bindings[23]
                , (LinearLayout) bindings[5]
                , (LinearLayout) bindings[14]
                , (LinearLayout) bindings[32]
                , (LinearLayout) bindings[8]
                , (LinearLayout) bindings[11]
                , (LinearLayout) bindings[26]
                , (LinearLayout) bindings[20]
                , (LinearLayout) bindings[17]
                , (LinearLayout) bindings[29]
                , (TextView) bindings[3]
                , (TextView) bindings[7]
                , (TextView) bindings[16]
                , (TextView) bindings[10]
                , (TextView) bindings[13]
                , (TextView) bindings[19]
                , (TextView) bindings[31]
                , (TextView) bindings[25]
                , (TextView) bindings[34]
                , (TextView) bindings[28]
                , (TextView) bindings[22]);
        ((RelativeLayout) bindings[0]).setTag(null);
        // After slot 0's plain tag is cleared, this binding is stored under R.id.dataBinding on
        // the root, so it can be looked up from that view.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // The flag is 1 when requestRebind() runs, and hasPendingBindings() returns true until
        // executeBindings().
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

    /**
     * Returns false, so a field change never asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No view is updated. Clearing the flag is the whole pass, and hasPendingBindings() returns
     * false afterwards.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that executeBindings() and the constructor write with.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
