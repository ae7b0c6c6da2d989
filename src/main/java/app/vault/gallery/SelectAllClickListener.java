/*
 * Toggles the whole-gallery selection from the select-all control. When allSelected is true it
 * hands over to the adapter's selectAll(). Otherwise it clears positions and sizes, unchecks the
 * box, shows a count of zero, hides the bottom bar and sets allSelected. SelectItemClickListener
 * sets allSelected for any non-empty selection, so a tap during a partial selection goes to
 * selectAll().
 */
package app.vault.gallery;

import android.view.View;

import com.zennolix.fingerprintlock.secureapp.vault.activities.Vault.HiddenVault.ActivtyAllFilesHiddenImges;

public class SelectAllClickListener implements View.OnClickListener {
    public final GalleryAdapter adapter;

    public SelectAllClickListener(GalleryAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        try {
            ActivtyAllFilesHiddenImges.moreMenu.setVisibility(View.GONE);
            ActivtyAllFilesHiddenImges.bottomMoreMenu.setVisibility(View.GONE);

            if (adapter.allSelected) {
                adapter.selectAll();
            } else {
                adapter.allSelected = true;
                adapter.selectedPositions.clear();
                adapter.selectedSizes.clear();
                adapter.selectAllCheckBox.setChecked(false);
                // The count is read after the lists are cleared, so it always shows "0" here.
                ActivtyAllFilesHiddenImges.countText.setText(String.valueOf(adapter.selectedPositions.size()));
                ActivtyAllFilesHiddenImges.bottomBar.setVisibility(View.GONE);
                adapter.notifyDataSetChanged();
            }
        } catch (Exception e) {

        }
    }
}
