/*
 * Handles the activity's shared select button for the row bound last. It mirrors a long press but
 * ticks only the round checkbox directly and also hides the more menu. Any exception is swallowed
 * without logging.
 */
package app.vault.gallery;

import android.util.Log;
import android.view.View;

import com.zennolix.fingerprintlock.secureapp.vault.activities.Vault.HiddenVault.ActivtyAllFilesHiddenImges;

import java.io.File;

public class ItemSelectClickListener implements View.OnClickListener {
    public final GalleryAdapter owner;
    /**
     * The row whose bind most recently installed this listener.
     */
    public final int position;
    public final GalleryAdapter.ImageViewHolder holder;

    public ItemSelectClickListener(GalleryAdapter owner, int position, GalleryAdapter.ImageViewHolder holder) {
        this.owner = owner;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        try {
            owner.inSelectionMode = true;
            owner.selectedName = owner.items.get(position).path;
            owner.selectedDate = owner.items.get(position).extension;
            File file = new File(owner.items.get(position).name);
            long length = file.length();
            owner.selectedSize = owner.formatFileSize(length);
            String valueOf = String.valueOf(file.length());
            ActivtyAllFilesHiddenImges.titleBar.setVisibility(View.GONE);
            Log.e("TAGdd", "onLongClick: ----------->2");
            ActivtyAllFilesHiddenImges.selectAllLayout.setVisibility(View.VISIBLE);
            ActivtyAllFilesHiddenImges.bottomBar.setVisibility(View.VISIBLE);
            ActivtyAllFilesHiddenImges.importButton.setVisibility(View.GONE);

            if (!owner.selectedPositions.contains(position)) {
                owner.selectedPositions.add(position);
                owner.selectedSizes.add(valueOf);
            }
            // Only selectCheckBox is ticked here. The rebind below then sets both boxes from
            // selectedPositions.
            holder.selectCheckBox.setChecked(true);
            if (owner.selectedPositions.size() == owner.items.size()) {
                owner.selectAllCheckBox.setChecked(true);
                owner.allSelected = true;
            }
            Log.d("OTTO", "onLongClick: " + owner.selectedPositions.size());
            ActivtyAllFilesHiddenImges.moreMenu.setVisibility(View.GONE);
            owner.notifyDataSetChanged();
        } catch (Exception e) {
        }
    }
}
