/*
 * Handles the "date taken" choice in the sort sheet. It stores the localized date_taken string as
 * the image sort key and marks this option's icon checked while clearing the other three. The list
 * itself is re-sorted only when SortOptionsClick applies the choice.
 */
package app.vault.gallery;

import android.view.View;
import android.widget.ImageView;

import com.zennolix.fingerprintlock.secureapp.vault.R;
import com.zennolix.fingerprintlock.secureapp.vault.activities.Vault.HiddenVault.ActivtyAllFilesHiddenImges;

import app.vault.VaultPrefs;

public class SortByDateTakenClick implements View.OnClickListener {

    public final ActivtyAllFilesHiddenImges activity;
    public final ImageView nameIcon, sizeIcon, dateIcon, modifiedIcon;

    public SortByDateTakenClick(ActivtyAllFilesHiddenImges activity, ImageView nameIcon, ImageView sizeIcon, ImageView dateIcon, ImageView modifiedIcon) {
        this.activity = activity;
        this.nameIcon = nameIcon;
        this.sizeIcon = sizeIcon;
        this.dateIcon = dateIcon;
        this.modifiedIcon = modifiedIcon;
    }

    @Override
    public void onClick(View v) {
        // SortOptionsClick compares this text case-insensitively with the same resource and routes
        // both date_taken and last_modified to adapter.sortByDate.
        VaultPrefs.setImageSorting(activity, activity.getResources().getString(R.string.date_taken));
        nameIcon.setImageResource(R.drawable.s_uncheck);
        sizeIcon.setImageResource(R.drawable.s_uncheck);
        dateIcon.setImageResource(R.drawable.sorting_check);
        modifiedIcon.setImageResource(R.drawable.s_uncheck);
    }
}
