/*
 * Backspace key for the lock screen PIN pad. After an optional 100 ms vibration, it replaces the
 * activity's pinInput with the result of TransportContextCodec.trimString(pinInput, 1, 0) and
 * redraws the PIN dots from that result.
 */
package app.lock.listeners;

import android.view.View;

import com.zennolix.fingerprintlock.secureapp.vault.activities.AllActivities.Type_Lock_Activity;

import java.util.Objects;

public class LockBackspaceListener implements View.OnClickListener {
    public final Type_Lock_Activity activity;

    public LockBackspaceListener(Type_Lock_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (this.activity.patternVibration) {
            this.activity.vibrator.vibrate(100);
        }
        Type_Lock_Activity typeLockActivity = this.activity;
        String inputPin = typeLockActivity.pinInput;
        Objects.requireNonNull(typeLockActivity);
        // An empty PIN is left unchanged and no dots are redrawn.
        if (inputPin.length() != 0) {
            String s;
            // Lengths 1 to 3 and length 4 run the same trim and update. Any length over 4 returns
            // without changing the PIN or the dots.
            if (inputPin.length() == 1 || inputPin.length() == 2 || inputPin.length() == 3) {
                s = TransportContextCodec.trimString(inputPin, 1, 0);
                typeLockActivity.pinInput = s;
            } else {
                if (inputPin.length() != 4) {
                    return;
                }
                s = TransportContextCodec.trimString(inputPin, 1, 0);
                typeLockActivity.pinInput = s;
            }
            typeLockActivity.updatePinDots(s);
        }
    }
}
