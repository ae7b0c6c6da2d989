/*
 * Runs on the Timer thread started by showMoveProgress and does the move for each selected folder.
 * For every selected position it appends that folder's path to the adapter's extras list, queries
 * the MediaStore for images and videos under the folder, and for each file posts label updates,
 * works out the destination from the static paths in AlbumsActivity, inserts a row into
 * image_table, creates the destination folder and calls moveFile. Once all selections are
 * processed it clears the selection, asks for a scan of external storage, schedules
 * AlbumsLoadRunnable after 5000 ms and dismisses the sheet. The timer is cancelled at the end in
 * every case.
 */
package com.zennolix.fingerprintlock.secureapp.vault.activities.Vault.VAULTPHOTOVIDEO.PHOTOVIDEO;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;

import app.vault.VaultDatabase;
import app.vault.VaultPrefs;
import app.vault.folders.TitledItem;
import app.vault.gallery2.AlbumsLoadRunnable;

import util.LogTextBuilder;

import textutil.PathBuilder;

import text.MessageFormatter;

import debug.DebugLogger;


import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimerTask;

// Moves the media of the selected folders into the vault and records each file in the database.
public class MoveFilesTask extends TimerTask {
    /**
     * The adapter's folder list; entries are read by the indices held in selectedPositions.
     */
    public final List folderPaths;
    /**
     * The same list object as the adapter's extras, so its size grows as this task appends paths.
     */
    public final List extras;
    public final AlbumsActivity albumsActivity;

    public MoveFilesTask(AlbumsActivity AlbumsActivity,List mediaPaths,List allMediaPaths) {
        this.albumsActivity = AlbumsActivity;
        this.extras = mediaPaths;
        this.folderPaths = allMediaPaths;
    }

    @Override
    public void run() {

        Log.e("ddfff", "run: -------000000----------->");
        // When canProcess is false nothing is moved, but the timer is still cancelled below.
        if(albumsActivity.canProcess) {
            for (int selectItem : albumsActivity.adapter.selectedPositions) {
                albumsActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The posted runnable runs later on the UI thread, so this size can
                        // already include paths appended by later loop passes.
                        int size = extras.size();
                        Log.e("TAGSS", "publishProgress: ---------------->" + size);
                        if (albumsActivity.progressDialog != null && albumsActivity.progressDialog.isShowing()) {
                            albumsActivity.countText.setText(String.valueOf(albumsActivity.progressCount));
                            albumsActivity.sizeText.setText(String.valueOf(albumsActivity.adapter.pendingCount));
                            List<Object> movedPaths;
                            synchronized (albumsActivity.adapter.extras) {
                                movedPaths = new ArrayList<>(albumsActivity.adapter.extras);
                            }
                            // Example: a 13-character path such as "/sdcard/a.jpg" is shown in
                            // full twice around "..."; a 40-character path shows its first and
                            // last 15 characters. The single-entry branch sets the same text
                            // again.
                            if (movedPaths.size() > 0) {
                                // Shows the first and last 15 characters of the path
                                String firstPath = (String) movedPaths.get(0);
                                albumsActivity.nameText.setText(firstPath.substring(0, Math.min(firstPath.length(), 15)) + "..."
                                        + firstPath.substring(Math.max(firstPath.length() - 15, 0)));
                                if (1 == size) {
                                    String onlyPath = (String) movedPaths.get(0);
                                    albumsActivity.nameText.setText(onlyPath.substring(0, Math.min(onlyPath.length(), 15)) + "..."
                                            + onlyPath.substring(Math.max(onlyPath.length() - 15, 0)));
                                }
                            } else {
                                albumsActivity.nameText.setVisibility(View.GONE);
                            }
                        }
                    }
                });
                int finalSelectItem1 = selectItem;

                // The label update posted above runs later and reads this list under the same
                // lock.
                synchronized (albumsActivity.adapter.extras) {
                    albumsActivity.adapter.extras.add((String) folderPaths.get(selectItem));
                }
                LogTextBuilder.logList(albumsActivity.adapter.selectedPositions, new StringBuilder().append("onClick: "), "Countt");


                String stringArrayPath = (String) folderPaths.get(selectItem);

                File ALLSS = new File(stringArrayPath);


