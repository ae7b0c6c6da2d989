/*
 * Handles a tap on a theme tile. It sets the "applythemes" preference to true, then starts
 * ApplythemeActivity from the adapter's context, with the tile's position in the "pos" extra.
 */
package app.splash;

import android.content.Intent;
import android.view.View;

import app.lock.AppSettings;

import app.lock.listeners.MemoryRegionCodec;

import com.zennolix.fingerprintlock.secureapp.vault.activities.Theme.ApplythemeActivity;

public class ThemeClickListener implements View.OnClickListener {
    public final ThemeAdapter adapter;
    public final int position;

    public ThemeClickListener(ThemeAdapter themeAdapter, int i) {
        this.adapter = themeAdapter;
        this.position = i;
    }

    @Override
    public void onClick(View view) {
        MemoryRegionCodec.putBooleanPreference(AppSettings.getInstance().prefs, "applythemes", true);
        ThemeAdapter themeAdapter = this.adapter;
        // The position is the one captured when the row was bound; it is not read again at tap
        // time.
        themeAdapter.context.startActivity(new Intent(themeAdapter.context, ApplythemeActivity.class).putExtra("pos", this.position));
    }
}
