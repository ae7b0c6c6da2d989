/*
 * Handles the "descending" choice in the sort sheet. It saves the localized descending string in
 * the "ImageASCDES" preferences and swaps the check icons to mark descending. Nothing is re-sorted
 * here.
 */
package app.vault.gallery;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.ImageView;

import com.zennolix.fingerprintlock.secureapp.vault.R;
import com.zennolix.fingerprintlock.secureapp.vault.activities.Vault.HiddenVault.ActivtyAllFilesHiddenImges;

public class SortDescendingClick implements View.OnClickListener {

    public final ActivtyAllFilesHiddenImges activity;
    public final ImageView ascendingIcon, descendingIcon;

    public SortDescendingClick(ActivtyAllFilesHiddenImges activity, ImageView ascendingIcon, ImageView descendingIcon) {
        this.activity = activity;
        this.ascendingIcon = ascendingIcon;
        this.descendingIcon = descendingIcon;
    }

    @Override
    public void onClick(View v) {
        // Store the chosen sort order for hidden images
        String sortOrder = activity.getResources().getString(R.string.descending);
        // Mode 0 is MODE_PRIVATE, and apply() commits in the background. This writes the same file
        // and key as the ascending handler, so the last choice made wins.
        SharedPreferences.Editor editor = activity.getSharedPreferences("ImageASCDES", 0).edit();
        editor.putString("ImageASCDES", sortOrder);
        editor.apply();
        ascendingIcon.setImageResource(R.drawable.s_uncheck);
        descendingIcon.setImageResource(R.drawable.sorting_check);
    }
}
