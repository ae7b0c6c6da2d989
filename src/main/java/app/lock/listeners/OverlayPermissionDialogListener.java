/*
 * Dialog click handler that sends the user to the system screen for the draw-over-other-apps
 * permission of this package. The intent is launched through FirstAppListActivity's
 * overlayPermissionLauncher, so the activity receives the result.
 */
package app.lock.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import util.LogTextBuilder;

import com.zennolix.fingerprintlock.secureapp.vault.activities.AllActivities.FirstAppListActivity;

import java.util.Objects;

public class OverlayPermissionDialogListener implements DialogInterface.OnClickListener {
    public final FirstAppListActivity activity;
    public OverlayPermissionDialogListener(FirstAppListActivity activity){
        this.activity=activity;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        FirstAppListActivity activity = this.activity ;
        Objects.requireNonNull(activity);
        // On API 23 and above, the intent is launched only while the permission is missing. Below
        // API 23, or when it is already granted, the click does nothing.
        if (Build.VERSION.SDK_INT >= 23 && !Settings.canDrawOverlays(activity)) {
            // The data URI is "package:" followed by the package name, which makes the settings
            // screen open on this app's entry.
            Intent overlayPermission=new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", Uri.parse(LogTextBuilder.start("package:").append(activity.getPackageName()).toString()));
            activity.overlayPermissionLauncher.launch(overlayPermission,null);

        }
    }
}
