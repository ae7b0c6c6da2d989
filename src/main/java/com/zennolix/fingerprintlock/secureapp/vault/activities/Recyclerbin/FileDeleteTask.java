/*
 * Runnable that deletes one recycle-bin file from disk and then its row in "recycler_table". It
 * uses the adapter's database helper, and a recordId of -1 means there is no row to remove. Any
 * exception is logged and shown to the user as a toast.
 */
package com.zennolix.fingerprintlock.secureapp.vault.activities.Recyclerbin;

import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import android.widget.Toast;

import java.io.File;
import java.util.Objects;

public class FileDeleteTask implements Runnable {
    public final File file;
    public final RecyclerbinActivity.RecyclerbinAdapter holder;
    /**
     * The _id of the row in recycler_table; -1 skips the database step.
     */
    public final int recordId;

    public FileDeleteTask(RecyclerbinActivity.RecyclerbinAdapter holder, File file, int recordId, int position) {
        this.holder = holder;
        this.file = file;
        this.recordId = recordId;
    }

    public void run() {
        RecyclerbinActivity.RecyclerbinAdapter holder = this.holder;
        File file = this.file;
        int recordId = this.recordId;
        Objects.requireNonNull(holder);
        try {
            Log.d("MANNNN98", "deleteFilePath1: ");
            file.getAbsolutePath();
            // True when the file is already gone or its delete succeeds, so a file missing from
            // disk still has its row removed.
            if (!file.exists() || file.delete()) {
                Log.d("MANNNN98", "deleteFilePath1:file.exists() ");
                if (recordId == -1) {
                    Log.d("MANNNN98", "deleteFilePath1:ifffff ");
                } else {
                    Log.d("MANNNN98", "deleteFilePath1:elseeee ");
                    // A writable handle is opened for each run and closed right after the single
                    // delete.
                    SQLiteDatabase db = holder.dbHelper.getWritableDatabase();
                    // The row is removed once the file is gone; a file that could not be deleted
                    // keeps its row.
                    db.delete("recycler_table", "_id = ?", new String[]{String.valueOf(recordId)});
                    db.close();
                }
            }
        } catch (Exception e) {
            Log.d("MANNNN98", "deleteFilePath1:elseee measssage " + e.getMessage());
            // Any failure, including one in the database, shows as a long toast. The "" prefix
            // turns a null message into the text "null".
            Toast.makeText(holder.context, "" + e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }
}