                // Each entry equal to the selected path runs the move once; getAllMediaFolders
                // keeps folder paths unique, so this normally matches once.
                for (int i = 0; i < folderPaths.size(); i++) {

                    if (ALLSS.getPath().equals(folderPaths.get(i))) {

                        String folderPath = (String) folderPaths.get(i);
                        List<TitledItem> mediaFiles = new ArrayList<>();
                        Uri collection = MediaStore.Files.getContentUri("external");

                        // Files are processed newest first by date taken.
                        String sortOrder = MediaStore.Files.FileColumns.DATE_TAKEN + " DESC";

                        String selection = MediaStore.Files.FileColumns.MEDIA_TYPE + " IN (?, ?) AND "
                                + MediaStore.Files.FileColumns.DATA + " LIKE ?";

                        String[] selectionArgs = new String[]{
                                String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE),
                                String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO),
                                MessageFormatter.concat(folderPath, "/%")  // files in the folder and its subfolders
                        };

                        Cursor cursor = albumsActivity.getContentResolver().query(
                                collection,
                                null,
                                selection,
                                selectionArgs,
                                sortOrder);
                        if (cursor != null) {
                            while (cursor.moveToNext()) {
                                String filePath = cursor.getString(cursor.getColumnIndex(MediaStore.Files.FileColumns.DATA));
                                cursor.getLong(cursor.getColumnIndex(MediaStore.Files.FileColumns.DATE_TAKEN));
                                String mimeType = cursor.getString(cursor.getColumnIndex(MediaStore.Files.FileColumns.MIME_TYPE));
                                // The DATA path is stored as the item's name, which the loop below
                                // turns back into a File.
                                TitledItem item = new TitledItem(1L,filePath,mimeType);
                                mediaFiles.add(item);
                            }
                            cursor.close();
                        }

