/*
 * Exercises the app after setup: splash routing, the home screen and its drawer, Back, and the
 * settings screens. Tests seed state directly through shared preferences, installed packages,
 * saved lock rows, a stored config JSON and connectivity, then start an activity, click its views
 * and assert on the next queued activity, started services, dialogs, alarms, files and preference
 * values. setUp points the AppSettings singleton at this test's application and default
 * preferences before anything reads them. The locale captured at construction is restored after
 * each test, because the settings language change sets the JVM default. Helper methods build these
 * fixtures and translate digits and cell numbers into views and pattern cells.
 */
package com.zennolix.fingerprintlock.secureapp.vault;

import static com.zennolix.fingerprintlock.secureapp.vault.TestSupport.idle;
import static com.zennolix.fingerprintlock.secureapp.vault.TestSupport.nextScreen;
import static com.zennolix.fingerprintlock.secureapp.vault.TestSupport.openNext;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.zennolix.fingerprintlock.secureapp.vault.activities.Ads_class.ActivityPrivacyPolicy;
import com.zennolix.fingerprintlock.secureapp.vault.activities.AllActivities.ChangePasswordActivity;
import com.zennolix.fingerprintlock.secureapp.vault.activities.AllActivities.IntruderActivity;
import com.zennolix.fingerprintlock.secureapp.vault.activities.AllActivities.LogoChangeActivity;
import com.zennolix.fingerprintlock.secureapp.vault.activities.AllActivities.MainActivity;
import com.zennolix.fingerprintlock.secureapp.vault.activities.AllActivities.PatternLockActivity;
import com.zennolix.fingerprintlock.secureapp.vault.activities.AllActivities.PinLockActivity;
import com.zennolix.fingerprintlock.secureapp.vault.activities.AllActivities.SecurityQueActivity;
import com.zennolix.fingerprintlock.secureapp.vault.activities.AllActivities.SettingActivity;
import com.zennolix.fingerprintlock.secureapp.vault.activities.AllActivities.SplashActivity;
import com.zennolix.fingerprintlock.secureapp.vault.activities.AllActivities.StartActivity;
import com.zennolix.fingerprintlock.secureapp.vault.activities.AllActivities.Type_Lock_Activity;
import com.zennolix.fingerprintlock.secureapp.vault.activities.Language.FirstSelect_Language;
import com.zennolix.fingerprintlock.secureapp.vault.activities.Language.SettingLanguageActivity;
import com.zennolix.fingerprintlock.secureapp.vault.activities.Theme.ThemsActivity;
import com.zennolix.fingerprintlock.secureapp.vault.activities.Vault.VAULTPHOTOVIDEO.vault_TempVaultActivity;
import com.zennolix.fingerprintlock.secureapp.vault.model.CommLockInfo;
import com.zennolix.fingerprintlock.secureapp.vault.services.LockService;
import com.zennolix.fingerprintlock.secureapp.vault.widget.LockPatternView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import ads.RateDialog;
import app.lock.AppSettings;
import app.lock.GestureStorage;
import config.AdConfigManager;
import database.IntruderDbHelper;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeAndSettingsTest {

    /**
     * Set in setUp. Tests that use it through helper methods rely on that order.
     */
    private Application app;
    private SharedPreferences prefs;
    /**
     * Captured when JUnit builds the test instance, before any test can change the default, so
     * restoreLocale puts back the original locale.
     */
    private final Locale locale = Locale.getDefault();

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // AppSettings is a process-wide singleton; each test has a new application
        AppSettings.getInstance().context = app;
        AppSettings.getInstance().prefs = prefs = PreferenceManager.getDefaultSharedPreferences(app);
    }

    @After
    public void restoreLocale() {
        // settingsLanguageChangesLocale moves the JVM default to French, and without this every
        // later test in the JVM would run in French.
        Locale.setDefault(locale);
    }

    private void setUpDone(String lockType) {
        // These three flags describe a finished setup with the given lock type. commit() makes
        // them visible before the next activity starts.
        prefs.edit().putBoolean("is_lock", true).putString("Locktype", lockType).putBoolean("app_lock_state", true).commit();
    }

    private void offline() {
        // A null active network makes the device look offline to code that asks
        // ConnectivityManager.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    /** Starts the launcher and lets the splash run; returns the services it started. */
    private List<String> runSplash() {
        // The launcher intent makes the splash start exactly as it would from the home screen.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Robolectric.buildActivity(SplashActivity.class, launch).setup();
        // idle(12000) gives the splash enough time to reach its routing, including the offline
        // wait.
        idle(12000);
        List<String> services = new ArrayList<>();
        // This drains every queued service start until null, so a later getNextStartedService call
        // only sees starts made after this run. Short class names begin with a dot inside the app
        // package; ads.BackgroundTimerService lies outside it.
        for (Intent s; (s = shadowOf(app).getNextStartedService()) != null; ) {
            services.add(s.getComponent().getShortClassName());
        }
        return services;
    }

    /** Installs an app and stores its row as LoadAppListService would, locked or not. */
    private void app(String pkg, boolean locked) {
        // The package is registered with the shadow package manager so the home screen can resolve
        // it.
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        info.applicationInfo.name = pkg;
        shadowOf(app.getPackageManager()).installPackage(info);
        // The lock row is saved alongside, and isLocked decides whether home counts the app.
        CommLockInfo row = new CommLockInfo();
        row.packageName = pkg;
        row.appName = pkg;
        row.isLocked = locked;
        row.save();
    }

    /** Opens home with every permission granted and waits for its app list. */
    private StartActivity home() throws InterruptedException {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        ShadowSettings.setCanDrawOverlays(true);
        // The static flag is cleared so each home() call loads the list again instead of reusing
        // an earlier test's result.
        StartActivity.lockedAppsLoaded = false;
        StartActivity home = Robolectric.buildActivity(StartActivity.class).setup().get();
        // Fifty rounds of sleep(20) plus idle(20) give the background loader real time and then
        // run what it posted back.
        for (int i = 0; i < 50; i++) {   // the list loads on a background thread
            Thread.sleep(20);
            idle(20);
        }
        return home;
    }

    /** Stores the ad/remote config as the splash saves it (JSON of the config fields). */
    private void config(String json) {
        // putString replaces the whole JSON, so each call drops any field not repeated in it.
        app.getSharedPreferences("NAME", Context.MODE_PRIVATE).edit().putString("Securefolderads", json).commit();
    }

    /**
     * The array is indexed by digit value, so typePin maps the character '7' to lout_num7 through
     * '7' - '0' = 7.
     */
    private static final int[] DIGITS = {R.id.lout_num0, R.id.lout_num1, R.id.lout_num2, R.id.lout_num3, R.id.lout_num4,
            R.id.lout_num5, R.id.lout_num6, R.id.lout_num7, R.id.lout_num8, R.id.lout_num9};

    /**
     * Each digit becomes one click. A non-digit character would index outside DIGITS.
     */
    private static void typePin(ChangePasswordActivity screen, String pin) {
        for (char c : pin.toCharArray()) {
            screen.findViewById(DIGITS[c - '0']).performClick();
        }
    }

    /**
     * Cell numbers run row by row over a 3 by 3 grid, for example 5 becomes PatternCell.of(1, 2).
     */
    private static List<LockPatternView.PatternCell> cells(int... cells) {
        List<LockPatternView.PatternCell> list = new ArrayList<>();
        for (int c : cells) {
            list.add(LockPatternView.PatternCell.of(c / 3, c % 3));
        }
        return list;
    }

    /** The language row whose label a user reads as this language. */
    private static View languageRow(SettingLanguageActivity screen, String label) {
        // All the language rows are taken to be siblings of rlHindi. Every child of that parent
        // must be a ViewGroup with a TextView at index 1.
        ViewGroup rows = (ViewGroup) screen.binding.rlHindi.getParent();
        for (int i = 0; i < rows.getChildCount(); i++) {
            ViewGroup row = (ViewGroup) rows.getChildAt(i);
            if (label.equals(((TextView) row.getChildAt(1)).getText().toString())) {
                return row;
            }
        }
        throw new AssertionError("no row " + label);
    }

    /** Set up with a PIN, online: the splash opens the PIN lock for the app itself. */
    @Test
    public void startUpOpensLockScreen() {
        setUpDone(app.getString(R.string.pin));
        // containsAll ignores order and any extra services the splash started.
        assertTrue(runSplash().containsAll(Arrays.asList(".activities.NewAppinstall.AppInstallService",
                ".services.LoadAppListService", ".services.LockService", "ads.BackgroundTimerService")));
        // The PIN lock opens for the app's own package with status "Fromsplash".
        Intent next = nextScreen(PinLockActivity.class);
        assertEquals(app.getPackageName(), next.getStringExtra("lock_package_name"));
        assertEquals("Fromsplash", next.getStringExtra("status"));
        File downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        assertTrue(new File(downloads, ".ChatSecure").isDirectory());
        assertTrue(new File(downloads, ".Vaultdata").isDirectory());
        // The last myintruder row must hold the .ChatSecure path. moveToLast returns false on an
        // empty table, so a missing row fails here.
        Cursor rows = new IntruderDbHelper(app).getReadableDatabase().rawQuery("SELECT imagepath FROM myintruder", null);
        assertTrue(rows.moveToLast());
        assertEquals(new File(downloads, ".ChatSecure").getAbsolutePath(), rows.getString(0));
        rows.close();
    }

    /** Offline the splash waits and goes on by what is stored: lock screen, language screen, lock type screen. */
    @Test
    public void startUpOfflineRoutesByState() {
        offline();
        setUpDone("Pattern");
        // The first run has the app lock on, so LockService is among the started services.
        assertTrue(runSplash().contains(".services.LockService"));
        nextScreen(PatternLockActivity.class);
        // After clearing preferences app_lock_state is absent, so the second run does not start
        // LockService and goes to the language screen.
        prefs.edit().clear().commit();
        assertFalse(runSplash().contains(".services.LockService"));   // app lock off
        nextScreen(FirstSelect_Language.class);
        // Once the language is marked chosen, the third run goes on to the lock type screen.
        AdConfigManager.setLanguageSelected(app, true);
        runSplash();
        nextScreen(Type_Lock_Activity.class);
    }

    /** Home counts the protected apps, shows four icons and opens each tile's screen. */
    @Test
    public void homeShowsProtectedAppsAndOpensTiles() throws Exception {
        // Five locked apps and one unlocked app make the count 5, so only locked rows are counted.
        for (int i = 1; i <= 5; i++) {
            app("com.example.locked" + i, true);
        }
        app("com.example.open", false);
        StartActivity home = home();
        assertEquals("5 ", ((TextView) home.findViewById(R.id.lock_number)).getText().toString());
        // Five locked apps give four icons and visible dots: the strip holds at most four.
        assertEquals(4, ((LinearLayout) home.findViewById(R.id.linearll)).getChildCount());
        assertEquals(View.VISIBLE, home.findViewById(R.id.dotLL).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.go_protect).getVisibility());
        // Each tile click is checked against the next queued activity. nextScreen takes it off the
        // queue before the next click.
        home.findViewById(R.id.applock).performClick();
        nextScreen(MainActivity.class);
        home.findViewById(R.id.btn_intruder).performClick();
        nextScreen(IntruderActivity.class);
        home.findViewById(R.id.theme).performClick();
        nextScreen(ThemsActivity.class);
        home.findViewById(R.id.vault).performClick();
        nextScreen(vault_TempVaultActivity.class);
    }

    /** Home with no protected app shows the protect prompt; with up to four, their icons without dots. */
    @Test
    public void homeCountRules() throws Exception {
        StartActivity home = home();
        // With none locked the count reads "0" without the trailing space that "3 " has below, and
        // the protect prompt shows. Both strings are asserted exactly.
        assertEquals("0", ((TextView) home.findViewById(R.id.lock_number)).getText().toString());
        assertEquals(View.VISIBLE, home.findViewById(R.id.go_protect).getVisibility());
        for (int i = 1; i <= 3; i++) {
            app("com.example.locked" + i, true);
        }
        // home() is called again so the new rows are loaded.
        home = home();
        assertEquals("3 ", ((TextView) home.findViewById(R.id.lock_number)).getText().toString());
        // Three locked apps give three icons and hidden dots, under the four-icon limit.
        assertEquals(3, ((LinearLayout) home.findViewById(R.id.linearll)).getChildCount());
        assertEquals(View.GONE, home.findViewById(R.id.dotLL).getVisibility());
    }

    /** The drawer: share sends the store link, rate rates (the review fails), the others open screens. */
    @Test
    public void drawerEntries() throws Exception {
        // guideEnabled "true" in the stored config is what makes the rate row visible, which is
        // asserted below.
        config("{\"guideEnabled\":\"true\"}");
        StartActivity home = home();
        DrawerLayout drawer = home.binding.drawerLayout;
        // The menu click only starts the slide, so computeScroll is pumped by hand before
        // isDrawerOpen can be true.
        home.findViewById(R.id.ic_menu).performClick();
        for (int i = 0; i < 20; i++) {   // the drawer slides on draw passes, which Robolectric doesn't run
            drawer.computeScroll();
            idle(20);
        }
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));

        home.findViewById(R.id.sharell).performClick();
        // Share sends a chooser wrapping the real intent, so the text and subject are read from
        // EXTRA_INTENT.
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("https://play.google.com/store/apps/details?id=" + app.getPackageName()));
        assertEquals(app.getString(R.string.app_name), share.getStringExtra(Intent.EXTRA_SUBJECT));

        assertEquals(View.VISIBLE, home.findViewById(R.id.ratell).getVisibility());
        home.findViewById(R.id.ratell).performClick();
        Dialog rate = ShadowDialog.getLatestDialog();
        assertTrue(rate instanceof RateDialog && rate.isShowing());
        // Five stars then submit. After idle(1000) the dialog is gone and IS_GUIDE in the "rate"
        // file is true.
        rate.findViewById(R.id.image_view_star_5).performClick();
        rate.findViewById(R.id.text_view_submit).performClick();
        idle(1000);
        assertFalse(rate.isShowing());
        assertTrue(app.getSharedPreferences("rate", 0).getBoolean("IS_GUIDE", false));

        home.findViewById(R.id.privacyll).performClick();
        nextScreen(ActivityPrivacyPolicy.class);
        home.findViewById(R.id.vaultll).performClick();
        nextScreen(vault_TempVaultActivity.class);
        home.findViewById(R.id.settingll).performClick();
        nextScreen(SettingActivity.class);
        // Opening settings from the drawer also finishes home.
        assertTrue(home.isFinishing());
    }

    /** Back: with rating on, the rate dialog comes first, then the app leaves; or the exit sheet. */
    @Test
    public void backRatesOrLeaves() throws Exception {
        config("{\"guideEnabled\":\"true\"}");
        StartActivity home = home();
        // With rating on, the first Back only shows the rate dialog and keeps home open. The
        // second Back finishes it.
        home.onBackPressed();
        assertTrue(ShadowDialog.getLatestDialog() instanceof RateDialog);
        assertFalse(home.isFinishing());
        home.onBackPressed();
        assertTrue(home.isFinishing());

        // This config replaces the previous one, so guideEnabled no longer applies and Back shows
        // the exit bottom sheet instead.
        config("{\"adStatus\":\"on\",\"exitAdEnabled\":\"true\"}");
        home = home();
        home.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit instanceof BottomSheetDialog && exit.isShowing());
        assertFalse(home.isFinishing());
        exit.findViewById(R.id.dismiss).performClick();
        assertTrue(home.isFinishing());

        // Offline, the stored ad config is not acted on, and Back finishes home at once.
        offline();
        home = home();
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    /** The settings switches store their flags; app lock on/off starts the service and arms or cancels its alarm. */
    @Test
    public void settingsSwitchesStore() {
        // A stored lock type lets the settings screen build its rows. The value is the literal
        // "Pattern".
        prefs.edit().putString("Locktype", "Pattern").commit();
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        // Turning app lock on sets app_lock_state, starts LockService and schedules exactly one
        // alarm. Turning it off cancels it, leaving zero.
        settings.findViewById(R.id.checkbox_app_lock_on_off).performClick();
        assertTrue(prefs.getBoolean("app_lock_state", false));
        assertEquals(LockService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        assertEquals(1, shadowOf(alarms).getScheduledAlarms().size());
        settings.findViewById(R.id.checkbox_app_lock_on_off).performClick();
        // Each getBoolean default is the opposite of the expected value, so an unwritten key fails
        // the assertion instead of passing.
        assertFalse(prefs.getBoolean("app_lock_state", true));
        assertEquals(0, shadowOf(alarms).getScheduledAlarms().size());
        settings.findViewById(R.id.vibration_onoff).performClick();
        assertTrue(prefs.getBoolean("pattern_vibration", false));
        settings.findViewById(R.id.lock_newappp).performClick();
        assertFalse(prefs.getBoolean("lock_newapp", true));
        settings.findViewById(R.id.draw_path).performClick();
        assertTrue(prefs.getBoolean("draw_path", false));
        settings.findViewById(R.id.intruder_button).performClick();
        assertFalse(prefs.getBoolean("Intruder", true));
        // A second click flips Intruder back, so the switch is checked both ways.
        settings.findViewById(R.id.intruder_button).performClick();
        assertTrue(prefs.getBoolean("Intruder", false));
    }

    /** Settings rows: each opens its screen with what the code passes; back goes home. */
    @Test
    public void settingsRowsOpenScreens() {
        prefs.edit().putString("Locktype", "Pattern").commit();
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.change_password_row).performClick();
        // The change row passes the current lock type as the "class" extra.
        assertEquals("Pattern", nextScreen(ChangePasswordActivity.class).getStringExtra("class"));
        settings.findViewById(R.id.security_question_row).performClick();
        // The question screen opened from settings uses the etAnswer and ivNext ids, not the
        // binding fields used in first setup.
        SecurityQueActivity question = openNext(SecurityQueActivity.class);   // settings mode: extra class=setting
        ((EditText) question.findViewById(R.id.etAnswer)).setText("Rex");
        question.findViewById(R.id.ivNext).performClick();
        idle(1000);
        assertEquals("Rex", prefs.getString("security_answer", ""));
        nextScreen(StartActivity.class);
        settings.findViewById(R.id.logo_row).performClick();
        nextScreen(LogoChangeActivity.class);
        // Back on settings opens home and finishes settings, so a new SettingActivity is built
        // before the language row is clicked.
        settings.findViewById(R.id.back).performClick();
        nextScreen(StartActivity.class);
        assertTrue(settings.isFinishing());
        settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.language_row).performClick();
        nextScreen(SettingLanguageActivity.class);
        assertTrue(settings.isFinishing());
    }

    /** Change PIN/pattern: the new one entered twice replaces the old; a PIN mismatch keeps the old. */
    @Test
    public void changePasswordReplacesOld() {
        // The old pattern 0-3-6-7 is written directly through GestureStorage, so matchesPattern
        // can check it is replaced.
        GestureStorage storage = new GestureStorage(app);
        storage.savePattern(cells(0, 3, 6, 7));
        // "Finalpin" is seeded as "1111" so the PIN mismatch later can be seen to leave it
        // unchanged.
        prefs.edit().putString("Locktype", "Pattern").putString("Finalpin", "1111").commit();
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.change_password_row).performClick();
        ChangePasswordActivity change = openNext(ChangePasswordActivity.class);
        LockPatternView view = change.findViewById(R.id.lock_pattern_view);
        // The new pattern drawn twice replaces the old one, and Locktype stays "Pattern".
        TestSupport.drawPattern(view, 0, 1, 2, 5);
        TestSupport.drawPattern(view, 0, 1, 2, 5);
        nextScreen(StartActivity.class);
        assertTrue(storage.matchesPattern(cells(0, 1, 2, 5)));
        assertFalse(storage.matchesPattern(cells(0, 3, 6, 7)));
        assertEquals("Pattern", prefs.getString("Locktype", ""));

        settings.findViewById(R.id.type_header).performClick();
        // The type header reveals the other type's option, which opens the change screen in PIN
        // mode.
        settings.findViewById(R.id.change_type_option).performClick();   // the other type: PIN
        change = openNext(ChangePasswordActivity.class);
        typePin(change, "2580");
        // "2581" differs from "2580", so "Finalpin" keeps "1111". Entering "2580" again then
        // stores it and sets Locktype to the localized PIN string.
        typePin(change, "2581");
        assertEquals("1111", prefs.getString("Finalpin", ""));
        typePin(change, "2580");
        nextScreen(StartActivity.class);
        assertEquals("2580", prefs.getString("Finalpin", ""));
        assertEquals(app.getString(R.string.pin), prefs.getString("Locktype", ""));
    }

    /** The language picked in settings is stored under "lan" and the app's configuration follows it. */
    @Test
    public void settingsLanguageChangesLocale() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.language_row).performClick();
        SettingLanguageActivity language = openNext(SettingLanguageActivity.class);
        // The row is matched by its visible text, so the label-to-code mapping is tested and not
        // only the click.
        languageRow(language, "French").performClick();
        language.findViewById(R.id.iv_done).performClick();
        assertEquals("fr", app.getSharedPreferences("NAME", 0).getString("lan", ""));
        assertTrue(language.isFinishing());
        // A new SettingActivity instance started after the change carries the French
        // configuration.
        settings = openNext(SettingActivity.class);
        assertEquals("fr", settings.getResources().getConfiguration().getLocales().get(0).getLanguage());
        // The JVM default locale also changes to French. restoreLocale undoes this after the test.
        assertEquals("fr", Locale.getDefault().getLanguage());
    }
}
