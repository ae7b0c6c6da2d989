/*
 * Holds the views of a screen built around a DrawerLayout and a NavigationView with several menu
 * rows, and hands them to callers as public final fields. A subclass passes every view to the
 * constructor. Of the twelve views it takes, ten are kept; dotLLLayout and linearLayout are not
 * stored.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

public abstract class DrawerNavigationBinding extends ViewDataBinding {

    public final LinearLayout applockLayout;
    public final ImageView intruderButton;
    public final LinearLayout goProtectLayout;
    public final ImageView menuIcon;
    /**
     * Typed as a plain View, so callers must cast it before using methods of a more specific
     * widget class.
     */
    public final View nativeAdView;
    public final TextView lockNumberText;
    /**
     * The shown subclass passes slot 0 here, so this is also the binding's root view.
     */
    public final DrawerLayout drawerLayout;
    public final NavigationView navigationView;
    public final LinearLayout themeLayout;
    public final LinearLayout vaultLayout;

    public DrawerNavigationBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    LinearLayout applockLayout, ImageView intruderButton,
                                    LinearLayout dotLLLayout, LinearLayout goProtectLayout,
                                    ImageView menuIcon, View nativeAdView,
                                    LinearLayout linearLayout, TextView lockNumberText,
                                    DrawerLayout drawerLayout, NavigationView navigationView,
                                    LinearLayout themeLayout, LinearLayout vaultLayout) {
        super(_bindingComponent, _root, _localFieldCount);

        this.applockLayout = applockLayout;
        this.intruderButton = intruderButton;
        this.goProtectLayout = goProtectLayout;
        this.menuIcon = menuIcon;
        this.nativeAdView = nativeAdView;
        this.lockNumberText = lockNumberText;
        this.drawerLayout = drawerLayout;
        this.navigationView = navigationView;
        this.themeLayout = themeLayout;
        this.vaultLayout = vaultLayout;
    }
}
