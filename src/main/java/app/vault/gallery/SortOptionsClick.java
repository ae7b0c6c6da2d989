/*
 * Applies the saved sort when the sheet's button is clicked. It reads the sort key and order
 * through VaultPrefs and compares them, ignoring case, with the localized resource strings. Name
 * sorting reorders activity.imageItems by path and installs a new adapter. Size sorting reorders
 * the current adapter's list in place. Date taken and last modified both call sortByDate. An
 * unrecognised key only closes the sheet.
 */
package app.vault.gallery;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.zennolix.fingerprintlock.secureapp.vault.R;
import com.zennolix.fingerprintlock.secureapp.vault.activities.Vault.HiddenVault.ActivtyAllFilesHiddenImges;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.vault.folders.FolderRecord;
import app.vault.VaultPrefs;

import java.util.Collections;
import java.util.Comparator;

public class SortOptionsClick implements View.OnClickListener {
    public final ActivtyAllFilesHiddenImges activity;
    public final BottomSheetDialog sheet;

    public SortOptionsClick(ActivtyAllFilesHiddenImges activity, BottomSheetDialog sheet) {
        this.activity = activity;
        this.sheet = sheet;
    }

    @Override
    public void onClick(View v) {
        // The stored values are the localized strings written by the Sort*Click handlers, so they
        // are matched against the same resources.
        if (VaultPrefs.getImageSorting(activity).equalsIgnoreCase(activity.getResources().getString(R.string.name))) {
            if (VaultPrefs.getImageSortOrder(activity).equalsIgnoreCase(activity.getResources().getString(R.string.ascending))) {
                VaultPrefs.setImageSorting(activity, activity.getResources().getString(R.string.name));
                Collections.sort(activity.imageItems, new Comparator() {
                    @Override
                    public int compare(Object obj1, Object obj2) {
                        // The whole path is compared, ignoring case, so "/v/b.jpg" comes before
                        // "/v/C.jpg". Any stored order other than ascending falls into the
                        // descending branch.
                        return ((FolderRecord) obj1).path.compareToIgnoreCase(((FolderRecord) obj2).path);
                    }
                });
                // A new adapter is built over the sorted imageItems list and shown in a 3-column
                // grid.
                activity.imagesRecycler.setLayoutManager(new GridLayoutManager(activity, 3));
                activity.adapter = new GalleryAdapter(activity, activity.imageItems, activity, activity.imagesRecycler, ActivtyAllFilesHiddenImges.unhideButton, ActivtyAllFilesHiddenImges.deleteButton, activity.detailsLayout, activity.checkAllBox, activity);
                activity.imagesRecycler.setAdapter(activity.adapter);
                activity.adapter.notifyDataSetChanged();
            } else {
                VaultPrefs.setImageSorting(activity, activity.getResources().getString(R.string.name));
                Collections.sort(activity.imageItems, new Comparator() {
                    @Override
                    public int compare(Object obj1, Object obj2) {
                        // Swapping the arguments reverses the ascending order.
                        return ((FolderRecord) obj2).path.compareToIgnoreCase(((FolderRecord) obj1).path);
                    }
                });
                activity.imagesRecycler.setLayoutManager(new GridLayoutManager(activity, 3));
                activity.adapter = new GalleryAdapter(activity, activity.imageItems, activity, activity.imagesRecycler, ActivtyAllFilesHiddenImges.unhideButton, ActivtyAllFilesHiddenImges.deleteButton, activity.detailsLayout, activity.checkAllBox, activity);
                activity.imagesRecycler.setAdapter(activity.adapter);
                activity.adapter.notifyDataSetChanged();
            }
        } else if (VaultPrefs.getImageSorting(activity).equalsIgnoreCase(activity.getResources().getString(R.string.size))) {
            // Here no new adapter is made: the existing adapter's list is sorted in place and then
            // refreshed.
            GalleryAdapter adapter = activity.adapter;
            Log.d("Teoooo", "sortDataBySize:sfasfaf " + adapter.items.size());
            if (VaultPrefs.getImageSortOrder(adapter.activity).equalsIgnoreCase(adapter.activity.getResources().getString(R.string.ascending))) {
                Collections.sort(adapter.items, new SizeAscComparator(adapter));
            } else {
                Collections.sort(adapter.items, new SizeDescComparator(adapter));
            }
            adapter.notifyDataSetChanged();
        } else if (VaultPrefs.getImageSorting(activity).equalsIgnoreCase(activity.getResources().getString(R.string.date_taken)) ||
                VaultPrefs.getImageSorting(activity).equalsIgnoreCase(activity.getResources().getString(R.string.last_modified))) {
            // The stored order is not read in this branch; ordering is left to sortByDate.
            activity.adapter.sortByDate();
        }
        // The sheet is dismissed in every branch, including when no sort key matches.
        sheet.dismiss();
    }
}
