/*
 * A variant of the language-selection layout gets a typed base binding here; it adds one extra
 * view, includeNative, ahead of the others. A concrete subclass maps the views and passes them
 * here in a fixed order. The first three arguments go to ViewDataBinding. Only the extra view, the
 * confirm image and the ten language rows are kept as public final fields.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractLanguageNativeBinding extends ViewDataBinding {

    /**
     * Declared as a plain View, so whatever view the layout puts in this slot is accepted. Code
     * that needs a narrower type must cast it itself.
     */
    public final View includeNative;
    public final ImageView ivDone;
    public final LinearLayout rlArabic;
    public final LinearLayout rlEnglish;
    public final LinearLayout rlFrance;
    public final LinearLayout rlGerman;
    public final LinearLayout rlHindi;
    public final LinearLayout rlIndonesia;
    public final LinearLayout rlItalian;
    public final LinearLayout rlPortugal;
    public final LinearLayout rlSpanish;
    public final LinearLayout rlTurkish;

    /**
     * includenative must come right after localFieldCount and before ivDone; the order after it is
     * the same as in the plain language binding. The flag images, the text views, relativelayout
     * and tvname are accepted but dropped.
     */
    public AbstractLanguageNativeBinding(Object bindingComponent, View root, int localFieldCount
            , View includenative, ImageView ivDone, ImageView ivEflag, ImageView ivFflag, ImageView ivHflag, ImageView ivHflag1, ImageView ivPflag,
                                            ImageView ivPflag1, ImageView ivSflag, ImageView ivSflag1, ImageView ivSflag2, ImageView ivSflag3, LinearLayout relativelayout, LinearLayout rlArabic, LinearLayout rlEnglish,
                                            LinearLayout rlFrance, LinearLayout rlGerman, LinearLayout rlHindi, LinearLayout rlIndonesia, LinearLayout rlItalian, LinearLayout rlPortugal, LinearLayout rlSpanish,
                                            LinearLayout rlTurkish, TextView tvname, TextView txtEnflish, TextView txtFrance, TextView txtHindi, TextView txtIndonesia, TextView txtSpanish, TextView txtTurkish,
                                            TextView txtarabic, TextView txtgerman, TextView txtitalian, TextView txtportugal) {
        super(bindingComponent, root, localFieldCount);

        this.includeNative = includenative;
        this.ivDone = ivDone;
        this.rlArabic = rlArabic;
        this.rlEnglish = rlEnglish;
        this.rlFrance = rlFrance;
        this.rlGerman = rlGerman;
        this.rlHindi = rlHindi;
        this.rlIndonesia = rlIndonesia;
        this.rlItalian = rlItalian;
        this.rlPortugal = rlPortugal;
        this.rlSpanish = rlSpanish;
        this.rlTurkish  = rlTurkish;
    }
}
