/*
 * Robolectric tests of LockService, which puts a lock screen in front of protected apps, of the
 * settings switch and restart alarm that control it, and of the sheet offered for newly installed
 * apps. setUp installs two labelled packages; protectBank then turns app lock on, stores PIN 1234
 * and a pattern, protects BANK and starts the service. toFront feeds a foreground usage event and
 * idles the main looper so the service's next check can start a lock screen, which it returns.
 * Protection state is read back through AppLockManager.isPackageLocked. installed() and sheet()
 * send an install broadcast and open the sheet for the started intent, in that order.
 */
package com.zennolix.fingerprintlock.secureapp.vault;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Dialog;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.zennolix.fingerprintlock.secureapp.vault.activities.AllActivities.OtherAppPatternUnlockActivity;
import com.zennolix.fingerprintlock.secureapp.vault.activities.AllActivities.OtherAppPinLockActivity;
import com.zennolix.fingerprintlock.secureapp.vault.activities.AllActivities.SettingActivity;
import com.zennolix.fingerprintlock.secureapp.vault.activities.NewAppinstall.AppInstallService;
import com.zennolix.fingerprintlock.secureapp.vault.activities.NewAppinstall.SettingNewAppInstallActivity;
import com.zennolix.fingerprintlock.secureapp.vault.services.LockService;
import com.zennolix.fingerprintlock.secureapp.vault.widget.LockPatternView.PatternCell;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowUsageStatsManager;

import java.util.Arrays;
import java.util.Collections;

import app.lock.AppSettings;
import app.lock.GestureStorage;
import lock.AppLockManager;

