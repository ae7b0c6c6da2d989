/*
 * Stores ten of the eighteen views a subclass passes in as final public fields, after handing the
 * binding component, root and observed-field count to ViewDataBinding. Callers then reach the
 * select-all, back, plus and minus icons, two TextViews, a RecyclerView, an empty-state
 * LinearLayout and a View-typed nativeAdView directly, without looking them up.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseIntruderBinding extends ViewDataBinding {

    public final ImageView selectAllIcon;

    public final ImageView backButton;

    public final TextView captureEventText;

    public final TextView captureNoText;

    /**
     * Typed as plain View, so whatever view sits in this slot passes the subclass's cast.
     */
    public final View nativeAdView;

    public final RecyclerView intruderRecyclerView;

    public final ImageView intruderButton;

    public final ImageView minusIcon;

    public final LinearLayout noDataLayout;

    public final ImageView plusIcon;

    /**
     * Arguments are matched by position. For example, IntruderBinding passes slot 10 first, and
     * that view becomes selectAllIcon.
     */
    public BaseIntruderBinding(Object bindingComponent, View root,
                               int localFieldCount, ImageView selectAllIcon, RelativeLayout mainLayout, TextView selectText, RelativeLayout deleteLayout, ImageView backButton, TextView captureEventText, TextView captureNoText, TextView layoutSelectedText, View nativeAdView, RecyclerView intruderRecyclerView, ImageView intruderButton, ImageView noDataIcon, RelativeLayout layoutHeader, ImageView minusIcon, LinearLayout noDataLayout, ImageView plusIcon, LinearLayout linearLayoutText, AppCompatTextView titleName
    ) {
        super(bindingComponent, root, localFieldCount);

        this.selectAllIcon = selectAllIcon;
        this.backButton = backButton;
        this.captureEventText = captureEventText;
        this.captureNoText = captureNoText;
        this.nativeAdView = nativeAdView;
        this.intruderRecyclerView = intruderRecyclerView;
        this.intruderButton = intruderButton;
        this.minusIcon = minusIcon;
        this.noDataLayout = noDataLayout;
        this.plusIcon = plusIcon;
    }

}
