package app.lock.listeners;

import android.app.Dialog;
import android.view.View;

import com.zennolix.fingerprintlock.secureapp.vault.activities.AllActivities.StartActivity;

/**
 * Closes the dialog it was built with when the attached view is clicked.
 */
public class StartDialogCloseListener implements View.OnClickListener {
    public final android.app.Dialog dialog;

    public StartDialogCloseListener(StartActivity activity, android.app.Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Dismissing is the only effect, and the activity passed to the constructor is not used.
        dialog.dismiss();
    }
}
