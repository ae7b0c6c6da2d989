/*
 * Declares the views of a theme picker screen and keeps the back ImageView and the RecyclerView as
 * public fields. The remaining layouts and the title TextView are accepted but not stored.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ThemePickerBinding extends ViewDataBinding {

    public final ImageView backButton;
    public final RecyclerView themeRecyclerView;

    public ThemePickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               RelativeLayout main_relative,
                               ImageView back,
                               RelativeLayout lyheader,
                               RecyclerView themeRecycler,
                               RelativeLayout titlee,
                               TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);

        // Field names differ from the parameters: back becomes backButton, and themeRecycler
        // becomes themeRecyclerView.
        this.backButton = back;
        this.themeRecyclerView = themeRecycler;
    }
}
