/*
 * Handles a tap on the ascending sort option. It stores the localized ascending string under the
 * key "sorting" in the "ASCDES" preferences, then marks the ascending icon checked and the
 * descending one unchecked.
 */
package app.vault.folders;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.ImageView;

import app.vault.VaultPrefs;
import com.zennolix.fingerprintlock.secureapp.vault.R;
import com.zennolix.fingerprintlock.secureapp.vault.activities.Vault.VAULTPHOTOVIDEO.vault_TempVaultActivity;

public class AscendingSortClickListener implements View.OnClickListener {
    public final vault_TempVaultActivity activity;
    public final ImageView ascendingIcon;
    public final ImageView descendingIcon;

    public AscendingSortClickListener(vault_TempVaultActivity activity, ImageView ascendingIcon, ImageView descendingIcon) {
        this.activity = activity;
        this.ascendingIcon = ascendingIcon;
        this.descendingIcon = descendingIcon;
    }

    @Override
    public void onClick(View v) {
        String sortType = activity.getResources().getString(R.string.ascending);
        String imagePath = VaultPrefs.imagePath;
        // The stored value is the display string from resources, not a fixed code. apply updates
        // memory at once and writes to disk in the background.
        SharedPreferences.Editor editor = activity.getSharedPreferences("ASCDES", Context.MODE_PRIVATE).edit();
        editor.putString("sorting", sortType);
        editor.apply();
        ascendingIcon.setImageResource(R.drawable.sorting_check);
        descendingIcon.setImageResource(R.drawable.s_uncheck);
    }
}
