/*
 * Checks a pattern drawn on the app's own pattern lock screen and acts on a match according to
 * lockFrom. A match either opens StartActivity with a fade, clears the lock state for
 * lockPackageName, or marks that package's CommLockInfo rows with isSetUnLock, clears its lock
 * state and broadcasts finish_unlock_this_app. Each of these three cases then finishes the
 * activity. A miss reveals the forgot-password view and the wrong state, counts the attempt and
 * schedules clearPatternTask. It may also open the front camera for intruder capture when
 * lockMode, which counts failed calls, equals intruderCount.
 */
package app.lock.listeners;

import android.content.ContentValues;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.zennolix.fingerprintlock.secureapp.vault.R;
import com.zennolix.fingerprintlock.secureapp.vault.activities.AllActivities.PatternLockActivity;
import com.zennolix.fingerprintlock.secureapp.vault.activities.AllActivities.StartActivity;
import com.zennolix.fingerprintlock.secureapp.vault.model.CommLockInfo;
import com.zennolix.fingerprintlock.secureapp.vault.widget.LockPatternView;
import com.zennolix.fingerprintlock.secureapp.vault.widget.PatternEvents;

import java.io.File;
import java.util.List;
import java.util.Objects;

import org.litepal.crud.DataSupport;

import app.lock.AppSettings;
import util.LogTextBuilder;
import ads.TextUtils2;
import camera.CameraPreview;

public class PatternLockListener implements PatternEvents.Listener {
    public final PatternLockActivity activity;

    public PatternLockListener(PatternLockActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPatternEntered(List<LockPatternView.PatternCell> patternEntered) {
        Log.e("yyy", "--------->////: ");
        // The Pictures/picFolder directory is requested on every entry, matched or not, before the
        // pattern is checked. mkdirs simply returns false if it already exists.
        String folderPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/picFolder/";
        new File(folderPath).mkdirs();
        // Matching is delegated to lockManager, and only a true result takes the unlock path.
        if (activity.lockManager.matchesPattern(patternEntered)) {
            activity.patternView.setDisplayMode(LockPatternView.DisplayMode.Correct);
            TextUtils2.appendAndLog(new StringBuilder().append("gesturrre////: "), activity.lockFrom, "yyy");
            String currentFrom = activity.lockFrom;
            // With a null lockFrom, a correct pattern does nothing further and the activity stays
            // open.
            if (currentFrom != null) {
                if (currentFrom.equals("lock_from_lock_main_activity")) {
                    Log.e("yyy", "gesturrre: ");
                    Intent intent = new Intent(activity, StartActivity.class);
                    activity.startActivity(intent);
                    activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                } else if (currentFrom.equals("lock_from_finish")) {
                    Log.e("yyy", "gesturrre22: ");
                    PatternLockActivity patternLockActivity = activity;
                    patternLockActivity.appLockManager.updateLockState(patternLockActivity.lockPackageName, false);
                } else if (activity.lockFrom.equals("lock_from_unlock")) {
                    Log.e("yyy", "gesturrre44: ");
                    ContentValues values = new ContentValues();
                    values.put("isSetUnLock", Boolean.TRUE);
                    // Uses LitePal to set isSetUnLock to true on every CommLockInfo row whose
                    // packageName equals lockPackageName.
                    DataSupport.updateAll(CommLockInfo.class, values, "packageName = ?", activity.lockPackageName);
                    PatternLockActivity patternLockActivity3 = activity;
                    patternLockActivity3.appLockManager.updateLockState(patternLockActivity3.lockPackageName, false);
                    // Sent after the database update and the lock-state change for the package.
                    Intent intent2 = new Intent("finish_unlock_this_app");
                    activity.sendBroadcast(intent2);
                } else {
                    // An unrecognised lockFrom returns before finish(), so the lock screen
                    // remains.
                    return;
                }
                // Shared by the three recognised lockFrom values: the lock screen closes after
                // their work is done.
                activity.finish();
                return;
            }
            return;
        }
        TextUtils2.appendAndLog(LogTextBuilder.start("gesturrre55: "), activity.lockMode, "yyy");
        // Forgot-password becomes visible on the first wrong entry of any length, and nothing in
        // this path hides it again.
        activity.forgotPasswordView.setVisibility(View.VISIBLE);
        activity.patternView.setDisplayMode(LockPatternView.DisplayMode.Wrong);
        Log.e("yyy", "fail: 4");
        Log.e("yyy", "pattern: " + patternEntered.size());
        // Only patterns of four or more cells count toward attemptCount, while lockMode counts
        // every failed call.
        if (patternEntered.size() >= 4) {
            activity.attemptCount++;
        }
        if (activity.attemptCount >= 3) {
            AppSettings.getInstance().prefs.getBoolean("AutoRecordPic", false);
        }
        StringBuilder builder;
        String prefix;
        // From the fourth counted miss the log prefix changes; both prefixes log lockMode under
        // the tag UUI.
        if (activity.attemptCount >= 4) {
            builder = new StringBuilder();
            prefix = "########/////////: ";
        } else {
            builder = new StringBuilder();
            prefix = "LLLLL/////////: ";
        }
        TextUtils2.appendAndLog(builder.append(prefix), activity.lockMode, "UUI");
        // clearPatternTask is posted 500 ms ahead, leaving the wrong pattern on screen briefly.
        activity.patternView.postDelayed(activity.clearPatternTask, 500);
        TextUtils2.appendAndLog(new StringBuilder().append("myvarr: "), activity.lockMode, "piii");
        if (!activity.selfieTaken) {
            Log.e("piii", "takesel: ");
            if (activity.intruderEnabled) {
                Log.e("piii", "intruder: ");
                // Capture needs no selfie taken yet, intruder mode on, and lockMode equal to
                // intruderCount. lockMode is raised only at the end of this path, so the check
                // compares the count of earlier failures. For example, if lockMode starts at 0 and
                // intruderCount is 2, capture fires on the third failure.
                if (activity.lockMode == activity.intruderCount) {
                    Log.e("piii", "equallll: ");
                    PatternLockActivity patternLockActivity4 = activity;
                    Objects.requireNonNull(patternLockActivity4);
                    Log.e("piii", "Selficodeee: ");
                    // Any exception in this block is caught and ignored, including a failed
                    // Camera.open when no front camera exists, so the screen continues without
                    // capture.
                    try {
                        if (patternLockActivity4.getPackageManager().hasSystemFeature("android.hardware.camera.front")) {
                            int cameraCount = Camera.getNumberOfCameras();
                            Camera.CameraInfo camInfo = new Camera.CameraInfo();
                            int i = 0;
                            // Same front-camera search: the first id with facing 1, otherwise -1.
                            while (true) {
                                if (i >= cameraCount) {
                                    i = -1;
                                    break;
                                }
                                Camera.getCameraInfo(i, camInfo);
                                if (camInfo.facing == 1) {
                                    break;
                                }
                                i++;
                            }
                            // The camera and its CameraPreview are stored in the activity's camera
                            // and adManager fields, and the preview is added to the camera_preview
                            // frame.
                            patternLockActivity4.camera = Camera.open(i);
                            patternLockActivity4.adManager = new CameraPreview(patternLockActivity4, patternLockActivity4.camera);
                            ((FrameLayout) patternLockActivity4.findViewById(R.id.camera_preview)).addView(patternLockActivity4.adManager);
                        }
                    } catch (Exception e) {
                    }
                }
            }
        }
        // Counted after all the checks, so the next failure compares against the incremented
        // value.
        activity.lockMode++;
    }
}
