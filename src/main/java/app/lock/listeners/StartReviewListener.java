/*
 * Handles the review item in the start screen's drawer. It shows a toast if AdHelper reports the
 * guide as already shown, and otherwise opens the rating dialog.
 */
package app.lock.listeners;

import android.view.View;
import android.widget.Toast;

import androidx.core.view.GravityCompat;

import com.zennolix.fingerprintlock.secureapp.vault.activities.AllActivities.StartActivity;

import ads.AdHelper;
import ads.RateDialog;

public class StartReviewListener implements View.OnClickListener {
    public final StartActivity activity;

    public StartReviewListener(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.binding.drawerLayout.closeDrawer(GravityCompat.START);
        // The already-reviewed check depends only on AdHelper.isGuideShown, so when it is true no
        // dialog is created and rateDialogShown is left alone.
        if (AdHelper.isGuideShown(activity)) {
            Toast.makeText(activity, "You have already given review to this app..", Toast.LENGTH_SHORT).show();
        } else {
            // rateDialogShown is a String, so the text "true" is stored before the rating dialog
            // shows.
            activity.rateDialogShown = "true";
            // The second constructor argument is passed as false for this drawer entry.
            new RateDialog(activity, false).show();
        }
    }
}
