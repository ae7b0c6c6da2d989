/*
 * Long-pressing a folder row enters selection mode and adds that folder to the adapter's
 * selection, then rebinds every row so the checkboxes show. The same three collections as in the
 * tap listeners change together: the position, the folder's length text and its countFiles total.
 */
package app.vault.folders;

import android.util.Log;
import android.view.View;

import com.zennolix.fingerprintlock.secureapp.vault.activities.Vault.VAULTPHOTOVIDEO.vault_TempVaultActivity;

import java.io.File;

public class ItemLongClickListener implements View.OnLongClickListener {
    public final FolderAdapter adapter;
    public final int position;
    public final FolderAdapter.FolderViewHolder holder;

    public ItemLongClickListener(FolderAdapter adapter, int position, FolderAdapter.FolderViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View view) {
        adapter.selectionMode = true;
        String folderLengthText = new File(adapter.folders.get(position).path).length() + "";
        adapter.selectionLayout.setVisibility(View.VISIBLE);
        adapter.actionLayout.setVisibility(View.VISIBLE);
        adapter.bottomLayout.setVisibility(View.GONE);
        File file = new File(adapter.folders.get(position).path);

        int countFiles = adapter.countFiles(file);
        // The contains check makes a second long press on an already selected folder leave the
        // counts alone, so selectedCount is not added twice; the checkbox is still ticked either
        // way.
        if (!adapter.selectedPositions.contains(Integer.valueOf(position))) {
            adapter.selectedCount += countFiles;
            adapter.selectedPositions.add(Integer.valueOf(position));
            adapter.selectedPaths.add(folderLengthText);
        }
        holder.checkBox.setChecked(true);

        // Only the all-selected case is handled here; a partial selection leaves ascending and the
        // select-all box as they were.
        if (adapter.selectedPositions.size() == adapter.folders.size()) {
            adapter.selectAllBox.setChecked(true);
            adapter.ascending = true;
        }
        vault_TempVaultActivity.txtcount.setText(String.valueOf(adapter.selectedPositions.size()));
        Log.d("MANNNNN", "onLongClick: " + adapter.selectedPositions.size());
        adapter.notifyDataSetChanged();
        // Returning true consumes the long press, so no click follows when the finger lifts.
        return true;
    }
}
