/*
 * Toggles one folder in or out of the adapter's shared selection when its checkbox is tapped, then
 * redraws the selection toolbars to match. Three adapter collections move together:
 * selectedPositions holds adapter positions, selectedPaths holds the folder's File.length() as
 * text, and selectedCount holds the total of countFiles over the selected folders. When the last
 * folder is unselected, the screen leaves selection mode and each bound row hides its checkbox.
 */
package app.vault.folders;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zennolix.fingerprintlock.secureapp.vault.activities.Vault.VAULTPHOTOVIDEO.vault_TempVaultActivity;

import java.io.File;

public class CheckboxClickListener implements View.OnClickListener {
    public final FolderAdapter adapter;
    public final FolderAdapter.FolderViewHolder holder;
    public final int position;

    public CheckboxClickListener(FolderAdapter adapter, FolderAdapter.FolderViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The length text is taken from the holder's live adapter position, while the countFiles
        // calls below use the position captured when the listener was made.
        String folderLengthText = new File(adapter.folders.get(holder.getAdapterPosition()).path).length() + "";
        if (adapter.selectedPositions.contains(holder.getAdapterPosition())) {
            // Integer.valueOf makes this call remove(Object), which drops the matching element;
            // passing the bare int would call remove(int) and drop by index instead.
            adapter.selectedPositions.remove(Integer.valueOf(holder.getAdapterPosition()));
            File file = new File(adapter.folders.get(position).path);
            int countFiles = adapter.countFiles(file);
            // Subtracting the same countFiles result that was added on select keeps selectedCount
            // equal to the file total of the remaining selection, provided the folder's contents
            // are the same as when it was selected.
            adapter.selectedCount -= countFiles;
            adapter.selectedPaths.remove(folderLengthText);
            holder.checkBox.setChecked(false);
        } else {
            File file2 = new File(adapter.folders.get(position).path);
            int countFiles2 = adapter.countFiles(file2);
            adapter.selectedCount += countFiles2;
            adapter.selectedPositions.add(Integer.valueOf(holder.getAdapterPosition()));
            adapter.selectedPaths.add(folderLengthText);
            holder.checkBox.setChecked(true);
        }

        Log.d("MANNNNN", "onClick: " + adapter.selectedPositions.size());
        vault_TempVaultActivity.txtcount.setText(String.valueOf(adapter.selectedPositions.size()));

        // There are three outcomes. If every folder is selected, the select-all box is ticked. If
        // some are selected, the action bars stay. If none are selected, the bottom bar comes back
        // and selection mode ends. ascending is set true while anything is selected, and
        // SelectAllClickListener reads it to decide whether its next tap selects all.
        if (adapter.selectedPositions.size() == adapter.folders.size()) {
            adapter.selectionLayout.setVisibility(View.VISIBLE);
            adapter.actionLayout.setVisibility(View.VISIBLE);
            adapter.bottomLayout.setVisibility(View.GONE);
            adapter.selectAllBox.setChecked(true);
            adapter.ascending = true;
        } else {
            if (adapter.selectedPositions.size() > 0) {
                adapter.selectionLayout.setVisibility(View.VISIBLE);
                adapter.actionLayout.setVisibility(View.VISIBLE);
                adapter.bottomLayout.setVisibility(View.GONE);
                adapter.ascending = true;
            } else {
                adapter.ascending = false;
                adapter.actionLayout.setVisibility(View.GONE);
                adapter.bottomLayout.setVisibility(View.VISIBLE);
                adapter.selectionLayout.setVisibility(View.GONE);
                adapter.emptyLayout.setVisibility(View.VISIBLE);
                adapter.selectionLayout.setVisibility(View.GONE);
                holder.checkBox.setVisibility(View.GONE);

                // findViewHolderForAdapterPosition returns null for rows that are not laid out,
                // and the instanceof check skips those, so only visible rows are changed.
                for (int o = 0; o < adapter.getItemCount(); o++) {
                    RecyclerView.ViewHolder viewHolder = adapter.recyclerView.findViewHolderForAdapterPosition(o);
                    if (viewHolder instanceof FolderAdapter.FolderViewHolder) {
                        ((FolderAdapter.FolderViewHolder) viewHolder).checkBox.setVisibility(View.GONE);
                        adapter.selectedCount = 0;
                    }
                }
            }
            adapter.selectAllBox.setChecked(false);
        }
    }
}
