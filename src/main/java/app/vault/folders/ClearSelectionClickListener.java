/*
 * Leaves selection mode in one step. It clears the selection flags, hides the action bar, the
 * selection bar and the shared more menu, and shows the bottom bar again. It also hides the
 * checkbox on every bound row and empties all three selection collections plus allPaths. After it
 * runs, selectedPositions is empty, so the next checkbox or row tap starts from nothing.
 */
package app.vault.folders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zennolix.fingerprintlock.secureapp.vault.activities.Vault.VAULTPHOTOVIDEO.vault_TempVaultActivity;

public class ClearSelectionClickListener implements View.OnClickListener {
    public final FolderAdapter adapter;
    public final FolderAdapter.FolderViewHolder holder;

    public ClearSelectionClickListener(FolderAdapter adapter, FolderAdapter.FolderViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        adapter.ascending = false;
        adapter.selectionMode = false;
        vault_TempVaultActivity.llmore.setVisibility(View.GONE);
        adapter.actionLayout.setVisibility(View.GONE);
        adapter.selectionLayout.setVisibility(View.GONE);
        adapter.bottomLayout.setVisibility(View.VISIBLE);
        adapter.emptyLayout.setVisibility(View.VISIBLE);
        adapter.selectionLayout.setVisibility(View.GONE);
        holder.checkBox.setVisibility(View.GONE);

        // findViewHolderForAdapterPosition gives null for rows not currently laid out, so only
        // visible rows have their checkbox hidden here.
        for (int o = 0; o < adapter.getItemCount(); o++) {
            RecyclerView.ViewHolder viewHolder = adapter.recyclerView.findViewHolderForAdapterPosition(o);
            if (viewHolder instanceof FolderAdapter.FolderViewHolder) {
                ((FolderAdapter.FolderViewHolder) viewHolder).checkBox.setVisibility(View.GONE);
            }
        }

        adapter.selectedCount = 0;
        adapter.selectAllBox.setChecked(false);
        adapter.selectedPositions.clear();
        adapter.selectedPaths.clear();
        adapter.allPaths.clear();
    }
}