                        for (int j = 0; j < mediaFiles.size(); j++) {

                            final File file5 = new File(mediaFiles.get(j).name);
                            // The count is raised before the copy, so the label shows files
                            // started rather than finished.
                            albumsActivity.copiedCount++;

                            albumsActivity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    String filePath5 = file5.getPath();


                                    String name = MessageFormatter.concat(filePath5.substring(0, Math.min(filePath5.length(), 15)), "...", filePath5.substring(Math.max(filePath5.length() - 15, 0)));
                                    albumsActivity.nameText.setText(name);

                                    albumsActivity.countText.setText(String.valueOf(albumsActivity.copiedCount));

                                }
                            });

                            Log.e("TAG", "file5: " + file5);

                            Log.e("TAG", "filename: " + file5.getPath().substring(file5.getPath().lastIndexOf("/") + 1));


                            // PATH ends up as the last path segment that is not "storage",
                            // "emulated", "0" or the file name. Example:
                            // "/storage/emulated/0/DCIM/Camera/a.jpg" splits into "", storage,
                            // emulated, 0, DCIM, Camera, a.jpg, and PATH becomes "Camera".
                            String[] parts = file5.getPath().split("/");
                            String PATH = "";
                            for (String item : parts) {
                                if (!item.equals("storage") && !item.equals("emulated") & !item.equals("0") && !item.equals(file5.getName())) {
                                    PATH = item;
                                }
                                Log.e("TAG1", "run: " + item);
                                System.out.println("item = " + item);
                            }
                            Log.e("TAG1", "PATH: " + PATH);


                            String path = file5.getPath();


                            String setNewPath;
                            // Setting "1" keeps a per-source-folder subdirectory under
                            // destFolderRootPath; any other value puts the file directly in
                            // destFolderPath.
                            if (VaultPrefs.getDefaultFolder(albumsActivity).equals("1")) {
                                setNewPath = PathBuilder.concat(new StringBuilder(), AlbumsActivity.destFolderRootPath, "/", PATH);
                                Log.e("TAG", LogTextBuilder.start("setNewPath11: ").append(AlbumsActivity.destFolderRootPath).append("/").append(PATH).toString());
                            } else {
                                setNewPath = PathBuilder.concat(new StringBuilder(), AlbumsActivity.destFolderPath, "/");
                                Log.e("TAG", LogTextBuilder.start("setNewPath22: ").append(AlbumsActivity.destFolderPath).append("/").toString());
                            }

                            String imgname = file5.getName();


                            SimpleDateFormat sdf1 = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
                            Date date = new Date();
                            String date2 = sdf1.format(date);

                            SimpleDateFormat sdf2 = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
                            Date date1 = new Date();
                            String time = sdf2.format(date1);

                            VaultDatabase db = albumsActivity.vaultDatabase;

                            Log.e("addImage", "Operation Started");
                            try {

                                SQLiteDatabase sqLiteDatabase = db.getWritableDatabase();
                                ContentValues contentValues = new ContentValues();
                                contentValues.put("old_path", path);

                                String newPath = setNewPath;
                                // new_path is stored without a trailing slash. Example: "/vault/"
                                // becomes "/vault", while "/root/Camera" is already stored as is.
                                if (newPath.endsWith("/")) {

                                    // Removing last character
                                    newPath = newPath.substring(0, newPath.length() - 1);
                                }

                                Log.e("addImage", "Operation Started" + setNewPath);

                                contentValues.put("new_path", newPath);

                                // Date and time are formatted in the default locale as dd-MM-yyyy
                                // and HH:mm:ss.
                                contentValues.put("Date", date2);
                                contentValues.put("imgname", imgname);
                                contentValues.put("Time", time);
                                contentValues.put("type", "photo");
                                // The row is inserted before moveFile copies the file; any
                                // database exception is caught and ignored, and the loop
                                // continues.
                                sqLiteDatabase.insert("image_table", null, contentValues);

                                Log.e("addImage", "Operation Completed");
                                sqLiteDatabase.close();
                            } catch (Exception e) {
                            }


                            Log.e("TAG", LogTextBuilder.start("MediaListActivity.destPath1: ").append(AlbumsActivity.destFolderRootPath).toString());
                            Log.e("TAG", "AlbumsActivity.destPath + " + AlbumsActivity.destFolderPath + "/");

                            File folder;

                            if (VaultPrefs.getDefaultFolder(albumsActivity).equals("1")) {
                                folder = new File(PathBuilder.concat(new StringBuilder(), AlbumsActivity.destFolderRootPath, "/", PATH));
                                Log.e("TAG", "get_FolderType(context).equals1: " + folder);
                                if (!folder.exists()) {
                                    // mkdir creates only the last level; its parent was created in
                                    // onCreate.
                                    folder.mkdir();
                                }

                            } else {
                                folder = new File(PathBuilder.concat(new StringBuilder(), AlbumsActivity.destFolderPath, "/"));
                                if (!folder.exists()) {
                                    folder.mkdir();
                                }

                            }

                            Log.e("aaaaa", "MoveFile: @@@@@@@@@@@@@@");
                            File myFile;
                            if (VaultPrefs.getDefaultFolder(albumsActivity).equals("1")) {
                                // Raised in both branches so each file advances the bar by one
                                // before its copy starts.
                                albumsActivity.progressCount++;
                                myFile = new File(PathBuilder.concat(new StringBuilder(), AlbumsActivity.destFolderRootPath, "/", PATH), file5.getName());
                            } else {
                                albumsActivity.progressCount++;
                                myFile = new File(PathBuilder.concat(new StringBuilder(), AlbumsActivity.destFolderPath, "/"), file5.getName());
                            }


                            // moveFile runs on this thread and returns after the copy, so files
                            // are copied one at a time in query order.
                            albumsActivity.moveFile(file5, myFile, finalSelectItem1);


                        }
                    }
                }

            }
            albumsActivity.adapter.folderPaths.removeAll(albumsActivity.adapter.selectedPositions);
            albumsActivity.adapter.selectedSizes.removeAll(albumsActivity.adapter.selectedPositions);
            // Clearing the selection leaves no selected positions for a later run.
            albumsActivity.adapter.selectedPositions.clear();
            // Scans from the external storage root with no MIME types; the listener only logs the
            // folder list.
            MediaScannerConnection.scanFile(albumsActivity, new String[]{Environment.getExternalStorageDirectory().toString()}, null, new MediaScannerConnection.OnScanCompletedListener() {
                @Override
                public void onScanCompleted(String str, Uri uri) {
                    DebugLogger.logList(folderPaths, LogTextBuilder.start("onScanCompleted: "), "FINNY333");
                }
            });


            // After 5000 ms AlbumsLoadRunnable runs on the main thread; the handler already uses
            // the main looper, so runOnUiThread runs it directly.
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    albumsActivity.runOnUiThread(new AlbumsLoadRunnable(albumsActivity));
                }
            }, 5000);


            // Posted after all moveFile runnables, so the sheet is dismissed behind them in the
            // main-thread queue.
            albumsActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Log.e("aaaaa", "MoveFile: hideProgressDialog");

                    if (albumsActivity.progressDialog != null && albumsActivity.progressDialog.isShowing()) {
                        albumsActivity.progressDialog.dismiss();
                    }
                }
            });


        }

        // Runs whether or not canProcess was true, ending the timer thread once this single run is
        // done.
        albumsActivity.timer.cancel();
    }
}
