/*
 * Creates a folder named from the dialog's text under VaultPrefs.imageDir, then rebuilds the
 * folder list from disk. onClick reloads activity.items with loadFolders and wraps them in a fresh
 * FolderAdapter set on rvImages. It then refreshes and notifies, and only after that closes the
 * dialog.
 */
package app.vault.folders;

import android.app.Dialog;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import com.zennolix.fingerprintlock.secureapp.vault.activities.Vault.VAULTPHOTOVIDEO.vault_TempVaultActivity;

import java.io.File;

import app.vault.VaultPrefs;

public class CreateFolderListener implements View.OnClickListener {
    public final vault_TempVaultActivity activity;
    public final EditText nameInput;
    public final Dialog dialog;

    public CreateFolderListener(vault_TempVaultActivity activity, EditText nameInput, Dialog dialog) {
        this.activity = activity;
        this.nameInput = nameInput;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        String s = nameInput.getText().toString();

        Log.d("ContentValues", "onClick: ");

        // The name is appended with no separator, so the layout depends on imageDir's own trailing
        // separator; an empty name yields imageDir itself, so nothing is created if that exists,
        // yet the list still reloads.
        String directoryPath = VaultPrefs.imageDir + s;
        File documentsFolder = new File(directoryPath);

        Log.d("VAULTDEV01","directoryPath: "+directoryPath);
        Log.d("VAULTDEV01","documentsFolder: "+documentsFolder.getPath());
        // mkdirs also creates missing parents, so a name such as a/b makes two nested folders.
        if (!documentsFolder.exists()) {
            documentsFolder.mkdirs();
        }

        Log.d("VAULTDEV01", "createNewFolder: " + activity.items);
        activity.items.clear();
        activity.items = activity.loadFolders();
        activity.adapter = new FolderAdapter(activity,activity,activity.items,activity.rlOption,activity.rlCheckAll,activity.chbcheckall,activity.LLBottommm,activity.rvbottom,activity.rvImages);
        activity.rvImages.setAdapter(activity.adapter);
        activity.refreshList();
        // tell the adapter's observers that the data changed
        activity.adapter.notifyDataSetChanged();
        Log.d("VAULTDEV01", "============>: " + activity.items);

        dialog.dismiss();
    }
}
