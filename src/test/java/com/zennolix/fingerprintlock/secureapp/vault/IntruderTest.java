/*
 * Robolectric tests checking that wrong entries on the lock screens save a front-camera photo into
 * the intruder folder, that StartActivity shows a new photo once, and that the intruder list
 * screen opens, deletes and stores its settings. setUp puts shared state in place before every
 * test: AppSettings preferences, a front camera, an installed "Bank" package, a saved pattern, PIN
 * 1234 as the PIN lock, and an emptied intruder folder with its database row. The open, enterPin
 * and takesPhoto helpers drive a lock screen in that order: takesPhoto must come after the wrong
 * entry, since it is what fires the preview's surface callbacks that lead to the picture. photos()
 * then reads the folder to check what was saved.
 */
package com.zennolix.fingerprintlock.secureapp.vault;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.preference.PreferenceManager;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zennolix.fingerprintlock.secureapp.vault.activities.AllActivities.ImageShowActivity;
import com.zennolix.fingerprintlock.secureapp.vault.activities.AllActivities.IntruderActivity;
import com.zennolix.fingerprintlock.secureapp.vault.activities.AllActivities.OtherAppPatternUnlockActivity;
import com.zennolix.fingerprintlock.secureapp.vault.activities.AllActivities.OtherAppPinLockActivity;
import com.zennolix.fingerprintlock.secureapp.vault.activities.AllActivities.PatternLockActivity;
import com.zennolix.fingerprintlock.secureapp.vault.activities.AllActivities.PinLockActivity;
import com.zennolix.fingerprintlock.secureapp.vault.activities.AllActivities.SplashActivity;
import com.zennolix.fingerprintlock.secureapp.vault.activities.AllActivities.StartActivity;
import com.zennolix.fingerprintlock.secureapp.vault.widget.LockPatternView.PatternCell;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSurfaceView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

import app.lock.AppSettings;
import app.lock.GestureStorage;
import database.IntruderDbHelper;

