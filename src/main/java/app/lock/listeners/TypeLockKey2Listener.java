/*
 * Keypad handler for digit 2 on the lock-type screen. It vibrates for 100 ms when patternVibration
 * is set, then appends "2" by plain concatenation while pinInput isn't 4 characters, and redraws
 * with updatePinDots.
 */
package app.lock.listeners;

import android.view.View;

import com.zennolix.fingerprintlock.secureapp.vault.activities.AllActivities.Type_Lock_Activity;

 public class TypeLockKey2Listener implements View.OnClickListener {
    public final Type_Lock_Activity activity;
     public TypeLockKey2Listener(Type_Lock_Activity activity){
         this.activity=activity;
     }
     @Override
     public void onClick(View v) {
         if (this.activity.patternVibration) {
             this.activity.vibrator.vibrate(100L);
         }
         // For example, "13" becomes "132", while "1234" is left unchanged.
         if (this.activity.pinInput.length() != 4) {
             this.activity.pinInput = this.activity.pinInput + "2";
             this.activity.updatePinDots(this.activity.pinInput);
         }
     }
}
