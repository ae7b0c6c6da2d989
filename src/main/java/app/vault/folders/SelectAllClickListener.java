/*
 * Toggles between selecting every folder and selecting none, using the adapter's ascending flag as
 * the switch: true means the next tap selects all, false means it clears. Each branch flips the
 * flag, so repeated taps alternate, and the tap listeners set it true whenever a partial selection
 * exists.
 */
package app.vault.folders;

import android.util.Log;
import android.view.View;

import com.zennolix.fingerprintlock.secureapp.vault.activities.Vault.VAULTPHOTOVIDEO.vault_TempVaultActivity;

import java.io.File;
import java.util.ArrayList;

public class SelectAllClickListener implements View.OnClickListener {
    public final FolderAdapter adapter;

    public SelectAllClickListener(FolderAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        if (adapter.ascending) {
            adapter.selectAllBox.setChecked(true);
            // Clearing first makes the contains test below always false, so every index from 0 to
            // folders.size()-1 is added and selectedCount becomes the sum of countFiles over all
            // folders. Example: three folders holding 2, 0 and 5 files give positions 0, 1 and 2
            // and a count of 7.
            adapter.selectedPositions.clear();
            adapter.selectedCount = 0;
            adapter.ascending = false;

            ArrayList selected = adapter.selectedPositions;
            ArrayList arrayList = new ArrayList();

            for (int i = 0; i < adapter.folders.size(); i++) {
                if (!adapter.selectedPositions.contains(i)) {
                    arrayList.add(Integer.valueOf(i));
                    File file = new File(adapter.folders.get(i).path);
                    int countFiles = adapter.countFiles(file);
                    adapter.selectedCount += countFiles;
                }
            }

            selected.addAll(arrayList);
            vault_TempVaultActivity.txtcount.setText(String.valueOf(adapter.selectedPositions.size()));
            Log.d("MANNNNN", "selectAll: " + adapter.selectedPositions.size());
            adapter.notifyDataSetChanged();

        } else {
            adapter.ascending = true;
            adapter.selectedPositions.clear();
            adapter.selectedCount = 0;
            adapter.selectAllBox.setChecked(false);
            vault_TempVaultActivity.txtcount.setText(String.valueOf(adapter.selectedPositions.size()));
            adapter.actionLayout.setVisibility(View.VISIBLE);
            adapter.bottomLayout.setVisibility(View.GONE);
            adapter.selectionLayout.setVisibility(View.VISIBLE);
            adapter.emptyLayout.setVisibility(View.GONE);
            adapter.notifyDataSetChanged();
        }
    }
}