/** Intruder selfies on wrong entries, and the intruder list. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = IntruderTest.FrontCamera.class)
public class IntruderTest {

    /** The device's camera: Robolectric's, except that a picture is a real JPEG, as a camera gives. */
    @Implements(Camera.class)
    public static class FrontCamera extends ShadowCamera {
        /**
         * The shutter and raw callbacks are ignored and only the jpeg callback gets data: an 8x8
         * bitmap compressed at quality 90, so a saved photo decodes to width 8, which the
         * StartActivity dialog check relies on.
         */
        @Implementation
        protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw, Camera.PictureCallback jpeg) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
            jpeg.onPictureTaken(out.toByteArray(), null);
        }
    }

    /**
     * Taken from RuntimeEnvironment in setUp; used for preferences, the package manager and
     * shadowOf(app) checks of started screens.
     */
    private Application app;
    /**
     * The static SplashActivity.chatSecureDir, read through photos() and written by photo(); setUp
     * empties it so counts cover only the current test.
     */
    private File folder;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // AppSettings is a static singleton: point it at this test's preferences, as the app's start does.
        AppSettings.getInstance().prefs = PreferenceManager.getDefaultSharedPreferences(app);
        // Camera 0 is registered as front-facing and the front-camera feature is reported, so a
        // lookup for a front camera finds id 0.
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        ShadowCamera.addCameraInfo(0, front);
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_FRONT, true);
        // Installed with label "Bank" so the other-app lock screens, opened with this package
        // name, name their photos "Bank" followed by digits.
        PackageInfo bank = new PackageInfo();
        bank.packageName = "com.example.bank";
        bank.applicationInfo = new ApplicationInfo();
        bank.applicationInfo.packageName = bank.packageName;
        bank.applicationInfo.nonLocalizedLabel = "Bank";
        shadowOf(app.getPackageManager()).installPackage(bank);
        // The right pattern is cells (0,0), (0,1), (0,2), (1,1); the pattern the tests draw, 0, 3,
        // 6, 7, is a different one and so counts as a wrong entry.
        new GestureStorage(app).savePattern(Arrays.asList(PatternCell.of(0, 0), PatternCell.of(0, 1), PatternCell.of(0, 2), PatternCell.of(1, 1)));
        // With Locktype set to the PIN string and Finalpin "1234", the tests' "1111" is a wrong
        // entry and "1234" the right one.
        AppSettings.getInstance().prefs.edit().putString("Locktype", app.getString(R.string.pin)).putString("Finalpin", "1234").apply();
        // The intruder folder as an earlier start of the app left it: made, empty, recorded for the list.
        folder = SplashActivity.chatSecureDir;
        // mkdirs comes before listFiles so the loop has a directory to list even on a first run.
        folder.mkdirs();
        for (File file : folder.listFiles()) {
            file.delete();
        }
        ContentValues row = new ContentValues();
        row.put("imagepath", folder.getAbsolutePath());
        SQLiteDatabase db = new IntruderDbHelper(app).getWritableDatabase();
        db.insert("myintruder", null, row);
        db.close();
    }

    /**
     * Both extras go on every screen opened this way; setup() takes the activity through create,
     * start and resume before it is returned.
     */
    private static <T extends Activity> T open(Class<T> type, String packageName, String from) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type).putExtra("lock_package_name", packageName).putExtra("lock_from", from);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Maps each digit to its key by c - '0', e.g. '7' gives index 7 and clicks lout_num7; a
     * character other than 0 to 9 would fall outside the array.
     */
    private static void enterPin(Activity lock, String pin) {
        int[] keys = {R.id.lout_num0, R.id.lout_num1, R.id.lout_num2, R.id.lout_num3, R.id.lout_num4,
                R.id.lout_num5, R.id.lout_num6, R.id.lout_num7, R.id.lout_num8, R.id.lout_num9};
        for (char c : pin.toCharArray()) {
            lock.findViewById(keys[c - '0']).performClick();
        }
    }

    /** Whether the lock screen opened the camera preview; if so its surface comes up and the picture is taken. */
    private static boolean takesPhoto(Activity lock) {
        FrameLayout preview = lock.findViewById(R.id.camera_preview);
        // No child in camera_preview means the screen never opened the preview, so no photo is
        // taken.
        if (preview.getChildCount() == 0) {
            return false;
        }
        // The fake surface holder only records callbacks, so each one is sent surfaceCreated by
        // hand; this is the step that lets the picture be taken.
        ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf((SurfaceView) preview.getChildAt(0)).getFakeSurfaceHolder();
        for (SurfaceHolder.Callback callback : holder.getCallbacks()) {
            callback.surfaceCreated(holder);
        }
        return true;
    }

    private String[] photos() {
        return folder.list();
    }

    /** The 2nd wrong PIN takes a photo; the next StartActivity shows it once; "see" opens the list. */
    @Test
    public void secondWrongPinTakesPhotoShownAtStart() {
        // With intruderNo 2, the first "1111" leaves the preview closed and the second opens it.
        AppSettings.getInstance().prefs.edit().putInt("intruderNo", 2).apply();
        PinLockActivity lock = open(PinLockActivity.class, app.getPackageName(), "lock_from_lock_main_activity");
        enterPin(lock, "1111");
        assertFalse(takesPhoto(lock));
        enterPin(lock, "1111");
        assertTrue(takesPhoto(lock));
        // Own-app photos are named by this app's label, followed by digits and ".jpg".
        String label = app.getApplicationInfo().loadLabel(app.getPackageManager()).toString();
        assertEquals(1, photos().length);
        assertTrue(photos()[0], photos()[0].matches(label + "\\d+\\.jpg"));
        // The own lock screen sets "selfie"; StartActivity shows the dialog and clears it again,
        // as the check after it with default true shows.
        assertTrue(AppSettings.getInstance().prefs.getBoolean("selfie", false));

        Robolectric.buildActivity(StartActivity.class).setup();
        Dialog alert = ShadowDialog.getLatestDialog();
        assertTrue(alert.isShowing());
        // Width 8 is the bitmap size FrontCamera produces, so the dialog is showing the photo just
        // taken.
        assertEquals(8, ((ImageView) alert.findViewById(R.id.intru_img)).getDrawable().getIntrinsicWidth());
        assertFalse(AppSettings.getInstance().prefs.getBoolean("selfie", true));
        // Earlier starts are cleared so nextScreen sees only the screen opened by go_set2.
        shadowOf(app).clearNextStartedActivities();
        alert.findViewById(R.id.go_set2).performClick();
        TestSupport.idle(2000);
        TestSupport.nextScreen(IntruderActivity.class);
    }

    /** On the other lock screens: photo named by the locked app, in the intruder folder, flag for StartActivity. */
    @Test
    public void otherLockScreensTakePhotoOfLockedApp() {
        // intruderNo 1 makes the very first wrong pattern open the preview.
        AppSettings.getInstance().prefs.edit().putInt("intruderNo", 1).apply();
        OtherAppPatternUnlockActivity pattern = open(OtherAppPatternUnlockActivity.class, "com.example.bank", "lock_from_finish");
        TestSupport.drawPattern(pattern.patternView, 0, 3, 6, 7);
        assertTrue(takesPhoto(pattern));
        assertTrue(photos()[0], photos()[0].matches("Bank\\d+\\.jpg"));
        // Other-app screens set "selfie_other_pin" rather than "selfie"; StartActivity also shows
        // a dialog for it and clears it.
        assertTrue(AppSettings.getInstance().prefs.getBoolean("selfie_other_pin", false));
        Robolectric.buildActivity(StartActivity.class).setup();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(AppSettings.getInstance().prefs.getBoolean("selfie_other_pin", true));

        // takesPhoto is not called for this screen, so no surface is created and no picture taken;
        // that is why the count at the end is 2, not 3.
        enterPin(open(OtherAppPinLockActivity.class, "com.example.bank", "lock_from_finish"), "1111");
        PatternLockActivity own = open(PatternLockActivity.class, app.getPackageName(), "lock_from_lock_main_activity");
        TestSupport.drawPattern(own.patternView, 0, 3, 6, 7);
        assertTrue(takesPhoto(own));
        assertTrue(AppSettings.getInstance().prefs.getBoolean("selfie", false));
        assertEquals(2, photos().length);
    }

    /** Rules: no photo with Intruder off, nor before the Nth wrong entry, nor for a right one. */
    @Test
    public void noPhotoWhenOffOrBeforeNthWrongEntry() {
        // With "Intruder" false, even a wrong PIN at the default count opens no preview.
        AppSettings.getInstance().prefs.edit().putBoolean("Intruder", false).apply();
        OtherAppPinLockActivity pin = open(OtherAppPinLockActivity.class, "com.example.bank", "lock_from_finish");
        enterPin(pin, "1111");
        assertFalse(takesPhoto(pin));
        // With intruderNo 3, two wrong PINs stay below the count and the third entry is right, so
        // no preview opens and the folder stays empty.
        AppSettings.getInstance().prefs.edit().putBoolean("Intruder", true).putInt("intruderNo", 3).apply();
        PinLockActivity own = open(PinLockActivity.class, app.getPackageName(), "lock_from_lock_main_activity");
        enterPin(own, "1111");
        enterPin(own, "1111");
        enterPin(own, "1234");
        assertFalse(takesPhoto(own));
        assertEquals(0, photos().length);
    }

    /**
     * Writes an 8x8 JPEG and sets its modification time, from which the list's date and time
     * columns are checked.
     */
    private File photo(String name, long time) throws Exception {
        File file = new File(folder, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        file.setLastModified(time);
        return file;
    }

    /** The list shows name, date and time; a tap opens the photo; long-press, tick and delete remove files; settings are stored. */
    @Test
    public void intruderListOpensDeletesAndStoresSettings() throws Exception {
        // The three times lie 600000 ms, 10 minutes, apart.
        File first = photo("Bank12.jpg", 1700000000000L);
        File second = photo("Mail7.jpg", 1700000600000L);
        File third = photo("Bank345.jpg", 1700001200000L);
        IntruderActivity list = Robolectric.buildActivity(IntruderActivity.class).setup().get();
        RecyclerView grid = list.findViewById(R.id.introder_rv);
        assertEquals(3, grid.getChildCount());
        View row = grid.getChildAt(0);
        // Row 0 shows Bank12.jpg, the file with the earliest time, and its name column is the file
        // name less its digits and ".jpg".
        assertEquals("Bank", ((TextView) row.findViewById(R.id.appnm)).getText().toString());
        // Expected strings use the default locale and time zone, so they match however the test
        // machine is set.
        assertEquals(new java.text.SimpleDateFormat("dd/MMM/yy").format(1700000000000L), ((TextView) row.findViewById(R.id.date)).getText().toString());
        assertEquals(new java.text.SimpleDateFormat("hh:mm aa").format(1700000000000L), ((TextView) row.findViewById(R.id.itime)).getText().toString());

        row.findViewById(R.id.LL).performClick();
        // The tap starts ImageShowActivity with the photo's absolute path in "pathh".
        assertEquals(first.getAbsolutePath(), TestSupport.openNext(ImageShowActivity.class).getIntent().getStringExtra("pathh"));

        // Long-press switches to selection mode, shown by SelectedLL becoming visible.
        row.performLongClick();
        TestSupport.idle(100);
        assertEquals(View.VISIBLE, list.findViewById(R.id.SelectedLL).getVisibility());
        grid.getChildAt(1).findViewById(R.id.ch_box).performClick();
        // After row 0 was selected by long-press and row 1 ticked, a second long-press leaves row
        // 1 ticked; delete then removes exactly those two files, first and second, and the grid
        // rebinds to the one left.
        row.performLongClick();
        TestSupport.idle(100);
        assertTrue(((CompoundButton) grid.getChildAt(1).findViewById(R.id.ch_box)).isChecked());
        list.findViewById(R.id.delete).performClick();
        assertFalse(first.exists());
        assertFalse(second.exists());
        assertTrue(third.exists());
        TestSupport.idle(100);
        assertEquals(1, grid.getChildCount());

        // One click turns "Intruder" off; the default true in the check shows the value was
        // written.
        list.findViewById(R.id.intruder_btn).performClick();
        assertFalse(AppSettings.getInstance().prefs.getBoolean("Intruder", true));
        // One plus takes the count to 2, which is found stored after back has finished the screen.
        list.findViewById(R.id.plus).performClick();
        list.findViewById(R.id.back).performClick();
        assertEquals(2, AppSettings.getInstance().prefs.getInt("intruderNo", 0));
        assertTrue(list.isFinishing());
    }

    /** Rules: the count stays within 1..5; select-all marks every photo for delete. */
    @Test
    public void countBoundsAndSelectAll() throws Exception {
        photo("Bank1.jpg", 1700000000000L);
        photo("Bank2.jpg", 1700000600000L);
        IntruderActivity list = Robolectric.buildActivity(IntruderActivity.class).setup().get();
        RecyclerView grid = list.findViewById(R.id.introder_rv);
        grid.getChildAt(0).performLongClick();
        TestSupport.idle(100);
        // All selects every row, so delete empties the folder.
        list.findViewById(R.id.All).performClick();
        TestSupport.idle(100);
        list.findViewById(R.id.delete).performClick();
        assertEquals(0, photos().length);

        // intruderNo is not set in this test; minus at the lower bound still shows "1".
        list.findViewById(R.id.minus).performClick();
        assertEquals("1", ((TextView) list.findViewById(R.id.capture_no)).getText().toString());
        // Six plus clicks would take 1 to 7 unbounded; the stored value is capped at 5 once back
        // is pressed.
        for (int i = 0; i < 6; i++) {
            list.findViewById(R.id.plus).performClick();
        }
        list.onBackPressed();
        assertEquals(5, AppSettings.getInstance().prefs.getInt("intruderNo", 0));
    }
}
