/*
 * Keeps seven of the ten views a subclass passes in as final public fields, after passing the
 * binding component, root and observed-field count to ViewDataBinding. Among them are a question
 * Spinner, an answer EditText, a next icon and a View-typed nativeAdView.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseSecurityQuestionBinding extends ViewDataBinding {

    public final ImageView backButton;

    public final EditText answerEdit;

    public final View nativeAdView;

    public final ImageView nextIcon;

    public final Spinner questionSpinner;

    public final TextView secondaryLabel;

    public final TextView titleText;

    public BaseSecurityQuestionBinding(Object bindingComponent, View root,
                                       int localFieldCount, LinearLayout mainLayout, ImageView backButton, EditText layoutSecAnswer, View nativeAdView, ImageView nextButton, RelativeLayout layoutHeader, Spinner questionSpinner, TextView transparentLabel, TextView titleLabel, TextView tvLabel
    ) {
        super(bindingComponent, root, localFieldCount);

        this.backButton = backButton;
        this.answerEdit = layoutSecAnswer;
        this.nativeAdView = nativeAdView;
        this.nextIcon = nextButton;
        this.questionSpinner = questionSpinner;
        // secondaryLabel takes the titleLabel argument and titleText takes the tvLabel argument.
        // SecurityQuestionBinding fills them from slot 7 (R.id.tv2) and slot 4 (R.id.tvtitle).
        this.secondaryLabel = titleLabel;
        this.titleText = tvLabel;

    }

}
