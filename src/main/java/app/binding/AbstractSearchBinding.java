/*
 * A search screen gets a typed base binding here. A concrete subclass maps the views and passes
 * them in. This class keeps the cancel image, the search field, two text labels, the progress bar
 * and two scroll views as public final fields. RlMain, RlMain2, searchLl and siv are accepted but
 * not stored.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractSearchBinding extends ViewDataBinding {

    public final ImageView btnCancel;
    public final EditText editSearch;
    public final TextView lockText;
    public final TextView noResultText;
    public final ProgressBar progressBar;
    public final ScrollView sv1;
    public final ScrollView sv2;

    /**
     * lockText comes before noResultText, and sv1 comes before sv2. Each pair shares a type, so
     * swapped arguments compile and bind the wrong view.
     */
    public AbstractSearchBinding(Object bindingComponent, View root, int localFieldCount
            , LinearLayout RlMain, LinearLayout RlMain2, ImageView btnCancel, EditText editSearch, TextView lockText, TextView noResultText, ProgressBar progressBar,
                                    RelativeLayout searchLl, ImageView siv, ScrollView sv1, ScrollView sv2 ) {
        super(bindingComponent, root, localFieldCount);

        this.btnCancel = btnCancel;
        this.editSearch = editSearch;
        this.lockText = lockText;
        this.noResultText = noResultText;
        this.progressBar = progressBar;
        this.sv1 = sv1;
        this.sv2 = sv2;
    }
}
