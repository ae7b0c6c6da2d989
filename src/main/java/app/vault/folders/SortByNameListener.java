/*
 * Click handler for the name choice among four sort options. onClick saves the name string as the
 * sorting preference through VaultPrefs.setSorting. It then shows sorting_check on nameCheck and
 * s_uncheck on the size, date and last-modified marks, so exactly one mark is checked.
 */
package app.vault.folders;

import android.view.View;
import android.widget.ImageView;

import com.zennolix.fingerprintlock.secureapp.vault.R;
import com.zennolix.fingerprintlock.secureapp.vault.activities.Vault.VAULTPHOTOVIDEO.vault_TempVaultActivity;

import app.vault.VaultPrefs;

public class SortByNameListener implements View.OnClickListener {
    public final vault_TempVaultActivity activity;
    public final ImageView nameCheck;
    public final ImageView sizeCheck;
    public final ImageView dateCheck;
    public final ImageView lastModifiedCheck;


    public SortByNameListener(vault_TempVaultActivity activity, ImageView nameCheck, ImageView sizeCheck, ImageView dateCheck, ImageView lastModifiedCheck) {
        this.activity = activity;
        this.nameCheck = nameCheck;
        this.sizeCheck = sizeCheck;
        this.dateCheck = dateCheck;
        this.lastModifiedCheck = lastModifiedCheck;
    }

    @Override
    public void onClick(View v) {
        // The saved value is the resource text in the current locale, not a fixed identifier, so
        // it changes with the device language.
        VaultPrefs.setSorting(activity, activity.getResources().getString(R.string.name));
        nameCheck.setImageResource(R.drawable.sorting_check);
        sizeCheck.setImageResource(R.drawable.s_uncheck);
        dateCheck.setImageResource(R.drawable.s_uncheck);
        lastModifiedCheck.setImageResource(R.drawable.s_uncheck);


    }
}
