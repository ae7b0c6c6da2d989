/*
 * Resets the PIN step of the lock-type screen. It empties pinInput and redraws the dots, hides the
 * reset button and shows the switch-to-pattern layout. It also tints stepLabel3 and stepIndicator2
 * darkgreycolor, sets the title to setpin and stores "Firstpin" as false.
 */
package app.lock.listeners;

import android.view.View;

import app.lock.AppSettings;

import com.zennolix.fingerprintlock.secureapp.vault.R;
import com.zennolix.fingerprintlock.secureapp.vault.activities.AllActivities.Type_Lock_Activity;

public class TypeLockResetPinListener implements View.OnClickListener{
    public final Type_Lock_Activity activity;
    public TypeLockResetPinListener(Type_Lock_Activity activity){
        this.activity=activity;
    }
    @Override
    public void onClick(View v) {
        this.activity.pinInput = "";
        // The dots are redrawn from the now-empty string, so no digit stays marked.
        this.activity.updatePinDots(this.activity.pinInput);
        this.activity.resetPinButton.setVisibility(View.GONE);
        this.activity.switchPatternLayout.setVisibility(View.VISIBLE);
        this.activity.stepLabel3.setBackgroundTintList(androidx.core.content.ContextCompat.getColorStateList(this.activity, R.color.darkgreycolor));
        this.activity.stepIndicator2.setBackgroundTintList(androidx.core.content.ContextCompat.getColorStateList(this.activity, R.color.darkgreycolor));
        this.activity.titleText.setText(R.string.setpin);
        // The preference goes to the AppSettings singleton's prefs through
        // MemoryRegionCodec.putBooleanPreference.
        MemoryRegionCodec.putBooleanPreference(AppSettings.getInstance().prefs, "Firstpin", false);
    }
}
