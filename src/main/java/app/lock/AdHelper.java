/*
 * Bundles unrelated helpers with several interface implementations. It keeps a shared toast and
 * walks context wrappers to find an Activity. It builds an app open ad loader gated by flags, and
 * supplies new maps, executors and config values. It also tests bit masks and pins a widget's
 * anchors for the layout solver. The toast and the singleton instance are static and shared by
 * every caller, and no call order is needed between the members.
 */
package app.lock;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.Log;
import android.widget.Toast;

import app.ads.WorkerThreadFactory;

import com.zennolix.fingerprintlock.secureapp.vault.LockApplication;

import inject.ValueProvider;

import app.locale.AdExecutors;
import app.locale.AdFormat;
import app.locale.AdLoader;
import app.locale.AdState;
import app.locale.AppInfo;
import app.locale.BaseLoader;
import app.locale.CompositeLoader;
import app.locale.EmptyLoader;
import app.locale.ExecutingLoader;
import app.locale.Flag;
import app.locale.FlagHost;
import app.locale.Flags;
import app.locale.LoaderFactory;
import app.locale.LoaderParts;
import app.locale.PendingResult;
import app.locale.RequestFactory;
import app.locale.TaskExecutor;
import app.locale.WrappedLoader;

import services.AdServices;

import settings.SettingsStore;

import java.util.Objects;
import java.util.TreeMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import config.ConfigSource;

import media.MediaItem;

import callback.LoadCallback;

import supply.SupplierEntry;
import supply.SupplierRegistry;
import supply.ValueSupplier;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.LifecycleListener;

public class AdHelper implements ValueProvider, MediaItem, ValueSupplier, Lifecycle {



    /**
     * Created on the first showToast call against the application instance, then reused, so later
     * calls change its text and show it again instead of building a new toast.
     */
    public static Toast toast = null;

    public static final AdState adState = new AdState();

    public static boolean[] states = new boolean[3];

    public static void showToast(String text) {
         if (toast == null) {
            toast = Toast.makeText(LockApplication.instance, text, Toast.LENGTH_SHORT);
        } else {
             Log.e("hjj", "showToast://///// " );
            toast.setText(text);
            toast.setDuration(Toast.LENGTH_SHORT);
        }
         toast.show();
    }




