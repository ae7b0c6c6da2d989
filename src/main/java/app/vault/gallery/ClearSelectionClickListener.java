/*
 * Ends selection mode on the gallery grid. It resets the adapter's selection flags, switches the
 * activity's shared toolbars back to the browsing layout, and hides the checkboxes on the tapped
 * holder and on every holder currently laid out. It then empties the adapter's selection lists. It
 * works only on state held by the adapter and on static views of the hidden-images activity, so
 * those views must be set before a click arrives.
 */
package app.vault.gallery;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zennolix.fingerprintlock.secureapp.vault.activities.Vault.HiddenVault.ActivtyAllFilesHiddenImges;

public class ClearSelectionClickListener implements View.OnClickListener {
    public final GalleryAdapter adapter;
    public final GalleryAdapter.ImageViewHolder holder;

    public ClearSelectionClickListener(GalleryAdapter adapter, GalleryAdapter.ImageViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    public void onClick(View v) {
        // Any exception from the steps below is swallowed, so a failure part-way leaves the later
        // steps, including the list clearing, undone.
        try {
            adapter.inSelectionMode = false;
            adapter.allSelected = false;
            ActivtyAllFilesHiddenImges.bottomBar.setVisibility(View.GONE);
            ActivtyAllFilesHiddenImges.importButton.setVisibility(View.VISIBLE);
            ActivtyAllFilesHiddenImges.titleBar.setVisibility(View.VISIBLE);
            ActivtyAllFilesHiddenImges.selectAllLayout.setVisibility(View.GONE);
            holder.selectCheckBox.setVisibility(View.GONE);
            holder.squareCheckBox.setVisibility(View.GONE);

            // findViewHolderForAdapterPosition gives null for positions that are not laid out, and
            // instanceof is false for null, so only on-screen holders are changed here.
            for (int i = 0; i < adapter.getItemCount(); i++) {
                RecyclerView.ViewHolder viewHolder = adapter.recyclerView.findViewHolderForAdapterPosition(i);
                if (viewHolder instanceof GalleryAdapter.ImageViewHolder) {
                    GalleryAdapter.ImageViewHolder imageViewHolder = (GalleryAdapter.ImageViewHolder) viewHolder;
                    imageViewHolder.selectCheckBox.setVisibility(View.GONE);
                    imageViewHolder.squareCheckBox.setVisibility(View.GONE);
                }
            }
            adapter.selectAllCheckBox.setChecked(false);
            // The four lists are cleared together so that positions, sizes and pending records
            // start empty for the next selection.
            adapter.selectedPositions.clear();
            adapter.selectedSizes.clear();
            adapter.placeholderList.clear();
            adapter.tags.clear();

        } catch (Exception e) {

        }
    }
}
