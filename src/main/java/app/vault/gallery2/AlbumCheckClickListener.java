/*
 * Toggles one folder's selection when its checkbox is clicked. It keeps the adapter's shared
 * selection state in step: selectedPositions, selectedSizes, pendingCount, the hide button label
 * and the visibility of the bottom bar. The position is read from the holder at click time. The
 * folder's media count comes from the adapter's image and video queries. AlbumItemClickListener
 * repeats the same toggle for row taps in selection mode.
 */
package app.vault.gallery2;

import android.view.View;

import com.zennolix.fingerprintlock.secureapp.vault.R;

import java.io.File;

import debug.DebugLogger;
import util.LogTextBuilder;

public class AlbumCheckClickListener implements View.OnClickListener {
    public final FolderAdapter adapter;
    public final FolderAdapter.FolderViewHolder holder;

    public AlbumCheckClickListener(FolderAdapter adapter, FolderAdapter.FolderViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // The File length of the folder path, turned into a string, is the entry added to or
        // removed from selectedSizes.
        String size = String.valueOf(new File(adapter.folderPaths.get(holder.getPosition())).length());
        if (adapter.selectedPositions.contains(holder.getPosition())) {
            // The Integer cast removes the stored position value, not the element at that index.
            adapter.selectedPositions.remove((Integer) holder.getPosition());
            int images = adapter.queryImages(adapter.folderPaths.get(holder.getPosition())).size();
            int videos = adapter.queryVideos(adapter.folderPaths.get(holder.getPosition())).size();
            int total = images + videos;
            // pendingCount is the total number of images and videos in the selected folders. A
            // folder with 3 images and 2 videos takes 5 off here, or adds 5 in the other branch.
            adapter.pendingCount = adapter.pendingCount - total;
            adapter.selectedSizes.remove(size);

            holder.checkBox.setChecked(false);
        } else {
            int images = adapter.queryImages(adapter.folderPaths.get(holder.getPosition())).size();
            int videos = adapter.queryVideos(adapter.folderPaths.get(holder.getPosition())).size();
            int total = images + videos;
            adapter.pendingCount = adapter.pendingCount + total;
            adapter.selectedPositions.add(holder.getPosition());
            adapter.selectedSizes.add(size);

            holder.checkBox.setChecked(true);
        }
        DebugLogger.logList(adapter.selectedPositions, LogTextBuilder.start("onClick: "), "MANNNNN");
        adapter.hideButton.setText(adapter.activity.getResources().getString(R.string.hide) + " (" + adapter.pendingCount + ")");
        // With all folders selected, the select-all box is checked. With some selected, the bar
        // and hide button show. With none selected, they hide and selectable is cleared.
        if (adapter.selectedPositions.size() == adapter.folderPaths.size()) {
            adapter.bottomBar.setVisibility(View.VISIBLE);
            adapter.hideButton.setVisibility(View.VISIBLE);
            adapter.selectAllBox.setChecked(true);
            adapter.selectable = true;
        } else {
            if (adapter.selectedPositions.size() > 0) {
                adapter.bottomBar.setVisibility(View.VISIBLE);
                adapter.hideButton.setVisibility(View.VISIBLE);
                adapter.selectable = true;
            } else {
                adapter.selectable = false;
                adapter.hideButton.setVisibility(View.GONE);
                adapter.bottomBar.setVisibility(View.GONE);

            }
            adapter.selectAllBox.setChecked(false);

        }
    }

}
