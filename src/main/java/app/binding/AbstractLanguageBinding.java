/*
 * A language-selection layout gets a typed base binding here. A concrete subclass maps the
 * layout's views into an array and passes all of them to this constructor in one fixed order. The
 * first three arguments go straight to ViewDataBinding. Of the views, only the confirm image and
 * the ten language rows are kept, as public final fields that screens read directly.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractLanguageBinding extends ViewDataBinding {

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
     * Subclasses must pass views in exactly this parameter order. Many neighbouring parameters
     * share a type, so swapped arguments still compile and put the wrong view in a field. The flag
     * images, the text views, relativelayout and tvname are accepted but not stored.
     */
    public AbstractLanguageBinding(Object bindingComponent, View root, int localFieldCount,ImageView ivDone, ImageView ivEflag, ImageView ivFflag, ImageView ivHflag, ImageView ivHflag1, ImageView ivPflag, ImageView ivPflag1, ImageView ivSflag, ImageView ivSflag1, ImageView ivSflag2, ImageView ivSflag3, LinearLayout relativelayout, LinearLayout rlArabic, LinearLayout rlEnglish, LinearLayout rlFrance, LinearLayout rlGerman, LinearLayout rlHindi, LinearLayout rlIndonesia, LinearLayout rlItalian, LinearLayout rlPortugal, LinearLayout rlSpanish, LinearLayout rlTurkish, TextView tvname, TextView txtEnflish, TextView txtFrance, TextView txtHindi, TextView txtIndonesia, TextView txtSpanish, TextView txtTurkish, TextView txtarabic, TextView txtgerman, TextView txtitalian, TextView txtportugal) {
        super(bindingComponent, root, localFieldCount);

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
        this.rlTurkish = rlTurkish;
    }
}
