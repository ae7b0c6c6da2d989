/*
 * Asks the media scanner to rescan one file. It broadcasts MEDIA_SCANNER_SCAN_FILE with the file's
 * URI through the activity held by the adapter, so the media store updates its entry for that
 * path.
 */
package com.zennolix.fingerprintlock.secureapp.vault.activities.Recyclerbin;

import android.content.Intent;
import android.net.Uri;

import java.io.File;

public class MediaScanRunnable implements Runnable {
    public final File file;
    public final RecyclerbinActivity.RecyclerbinAdapter holder;

    public MediaScanRunnable(RecyclerbinActivity.RecyclerbinAdapter holder, File file) {
        this.holder = holder;
        this.file = file;
    }

    public void run() {
        this.holder.activity.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(this.file)));
    }
}
