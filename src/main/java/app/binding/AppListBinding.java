/*
 * Holds the views of an app list screen for the data binding library. A subclass supplies every
 * view to the constructor, and only the outer RelativeLayout is kept, as rootLayout.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AppListBinding extends ViewDataBinding {

    /**
     * This is the only view this binding exposes; the constructor's other view arguments are not
     * stored.
     */
    public final RelativeLayout rootLayout;

    public AppListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                           ImageView all,
                           ImageView back,
                           TextView hide,
                           RecyclerView innerRecyclerView,
                           RelativeLayout loutHeader,
                           RelativeLayout rootLayout,
                           TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);

        this.rootLayout = rootLayout;
    }
}
