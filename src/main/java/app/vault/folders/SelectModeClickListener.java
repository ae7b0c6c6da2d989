/*
 * Enters selection mode without changing selectedPositions. It sets both mode flags, closes the
 * shared more menus, swaps the bottom bar for the selection and action bars, and rebinds the rows.
 * The count shown is whatever was already selected, while this folder's length text is still
 * appended to selectedPaths.
 */
package app.vault.folders;

import android.view.View;

import com.zennolix.fingerprintlock.secureapp.vault.activities.Vault.VAULTPHOTOVIDEO.vault_TempVaultActivity;

import java.io.File;

public class SelectModeClickListener implements View.OnClickListener {
    public final FolderAdapter adapter;
    public final int position;

    public SelectModeClickListener(FolderAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.ascending = true;
        adapter.selectionMode = true;
        // This holds the folder's File.length() as text, and that string is what selectedPaths
        // stores.
        String folderLengthText =
                new File(adapter.folders.get(position).path).length()
                        + "";
        adapter.selectedPaths.add(folderLengthText);

        vault_TempVaultActivity.llmore.setVisibility(View.GONE);
        vault_TempVaultActivity.gridmore.setVisibility(View.GONE);
        adapter.emptyLayout.setVisibility(View.GONE);
        adapter.selectionLayout.setVisibility(View.VISIBLE);
        adapter.actionLayout.setVisibility(View.VISIBLE);
        adapter.bottomLayout.setVisibility(View.GONE);
        vault_TempVaultActivity.txtcount.setText(String.valueOf(adapter.selectedPositions.size()));
        adapter.notifyDataSetChanged();
    }
}
