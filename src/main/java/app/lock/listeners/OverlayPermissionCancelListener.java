/*
 * Dialog click handler with an empty body. Its constructor accepts a FirstAppListActivity but
 * keeps no reference to it.
 */
package app.lock.listeners;

import android.content.DialogInterface;

import com.zennolix.fingerprintlock.secureapp.vault.activities.AllActivities.FirstAppListActivity;

public class OverlayPermissionCancelListener implements DialogInterface.OnClickListener{
    public OverlayPermissionCancelListener(FirstAppListActivity activity) {
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Do nothing.
    }
}
