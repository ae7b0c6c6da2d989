/*
 * Robolectric tests for choosing and previewing a lock-screen theme, switching the launcher icon
 * between activity aliases, and the privacy-policy WebView. setUp points the AppSettings singleton
 * at this test's default preferences and resets the ad statics on AdHelper and SplashActivity,
 * because both outlive each test's application. Themes are checked through the resource id a
 * view's background was made from. Icons are checked by asking the package manager which launcher
 * entry remains. Lock screens are opened with lockIntent, which carries the package and caller
 * extras they read.
 */
package com.zennolix.fingerprintlock.secureapp.vault;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.preference.PreferenceManager;
import android.view.View;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zennolix.fingerprintlock.secureapp.vault.activities.Ads_class.ActivityPrivacyPolicy;
import com.zennolix.fingerprintlock.secureapp.vault.activities.AllActivities.LogoChangeActivity;
import com.zennolix.fingerprintlock.secureapp.vault.activities.AllActivities.OtherAppPatternUnlockActivity;
import com.zennolix.fingerprintlock.secureapp.vault.activities.AllActivities.OtherAppPinLockActivity;
import com.zennolix.fingerprintlock.secureapp.vault.activities.AllActivities.PatternLockActivity;
import com.zennolix.fingerprintlock.secureapp.vault.activities.AllActivities.PinLockActivity;
import com.zennolix.fingerprintlock.secureapp.vault.activities.AllActivities.SplashActivity;
import com.zennolix.fingerprintlock.secureapp.vault.activities.Theme.ApplythemeActivity;
import com.zennolix.fingerprintlock.secureapp.vault.activities.Theme.ThemsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import ads.AdHelper;
import app.lock.AppSettings;

