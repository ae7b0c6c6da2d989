/*
 * Lists every folder on the device that holds images or videos as a two-column grid, lets the user
 * select folders through FolderAdapter, and moves their media into the vault. onCreate creates the
 * two destination directories and keeps their absolute paths in static fields that MoveFilesTask
 * reads, then wires the back and hide buttons. Depending on network, a click counter and the ad
 * config, the hide button either passes the folder list to interstitial ad callbacks or calls
 * showMoveProgress, which opens a progress sheet and starts MoveFilesTask on a Timer thread. That
 * task calls moveFile for each file; moveFile copies the bytes, posts progress to the UI thread,
 * then removes the original from the media store and disk.
 */
package com.zennolix.fingerprintlock.secureapp.vault.activities.Vault.VAULTPHOTOVIDEO.PHOTOVIDEO;

import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import config.AdConfigManager;
import interstitial.AdLoader;
import com.google.android.gms.ads.AdRequest;
import ads.AdHelper;
import app.vault.gallery2.AdShowOnStartRunnable;
import app.vault.gallery2.AlbumsAdLoadCallback;
import app.vault.gallery2.AlbumsInterstitialCallback;
import app.vault.gallery2.FolderAdapter;
import ads.TextUtils2;
import app.vault.VaultDatabase;
import app.vault.VaultPrefs;

import util.LogTextBuilder;

import com.zennolix.fingerprintlock.secureapp.vault.R;
import com.zennolix.fingerprintlock.secureapp.vault.activities.AllActivities.SplashActivity;
import com.zennolix.fingerprintlock.secureapp.vault.activities.Vault.VAULTPHOTOVIDEO.vault_TempVaultActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.locale.LocaleHelper;

import base.BaseActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

public class AlbumsActivity extends BaseActivity {
    public RecyclerView recyclerView;
    public AdConfigManager adConfig;
    public RelativeLayout noDataLayout;
    public TextView hideButton;
    public ImageView backButton;
    /**
     * Count of files MoveFilesTask has started, shown in the count text; it is raised before each
     * copy and starts at 0 for each activity instance.
     */
    public int copiedCount = 0;
    /**
     * MoveFilesTask does its work only while this is true; moveFile sets it to true on both its
     * success and failure paths.
     */
    public boolean canProcess = true;
    /**
     * Raised by MoveFilesTask once per file just before moveFile; ProgressRunnable copies it into
     * the progress bar on the UI thread.
     */
    public int progressCount = 0;
    public int retryCount = 0;
    /**
     * Static so MoveFilesTask can read it through the class; set from VaultPrefs.imagePath in
     * onCreate and used when the default-folder setting is "1", with one subfolder per source
     * folder.
     */
    public static String destFolderRootPath;
    /**
     * Set from VaultPrefs.getFolderPath in onCreate; used when the default-folder setting is not
     * "1", where all files land flat in this directory.
     */
    public static String destFolderPath;
    public VaultDatabase vaultDatabase;
    public RelativeLayout checkAllLayout;
    public CheckBox checkAllBox;
    public FolderAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adConfig = new AdConfigManager(AlbumsActivity.this);
        LocaleHelper.setLocale(AlbumsActivity.this, adConfig.getLanguage());
        setContentView(R.layout.activity_albums);
        vaultDatabase = new VaultDatabase(this);

