/*
 * Swaps the forgot-password screen from its PIN layout to its pattern layout when clicked, the
 * reverse of the hide-keypad listener.
 */
package app.lock.listeners;

import android.view.View;

import com.zennolix.fingerprintlock.secureapp.vault.activities.AllActivities.ForgotPasswordActivity;

public class ForgotPasswordShowKeypadListener implements View.OnClickListener {
    public final ForgotPasswordActivity activity;

    public ForgotPasswordShowKeypadListener(ForgotPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Both calls are needed, so that exactly one of the two layouts shows.
        activity.patternLayout.setVisibility(View.VISIBLE);
        activity.pinLayout.setVisibility(View.GONE);
    }
}