/** Lock-screen theme, launcher icon, privacy policy. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppearanceTest {

    /**
     * The class-name prefix of the app's activities. Alias names are appended to it, giving the
     * full component names stored under "icon".
     */
    static final String AA = "com.zennolix.fingerprintlock.secureapp.vault.activities.AllActivities.";

    Application app;
    SharedPreferences prefs;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // AppSettings is a process-wide singleton; point it at this test's preferences.
        AppSettings.getInstance().context = app;
        // The same object is kept in prefs, so what the app writes, such as "themepos" or "icon",
        // can be read back here.
        prefs = AppSettings.getInstance().prefs = PreferenceManager.getDefaultSharedPreferences(app);
        // Both ad statics live for the whole process, so an earlier test's ad request or
        // interstitial would otherwise carry over.
        AdHelper.adRequestCount = 0;
        SplashActivity.interstitialAd = null;
    }

    // ---- apply a lock-screen theme ----

    @Test
    public void appliedThemeShowsOnLockScreen() {
        ActivityController<ThemsActivity> themes = Robolectric.buildActivity(ThemsActivity.class).setup();
        RecyclerView grid = themes.get().binding.themeRecyclerView;
        // Six themes, counted from 0: position 3 is shown with theme4, and 3 is the value stored
        // under "themepos".
        assertEquals(6, grid.getAdapter().getItemCount());
        grid.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.theme_img).performClick();

        ApplythemeActivity apply = TestSupport.openNext(ApplythemeActivity.class);
        assertEquals(R.drawable.theme4, background(apply.binding.rootLayout));
        // With no "Locktype" stored, the preview uses the pattern layout.
        assertEquals(View.VISIBLE, apply.binding.patternLayout.getVisibility());
        assertEquals(View.GONE, apply.binding.pinLayout.getVisibility());
        apply.binding.applyButton.performClick();
        assertEquals(3, prefs.getInt("themepos", -1));
        assertTrue(apply.isFinishing());

        // Pausing and resuming the theme list makes it show the new selection mark on position 3.
        themes.pause().resume();
        TestSupport.idle(100);
        assertEquals(View.VISIBLE, themes.get().binding.themeRecyclerView.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.icon_select).getVisibility());
        // The pattern lock for the app's own package then uses the same stored theme4 background.
        Activity lock = Robolectric.buildActivity(PatternLockActivity.class, lockIntent(PatternLockActivity.class, app.getPackageName())).setup().get();
        assertEquals(R.drawable.theme4, background(lock.findViewById(R.id.unlock_layout)));
    }

    /** The PIN screen and both other-app lock screens show the stored theme as well. */
    @Test
    public void everyLockScreenShowsStoredTheme() {
        // themepos 5 maps to theme6. "Locktype" holds the pin string resource, so the app uses the
        // PIN screen.
        prefs.edit().putInt("themepos", 5).putString("Locktype", app.getString(R.string.pin)).commit();
        // The other-app lock screens are given a real installed package with the label "Chat".
        PackageInfo other = new PackageInfo();
        other.packageName = "com.example.chat";
        other.applicationInfo = new ApplicationInfo();
        other.applicationInfo.packageName = other.packageName;
        other.applicationInfo.nonLocalizedLabel = "Chat";
        shadowOf(app.getPackageManager()).installPackage(other);

        // The PIN screen is opened with status "Fromsplash".
        PinLockActivity pin = Robolectric.buildActivity(PinLockActivity.class, lockIntent(PinLockActivity.class, app.getPackageName()).putExtra("status", "Fromsplash")).setup().get();
        assertEquals(R.drawable.theme6, background(pin.binding.rootLayout));
        Activity otherPin = Robolectric.buildActivity(OtherAppPinLockActivity.class, lockIntent(OtherAppPinLockActivity.class, other.packageName)).setup().get();
        assertEquals(R.drawable.theme6, background(otherPin.findViewById(R.id.lout_main_passcode)));
        Activity otherPattern = Robolectric.buildActivity(OtherAppPatternUnlockActivity.class, lockIntent(OtherAppPatternUnlockActivity.class, other.packageName)).setup().get();
        assertEquals(R.drawable.theme6, background(otherPattern.findViewById(R.id.unlock_layout)));
    }

    /** PIN users preview over the PIN pad; an apply whose ad fails still stores the theme, says so and closes. */
    @Test
    public void pinPreviewAndApplyWithFailedAd() {
        prefs.edit().putString("Locktype", app.getString(R.string.pin)).commit();
        // The ad settings are a JSON string under "Securefolderads" in the "NAME" preferences.
        // Here the ad is switched on with a click threshold of 1.
        app.getSharedPreferences("NAME", 0).edit().putString("Securefolderads", "{\"clickThreshold\":1,\"adStatus\":\"on\",\"adUnitId\":\"unit\"}").commit();
        ApplythemeActivity apply = Robolectric.buildActivity(ApplythemeActivity.class, new Intent().putExtra("pos", 2)).setup().get();
        assertEquals(View.VISIBLE, apply.binding.pinLayout.getVisibility());
        assertEquals(View.GONE, apply.binding.patternLayout.getVisibility());

        apply.binding.applyButton.performClick();
        // After the wait, the theme is stored, the "applied" toast is shown and the screen closes,
        // while AdHelper's request count stays at 0.
        TestSupport.idle(2000);
        assertEquals(2, prefs.getInt("themepos", -1));
        assertEquals(app.getString(R.string.applied), ShadowToast.getTextOfLatestToast());
        assertTrue(apply.isFinishing());
        assertEquals(0, AdHelper.adRequestCount);
    }

    /** Back from the preview keeps the theme applied before. */
    @Test
    public void backFromPreviewKeepsTheme() {
        prefs.edit().putInt("themepos", 1).commit();
        // The preview is opened for position 4 while 1 is applied. The default of true in
        // getBoolean means a false result shows the app stored false under "applythemes".
        ApplythemeActivity apply = Robolectric.buildActivity(ApplythemeActivity.class, new Intent().putExtra("pos", 4)).setup().get();
        apply.binding.backButton.performClick();
        assertTrue(apply.isFinishing());
        assertEquals(1, prefs.getInt("themepos", -1));
        assertFalse(prefs.getBoolean("applythemes", true));
    }

    // ---- change the launcher icon ----

    @Test
    public void iconChangeSwitchesLauncherEntry() {
        LogoChangeActivity logo = Robolectric.buildActivity(LogoChangeActivity.class).setup().get();
        // iconN maps to alias N-1, with icon1 as SplashActivity itself; here icon5 becomes
        // SplashActivityAliasfour.
        logo.findViewById(R.id.icon5).performClick();
        logo.findViewById(R.id.btnapply).performClick();

        assertEquals("Icon Changed Successfully", ShadowToast.getTextOfLatestToast());
        assertEquals(AA + "SplashActivityAliasfour", prefs.getString("icon", null));
        assertEquals(AA + "SplashActivityAliasfour", onlyLauncherEntry());
        // The main SplashActivity component is disabled, which is why only the alias remains as a
        // launcher entry.
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                app.getPackageManager().getComponentEnabledSetting(new ComponentName(app, AA + "SplashActivity")));
    }

    /** Reopened, the screen starts from the saved icon: Apply alone says so; the default can be picked back. */
    @Test
    public void iconReopenedKeepsSavedChoiceAndDefaultComesBack() {
        LogoChangeActivity logo = Robolectric.buildActivity(LogoChangeActivity.class).setup().get();
        logo.findViewById(R.id.icon2).performClick();
        logo.findViewById(R.id.btnapply).performClick();

        // The reopened screen marks icon2 again. Applying without another pick shows the "Already
        // Applied" toast, and the alias stays.
        logo = Robolectric.buildActivity(LogoChangeActivity.class).setup().get();
        assertEquals(View.VISIBLE, logo.binding.selectIcon2.getVisibility());
        logo.findViewById(R.id.btnapply).performClick();
        assertEquals("Already Applied Icon.", ShadowToast.getTextOfLatestToast());
        assertEquals(AA + "SplashActivityAliasone", onlyLauncherEntry());

        // Choosing icon1 switches back to the default SplashActivity entry.
        logo.findViewById(R.id.icon1).performClick();
        logo.findViewById(R.id.btnapply).performClick();
        assertEquals("Icon Changed Successfully", ShadowToast.getTextOfLatestToast());
        assertEquals(AA + "SplashActivity", onlyLauncherEntry());
    }

    // ---- privacy policy ----

    @Test
    public void privacyPolicyShowsConfiguredUrl() {
        // The page address comes from the "privacyPolicy" key of the same JSON setting.
        app.getSharedPreferences("NAME", 0).edit().putString("Securefolderads", "{\"privacyPolicy\":\"https://example.com/privacy\"}").commit();
        ActivityPrivacyPolicy policy = Robolectric.buildActivity(ActivityPrivacyPolicy.class).setup().get();
        assertEquals("https://example.com/privacy", shadowOf(policy.webView).getLastLoadedUrl());

        policy.findViewById(R.id.back).performClick();
        assertTrue(policy.isFinishing());
    }

    /** The loading dialog goes when the page is done, a load error is shown, links stay in the WebView. */
    @Test
    public void privacyPolicyPageEventsAndErrors() {
        ActivityPrivacyPolicy policy = Robolectric.buildActivity(ActivityPrivacyPolicy.class).setup().get();
        // The callbacks of the client are called directly, standing in for page events.
        WebViewClient client = shadowOf(policy.webView).getWebViewClient();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        client.onPageFinished(policy.webView, "https://example.com/privacy");
        assertFalse(policy.progressDialog.isShowing());

        // A load error opens a dialog whose message is the error description.
        client.onReceivedError(policy.webView, -2, "net::ERR_NAME_NOT_RESOLVED", "https://example.com/privacy");
        android.app.Dialog error = ShadowDialog.getLatestDialog();
        assertTrue(error.isShowing());
        assertEquals("net::ERR_NAME_NOT_RESOLVED", ((TextView) error.findViewById(android.R.id.message)).getText().toString());

        // Returning true means the WebView itself handles the link and loads it, instead of
        // leaving the app.
        assertTrue(client.shouldOverrideUrlLoading(policy.webView, "https://example.com/terms"));
        assertEquals("https://example.com/terms", shadowOf(policy.webView).getLastLoadedUrl());
    }

    private Intent lockIntent(Class<? extends Activity> type, String pkg) {
        // The lock screens read the locked package from "lock_package_name" and the caller from
        // "lock_from".
        return new Intent(app, type).putExtra("lock_package_name", pkg).putExtra("lock_from", "lock_from_lock_main_activity");
    }

    private static int background(View view) {
        // The resource id the background drawable was created from, compared with the theme
        // drawables.
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    /** The one launcher entry of the app, as the home screen would list it. */
    private String onlyLauncherEntry() {
        // The query is limited to this package, and exactly one entry must remain. The launch
        // intent must name the same class, so the two checks agree on the active entry.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> entries = app.getPackageManager().queryIntentActivities(main, 0);
        assertEquals(1, entries.size());
        ActivityInfo entry = entries.get(0).activityInfo;
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(entry.name, launch.getComponent().getClassName());
        return entry.name;
    }
}
