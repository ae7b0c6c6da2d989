/*
 * Click handler that hides the pattern and fingerprint layouts and shows the PIN layout. Repeated
 * clicks leave the same state.
 */
package app.lock.listeners;

import android.view.View;

import com.zennolix.fingerprintlock.secureapp.vault.activities.AllActivities.Type_Lock_Activity;

public class TypeLockToggleViewsListener implements View.OnClickListener{

    public final Type_Lock_Activity activity;
    public TypeLockToggleViewsListener(Type_Lock_Activity activity){
        this.activity=activity;

    }
    @Override
    public void onClick(View v) {
        this.activity.patternLayout.setVisibility(View.GONE);
        this.activity.fingerLayout.setVisibility(View.GONE);
        this.activity.pinLayout.setVisibility(View.VISIBLE);
    }

}
