/*
 * Handles the "ascending" choice in the sort sheet. It saves the localized ascending string and
 * swaps the check icons so ascending is marked and descending is not. No list is re-sorted here,
 * and the stored value only matters when a sort is applied.
 */
package app.vault.gallery;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.ImageView;

import com.zennolix.fingerprintlock.secureapp.vault.R;
import com.zennolix.fingerprintlock.secureapp.vault.activities.Vault.HiddenVault.ActivtyAllFilesHiddenImges;

public class SortAscendingClick implements View.OnClickListener {

    public final ActivtyAllFilesHiddenImges activity;
    public final ImageView ascendingIcon, descendingIcon;

    public SortAscendingClick(ActivtyAllFilesHiddenImges activity, ImageView ascendingIcon, ImageView descendingIcon) {
        this.activity = activity;
        this.ascendingIcon = ascendingIcon;
        this.descendingIcon = descendingIcon;
    }

    @Override
    public void onClick(View v) {
        // Store the chosen sort order for hidden images
        String sortOrder = activity.getResources().getString(R.string.ascending);
        // Mode 0 is MODE_PRIVATE, and apply() writes asynchronously. The value is the localized
        // resource text, so any reader has to compare it against the same resource.
        SharedPreferences.Editor editor = activity.getSharedPreferences("ImageASCDES", 0).edit();
        editor.putString("ImageASCDES", sortOrder);
        editor.apply();
        ascendingIcon.setImageResource(R.drawable.sorting_check);
        descendingIcon.setImageResource(R.drawable.s_uncheck);
    }
}
