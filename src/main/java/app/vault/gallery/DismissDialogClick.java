/*
 * Closes the given dialog and hides the activity's static more-menu view when clicked. The
 * activity argument is accepted but never stored.
 */
package app.vault.gallery;

import android.app.Dialog;
import android.view.View;

import com.zennolix.fingerprintlock.secureapp.vault.activities.Vault.HiddenVault.ActivtyAllFilesHiddenImges;

public class DismissDialogClick implements View.OnClickListener {
    public final Dialog dialog;

    public DismissDialogClick(ActivtyAllFilesHiddenImges activity, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        ActivtyAllFilesHiddenImges.moreMenu.setVisibility(View.GONE);
    }
}
