/*
 * Handles the "name" choice in the sort sheet. It stores the localized name string as the image
 * sort key and checks only the name icon. Sorting by path happens later, when SortOptionsClick
 * applies the choice.
 */
package app.vault.gallery;

import android.view.View;
import android.widget.ImageView;

import com.zennolix.fingerprintlock.secureapp.vault.R;
import com.zennolix.fingerprintlock.secureapp.vault.activities.Vault.HiddenVault.ActivtyAllFilesHiddenImges;

import app.vault.VaultPrefs;

public class SortByNameClick implements View.OnClickListener {
    public final ActivtyAllFilesHiddenImges activity;
    public final ImageView nameIcon, sizeIcon, dateIcon, modifiedIcon;

    public SortByNameClick(ActivtyAllFilesHiddenImges activity, ImageView nameIcon, ImageView sizeIcon, ImageView dateIcon, ImageView modifiedIcon) {
        this.activity = activity;
        this.nameIcon = nameIcon;
        this.sizeIcon = sizeIcon;
        this.dateIcon = dateIcon;
        this.modifiedIcon = modifiedIcon;
    }

    @Override
    public void onClick(View v) {
        // SortOptionsClick recognises this text by a case-insensitive comparison against the same
        // R.string.name resource.
        VaultPrefs.setImageSorting(activity, activity.getResources().getString(R.string.name));
        nameIcon.setImageResource(R.drawable.sorting_check);
        sizeIcon.setImageResource(R.drawable.s_uncheck);
        dateIcon.setImageResource(R.drawable.s_uncheck);
        modifiedIcon.setImageResource(R.drawable.s_uncheck);
    }
}
