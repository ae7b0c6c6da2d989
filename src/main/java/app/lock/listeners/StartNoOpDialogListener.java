/*
 * Dialog button handler whose onClick ignores both the dialog and the button index. The
 * StartActivity passed in is not stored.
 */
package app.lock.listeners;

import android.content.DialogInterface;

import com.zennolix.fingerprintlock.secureapp.vault.activities.AllActivities.StartActivity;

/**
 * Dialog button listener that does nothing.
 */
public class StartNoOpDialogListener implements DialogInterface.OnClickListener {
    public StartNoOpDialogListener(StartActivity activity) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
