/*
 * On a dialog button press, sends the user to the system screen for drawing over other apps when
 * that permission is not yet granted. The result comes back through the activity's
 * overlayResultLauncher.
 */
package app.lock.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import com.zennolix.fingerprintlock.secureapp.vault.activities.AllActivities.StartActivity;

/**
 * Dialog button listener that opens the overlay permission settings if the permission is missing.
 */
public class StartOverlayPermissionListener implements DialogInterface.OnClickListener {
    public final StartActivity activity;
    public StartOverlayPermissionListener(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Below API 23 there is no canDrawOverlays check, so the press does nothing there. It also
        // does nothing when the permission is already granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                !Settings.canDrawOverlays(this.activity)) {
            Intent intent = new Intent(
                    Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:" + this.activity.getPackageName()));
            this.activity.overlayResultLauncher.launch(intent, null);
        }
    }
}
