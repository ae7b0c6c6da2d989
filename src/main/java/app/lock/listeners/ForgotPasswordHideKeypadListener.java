/*
 * Swaps the forgot-password screen from its pattern layout to its PIN layout when clicked.
 */
package app.lock.listeners;

import android.view.View;

import com.zennolix.fingerprintlock.secureapp.vault.activities.AllActivities.ForgotPasswordActivity;

public class ForgotPasswordHideKeypadListener implements View.OnClickListener {
    public final ForgotPasswordActivity activity;

    public ForgotPasswordHideKeypadListener(ForgotPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // GONE also removes the pattern layout's space, so the PIN layout can fill the area on its
        // own.
        activity.patternLayout.setVisibility(View.GONE);
        activity.pinLayout.setVisibility(View.VISIBLE);
    }
}
