/*
 * Holds references to views of a layout that a subclass has already located and cast. The
 * constructor forwards the binding component, root and observed-field count to ViewDataBinding. It
 * then keeps nine app icons and nine select icons in final public fields, so callers can use them
 * without a lookup.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Every field is final and set once in the constructor, so a null passed for any of them stays
 * null for the life of the binding.
 */
public abstract class BaseAppListBinding extends ViewDataBinding {

    /**
     * appIcon1 through appIcon9 come from the third through eleventh view arguments, in order.
     * AppListBinding2 fills them from slots 7, 10, 13 and so on up to 31, stepping by 3.
     */
    public final ImageView appIcon1;

    public final ImageView appIcon2;

    public final ImageView appIcon3;

    public final ImageView appIcon4;

    public final ImageView appIcon5;

    public final ImageView appIcon6;

    public final ImageView appIcon7;

    public final ImageView appIcon8;

    public final ImageView appIcon9;

    /**
     * selectIcon1 through selectIcon9 come from the nine ImageView arguments after layoutHeader.
     * AppListBinding2 fills them from slots 8, 11 and so on up to 32.
     */
    public final ImageView selectIcon1;

    public final ImageView selectIcon2;

    public final ImageView selectIcon3;

    public final ImageView selectIcon4;

    public final ImageView selectIcon5;

    public final ImageView selectIcon6;

    public final ImageView selectIcon7;

    public final ImageView selectIcon8;

    public final ImageView selectIcon9;

    /**
     * Arguments bind by position, not by name, so a subclass must pass each view in exactly this
     * order. For example, the first ImageView argument becomes appIcon1 whatever its id is.
     */
    public BaseAppListBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout linLayout1, LinearLayout linLayout2, ImageView appiconIcon11, ImageView appIconIcon2, ImageView appIconIcon3, ImageView appIconIcon4, ImageView appIconIcon5, ImageView appIconIcon6, ImageView appIconIcon7, ImageView iconImage8, ImageView appIconImage9, ImageView backButton, RelativeLayout applyButton, RelativeLayout appImageIcon11, RelativeLayout appIconImage2, RelativeLayout appiconIcon3, RelativeLayout appImageIcon5, RelativeLayout appIconImage4, RelativeLayout iconLayout6, RelativeLayout appImageIcon7, RelativeLayout appIconImage8, RelativeLayout iconLayout9, ImageView selectedIcon, RelativeLayout layoutHeader, ImageView selectIcon1, ImageView selectImage2, ImageView selectIcon3, ImageView selectImage4, ImageView selectImage5, ImageView selectImage6, ImageView selectIcon7, ImageView selectImage8, ImageView selectIcon9, TextView titleLabel
    ) {
        // ViewDataBinding receives localFieldCount, which sizes its table of observed fields; the
        // subclass here passes 0.
        super(bindingComponent, root, localFieldCount);

        this.appIcon1 = appiconIcon11;
        this.appIcon2 = appIconIcon2;
        this.appIcon3 = appIconIcon3;
        this.appIcon4 = appIconIcon4;
        this.appIcon5 = appIconIcon5;
        this.appIcon6 = appIconIcon6;
        this.appIcon7 = appIconIcon7;
        this.appIcon8 = iconImage8;
        this.appIcon9 = appIconImage9;

        this.selectIcon1 = selectIcon1;
        this.selectIcon2 = selectImage2;
        this.selectIcon3 = selectIcon3;
        this.selectIcon4 = selectImage4;
        this.selectIcon5 = selectImage5;
        this.selectIcon6 = selectImage6;
        this.selectIcon7 = selectIcon7;
        this.selectIcon8 = selectImage8;
        this.selectIcon9 = selectIcon9;
    }
}
