/*
 * Handles a tap on the descending sort option. It stores the localized descending string under
 * "sorting" in the "ASCDES" preferences, then marks the descending icon checked and the ascending
 * one unchecked.
 */
package app.vault.folders;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.ImageView;

import app.vault.VaultPrefs;
import com.zennolix.fingerprintlock.secureapp.vault.R;
import com.zennolix.fingerprintlock.secureapp.vault.activities.Vault.VAULTPHOTOVIDEO.vault_TempVaultActivity;

public class DescendingSortClickListener implements View.OnClickListener {
    public final vault_TempVaultActivity activity;
    public final ImageView ascendingIcon;
    public final ImageView descendingIcon;

    public DescendingSortClickListener(vault_TempVaultActivity activity, ImageView ascendingIcon, ImageView descendingIcon) {
        this.activity = activity;
        this.ascendingIcon = ascendingIcon;
        this.descendingIcon = descendingIcon;
    }

    @Override
    public void onClick(View v) {
        String sortType = activity.getResources().getString(R.string.descending);
        String imagePath = VaultPrefs.imagePath;
        // Writes to the same file and key as the ascending listener, so whichever option was
        // tapped last decides the stored order; apply persists it in the background.
        SharedPreferences.Editor editor = activity.getSharedPreferences("ASCDES", Context.MODE_PRIVATE).edit();
        editor.putString("sorting", sortType);
        editor.apply();
        ascendingIcon.setImageResource(R.drawable.s_uncheck);
        descendingIcon.setImageResource(R.drawable.sorting_check);
    }
}
