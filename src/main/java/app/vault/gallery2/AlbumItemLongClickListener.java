/*
 * Handles a long press on a folder row and shares its state with the click listeners through the
 * adapter's fields. The folder's image and video counts are added to pendingCount. The hide label
 * is refreshed before the list is redrawn.
 */
package app.vault.gallery2;

import android.view.View;

import com.zennolix.fingerprintlock.secureapp.vault.R;

import java.io.File;

import debug.DebugLogger;

/**
 * A long press enters selection mode and adds the pressed folder if it is not already selected, showing the bottom bar
 * and the hide button.
 */
public class AlbumItemLongClickListener implements View.OnLongClickListener {
    public final FolderAdapter adapter;
    public final int position;
    public final FolderAdapter.FolderViewHolder holder;

    public AlbumItemLongClickListener(FolderAdapter adapter, int position, FolderAdapter.FolderViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View v) {
        // selectionMode is only ever set to true here.
        adapter.selectionMode = true;
        String f = String.valueOf(new File(adapter.folderPaths.get(position)).length());
        adapter.bottomBar.setVisibility(View.VISIBLE);
        adapter.hideButton.setVisibility(View.VISIBLE);

        int images = adapter.queryImages(adapter.folderPaths.get(position)).size();
        int videos = adapter.queryVideos(adapter.folderPaths.get(position)).size();
        int total = images + videos;

        // The guard stops double counting. A long press on an already selected folder leaves
        // pendingCount, selectedPositions and selectedSizes unchanged, though the counts are still
        // queried.
        if (!adapter.selectedPositions.contains(position)) {
            adapter.pendingCount = adapter.pendingCount + total;
            adapter.selectedPositions.add(position);
            adapter.selectedSizes.add(f);
        }

        holder.checkBox.setChecked(true);
        // The select-all box is only checked here, never cleared, since a long press can only add
        // to the selection.
        if (adapter.selectedPositions.size() == adapter.folderPaths.size()) {
            adapter.selectAllBox.setChecked(true);
            adapter.selectable = true;
        }

        adapter.hideButton.setText(adapter.activity.getResources().getString(R.string.hide) + " (" + adapter.pendingCount + ")");

        DebugLogger.logList(adapter.selectedPositions, new StringBuilder().append("onLongClick: "), "MANNNNN");
        // Refreshes the rows after the counts and label are updated.
        adapter.notifyDataSetChanged();

        // Returning true consumes the long press, so the row's click listener is not also run for
        // it.
        return true;
    }
}
