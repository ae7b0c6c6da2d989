/*
 * Handles the "last modified" choice in the sort sheet. It stores the localized last_modified
 * string as the image sort key and checks only the modified icon. Applying the sort happens later
 * in SortOptionsClick.
 */
package app.vault.gallery;

import android.view.View;
import android.widget.ImageView;

import com.zennolix.fingerprintlock.secureapp.vault.R;
import com.zennolix.fingerprintlock.secureapp.vault.activities.Vault.HiddenVault.ActivtyAllFilesHiddenImges;

import app.vault.VaultPrefs;

public class SortByLastModifiedClick implements View.OnClickListener {

    public final ActivtyAllFilesHiddenImges activity;
    public final ImageView nameIcon, sizeIcon, dateIcon, modifiedIcon;

    public SortByLastModifiedClick(ActivtyAllFilesHiddenImges activity, ImageView nameIcon, ImageView sizeIcon, ImageView dateIcon, ImageView modifiedIcon) {
        this.activity = activity;
        this.nameIcon = nameIcon;
        this.sizeIcon = sizeIcon;
        this.dateIcon = dateIcon;
        this.modifiedIcon = modifiedIcon;
    }

    @Override
    public void onClick(View v) {
        // SortOptionsClick sends this key to the same sortByDate call as date_taken, so the two
        // choices end up in one code path there.
        VaultPrefs.setImageSorting(activity, activity.getResources().getString(R.string.last_modified));
        nameIcon.setImageResource(R.drawable.s_uncheck);
        sizeIcon.setImageResource(R.drawable.s_uncheck);
        dateIcon.setImageResource(R.drawable.s_uncheck);
        modifiedIcon.setImageResource(R.drawable.sorting_check);
    }
}