    /**
     * Follows getBaseContext from wrapper to wrapper and returns the first Activity met. For
     * example, a ContextThemeWrapper around an Activity yields that Activity on the second pass.
     * It returns null for a null context or when the chain ends at a non-wrapper without any
     * Activity.
     */
    public static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }


    @Override
    public void removeListener(LifecycleListener listener) {

    }

    /**
     * Each listener gets onStart at once and is not kept, so it sees only that one event.
     */
    @Override
    public void addListener(LifecycleListener listener) {
        listener.onStart();
    }

    /**
     * Creates the app open ad loader, or an empty loader when the flags turn it off.
     */
    public static AdLoader createAppOpenAdLoader(
            final Context context, RequestFactory requestFactory, LoaderFactory loaderFactory) {
        Flag<Boolean> directReadFlag = Flags.directSettingsRead;
        FlagHost host = FlagHost.instance;
        AppInfo appInfo;
        // The directSettingsRead flag picks how appInfo is read: through getAppInfo, or straight
        // from the field while holding the store's lock.
        if (host.reader.get(directReadFlag).booleanValue()) {
            appInfo = ((SettingsStore) AdServices.instance.settings.get()).getAppInfo();
        } else {
            SettingsStore store = (SettingsStore) AdServices.instance.settings.get();
            synchronized (store.lock) {
                appInfo = store.appInfo;
            }
        }
        // A missing appInfo counts the same as a disabled one.
        boolean hasEnabledAppInfo = appInfo != null && appInfo.enabled;

        Flag<Integer> limitFlag = Flags.appOpenLimit;
        // A real loader is built only when the limit is above zero and either the requires-info
        // flag is off or enabled appInfo exists. With a limit of 0 the result is an EmptyLoader
        // whatever the other flags say.
        if (host.reader.get(limitFlag).intValue() > 0) {
            Flag<Boolean> requireFlag = Flags.appOpenRequiresInfo;
            if (!host.reader.get(requireFlag).booleanValue() || hasEnabledAppInfo) {
                PendingResult pending = new PendingResult<>();
                LoaderParts parts = loaderFactory.create(
                        AdFormat.AppOpen,
                        context,
                        requestFactory,
                        new LoadCallback(pending));
                TaskExecutor executor = AdExecutors.background;
                // The request options come from casting parts.loader to BaseLoader, so a factory
                // that returns any other loader type makes this throw ClassCastException. The real
                // loader runs on the background executor.
                return new CompositeLoader<>(
                        new WrappedLoader<>(new EmptyLoader<>()),
                        new ExecutingLoader<>(parts.loader, executor),
                        parts.callback,
                        ((BaseLoader) parts.loader).request.options,
                        executor);
            }
        }
        return new EmptyLoader<>();
    }


    @Override
    public  Object create() {
        // Each call returns a new, empty map whose keys iterate in sorted String order.
        return new TreeMap<String, String>();
    }

    @Override
    public Object get() {
       // Each call makes a separate single-thread executor from WorkerThreadFactory. Nothing here
       // keeps it or shuts it down.
       ExecutorService backgroundExecutor =  Executors.newSingleThreadExecutor(WorkerThreadFactory.instance);
        Objects.requireNonNull(backgroundExecutor, "Cannot return null from a non-@Nullable @Provides method");
        return backgroundExecutor;
    }

    @Override
    public  Object supply() {
        SupplierEntry ioDispatcher = SupplierRegistry.entry;
        // The config value is read fresh on every call, not cached.
        return ConfigSource.instance.current().value();
    }

    public AdHelper() {
    }

    public static final AdHelper instance = new AdHelper();

    public AdHelper(int i, float f, float f1) {
    }





    public static final boolean hasFlag(int flags, int flag)
    {
        // True only when every bit of flag is set in flags. For example, flags 0b0110 with flag
        // 0b0100 gives true, but with 0b0101 it gives false. A flag of 0 always gives true.
        return (flags & flag) == flag;
    }


    /**
     * Resolves a widget that fills its container along an axis directly against the container's size.
     */
    public static void applyDimensionConstraints(widgets.WidgetContainer container, solver.EquationSystem system, widgets.Widget widget) {

        // Both axes start at -1, so an axis that neither branch handles stays marked unresolved.
        widget.horizontalResolution = -1;
        widget.verticalResolution = -1;


        // Runs only when the container's behavior at index 0 is not 2 and the widget's is 4.
        if (container.dimensionBehaviors[0] != 2 && widget.dimensionBehaviors[0] == 4) {
                widgets.Anchor left = widget.left;
            int leftSom = left.margin;
            // With width 1080, left margin 16 and right margin 24, the left edge is 16, the right
            // edge is 1056, and the width is max(1040, minWidth).
            int leftParentMargin = container.getWidth() - widget.right.margin;
                widgets.Anchor leftAnchor = widget.left;
                // Each anchor's variable must exist before addEquality reads it.
                leftAnchor.variable = system.createVariable(leftAnchor);
                widgets.Anchor rightAnchor = widget.right;
                rightAnchor.variable = system.createVariable(rightAnchor);
                system.addEquality(widget.left.variable, leftSom);
                system.addEquality(widget.right.variable, leftParentMargin);
                widget.horizontalResolution = 2;
                widget.x = leftSom;
                widget.width = Math.max(leftParentMargin - leftSom, widget.minWidth);

        }

        if (container.dimensionBehaviors[1] != 2 && widget.dimensionBehaviors[1] == 4) {
                widgets.Anchor anchor = widget.top;
            int topMargin = anchor.margin;
            int bottomEdge = container.getHeight() - widget.bottom.margin;
                anchor = widget.top;
                anchor.variable = system.createVariable(anchor);
                anchor = widget.bottom;
                anchor.variable = system.createVariable(anchor);
                system.addEquality(widget.top.variable, topMargin);
                system.addEquality(widget.bottom.variable, bottomEdge);
                // The baseline is pinned at top plus baselineDistance. For example, a top of 10
                // and a distance of 20 put it at 30.
                if (widget.baselineDistance > 0 || widget.visibility == 8) {
                    anchor = widget.baseline;
                    anchor.variable = system.createVariable(anchor);
                    system.addEquality(widget.baseline.variable, widget.baselineDistance + topMargin);
                }
                widget.verticalResolution = 2;
                widget.y = topMargin;
                // The height is clamped to minHeight just as the width is, so it never drops below
                // that even when the margins leave less room.
                widget.height = Math.max(bottomEdge - topMargin, widget.minHeight);

        }
    }
}
