/*
 * Opens the intruder screen from the start activity's dialog and then dismisses that dialog.
 */
package app.lock.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.zennolix.fingerprintlock.secureapp.vault.activities.AllActivities.IntruderActivity;
import com.zennolix.fingerprintlock.secureapp.vault.activities.AllActivities.StartActivity;

public class StartIntruderListener implements View.OnClickListener {
    public final android.app.Dialog dialog;
    /**
     * The activity is kept because it serves as both the Context for the Intent and the caller of
     * startActivity.
     */
    public final StartActivity activity;

    public StartIntruderListener(StartActivity activity, android.app.Dialog dialog) {
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, IntruderActivity.class));
        // Dismissal comes after the launch call, so the dialog closes once startActivity returns.
        dialog.dismiss();
    }
}
