/*
 * Handles the "size" choice in the sort sheet. It stores the localized size string as the image
 * sort key and checks only the size icon. SortOptionsClick later sorts the adapter's items with
 * the size comparators.
 */
package app.vault.gallery;

import android.view.View;
import android.widget.ImageView;

import com.zennolix.fingerprintlock.secureapp.vault.R;
import com.zennolix.fingerprintlock.secureapp.vault.activities.Vault.HiddenVault.ActivtyAllFilesHiddenImges;

import app.vault.VaultPrefs;

public class SortBySizeClick implements View.OnClickListener {

    public final ActivtyAllFilesHiddenImges activity;
    public final ImageView nameIcon, sizeIcon, dateIcon, modifiedIcon;

    public SortBySizeClick(ActivtyAllFilesHiddenImges activity, ImageView nameIcon, ImageView sizeIcon, ImageView dateIcon, ImageView modifiedIcon) {
        this.activity = activity;
        this.nameIcon = nameIcon;
        this.sizeIcon = sizeIcon;
        this.dateIcon = dateIcon;
        this.modifiedIcon = modifiedIcon;
    }

    @Override
    public void onClick(View v) {
        // The stored text must match R.string.size, ignoring case, for SortOptionsClick to take
        // its size branch.
        VaultPrefs.setImageSorting(activity, activity.getResources().getString(R.string.size));
        nameIcon.setImageResource(R.drawable.s_uncheck);
        sizeIcon.setImageResource(R.drawable.sorting_check);
        dateIcon.setImageResource(R.drawable.s_uncheck);
        modifiedIcon.setImageResource(R.drawable.s_uncheck);
    }
}
