/*
 * Deletes one file on disk as a Runnable and, when a row index is given, also removes the matching
 * record through the activity's databaseHelper. A position of -1 means the file is deleted with no
 * database change. An Exception thrown inside run() is caught, logged and shown to the user as a
 * long toast.
 */
package app.vault.folders;

import android.util.Log;
import android.widget.Toast;

import com.zennolix.fingerprintlock.secureapp.vault.activities.Vault.VAULTPHOTOVIDEO.vault_TempVaultActivity;

import java.io.File;

public class DeleteFileRunnable implements Runnable {

    public final vault_TempVaultActivity activity;
    public final File file;
    public final int position;
    public DeleteFileRunnable(vault_TempVaultActivity activity, File file, int position,int count) {
        this.activity = activity;
        this.file = file;
        this.position = position;
    }

    @Override
    public void run() {
        try {
            Log.d("JIYAAAAAA", "deleteFilePath1: ");
            file.getAbsolutePath();
            Log.d("JIYAAAAAA", "deleteFilePath1:strArr "+ file.getAbsolutePath());
            if (file.exists()) {
                Log.d("JIYAAAAAA", "deleteFilePath1:file.exists() ");
                file.delete();
                // The database record is only touched after the file was found to exist; a missing
                // file skips both the delete and the record removal.
                if (position == -1) {
                    Log.d("JIYAAAAAA", "deleteFilePath1:ifffff ");
                } else {
                    Log.d("JIYAAAAAA", "deleteFilePath1:elseeee ");
                    activity.databaseHelper.deleteImage(position);
                }

            }


        } catch (Exception e) {
            Log.d("JIYAAAAAA", "deleteFilePath1:elseee measssage "+e.getMessage());
            Log.e("TAG", "deleteFilePath1: " + e.getMessage());
            Toast.makeText(activity, "" + e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }
}
