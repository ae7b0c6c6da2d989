/*
 * Robolectric tests that drive the first-run app picker, the tabbed app list and the permission
 * sheet through their views, checking lock state through AppLockManager. Before each test, six
 * launchable packages go into the shadow package manager and LoadAppListService is run to
 * completion, so each screen reads a full app list. AppSettings and the FirstAppListAdapter count
 * are process-wide statics, so they are reset here every time. Most steps go through helpers:
 * until polls a condition while idling, tick clicks a row's box or switch and idles, and names
 * reads the labels of the rows laid out. guideAfterDelay drains what a screen started, then waits
 * out the delay before the guide screen appears.
 */
package com.zennolix.fingerprintlock.secureapp.vault;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Process;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zennolix.fingerprintlock.secureapp.vault.activities.AllActivities.FirstAppListActivity;
import com.zennolix.fingerprintlock.secureapp.vault.activities.AllActivities.MainActivity;
import com.zennolix.fingerprintlock.secureapp.vault.activities.AllActivities.SettingPermissionActivity;
import com.zennolix.fingerprintlock.secureapp.vault.activities.AllActivities.StartActivity;
import com.zennolix.fingerprintlock.secureapp.vault.model.CommLockInfo;
import com.zennolix.fingerprintlock.secureapp.vault.services.LoadAppListService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.crud.DataSupport;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.intruder.ui.FirstAppListAdapter;
import app.lock.AppSettings;
import lock.AppLockManager;

