/*
 * Keeps three views of a layout as final public fields, after passing the binding component, root
 * and observed-field count to ViewDataBinding. The three are the next icon, the answer EditText
 * and the question TextView.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseSecurityAnswerBinding extends ViewDataBinding {

    public final ImageView nextIcon;

    public final EditText secAnswerEdit;

    public final TextView secQuestionText;

    /**
     * Field names differ from parameter names: nextIcon comes from nextButton, secAnswerEdit from
     * layoutSecAnswer and secQuestionText from questionText.
     */
    public BaseSecurityAnswerBinding(Object bindingComponent, View root,
                                     int localFieldCount, LinearLayout mainLayout, ImageView backButton, ImageView nextButton, RelativeLayout layoutHeader, EditText layoutSecAnswer, TextView questionText, TextView answerHint, TextView titleName
    ) {
        super(bindingComponent, root, localFieldCount);

        this.nextIcon = nextButton;
        this.secAnswerEdit = layoutSecAnswer;
        this.secQuestionText = questionText;

    }

}
