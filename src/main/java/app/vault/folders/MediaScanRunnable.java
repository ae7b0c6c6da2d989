package app.vault.folders;

import android.content.Intent;
import android.net.Uri;

import com.zennolix.fingerprintlock.secureapp.vault.activities.Vault.VAULTPHOTOVIDEO.vault_TempVaultActivity;

import java.io.File;

/**
 * Broadcasts a single-file media scanner request through the activity, so media queries catch up
 * with this file's current state on disk.
 */
public class MediaScanRunnable implements Runnable {
    public final vault_TempVaultActivity activity;
    public final File file;

    public MediaScanRunnable(vault_TempVaultActivity activity,
                             File file) {
        this.activity = activity;
        this.file = file;
    }

    @Override
    public void run() {
        Intent intent =
                new Intent(
                        Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                        Uri.fromFile(file)
                );
        activity.sendBroadcast(intent);
    }
}