/** Picking apps to lock on first run, the app list tabs, the permission sheet. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppListTest {

    /**
     * A new Robolectric application for each test; install, setUsageAccess and the package checks
     * all use it.
     */
    private Application app;

    /** The device's launchable apps; LoadAppListService (started by the splash) stores them. */
    @Before
    public void installApps() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // AppSettings is a process-wide singleton; each test has a new application
        AppSettings.getInstance().context = app;
        // The tests read the "perm" flag through these default preferences, so the app and the
        // tests must share them.
        AppSettings.getInstance().prefs = PreferenceManager.getDefaultSharedPreferences(app);
        // The category and flags of each package decide where it is listed: the social app shows
        // under Social, the game under Games, the audio app under Player, the image app under
        // Photos, and the FLAG_SYSTEM package under System.
        install("com.whatsapp", "WhatsApp", ApplicationInfo.CATEGORY_SOCIAL, 0);
        install("com.android.settings", "Settings", ApplicationInfo.CATEGORY_UNDEFINED, ApplicationInfo.FLAG_SYSTEM);
        install("com.king.candy", "Candy Saga", ApplicationInfo.CATEGORY_GAME, 0);
        install("com.music", "Music", ApplicationInfo.CATEGORY_AUDIO, 0);
        install("com.gallery", "Gallery", ApplicationInfo.CATEGORY_IMAGE, 0);
        // A VIEW filter for the "upi" scheme; the package that gets it is the only one listed
        // under Payment.
        IntentFilter upi = new IntentFilter(Intent.ACTION_VIEW);
        upi.addCategory(Intent.CATEGORY_DEFAULT);
        upi.addDataScheme("upi");
        // install hands back the shadow package manager, so the extra filter is added to the same
        // Main component that got the launcher filter.
        install("com.paynow", "PayNow", ApplicationInfo.CATEGORY_UNDEFINED, 0).addIntentFilterForActivity(new ComponentName("com.paynow", "com.paynow.Main"), upi);
        // This must run after every install, because the screens list what the service stored and
        // not what the package manager holds.
        runLoadAppListService();
        // the first-run count lives in statics of this process
        FirstAppListAdapter.lockCount = 0;
        // The lock count and the set of picked apps are statics; without clearing them, ticks from
        // an earlier test would raise the "Lock(n)" count.
        FirstAppListAdapter.lockedApps.clear();
    }

    /** The first-run list shows the apps by section; ticks protect them and count on the lock button. */
    @Test
    public void pickAppsToLockOnFirstRun() throws Exception {
        // openFirstAppList returns only after the progress bar is gone, so the sections are
        // filled.
        FirstAppListActivity screen = openFirstAppList();
        ViewGroup sections = screen.findViewById(R.id.Rl_main);
        // Each entry is a section header followed by the rows it shows. General leaves out the
        // system-flagged Settings, and the names in every section come in alphabetical order.
        assertEquals(Arrays.asList("Hot [Gallery, PayNow, WhatsApp]", "Social [WhatsApp]", "System [Settings]",
                "Games [Candy Saga]", "General [Candy Saga, Gallery, Music, PayNow, WhatsApp]"), sectionTexts(sections));
        // a cell of the 3-column grid, 320 dp wide: its whole name on one or two lines, and its box
        CheckBox candy = box(section(sections, 3), "Candy Saga");
        TextView candyName = ((View) candy.getParent()).findViewById(R.id.appnm);
        // The cell must have a width, which needs native graphics. Its name must fit on at most
        // two lines, and the last line must have no ellipsis, so the whole name is shown.
        assertTrue(candy.getWidth() > 0 && candyName.getLineCount() <= 2 && candyName.getLayout().getEllipsisCount(candyName.getLineCount() - 1) == 0);

        // Section 0 is Hot and section 3 is Games. Two ticks in two different sections make the
        // lock button read Lock(2), and both packages become locked.
        tick(section(sections, 0), "WhatsApp");
        tick(section(sections, 3), "Candy Saga");
        assertEquals("Lock(2)", screen.binding.lockText.getText().toString());
        assertTrue(AppLockManager.isPackageLocked("com.whatsapp") && AppLockManager.isPackageLocked("com.king.candy"));
        assertFalse(AppLockManager.isPackageLocked("com.music"));

        // "CANDY" matches "Candy Saga", so the search ignores case. The results go into Rl_main2
        // inside sv2, and they appear only after a delay, hence until.
        screen.binding.editSearch.setText("CANDY");
        until(() -> screen.binding.sv2.getVisibility() == View.VISIBLE);
        assertEquals(Arrays.asList("Candy Saga"), names(section(screen.findViewById(R.id.Rl_main2), 0)));
        // A query that matches nothing brings up the no-result text and leaves the grids empty.
        screen.binding.editSearch.setText("zzz");
        until(() -> screen.binding.noResultText.getVisibility() == View.VISIBLE);
        // Cancel goes back to the section view sv1 and hides the no-result text again.
        screen.binding.btnCancel.performClick();
        assertEquals(View.VISIBLE, screen.binding.sv1.getVisibility());
        assertEquals(View.GONE, screen.binding.noResultText.getVisibility());

        // The lock button moves on to StartActivity and finishes the picker.
        screen.binding.lockText.performClick();
        TestSupport.nextScreen(StartActivity.class);
        assertTrue(screen.isFinishing());
    }

    /** Each tab of the app list lists its apps; on protects, off unprotects, Locked follows. */
    @Test
    public void lockAndUnlockInAppListTabs() throws Exception {
        // Tapping applock on the start screen is how MainActivity is reached in this test; the
        // later tests build it directly.
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        start.findViewById(R.id.applock).performClick();
        MainActivity screen = TestSupport.openNext(MainActivity.class);
        until(() -> screen.progressBar.getVisibility() == View.GONE);
        List<String> tabs = new ArrayList<>();
        // Each tab has to be selected by showTab before its fragment view exists and its rows can
        // be read.
        for (int t = 0; t < screen.tabLayout.getTabCount(); t++) {
            tabs.add(screen.tabLayout.getTabAt(t).getText() + " " + names(showTab(screen, t)));
        }
        // Locked starts out empty, and All includes the system app. The order of the tabs and the
        // order of the rows within each tab are both fixed.
        assertEquals(Arrays.asList("Locked []", "All [Candy Saga, Gallery, Music, PayNow, Settings, WhatsApp]",
                "Hot [Gallery, PayNow, WhatsApp]", "Social [WhatsApp]", "System [Settings]", "Payment [PayNow]",
                "Player [Music]", "Photos [Gallery]", "Games [Candy Saga]"), tabs);

        // A switch in All (tab 1) locks the app, and the Locked tab (tab 0) then lists it.
        // Switching it off from the Locked tab unlocks it.
        tick(showTab(screen, 1), "WhatsApp");
        assertTrue(AppLockManager.isPackageLocked("com.whatsapp"));
        assertEquals(Arrays.asList("WhatsApp"), names(showTab(screen, 0)));
        tick(showTab(screen, 0), "WhatsApp");
        assertFalse(AppLockManager.isPackageLocked("com.whatsapp"));
        // All is selected again before Locked is read, so Locked is read freshly after the unlock
        // and shows nothing.
        showTab(screen, 1);
        assertEquals(Arrays.asList(), names(showTab(screen, 0)));

        // searchEdit is a static field of MainActivity. Its results fill searchRecyclerView, not
        // the tabs.
        MainActivity.searchEdit.setText("gal");
        until(() -> screen.searchRecyclerView.getChildCount() == 1);
        assertEquals(Arrays.asList("Gallery"), names(screen.searchRecyclerView));
        MainActivity.searchEdit.setText("zzz");
        until(() -> screen.noDataView.getVisibility() == View.VISIBLE);
        // Cancel swaps in a new fragment list. Keeping the old reference lets until wait for that
        // swap by identity, not by contents.
        List<Fragment> shown = screen.tabFragments;
        screen.cancelButton.performClick();   // the tabs load again
        until(() -> screen.tabFragments != shown);
        assertEquals(View.VISIBLE, screen.allAppsLayout.getVisibility());
        assertEquals(View.GONE, screen.noDataView.getVisibility());
    }

    /** The permission sheet opens the settings screens and the guide, and shows each grant. */
    @Test
    public void grantPermissionsFromTheSheet() throws Exception {
        // Overlay and usage access are both refused, and "perm" is unset, so the picker asks for
        // everything at once.
        deviceWithoutGrants();
        FirstAppListActivity screen = openFirstAppList();
        ShadowActivity shadow = shadowOf(screen);
        // camera with the media permissions in one request, and the all-files screen while "perm" is unset
        assertEquals(Arrays.asList("android.settings.MANAGE_ALL_FILES_ACCESS_PERMISSION 200", "[android.permission.CAMERA, android.permission.READ_MEDIA_IMAGES, android.permission.READ_MEDIA_VIDEO] 101"), startedForResult(shadow));
        // Returning from the all-files screen, even cancelled, sets "perm" to true.
        shadow.receiveResult(new Intent("android.settings.MANAGE_ALL_FILES_ACCESS_PERMISSION"), Activity.RESULT_CANCELED, null);
        assertTrue(AppSettings.getInstance().prefs.getBoolean("perm", false));

        // The permission sheet is up, and its first switch shows the off image because the overlay
        // grant is missing.
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        assertEquals(R.drawable.off_button, image(sheet, R.id.switch_1));
        sheet.findViewById(R.id.switch_1).performClick();
        // The overlay settings screen is opened for this package only, through a "package:" data
        // URI.
        assertEquals("package:" + app.getPackageName(), shadow.getNextStartedActivity().getDataString());
        // Request code 222 ties the guide to the overlay step. The overlay grant is given before
        // the result arrives, so the switch redraws with the on image.
        Intent guide = guideAfterDelay(shadow, 222);
        ShadowSettings.setCanDrawOverlays(true);
        shadow.receiveResult(guide, Activity.RESULT_CANCELED, null);
        assertEquals(R.drawable.on_button, image(sheet, R.id.switch_1));

        // The second switch opens the usage-access screen, and its guide comes back under request
        // code 1.
        sheet.findViewById(R.id.switch_2).performClick();
        assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, shadow.getNextStartedActivity().getAction());
        guide = guideAfterDelay(shadow, 1);
        // The guide screen, built from the same intent, finishes when "Got it" is tapped.
        SettingPermissionActivity guideScreen = Robolectric.buildActivity(SettingPermissionActivity.class, guide).setup().get();
        guideScreen.findViewById(R.id.txtGotit).performClick();
        assertTrue(guideScreen.isFinishing());
        // Once usage access is granted, both grants are present and the returning result closes
        // the sheet.
        setUsageAccess(AppOpsManager.MODE_ALLOWED);
        shadow.receiveResult(guide, Activity.RESULT_CANCELED, null);
        assertFalse(sheet.isShowing());
    }

    /** One app in several sections: its tick shows in all of them, and the count counts apps. */
    @Test
    public void firstRunSectionsAndSearchShareTicksAndCount() throws Exception {
        FirstAppListActivity screen = openFirstAppList();
        ViewGroup sections = screen.findViewById(R.id.Rl_main);
        // Hot (0) and General (4) both list the social app. A tick in one section shows in the
        // other, and unticking it in the second section undoes the first.
        tick(section(sections, 0), "WhatsApp");
        assertTrue(box(section(sections, 4), "WhatsApp").isChecked());
        tick(section(sections, 4), "WhatsApp");
        assertFalse(box(section(sections, 0), "WhatsApp").isChecked());
        assertFalse(AppLockManager.isPackageLocked("com.whatsapp"));
        // The count goes back to zero, and with a count of zero the lock button is hidden.
        assertEquals(View.GONE, screen.binding.lockText.getVisibility());

        screen.binding.editSearch.setText("music");
        until(() -> screen.binding.sv2.getVisibility() == View.VISIBLE);
        // The result rows need a moment to bind before their box can be clicked.
        TestSupport.idle(100);
        tick(section(screen.findViewById(R.id.Rl_main2), 0), "Music");
        // Clearing the query brings back the sections, and the tick made in the search grid shows
        // on the Music row in General.
        screen.binding.editSearch.setText("");
        TestSupport.idle(100);
        assertTrue(box(section(sections, 4), "Music").isChecked());
        tick(section(sections, 4), "Music");
        assertEquals(View.GONE, screen.binding.lockText.getVisibility());
        assertFalse(AppLockManager.isPackageLocked("com.music"));
    }

    /** A switch flipped in the search results shows in the tabs once the search is cleared. */
    @Test
    public void lockedTabFollowsSwitchInSearchResults() throws Exception {
        // Building MainActivity directly skips the start screen; the loading still has to finish
        // before searching.
        MainActivity screen = Robolectric.buildActivity(MainActivity.class).setup().get();
        until(() -> screen.progressBar.getVisibility() == View.GONE);
        MainActivity.searchEdit.setText("music");
        until(() -> screen.searchRecyclerView.getChildCount() == 1);
        tick(screen.searchRecyclerView, "Music");
        List<Fragment> shown = screen.tabFragments;
        // An empty query reloads the tabs. The wait covers both the new fragment list and a
        // created view for tab 0, because showTab reads that view.
        MainActivity.searchEdit.setText("");   // the tabs load again
        until(() -> screen.tabFragments != shown && screen.tabFragments.get(0).getView() != null);
        assertEquals(Arrays.asList("Music"), names(showTab(screen, 0)));
        assertTrue(box(showTab(screen, 1), "Music").isChecked());
    }

    /** The splash's reload keeps the lock flags and adds no rows; an uninstalled app drops out of the lists. */
    @Test
    public void reloadKeepsLocksAndUninstalledAppsDropOut() throws Exception {
        // Gallery is locked before a second run of the service, so this checks that a reload keeps
        // the lock.
        new AppLockManager(app).setAppLocked("com.gallery", true);
        runLoadAppListService();
        // Six rows for six packages: the second run added none.
        assertEquals(6, DataSupport.findAll(CommLockInfo.class).size());
        assertTrue(AppLockManager.isPackageLocked("com.gallery"));
        // The package is removed only after the stored list was built. Even so, both the Locked
        // tab and All leave it out.
        shadowOf(app.getPackageManager()).deletePackage("com.gallery");
        MainActivity screen = Robolectric.buildActivity(MainActivity.class).setup().get();
        until(() -> screen.progressBar.getVisibility() == View.GONE);
        assertEquals(Arrays.asList(), names(showTab(screen, 0)));
        assertEquals(Arrays.asList("Candy Saga", "Music", "PayNow", "Settings", "WhatsApp"), names(showTab(screen, 1)));
    }

    /** Home's sheet: one step per tap; back from settings without the grant keeps the sheet; none when all granted. */
    @Test
    public void permissionSheetOnHomeScreen() throws Exception {
        deviceWithoutGrants();
        // With "perm" already set, the all-files screen is skipped and only the camera is
        // requested.
        AppSettings.getInstance().prefs.edit().putBoolean("perm", true).commit();
        StartActivity screen = Robolectric.buildActivity(StartActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(screen);
        // "perm" set: camera only, no all-files screen
        assertEquals(Arrays.asList("[android.permission.CAMERA] 101"), startedForResult(shadow));
        Dialog sheet = ShadowDialog.getLatestDialog();
        // go_set goes one step per tap. The first tap opens the overlay screen, whose guide uses
        // code 222. A return without the grant leaves switch 1 off.
        sheet.findViewById(R.id.go_set).performClick();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadow.getNextStartedActivity().getAction());
        shadow.receiveResult(guideAfterDelay(shadow, 222), Activity.RESULT_CANCELED, null);
        assertEquals(R.drawable.off_button, image(sheet, R.id.switch_1));

        ShadowSettings.setCanDrawOverlays(true);
        // With the overlay granted, the next tap moves on to usage access (code 1). A return
        // without that grant shows a toast and keeps the sheet open.
        sheet.findViewById(R.id.go_set).performClick();
        assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, shadow.getNextStartedActivity().getAction());
        shadow.receiveResult(guideAfterDelay(shadow, 1), Activity.RESULT_CANCELED, null);
        assertEquals("Permission denied", ShadowToast.getTextOfLatestToast());
        assertTrue(sheet.isShowing());

        setUsageAccess(AppOpsManager.MODE_ALLOWED);
        // ShadowDialog is reset, so a null latest dialog proves the new home screen opened no
        // sheet at all.
        ShadowDialog.reset();
        Robolectric.buildActivity(StartActivity.class).setup();
        assertNull(ShadowDialog.getLatestDialog());
    }

    /** With usage access already given, the overlay grant alone closes the sheet, on the first-run list and on home. */
    @Test
    public void overlayGrantAloneClosesTheSheet() throws Exception {
        // Usage access is given before any screen opens, so the overlay is the only grant missing.
        deviceWithoutGrants();
        setUsageAccess(AppOpsManager.MODE_ALLOWED);
        AppSettings.getInstance().prefs.edit().putBoolean("perm", true).commit();
        ShadowActivity shadow = shadowOf(openFirstAppList());
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.switch_1).performClick();
        Intent guide = guideAfterDelay(shadow, 222);
        ShadowSettings.setCanDrawOverlays(true);
        shadow.receiveResult(guide, Activity.RESULT_CANCELED, null);
        assertFalse(sheet.isShowing());

        // The overlay is revoked again so that the home screen also shows the sheet. There, go_set
        // goes straight to the overlay step, code 222.
        ShadowSettings.setCanDrawOverlays(false);
        shadow = shadowOf(Robolectric.buildActivity(StartActivity.class).setup().get());
        sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.go_set).performClick();
        guide = guideAfterDelay(shadow, 222);
        ShadowSettings.setCanDrawOverlays(true);
        shadow.receiveResult(guide, Activity.RESULT_CANCELED, null);
        assertFalse(sheet.isShowing());
    }

    /**
     * A package is made launchable by a "<pkg>.Main" activity with a MAIN/LAUNCHER filter. The
     * label is set through nonLocalizedLabel, which is the name the rows show.
     */
    private ShadowPackageManager install(String pkg, String label, int category, int flags) {
        ShadowPackageManager pm = shadowOf(app.getPackageManager());
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        info.applicationInfo.nonLocalizedLabel = label;
        info.applicationInfo.category = category;
        info.applicationInfo.flags = flags;
        pm.installPackage(info);
        ComponentName main = new ComponentName(pkg, pkg + ".Main");
        pm.addActivityIfNotPresent(main);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        pm.addIntentFilterForActivity(main, launcher);
        return pm;
    }

    private static void runLoadAppListService() throws Exception {
        // The command is sent with flags 0 and start id 1. The service stopping itself is the sign
        // that its load has finished.
        ServiceController<LoadAppListService> service = Robolectric.buildService(LoadAppListService.class).create().startCommand(0, 1);
        until(() -> shadowOf(service.get()).isStoppedBySelf());
    }

    /** Overlay and usage access not granted, on a device that has the usage-access screen. */
    private void deviceWithoutGrants() throws Exception {
        // A settings activity resolving ACTION_USAGE_ACCESS_SETTINGS is added, so the app finds a
        // usage-access screen to open.
        ShadowPackageManager pm = shadowOf(app.getPackageManager());
        ComponentName usage = new ComponentName("com.android.settings", "com.android.settings.UsageAccess");
        pm.addActivityIfNotPresent(usage);
        IntentFilter filter = new IntentFilter(Settings.ACTION_USAGE_ACCESS_SETTINGS);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        pm.addIntentFilterForActivity(usage, filter);
        ShadowSettings.setCanDrawOverlays(false);
        setUsageAccess(AppOpsManager.MODE_IGNORED);
    }

    private void setUsageAccess(int mode) {
        // The grant is set on OPSTR_GET_USAGE_STATS for this process's uid and this package.
        shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE))
                .setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.getPackageName(), mode);
    }

    /** The guide the sheet opens 1200 ms after a settings screen, for this request code. */
    private static Intent guideAfterDelay(ShadowActivity shadow, int requestCode) {
        // The earlier starts, the settings screen among them, are drained first, so the next start
        // for a result can only be the guide.
        startedForResult(shadow);   // what came before, the settings screen among them
        // Idling 1200 ms of the looper lets the delayed start of the guide run.
        TestSupport.idle(1200);
        ShadowActivity.IntentForResult started = shadow.getNextStartedActivityForResult();
        assertEquals(SettingPermissionActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(requestCode, started.requestCode);
        return started.intent;
    }

    /** What the screen started for a result, latest first: permissions asked for or the screen's action, and the code. */
    private static List<String> startedForResult(ShadowActivity shadow) {
        List<String> started = new ArrayList<>();
        // Draws entries until null. A permission request is shown as its REQUEST_PERMISSIONS_NAMES
        // array, and any other start as its action, followed by the request code. A camera
        // request, for example, gives "[android.permission.CAMERA] 101".
        for (ShadowActivity.IntentForResult next; (next = shadow.getNextStartedActivityForResult()) != null; ) {
            String[] permissions = next.intent.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
            started.add((permissions != null ? Arrays.toString(permissions) : next.intent.getAction()) + " " + next.requestCode);
        }
        return started;
    }

    private static FirstAppListActivity openFirstAppList() throws Exception {
        FirstAppListActivity screen = Robolectric.buildActivity(FirstAppListActivity.class).setup().get();
        // Waits out the loading, so the callers find filled lists.
        until(() -> screen.binding.progressBar.getVisibility() == View.GONE);
        return screen;
    }

    private static List<String> sectionTexts(ViewGroup sections) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < sections.getChildCount(); i++) {
            // Each entry is the section header from R.id.txt plus the names of its rows, giving
            // for example "Social [WhatsApp]".
            texts.add(((TextView) sections.getChildAt(i).findViewById(R.id.txt)).getText() + " " + names(section(sections, i)));
        }
        return texts;
    }

    private static RecyclerView section(ViewGroup sections, int index) {
        return sections.getChildAt(index).findViewById(R.id.inner_rv);
    }

    /** Selects a tab as a tap would and returns its list. */
    private static RecyclerView showTab(MainActivity screen, int index) {
        // The selection, the idle and then the fragment view come in that order; the fragment's
        // view is null until its tab has been shown.
        screen.tabLayout.getTabAt(index).select();
        TestSupport.idle(100);
        return screen.tabFragments.get(index).getView().findViewById(R.id.recycler_view);
    }

    /** The app names of the rows shown (first-run grid or app list). */
    private static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        // Only child views are read, which are the rows the RecyclerView has laid out; rows it has
        // not bound are not counted.
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(name(list.getChildAt(i)));
        }
        return names;
    }

    private static String name(View row) {
        // First-run grid rows keep the label in appnm, and app list rows keep it in app_name.
        TextView name = row.findViewById(R.id.appnm) != null ? row.findViewById(R.id.appnm) : row.findViewById(R.id.app_name);
        return name.getText().toString();
    }

    private static CheckBox box(RecyclerView list, String app) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (name(list.getChildAt(i)).equals(app)) {
                View row = list.getChildAt(i);
                // Grid cells have a ch_box and list rows have a switch_compat. If no row matches
                // the name, an AssertionError is thrown.
                return row.findViewById(R.id.ch_box) != null ? row.findViewById(R.id.ch_box) : row.findViewById(R.id.switch_compat);
            }
        }
        throw new AssertionError(app + " not listed");
    }

    private static void tick(RecyclerView list, String app) {
        box(list, app).performClick();
        // The idle lets the click's lock update and redraw land before the next assertion.
        TestSupport.idle(100);
    }

    private static int image(Dialog sheet, int id) {
        // Returns the resource id the image's drawable was made from, which is compared with
        // off_button and on_button.
        return shadowOf(((ImageView) sheet.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    private static void until(BooleanSupplier done) throws InterruptedException {
        // At most 500 rounds, so about 5 s of sleep plus 5 s of looper time. The sleep lets
        // background threads run, and the idle delivers what they post to the main looper.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            TestSupport.idle(10);
        }
        // The condition is checked once more, so a timeout fails with "timed out" instead of
        // passing silently.
        assertTrue("timed out", done.getAsBoolean());
    }
}
