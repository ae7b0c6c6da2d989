/*
 * Toggles one gallery row in or out of the selection and updates the activity's toolbars to match.
 * It first copies the tapped item's details into the adapter's single-item fields, which
 * DetailsClickListener reads. It then adds or removes the position and the file's byte size in the
 * adapter's two parallel lists. Finally it chooses one of three toolbar states from the selection
 * count. The position is fixed when the listener is built, so it must match the row the holder is
 * bound to.
 */
package app.vault.gallery;

import android.util.Log;
import android.view.View;

import com.zennolix.fingerprintlock.secureapp.vault.activities.Vault.HiddenVault.ActivtyAllFilesHiddenImges;

import java.io.File;

public class SelectItemClickListener implements View.OnClickListener {
    public final GalleryAdapter adapter;
    public final int position;
    public final GalleryAdapter.ImageViewHolder holder;

    public SelectItemClickListener(GalleryAdapter adapter, int position, GalleryAdapter.ImageViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        try {
            ActivtyAllFilesHiddenImges.moreMenu.setVisibility(View.GONE);
            ActivtyAllFilesHiddenImges.bottomMoreMenu.setVisibility(View.GONE);

            // selectedName and selectedDate come from the record's path and extension fields. They
            // are set on every tap, deselection included, so the details dialog always reflects
            // the last tapped item.
            adapter.selectedName = adapter.items.get(position).path;
            adapter.selectedDate = adapter.items.get(position).extension;
            adapter.selectedPosition = position;
            File file = new File(adapter.items.get(position).name);
            // File.length() returns 0 for a missing file, so such an item is formatted and tracked
            // with size "0".
            long selectedSize = file.length();
            adapter.selectedSize = adapter.formatFileSize(selectedSize);
            // Sizes are kept as decimal strings. remove(Object) deletes the first equal string, so
            // two selected files of equal size share matching entries and one removal still takes
            // out exactly one.
            String fileSize = String.valueOf(file.length());

            if (adapter.selectedPositions.contains(position)) {
                // Integer.valueOf forces the remove(Object) overload, because remove(int) would
                // delete by index instead of by value.
                adapter.selectedPositions.remove(Integer.valueOf(position));
                adapter.selectedSizes.remove(fileSize);
                holder.selectCheckBox.setChecked(false);
                holder.squareCheckBox.setChecked(false);
            } else {
                adapter.selectedPositions.add(position);
                adapter.selectedSizes.add(fileSize);
                holder.selectCheckBox.setChecked(true);
                holder.squareCheckBox.setChecked(true);
            }

            Log.d("MANNNNN", "onClick: " + adapter.selectedPositions.size());
            ActivtyAllFilesHiddenImges.countText.setText(String.valueOf(adapter.selectedPositions.size()));

            // There are three states: all items selected, some selected, or none. With 5 items, 5
            // selected checks the select-all box, 2 selected keeps the selection bar with the box
            // unchecked, and 0 returns to browsing mode.
            if (adapter.selectedPositions.size() == adapter.items.size()) {
                ActivtyAllFilesHiddenImges.titleBar.setVisibility(View.GONE);
                Log.e("TAGdd", "onLongClick: ----------->6");
                ActivtyAllFilesHiddenImges.selectAllLayout.setVisibility(View.VISIBLE);
                ActivtyAllFilesHiddenImges.bottomBar.setVisibility(View.VISIBLE);
                ActivtyAllFilesHiddenImges.importButton.setVisibility(View.GONE);
                adapter.selectAllCheckBox.setChecked(true);
                adapter.allSelected = true;
            } else if (adapter.selectedPositions.size() > 0) {
                ActivtyAllFilesHiddenImges.titleBar.setVisibility(View.GONE);
                Log.e("TAGdd", "onLongClick: ----------->7");
                ActivtyAllFilesHiddenImges.selectAllLayout.setVisibility(View.VISIBLE);
                ActivtyAllFilesHiddenImges.bottomBar.setVisibility(View.VISIBLE);
                ActivtyAllFilesHiddenImges.importButton.setVisibility(View.GONE);
                // allSelected is also true for a partial selection, which makes
                // SelectAllClickListener call selectAll() on the next select-all tap.
                adapter.allSelected = true;
                adapter.selectAllCheckBox.setChecked(false);
            } else {
                adapter.allSelected = false;
                ActivtyAllFilesHiddenImges.importButton.setVisibility(View.VISIBLE);
                ActivtyAllFilesHiddenImges.bottomBar.setVisibility(View.GONE);
                ActivtyAllFilesHiddenImges.titleBar.setVisibility(View.VISIBLE);
                ActivtyAllFilesHiddenImges.selectAllLayout.setVisibility(View.GONE);
                adapter.selectAllCheckBox.setChecked(false);
            }
        } catch (Exception e) {

        }
    }
}
