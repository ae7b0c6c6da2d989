/*
 * Starts IntruderActivity from the StartActivity and then dismisses the dialog the listener was
 * built with. The clicked view itself is ignored.
 */
package app.lock.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.zennolix.fingerprintlock.secureapp.vault.activities.AllActivities.IntruderActivity;
import com.zennolix.fingerprintlock.secureapp.vault.activities.AllActivities.StartActivity;

/**
 * Click listener that opens IntruderActivity and dismisses the dialog.
 */
public class StartIntruderDialogListener implements View.OnClickListener {
    public final StartActivity activity;
    /**
     * Both references are held for the listener's lifetime. The dialog should be the one showing
     * the button, since onClick dismisses it.
     */
    public final Dialog dialog;
    public StartIntruderDialogListener(StartActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, IntruderActivity.class);
        activity.startActivity(intent);
        dialog.dismiss();
    }
}
