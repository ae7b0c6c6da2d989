/*
 * Checks a pattern drawn on the lock screen shown over another app. On a match through the
 * activity's lockHelper, it either opens StartActivity, when the lock came from the app's own main
 * screen, or does the following: records the unlock time and package in preferences, broadcasts
 * UNLOCK_ACTION with the same values, and passes false to updateLockState for that package. Either
 * way the activity then finishes. A miss shows the wrong state, counts the attempt and schedules
 * the pattern reset. When intruder capture is on and the miss counter reaches the configured
 * count, it also opens the front camera into a preview.
 */
package app.lock.listeners;

import android.content.Intent;
import android.content.SharedPreferences;
import android.hardware.Camera;
import android.util.Log;
import android.widget.FrameLayout;

import com.zennolix.fingerprintlock.secureapp.vault.R;
import com.zennolix.fingerprintlock.secureapp.vault.activities.AllActivities.OtherAppPatternUnlockActivity;
import com.zennolix.fingerprintlock.secureapp.vault.activities.AllActivities.StartActivity;
import com.zennolix.fingerprintlock.secureapp.vault.widget.LockPatternView;
import com.zennolix.fingerprintlock.secureapp.vault.widget.PatternEvents;

import java.util.List;
import java.util.Objects;

import app.lock.AppSettings;
import util.LogTextBuilder;
import ads.TextUtils2;
import camera.CameraPreview;

public class OtherAppPatternListener implements PatternEvents.Listener {
    public final OtherAppPatternUnlockActivity activity;

    public OtherAppPatternListener(OtherAppPatternUnlockActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPatternEntered(List<LockPatternView.PatternCell> patternEntered) {
        // Matching is delegated to lockHelper, and only a true result takes the unlock path.
        if (activity.lockHelper.matchesPattern(patternEntered)) {
            Log.e("yyy", "rightttt: ");
            activity.patternView.setDisplayMode(LockPatternView.DisplayMode.Correct);
            // equals is called on lockFrom itself, so lockFrom must be non-null on a correct
            // pattern.
            if (activity.lockFrom.equals("lock_from_lock_main_activity")) {
                Log.e("yyy", "gesturrre1: ");
                activity.startActivity(new Intent(activity, StartActivity.class));
            } else {
                Log.e("yyy", "gesturrre2: ");
                AppSettings settings = AppSettings.getInstance();
                // The stored time and the broadcast time come from two separate currentTimeMillis
                // calls, so they can differ slightly.
                long currentTimeMillis = System.currentTimeMillis();
                SharedPreferences.Editor timeEditor = settings.prefs.edit();
                timeEditor.putLong("lock_curr_milliseconds", currentTimeMillis);
                timeEditor.apply();
                // The package name of the app being unlocked is saved under
                // last_load_package_name, next to the time saved just above.
                SharedPreferences.Editor editor = AppSettings.getInstance().prefs.edit();
                editor.putString("last_load_package_name", activity.lockPackageName);
                editor.apply();
                // An implicit broadcast with action UNLOCK_ACTION: receivers for that action read
                // the time and package from its extras.
                Intent intent = new Intent("UNLOCK_ACTION");
                intent.putExtra("LOCK_SERVICE_LASTTIME", System.currentTimeMillis());
                intent.putExtra("LOCK_SERVICE_LASTAPP", activity.lockPackageName);
                activity.sendBroadcast(intent);
                OtherAppPatternUnlockActivity otherAppPatternUnlockActivity = activity;
                otherAppPatternUnlockActivity.intruderHelper.updateLockState(otherAppPatternUnlockActivity.lockPackageName, false);
            }
            // finish() is reached from both success branches, closing the lock screen once the
            // pattern matched.
            activity.finish();
            return;
        }
        // On a miss, the view shows the wrong state at once, before any counters change.
        activity.patternView.setDisplayMode(LockPatternView.DisplayMode.Wrong);
        Log.e("yyy", "fail: 4");
        Log.e("yyy", "pattern: " + patternEntered.size());
        // Patterns under four cells are shown as wrong but are not counted in wrongAttempts.
        if (patternEntered.size() >= 4) {
            activity.wrongAttempts++;
        }
        if (activity.wrongAttempts >= 3) {
            AppSettings.getInstance().prefs.getBoolean("AutoRecordPic", false);
        }
        StringBuilder builder;
        String prefix;
        // From the fourth counted miss the log prefix changes; both prefixes log maxAttempts under
        // the tag UUI.
        if (activity.wrongAttempts >= 4) {
            builder = new StringBuilder();
            prefix = "########/////////: ";
        } else {
            builder = new StringBuilder();
            prefix = "LLLLL/////////: ";
        }
        TextUtils2.appendAndLog(builder.append(prefix), activity.maxAttempts, "UUI");
        // patternResetTask runs 500 ms later through the view, so the wrong pattern stays visible
        // for half a second.
        activity.patternView.postDelayed(activity.patternResetTask, 500);
        // Intruder capture is considered only while no selfie has been taken and intruder mode is
        // on.
        if (!activity.selfieTakenFlag) {
            Log.e("BNN", "takesel: ");
            if (activity.intruderEnabled) {
                Log.e("BNN", LogTextBuilder.start("myvarr111: ").append(activity.maxAttempts).toString());
                TextUtils2.appendAndLog(new StringBuilder().append("intruder_no1222: "), activity.intruderCount, "BNN");
                // maxAttempts counts every failed call, short patterns included, unlike
                // wrongAttempts. It only grows here, so equality with intruderCount holds on a
                // single call.
                if (activity.maxAttempts == activity.intruderCount) {
                    Log.e("BNN", "equallll: ");
                    OtherAppPatternUnlockActivity otherAppPatternUnlockActivity2 = activity;
                    Objects.requireNonNull(otherAppPatternUnlockActivity2);
                    Log.e("BNN", "Selficodeee: ");
                    // Any exception in this block is caught and ignored, including one from
                    // Camera.open when no front camera was found, so the unlock screen continues
                    // without a preview.
                    try {
                        if (otherAppPatternUnlockActivity2.getPackageManager().hasSystemFeature("android.hardware.camera.front")) {
                            int cameraCount = Camera.getNumberOfCameras();
                            Camera.CameraInfo camInfo = new Camera.CameraInfo();
                            int i = 0;
                            // Finds the first camera id whose facing is 1, which is
                            // Camera.CameraInfo.CAMERA_FACING_FRONT; if none is found, i ends as
                            // -1.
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
                            // The opened camera is kept on the activity and wrapped in a
                            // CameraPreview, which is added to the camera_preview frame.
                            otherAppPatternUnlockActivity2.camera = Camera.open(i);
                            otherAppPatternUnlockActivity2.dialogHelper = new CameraPreview(otherAppPatternUnlockActivity2, otherAppPatternUnlockActivity2.camera);
                            ((FrameLayout) otherAppPatternUnlockActivity2.findViewById(R.id.camera_preview)).addView(otherAppPatternUnlockActivity2.dialogHelper);
                        }
                    } catch (Exception e) {
                    }
                }
            }
        }
        // Incremented after the equality check, so that check saw the count of earlier failures
        // only.
        activity.maxAttempts++;
    }
}
