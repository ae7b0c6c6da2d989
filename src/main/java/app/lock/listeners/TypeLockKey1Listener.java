/*
 * Keypad handler for digit 1 on the lock-type screen. It logs each press, vibrates for 100 ms when
 * patternVibration is set, and appends "1" through PathBuilder.concat while pinInput isn't 4
 * characters. It then redraws with updatePinDots.
 */
package app.lock.listeners;

import android.util.Log;
import android.view.View;

import textutil.PathBuilder;

import com.zennolix.fingerprintlock.secureapp.vault.activities.AllActivities.Type_Lock_Activity;

public class TypeLockKey1Listener implements View.OnClickListener {
    public final Type_Lock_Activity activity;
    public TypeLockKey1Listener(Type_Lock_Activity activity){
        this.activity=activity;
    }

    @Override
    public void onClick(View v) {
        Log.e("kkk", "111111111://// ");

        if (this.activity.patternVibration) {
            this.activity.vibrator.vibrate(100L);
        }
        // Once pinInput reaches 4 characters, a press only logs and vibrates.
        if (this.activity.pinInput.length() != 4) {
            this.activity.pinInput = PathBuilder.concat(new StringBuilder(), this.activity.pinInput, "1");
            this.activity.updatePinDots(this.activity.pinInput);
        }
    }

}
