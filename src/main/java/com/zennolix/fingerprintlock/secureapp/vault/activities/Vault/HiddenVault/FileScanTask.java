package com.zennolix.fingerprintlock.secureapp.vault.activities.Vault.HiddenVault;

import android.util.Log;
import android.view.View;

import util.LogTextBuilder;
import app.vault.VaultPrefs;
import app.vault.folders.FileEntry;

import java.io.File;

// Collects the non-empty files of the vault folder into the host activity's list.
public class FileScanTask implements Runnable {

    public final ActivtyAllFilesHiddenImges.LoadImagesTask activity;

    public FileScanTask(ActivtyAllFilesHiddenImges.LoadImagesTask activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.hostActivity.fileRecords.clear();
        File folder = new File(VaultPrefs.getFolderPath(activity.hostActivity));
        // A missing folder returns early and leaves noDataLayout as it was.
        if (!folder.exists()) return;

        File[] files = folder.listFiles();
        Log.e("PATH", LogTextBuilder.start("").append(folder.listFiles()).toString());
        // listFiles gives null when the path is not a readable directory.
        if (files == null) return;

        for (File file : files) {
            try {
                Log.d("MEHANNN", "doInBackground:tryyyy ");
                // Zero-length files are skipped.
                if (file.length() != 0)
                    activity.hostActivity.fileRecords.add(new FileEntry(file.getPath(), file.getName(), file.lastModified()));
            }
            catch (Exception e) {
                // A failure on one file is logged and the loop moves on to the next.
                Log.d("MEHANNN", LogTextBuilder.start("doInBackground:catchhhh ").append(e.getMessage()).toString());
                e.printStackTrace();
            }
        }
        // Hidden after the loop even when no file qualified, so an empty list also hides it.
        activity.hostActivity.noDataLayout.setVisibility(View.GONE);
        Log.d("MEHANNN", "doInBackground:arrayList "+activity.hostActivity.fileRecords.size());
    }
}
