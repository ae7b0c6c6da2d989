/*
 * Switches the lock screen to pattern entry. On any click the pattern layout is shown, and the
 * fingerprint and PIN layouts are set to GONE, so they take no space and only the pattern panel of
 * the three remains.
 */
package app.lock.listeners;

import android.view.View;

import com.zennolix.fingerprintlock.secureapp.vault.activities.AllActivities.Type_Lock_Activity;

public class LockPanelSwitchListener implements View.OnClickListener {
    public final Type_Lock_Activity activity;

    public LockPanelSwitchListener(Type_Lock_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.patternLayout.setVisibility(View.VISIBLE);
        this.activity.fingerLayout.setVisibility(View.GONE);
        this.activity.pinLayout.setVisibility(View.GONE);
    }
}
