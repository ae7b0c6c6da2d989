/*
 * Keeps two ImageViews of a header layout, backButton and logoImage, as final public fields, after
 * passing the binding component, root and observed-field count to ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseHeaderBinding extends ViewDataBinding {

    public final ImageView backButton;

    public final ImageView logoImage;

    public BaseHeaderBinding(Object bindingComponent, View root,
                             int localFieldCount, RelativeLayout mainLayout, ImageView backButton, ImageView logoImage, RelativeLayout layoutHeader, TextView titleName) {
        super(bindingComponent, root, localFieldCount);

        this.backButton = backButton;
        this.logoImage = logoImage;
    }
}