/** Background protection, unlocking a protected app, locking a new app. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProtectionTest {
    /**
     * BANK is protected by protectBank; NOTES stays unprotected unless a test locks it too.
     */
    private static final String BANK = "com.example.bank";
    private static final String NOTES = "com.example.notes";
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // AppSettings is a static singleton: point it at this test's preferences, as the app's start does.
        AppSettings.getInstance().prefs = PreferenceManager.getDefaultSharedPreferences(app);
        // Both are installed with labels so screens can resolve them; "Notes" is later checked as
        // the open screen's image prefix.
        install(BANK, "Bank");
        install(NOTES, "Notes");
    }

    private void install(String pkg, String label) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        info.applicationInfo.nonLocalizedLabel = label;
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    /** App lock on with this lock type, the bank app protected, LockService running. */
    private void protectBank(String lockType) {
        // "1234" is the right PIN for the PIN tests; "4321" and a partial entry are wrong ones.
        AppSettings.getInstance().prefs.edit().putBoolean("app_lock_state", true).putString("Locktype", lockType)
                .putString("Finalpin", "1234").apply();
        // cell() turns 0, 1, 2, 4 into (0,0), (0,1), (0,2), (1,1), the right pattern; 0, 3, 6, 7
        // is a wrong one.
        new GestureStorage(app).savePattern(Arrays.asList(cell(0), cell(1), cell(2), cell(4)));
        new AppLockManager(app).setAppLocked(BANK, true);
        // startCommand(0, 1) passes flags 0 and start id 1; the foreground notification check
        // confirms the service went to the foreground.
        LockService service = Robolectric.buildService(LockService.class).create().startCommand(0, 1).get();
        assertNotNull(shadowOf(service).getLastForegroundNotification());
    }

    private static PatternCell cell(int i) {
        // Index to row and column on a 3x3 grid: 4 gives (1,1), 7 gives (2,1).
        return PatternCell.of(i / 3, i % 3);
    }

    /** The app comes to the front and the service's next check runs; events carry wall-clock times, strictly before the check. */
    private Intent toFront(String pkg) throws InterruptedException {
        // The two 2 ms sleeps keep the event's timestamp apart from both the previous moment and
        // the following check.
        Thread.sleep(2);
        UsageStatsManager usage = (UsageStatsManager) app.getSystemService(Context.USAGE_STATS_SERVICE);
        shadowOf(usage).addEvent(ShadowUsageStatsManager.EventBuilder.buildEvent().setPackage(pkg)
                .setTimeStamp(System.currentTimeMillis()).setEventType(UsageEvents.Event.MOVE_TO_FOREGROUND).build());
        Thread.sleep(2);
        TestSupport.idle(600);
        // Null when no screen was started; reading the intent removes it, so each call sees only
        // its own start.
        return shadowOf(app).getNextStartedActivity();
    }

    private static void enterPin(OtherAppPinLockActivity lock, String pin) {
        int[] keys = {R.id.lout_num0, R.id.lout_num1, R.id.lout_num2, R.id.lout_num3, R.id.lout_num4,
                R.id.lout_num5, R.id.lout_num6, R.id.lout_num7, R.id.lout_num8, R.id.lout_num9};
        for (char c : pin.toCharArray()) {
            lock.findViewById(keys[c - '0']).performClick();
        }
        // Idles after the last key so any finish or toast it causes has happened before the caller
        // checks.
        TestSupport.idle(100);
    }

    /** A protected app in front is asked for the PIN once, until another app comes to the front. */
    @Test
    public void protectedAppAskedForPinUntilLeft() throws Exception {
        protectBank(app.getString(R.string.pin));
        // NOTES is not protected, so coming to the front starts nothing.
        assertNull("unprotected app asked", toFront(NOTES));
        Intent lockIntent = toFront(BANK);
        assertEquals(OtherAppPinLockActivity.class.getName(), lockIntent.getComponent().getClassName());
        assertEquals(BANK, lockIntent.getStringExtra("lock_package_name"));
        OtherAppPinLockActivity lock = Robolectric.buildActivity(OtherAppPinLockActivity.class, lockIntent).setup().get();
        enterPin(lock, "1234");
        assertTrue(lock.isFinishing());
        // While BANK stays in front after unlocking it is not asked again; leaving for NOTES and
        // coming back asks again.
        assertNull("asked again while in front", toFront(BANK));
        assertNull(toFront(NOTES));
        assertEquals(OtherAppPinLockActivity.class.getName(), toFront(BANK).getComponent().getClassName());
    }

    /** Rules: with app lock off nothing is asked; the lock screen follows Locktype. */
    @Test
    public void lockOffAsksNothingAndPatternTypeOpensPatternScreen() throws Exception {
        protectBank("Pattern");
        // With Locktype "Pattern" the service starts the pattern screen instead of the PIN screen.
        assertEquals(OtherAppPatternUnlockActivity.class.getName(), toFront(BANK).getComponent().getClassName());
        // With app_lock_state false neither app starts a screen, BANK included.
        AppSettings.getInstance().prefs.edit().putBoolean("app_lock_state", false).apply();
        assertNull(toFront(NOTES));
        assertNull(toFront(BANK));
    }

    /** Settings' switch stops the service and its alarm, starts both again; the alarm's receiver starts it. */
    @Test
    public void settingsSwitchDrivesServiceAndRestartAlarm() {
        AppSettings.getInstance().prefs.edit().putBoolean("app_lock_state", true).apply();
        // LockService is reported as running so the settings screen sees it running; the first
        // click then stops it.
        ActivityManager.RunningServiceInfo running = new ActivityManager.RunningServiceInfo();
        running.service = new ComponentName(app, LockService.class);
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setServices(Collections.singletonList(running));
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        CompoundButton lockSwitch = Robolectric.buildActivity(SettingActivity.class).setup().get().findViewById(R.id.checkbox_app_lock_on_off);

        lockSwitch.performClick();
        assertFalse(AppSettings.getInstance().prefs.getBoolean("app_lock_state", true));
        assertEquals(LockService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());

        // Turning the switch on starts the service and schedules the restart alarm checked next.
        lockSwitch.performClick();
        assertTrue(AppSettings.getInstance().prefs.getBoolean("app_lock_state", false));
        assertEquals(LockService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        assertNotNull(alarm);
        // The running list is emptied so, when the alarm fires, the service counts as stopped and
        // its receiver starts it again.
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setServices(Collections.emptyList());
        alarms.fireAlarm(alarm);
        TestSupport.idle(100);
        assertEquals(LockService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());

        // The third click turns lock off and cancels the alarm.
        lockSwitch.performClick();
        assertNull(alarms.peekNextScheduledAlarm());
    }

    /** By pattern: a wrong pattern keeps the app locked; the right one lets through the app the open screen was last asked for. */
    @Test
    public void patternScreenLetsAppThroughOnRightPattern() throws Exception {
        protectBank("Pattern");
        new AppLockManager(app).setAppLocked(NOTES, true);
        ActivityController<OtherAppPatternUnlockActivity> screen = Robolectric.buildActivity(OtherAppPatternUnlockActivity.class, toFront(BANK)).setup();
        OtherAppPatternUnlockActivity lock = screen.get();
        // A wrong pattern, even with 600 ms of idling, neither finishes the screen nor unlocks
        // BANK.
        TestSupport.drawPattern(lock.patternView, 0, 3, 6, 7);
        TestSupport.idle(600);
        assertFalse(lock.isFinishing());
        assertTrue(AppLockManager.isPackageLocked(BANK));
        // The same screen instance gets a new intent for NOTES and takes the label "Notes" as its
        // prefix.
        screen.newIntent(toFront(NOTES));
        assertEquals("Notes", lock.imageDirPrefix);
        // The right pattern now unlocks only NOTES, the app last asked for; BANK stays locked.
        TestSupport.drawPattern(lock.patternView, 0, 1, 2, 4);
        TestSupport.idle(100);
        assertTrue(lock.isFinishing());
        assertFalse(AppLockManager.isPackageLocked(NOTES));
        assertTrue(AppLockManager.isPackageLocked(BANK));
    }

    /** The PIN screen left open with Home and asked again for another app unlocks that app, from a cleared entry. */
    @Test
    public void openPinScreenUnlocksTheAppItIsShownFor() throws Exception {
        protectBank(app.getString(R.string.pin));
        new AppLockManager(app).setAppLocked(NOTES, true);
        ActivityController<OtherAppPinLockActivity> screen = Robolectric.buildActivity(OtherAppPinLockActivity.class, toFront(BANK)).setup();
        // Only "12" is entered before pause and stop stand in for pressing Home.
        enterPin(screen.get(), "12");
        screen.pause().stop();
        // The new intent for NOTES arrives before restart, start and resume, like the system
        // reopening the screen.
        screen.newIntent(toFront(NOTES)).restart().start().resume();
        assertEquals("Notes", screen.get().packageImagePrefix);
        // Had "12" been kept, the entry would begin 1, 2, 1, 2 rather than 1, 2, 3, 4, and NOTES
        // would stay locked.
        enterPin(screen.get(), "1234");
        assertTrue(screen.get().isFinishing());
        assertFalse(AppLockManager.isPackageLocked(NOTES));
        assertTrue(AppLockManager.isPackageLocked(BANK));
    }

    /** Error paths: a wrong PIN gives a message and keeps the app locked; back goes to the home screen. */
    @Test
    public void wrongPinAndBackKeepAppLocked() throws Exception {
        protectBank(app.getString(R.string.pin));
        OtherAppPinLockActivity lock = Robolectric.buildActivity(OtherAppPinLockActivity.class, toFront(BANK)).setup().get();
        enterPin(lock, "4321");
        assertEquals("Please enter correct pin", ShadowToast.getTextOfLatestToast());
        assertFalse(lock.isFinishing());
        // Back finishes the screen and starts a home-category intent instead of returning to BANK.
        lock.onBackPressed();
        assertTrue(lock.isFinishing());
        assertTrue(shadowOf(app).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
        assertTrue(AppLockManager.isPackageLocked(BANK));
    }

    /** Sends the install broadcast the system sends for this package. */
    private Intent installed(String pkg, boolean update) {
        // The test relies on AppInstallService reacting to the broadcast, so it is created before
        // the broadcast is sent.
        Robolectric.buildService(AppInstallService.class).create();
        // The data URI is "package:" plus the name; EXTRA_REPLACING true marks an update, false a
        // fresh install.
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:" + pkg)).putExtra(Intent.EXTRA_REPLACING, update));
        TestSupport.idle(100);
        // Null when no sheet screen was started.
        return shadowOf(app).getNextStartedActivity();
    }

    private Dialog sheet(Intent intent) {
        // The started intent must target SettingNewAppInstallActivity; the latest dialog after its
        // setup is taken as the sheet.
        assertEquals(SettingNewAppInstallActivity.class.getName(), intent.getComponent().getClassName());
        Robolectric.buildActivity(SettingNewAppInstallActivity.class, intent).setup();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        return sheet;
    }

    /** A new app's sheet shows its name and icon; OK protects it. */
    @Test
    public void newAppSheetOkProtectsIt() {
        // Installed before the broadcast so the sheet can resolve its label and icon.
        install("com.example.game", "Game");
        Dialog sheet = sheet(installed("com.example.game", false));
        assertEquals("Game", ((TextView) sheet.findViewById(R.id.txtAppName)).getText().toString());
        assertNotNull(((ImageView) sheet.findViewById(R.id.AppIcon)).getDrawable());
        sheet.findViewById(R.id.txtOk).performClick();
        assertTrue(AppLockManager.isPackageLocked("com.example.game"));
    }

    /** Rules: cancel leaves the app open; with the option off no sheet shows; an update is no new app. */
    @Test
    public void newAppRules() {
        install("com.example.game", "Game");
        sheet(installed("com.example.game", false)).findViewById(R.id.txtCancle).performClick();
        assertFalse(AppLockManager.isPackageLocked("com.example.game"));
        // a package gone again before its sheet opens: the screen closes
        Intent gone = new Intent(app, SettingNewAppInstallActivity.class).putExtra("PACKAGE_NAME", "com.example.gone");
        assertTrue(Robolectric.buildActivity(SettingNewAppInstallActivity.class, gone).setup().get().isFinishing());

        new AppLockManager(app).setAppLocked(BANK, true);
        // An update of an already protected app starts no sheet, with the option at its default
        // and again with lock_newapp off, and BANK stays protected.
        assertNull(installed(BANK, true));
        AppSettings.getInstance().prefs.edit().putBoolean("lock_newapp", false).apply();
        assertNull(installed(BANK, true));
        assertTrue("an update unprotected the app", AppLockManager.isPackageLocked(BANK));
        // With lock_newapp false a fresh install starts no sheet and the game stays unprotected.
        assertNull(installed("com.example.game", false));
        assertFalse(AppLockManager.isPackageLocked("com.example.game"));
    }
}