        recyclerView = findViewById(R.id.recyclerView);
        noDataLayout = findViewById(R.id.rlNoDataFound);
        hideButton = findViewById(R.id.txtHide);
        backButton = findViewById(R.id.back);
        checkAllLayout = findViewById(R.id.rlCheckAll);
        checkAllBox = findViewById(R.id.chbcheckall);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));



        // mkdirs also creates any missing parent directories, so later per-folder mkdir calls in
        // MoveFilesTask only need to add one level.
        File file = new File(VaultPrefs.getFolderPath(this));

        if(!file.exists())
        {
            Log.e("TAG","Init: dececreates");
            file.mkdirs();

        }else {
            Log.e("TAG","Elese: dececreates");
        }



        File file2 = new File(VaultPrefs.imagePath);

        if(!file2.exists())
        {
            Log.e("TAG","Init: dececreates");
            file2.mkdirs();

        }else {
            Log.e("TAG","Elese: dececreates");
        }

        // Absolute paths are stored after both directories exist, so the task builds destination
        // paths from resolved locations.
        destFolderPath = file.getAbsolutePath();
        destFolderRootPath = file2.getAbsolutePath();

        Log.e("TAG,",LogTextBuilder.start("ALLAALALA1: ").append(destFolderPath).toString());
        Log.e("TAG","ALLAALALA2: "+destFolderRootPath);


        // The hide-button listener below captures this list, so it keeps the onCreate result even
        // after onResume replaces the adapter.
        List<String> folders = getAllMediaFolders();
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // An empty result shows the no-data layout and hides the grid, the hide button and the
        // check-all row.
        if (!folders.isEmpty()) {
            adapter = new FolderAdapter(folders, this,checkAllBox,hideButton,checkAllLayout);
            recyclerView.setAdapter(adapter);
            noDataLayout.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            hideButton.setVisibility(View.VISIBLE);
            checkAllLayout.setVisibility(View.VISIBLE);
        } else {
            noDataLayout.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            hideButton.setVisibility(View.GONE);
            checkAllLayout.setVisibility(View.GONE);
        }

        hideButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a network connection no ad is tried and the move starts at once.
                if (AdHelper.isNetworkAvailable(AlbumsActivity.this)) {
                    // adRequestCount is a static counter in AdHelper; each networked click raises
                    // it, and when it reaches clickThreshold the ad path runs and the counter
                    // returns to 0. Example: with a threshold of 3, clicks 1 and 2 move directly
                    // and click 3 goes through an ad.
                    AdHelper.adRequestCount++;
                    if (AdHelper.adRequestCount >= adConfig.getConfig().clickThreshold) {
                        // A preloaded interstitial from SplashActivity is used first: a
                        // full-screen, non-cancelable loading dialog is shown,
                        // AdShowOnStartRunnable is posted after 1000 ms, and the ad callback
                        // receives the folder list.
                        if (SplashActivity.interstitialAd != null) {
                            Log.e("drash", "onClick: 1111---->");
                            Dialog dialog = new Dialog(AlbumsActivity.this, R.style.full_screen_dialog);
                            View contentView = LayoutInflater.from(AlbumsActivity.this).inflate(R.layout.ad_load_dialog, null);
                            dialog.setContentView(contentView);
                            dialog.setCancelable(false);
                            dialog.show();
                            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
                            new Handler().postDelayed(new AdShowOnStartRunnable(AlbumsActivity.this, AlbumsActivity.this, dialog), 1000);
                            SplashActivity.interstitialAd.setFullScreenCallback(new AlbumsInterstitialCallback(AlbumsActivity.this, AlbumsActivity.this, folders));
                        } else {
                            Log.e("drash", "onClick: 222---->");
                            if (AdHelper.isNetworkAvailable(AlbumsActivity.this)) {
                                // With no preloaded ad, a new one is loaded only when adStatus is
                                // "on" (case-insensitive) and an ad unit id is set; otherwise the
                                // move starts directly.
                                if (adConfig.getConfig().adStatus.equalsIgnoreCase("on") && !adConfig.getConfig().adUnitId.equals("")) {
                                    Dialog dialog = new Dialog(AlbumsActivity.this, R.style.full_screen_dialog);
                                    View contentView = LayoutInflater.from(AlbumsActivity.this).inflate(R.layout.ad_load_dialog, null);
                                    dialog.setContentView(contentView);
                                    dialog.setCancelable(false);
                                    dialog.show();
                                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                    dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
                                    AdRequest adRequest = new AdRequest(new AdRequest.Builder());
                                    TextUtils2.appendAndLog(LogTextBuilder.start("loadadmobads_ID1: --------->"), adConfig.getConfig().adUnitId, "TAG");
                                    AdLoader.load(AlbumsActivity.this, adConfig.getConfig().adUnitId, adRequest, new AlbumsAdLoadCallback(AlbumsActivity.this, dialog, AlbumsActivity.this, folders));
                                } else {
                                    showMoveProgress(folders);
                                }
                            } else {
                                showMoveProgress(folders);
                            }
                        }
                        // The counter is reset after any branch of the ad path, whether or not an
                        // ad was shown or loaded.
                        AdHelper.adRequestCount = 0;
                    } else {
                        showMoveProgress(folders);
                    }
                } else {
                    showMoveProgress(folders);
                }


            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // A fresh query rebuilds the adapter, so folders emptied by a move disappear; unlike
        // onCreate, an empty result only shows a toast and leaves the current views as they are.
        List<String> folders = getAllMediaFolders();
        if (!folders.isEmpty()) {
            adapter = new FolderAdapter(folders, this,checkAllBox,hideButton,checkAllLayout);
            recyclerView.setAdapter(adapter);
            noDataLayout.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            hideButton.setVisibility(View.VISIBLE);
            checkAllLayout.setVisibility(View.VISIBLE);
        } else {
            Toast.makeText(this, "No video or photo folders found.", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Queries the external MediaStore Files table for image and video rows, cuts each DATA path at
     * its last '/', and keeps each folder once in first-seen order. A null cursor gives an empty
     * list. contains is a linear scan, so the check grows with the number of folders.
     */
    public final List<String> getAllMediaFolders() {
        List<String> folderPaths = new ArrayList<>();
        String[] projection = {MediaStore.Files.FileColumns.DATA};

        // Selection arguments for both photos and videos
        String selection = MediaStore.Files.FileColumns.MEDIA_TYPE + " IN (?, ?)";
        String[] selectionArgs = {
                String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO),
                String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE)
        };

        Cursor cursor = getContentResolver().query(
                MediaStore.Files.getContentUri("external"),
                projection,
                selection,
                selectionArgs,
                null
        );

        if (cursor != null) {
            int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA);

            while (cursor.moveToNext()) {
                String mediaPath = cursor.getString(columnIndex);
                // Example: "/storage/emulated/0/DCIM/Camera/a.jpg" gives
                // "/storage/emulated/0/DCIM/Camera".
                String folderPath = mediaPath.substring(0, mediaPath.lastIndexOf("/"));
                if (!folderPaths.contains(folderPath)) {
                    folderPaths.add(folderPath);
                Log.e("kkl", "getAllMediaFolders: "+folderPath);

                }
            }
            cursor.close();
        }
        Log.e("TAGAA", "getAllMediaFolders: =====================>" + folderPaths);
        return folderPaths;
    }

    /**
     * super is not called; the new task flags start vault_TempVaultActivity in a cleared task,
     * which also removes this activity.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(this, vault_TempVaultActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    /**
     * A new Timer is made by each showMoveProgress call, and MoveFilesTask cancels it when it
     * ends, which stops its thread.
     */
    public Timer timer;
    public BottomSheetDialog progressDialog;
    public ProgressBar progressBar;
    public TextView countText, sizeText, nameText;
    /**
     * Does nothing when adapter is null. Otherwise it shows a sheet that cannot be dismissed and
     * runs MoveFilesTask without delay on a new Timer thread, over the folder list of the adapter
     * that holds the selection. The task cancels this timer when it is done.
     */
    public void showMoveProgress(final List<String> folderPaths) {

        if (adapter != null) {
            Log.e("aaaaa", "MoveFile: )))))))))))))))))))");
            List<Object> extras = adapter.extras;
            Log.e("TAGSS", "showProgressDialog: ---------->");
            progressDialog = new BottomSheetDialog(this,R.style.AppBottomSheetDialogTheme);

            progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            progressDialog.setContentView(R.layout.dialog_save_video);
            progressDialog.setCancelable(false);
            progressDialog.setCanceledOnTouchOutside(false);
            if (progressDialog.getWindow() != null) {
                progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                progressDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            progressBar = progressDialog.findViewById(R.id.progress_bar);
            countText = progressDialog.findViewById(R.id.txt_count);
            sizeText = progressDialog.findViewById(R.id.txt_allsize);
            nameText = progressDialog.findViewById(R.id.txt_imagename);

            // The bar's maximum is the adapter's pendingCount, which progressCount is measured
            // against as files are moved.
            sizeText.setText(String.valueOf(adapter.pendingCount));
            progressBar.setMax(adapter.pendingCount);

            progressDialog.show();

            // After the sheet is shown, the total text is replaced with the number of selected
            // folders.
            sizeText.setText(String.valueOf(adapter.selectedPositions.size()));
            Log.e("aaaaa", "MoveFile: ((((((((((((((");
            timer = new Timer();
            // A delay of 0 runs the task at once on the timer's background thread; it receives the
            // adapter's extras list and its folderPaths list, whose indices match
            // selectedPositions.
            timer.schedule(new MoveFilesTask(this,extras,adapter.folderPaths), 0);


        }
    }
    @Override
    public void onDestroy() {
        // Dismissing a sheet that is still showing keeps its window from outliving the activity.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        super.onDestroy();
    }

    /**
     * Runs on the timer thread, called by MoveFilesTask for one file at a time. Copies file to
     * file2 in 1024-byte chunks, posting a ProgressRunnable after each chunk, then posts a
     * media-scan broadcast for file2 and a runnable that deletes the original. On an exception
     * both streams are closed and a partly written file2 is deleted; the original is then kept.
     */
    public void moveFile(final File file, final File file2, int position) {
                FileInputStream fileInputStream = null;
                FileOutputStream fileOutputStream = null;
                try {
                    fileInputStream = new FileInputStream(file);
                    fileOutputStream = new FileOutputStream(file2);
                    byte[] buffer = new byte[1024];
                    while (true) {
                        int read = fileInputStream.read(buffer);
                        // read returns -1 at end of stream; the <= 0 test ends the loop on that.
                        if (read <= 0) {
                            break;
                        }
                        fileOutputStream.write(buffer, 0, read);
                        // progressCount changes only per file, so the posts for one file all set
                        // the same bar value.
                        runOnUiThread(new ProgressRunnable());
                    }
                    fileOutputStream.close();

                    canProcess = true;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            // The scan broadcast makes the copied file visible to the media store.
                            sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(file2)));

                        }
                    });

                    fileInputStream.close();
                    // Deletion is posted only after the copy completed and both streams were
                    // closed. It removes the MediaStore row whose DATA equals the original path,
                    // and if the file still exists removes the row again and the file; any
                    // exception is shown as a toast.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Removes the original from the media store and from disk
                            try {
                                String[] fileName = {file.getAbsolutePath()};
                                ContentResolver contentResolver = getContentResolver();
                                Uri contentUri = MediaStore.Files.getContentUri("external");
                                contentResolver.delete(
                                        contentUri,
                                        MediaStore.Files.FileColumns.DATA + "=?",
                                        fileName
                                );
                                if (file.exists()) {
                                    contentResolver.delete(
                                            contentUri,
                                            MediaStore.Files.FileColumns.DATA + "=?",
                                            fileName

                                    );
                                    file.delete();
                                }
                            } catch (Exception e) {
                                Toast.makeText(AlbumsActivity.this, LogTextBuilder.start("").append(e.getMessage()).toString(), Toast.LENGTH_LONG).show();
                            }
                            Log.e("aaaaa", "MoveFile: $$$$$$$$$$$$$$$$$");
                        }
                    });

                    canProcess = true;
                } catch (Exception e) {
                    e.printStackTrace();
                    try {
                        if (fileInputStream != null) {
                            fileInputStream.close();
                        }
                    } catch (Exception ignored) {
                    }
                    try {
                        if (fileOutputStream != null) {
                            fileOutputStream.close();
                        }
                    } catch (Exception ignored) {
                    }
                    // file2 is removed only if the output stream was opened, since before that no
                    // destination file was created.
                    if (fileOutputStream != null) {
                        file2.delete();
                    }
                    canProcess = true;
                }
    }

    /**
     * Runs on the UI thread and reads progressCount, which the timer thread writes.
     */
    public class ProgressRunnable implements Runnable {
        public ProgressRunnable() {
        }

        @Override
        public void run() {
            AlbumsActivity albumsActivity = AlbumsActivity.this;
            albumsActivity.progressBar.setProgress(albumsActivity.progressCount);
        }
    }
}
