/*
 * Appends "7" to the lock screen's pinInput and redraws through updatePinDots. When
 * patternVibration is set, it calls vibrate(100) first. Once four digits are entered, a press only
 * vibrates.
 */
package app.lock.listeners;

import android.view.View;

import com.zennolix.fingerprintlock.secureapp.vault.activities.AllActivities.Type_Lock_Activity;

/**
 * Click listener for digit 7 on the PIN pad.
 */
public class TypeLockDigit7Listener implements View.OnClickListener {
    public final Type_Lock_Activity activity;
    public TypeLockDigit7Listener(Type_Lock_Activity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        if (activity.patternVibration) {
            activity.vibrator.vibrate(100);
        }
        if (activity.pinInput.length() != 4) {
            activity.pinInput += "7";
            activity.updatePinDots(activity.pinInput);
        }
    }
}
