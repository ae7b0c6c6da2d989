/*
 * Shows the files hidden in one vault folder as a three-column grid, where the user can share,
 * sort, rename the folder, import more items, or move every file back out. onCreate binds the
 * views and handlers, shows the folder name saved under the "foldername" preference, and starts
 * LoadImagesTask. That task hands a FileScanTask to the UI thread, then pairs each scanned
 * FileEntry with its first image_table row and builds the FolderRecord list that GalleryAdapter
 * displays. The imageItems list is shared state: the share and unhide handlers read full file
 * paths from each record's name. Unhiding copies each file to a destination chosen from its
 * database row, and moveFile then calls deleteFilePath to remove the source and, when an id is
 * known, that row.
 */
package com.zennolix.fingerprintlock.secureapp.vault.activities.Vault.HiddenVault;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import ads.AdHelper;

import base.BaseActivity;

import com.zennolix.fingerprintlock.secureapp.vault.R;
import com.zennolix.fingerprintlock.secureapp.vault.activities.AllActivities.AppUtils;
import com.zennolix.fingerprintlock.secureapp.vault.activities.AllActivities.SplashActivity;
import com.zennolix.fingerprintlock.secureapp.vault.activities.Vault.VAULTPHOTOVIDEO.PHOTOVIDEO.AlbumsActivity;
import com.zennolix.fingerprintlock.secureapp.vault.activities.Vault.VAULTPHOTOVIDEO.vault_TempVaultActivity;

import config.AdConfigManager;

import app.vault.folders.FileEntry;
import app.vault.folders.FolderInfo;
import app.vault.folders.FolderRecord;
import app.vault.folders.SelectionCallback;

import app.vault.gallery.DismissDialogClick;
import app.vault.gallery.GalleryAdapter;
import app.vault.gallery.RenameFolderClick;
import app.vault.gallery.SortAscendingClick;
import app.vault.gallery.SortByDateTakenClick;
import app.vault.gallery.SortByLastModifiedClick;
import app.vault.gallery.SortByNameClick;
import app.vault.gallery.SortBySizeClick;
import app.vault.gallery.SortDescendingClick;
import app.vault.gallery.SortOptionsClick;

import app.locale.LocaleHelper;

import androidx.core.content.FileProvider;

import app.vault.storage.HiddenPaths;

import app.vault.VaultDatabase;
import app.vault.VaultPrefs;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Random;

public class ActivtyAllFilesHiddenImges extends BaseActivity implements SelectionCallback {
    /**
     * Static view references belong to the class, not to an instance, so every new onCreate
     * overwrites them with the views of the latest activity.
     */
    public static ImageView importButton;
    public static LinearLayout selectButton;
    public LinearLayout renameLayout;
    public static LinearLayout bottomBar;
    public static LinearLayout moreMenu;
    public static LinearLayout bottomMoreMenu;
    public ImageView moreButton;
    public LinearLayout sortLayout;
    public RelativeLayout mainLayout;
    /**
     * Filled by onPostExecute with one FolderInfo per scanned file, in scan order, so index i here
     * matches index i of the scan results.
     */
    public ArrayList<FolderInfo> imageInfoList = new ArrayList();
    public LinearLayout shareLayout;
    public VaultDatabase dbHelper;
    public RecyclerView imagesRecycler;
    public String folderPath;
    public static RelativeLayout titleBar;
    public TextView noDataText;
    public static ImageView closeButton;
    public ImageView backButton;
    public static LinearLayout unhideButton;
    public static LinearLayout deleteButton;
    public static TextView countText;
    public TextView folderNameText;
    public LinearLayout unhideFolderLayout;
    public GalleryAdapter adapter;
    /**
     * Grid content given to GalleryAdapter; the share handler and the unhide dialog index into it
     * and build File objects from each record's name, so name holds a full path.
     */
    public ArrayList<FolderRecord> imageItems = new ArrayList();
    public LinearLayout noDataLayout;
    /**
     * Returned as-is by LoadImagesTask.doInBackground, so onPostExecute receives this same list
     * object as its parameter.
     */
    public ArrayList<FileEntry> fileRecords = new ArrayList();
    public LinearLayout detailsLayout;
    public CheckBox checkAllBox;
    public static RelativeLayout selectAllLayout;
    public LinearLayout imageRenameLayout;
    /**
     * Supplies the saved UI language and the clickThreshold that spaces out interstitial ads on
     * the import button.
     */
    public AdConfigManager adHelper;

    @Override
    public void onBackPressed() {
        // super.onBackPressed() is not called, so the default finish does not happen; after
        // AppUtils.handleBack the vault screen is started on top instead.
        AppUtils.handleBack();
        Intent intent = new Intent(ActivtyAllFilesHiddenImges.this, vault_TempVaultActivity.class);
        startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        adHelper = new AdConfigManager(this);

        // Applied before setContentView, so the layout is inflated after the chosen language is
        // set.
        String language = adHelper.getLanguage();
        LocaleHelper.setLocale(this, language);

        setContentView(R.layout.activity_hidden_photosub);
        Log.e("TAGll", "onCreate: ---------------->");
        dbHelper=new VaultDatabase(ActivtyAllFilesHiddenImges.this);
        ArrayList<String> imgaudiovideoTypes = new ArrayList<>(Arrays.asList("jpg", "png", "jpeg","PNG","JPG","JPEG","mp4","m4a","MP4"));

        bottomMoreMenu = findViewById(R.id.llbottommore);
        shareLayout = findViewById(R.id.txtShare);
        selectAllLayout = (RelativeLayout) findViewById(R.id.rlCheckAll);
        countText=findViewById(R.id.txt_count);
        backButton=findViewById(R.id.back);
        folderNameText=findViewById(R.id.txtFoldername);
        unhideButton=findViewById(R.id.txtUnHide);
        deleteButton=findViewById(R.id.txtDelete);
        bottomBar =findViewById(R.id.rvbottom);
        imagesRecycler=findViewById(R.id.rvImages);
        importButton=findViewById(R.id.btnimport);
        closeButton=findViewById(R.id.close);
        moreMenu =findViewById(R.id.llmore);
        moreButton = findViewById(R.id.ivmore);
        selectButton = findViewById(R.id.tvselect);
        renameLayout =findViewById(R.id.LLRename);
        unhideFolderLayout =findViewById(R.id.LLUnHideFolder);
        sortLayout = findViewById(R.id.ivsorting);
        mainLayout = findViewById(R.id.rvmain);
        detailsLayout=findViewById(R.id.txtdetails);
        checkAllBox=findViewById(R.id.chbcheckall);
        imageRenameLayout = findViewById(R.id.ll_ImageRename);
        titleBar = findViewById(R.id.rvtitle);
        noDataText=findViewById(R.id.ivNodata);
        noDataLayout=findViewById(R.id.nodata);

        // Builds the empty-state hint from two localized strings with a literal "+" between them.
        noDataText.setText(getResources().getString(R.string.Clickthe)+"+"+getResources().getString(R.string.buttontoaddfiles));
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });


        // Read once here; the rest of this class never reads it again.
        folderPath= VaultPrefs.getFolderPath(ActivtyAllFilesHiddenImges.this);
        String foldername;
        try {
            // A missing preference and any failure while reading it both fall back to the text
            // "0", which then becomes the title.
            SharedPreferences sharedPreferences = getSharedPreferences("foldername", MODE_PRIVATE);
            foldername = sharedPreferences.getString("foldername","0");

        }catch (Exception e){
            foldername = "0";

        }

        folderNameText.setText(foldername);


        // Loading is asynchronous, so imageItems is still empty when the log line below runs; the
        // grid and the adapter only appear in onPostExecute.
        new LoadImagesTask().execute();
        Log.d("ITEMS11", "onCreate: "+ imageItems.size());
        // Returning true consumes touches on the background, so a tap outside any control only
        // closes the two overflow menus.
        mainLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                moreMenu.setVisibility(View.GONE);
                bottomMoreMenu.setVisibility(View.GONE);
                return true;
            }
        });


        shareLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                moreMenu.setVisibility(View.GONE);
                bottomMoreMenu.setVisibility(View.GONE);

                // Builds one ACTION_SEND_MULTIPLE intent for every selected position. Each path
                // becomes a content URI through the app's FileProvider authority, and
                // FLAG_GRANT_READ_URI_PERMISSION gives the receiving app read access to it. For
                // example, selecting positions 1 and 4 gives two URIs in one EXTRA_STREAM list.
                Intent shareIntent = new Intent();
                ArrayList<Uri> uris = new ArrayList<Uri>();
                for (Integer position1 : adapter.selectedPositions) {
                    int position = position1.intValue();
                    // Each shared name is also appended to the adapter's tags list.
                    adapter.tags.add(imageItems.get(position).name );
                    Log.e("DPAth", "pathM: "+imageItems.get(position).name );
                    // The inner list holds exactly one path, so the inner loop runs once per
                    // selection; the action, flags, subject and type are set again on each pass
                    // with the same values.
                    ArrayList<String> pathss = new ArrayList<>();
                    pathss.clear();
                    pathss.add(imageItems.get(position).name);
                    Log.e("DPAth", "pathM: "+pathss.size());
                    for (int i = 0; i < pathss.size(); i++) {
                        Log.e("DPAth", "pathN: "+pathss.get(i));
                        File fileWithinMyDir = new File(pathss.get(i));
                        Uri fileResource = FileProvider.getUriForFile(ActivtyAllFilesHiddenImges.this, "com.zennolix.fingerprintlock.secureapp.vault.provider", fileWithinMyDir);
                        shareIntent.setAction(Intent.ACTION_SEND_MULTIPLE);
                        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Here are some files.");
                        shareIntent.setType("*/*");

                        uris.add(fileResource);
                    }
                    // Puts the same growing uris list on each pass, so after the last selection
                    // the extra holds every URI.
                    shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
                }
                // With nothing selected no URI is collected and no activity is started.
                if (!uris.isEmpty()) startActivity(shareIntent);


            }
        });
        moreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the top overflow menu; opening it also closes the bottom one.
                if (moreMenu.getVisibility()==View.VISIBLE) {
                    moreMenu.setVisibility(View.GONE);
                }else {
                    moreMenu.setVisibility(View.VISIBLE);
                    bottomMoreMenu.setVisibility(View.GONE);
                }

            }
        });
        imageRenameLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                moreMenu.setVisibility(View.GONE);
                bottomMoreMenu.setVisibility(View.GONE);
            }
        });
        sortLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                moreMenu.setVisibility(View.GONE);
                bottomMoreMenu.setVisibility(View.GONE);
                // The sort sheet reads the current sort key and order from VaultPrefs and compares
                // them case-insensitively with the localized labels to pre-check one icon in each
                // group.
                BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(ActivtyAllFilesHiddenImges.this,R.style.AppBottomSheetDialogTheme);

                bottomSheetDialog.setContentView(LayoutInflater.from(ActivtyAllFilesHiddenImges.this).inflate(R.layout.sorting_dialog, null));
                bottomSheetDialog.setCancelable(true);
                bottomSheetDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                bottomSheetDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                bottomSheetDialog.show();

                ImageView iv_SName,iv_SSize,iv_SDatetaken,iv_SLatModify,iv_SAscending,iv_SDescending;
                RelativeLayout txtOk,rvname,rvsize,rvdatetaken,rvlastmodified,rvasc,rvdes;

                iv_SName = bottomSheetDialog.findViewById(R.id.iv_SName);
                iv_SSize = bottomSheetDialog.findViewById(R.id.iv_SSize);
                iv_SDatetaken = bottomSheetDialog.findViewById(R.id.iv_SDatetaken);
                iv_SLatModify = bottomSheetDialog.findViewById(R.id.iv_SLatModify);
                iv_SAscending = bottomSheetDialog.findViewById(R.id.iv_SAscending);
                iv_SDescending = bottomSheetDialog.findViewById(R.id.iv_SDescending);
                txtOk = bottomSheetDialog.findViewById(R.id.txtOk);
                rvname = bottomSheetDialog.findViewById(R.id.rvname);
                rvsize = bottomSheetDialog.findViewById(R.id.rvsize);
                rvdatetaken = bottomSheetDialog.findViewById(R.id.rvdatetaken);
                rvlastmodified = bottomSheetDialog.findViewById(R.id.rvlastmodified);
                rvasc = bottomSheetDialog.findViewById(R.id.rvasc);
                rvdes = bottomSheetDialog.findViewById(R.id.rvdes);

                // If the stored key matches none of the four labels, the icons keep whatever the
                // layout inflated; the order pair below behaves the same way.
                if (VaultPrefs.getImageSorting(ActivtyAllFilesHiddenImges.this).
                        equalsIgnoreCase(getResources().getString(R.string.name))){
                    iv_SName.setImageResource(R.drawable.sorting_check);
                    iv_SSize.setImageResource(R.drawable.s_uncheck);
                    iv_SDatetaken.setImageResource(R.drawable.s_uncheck);
                    iv_SLatModify.setImageResource(R.drawable.s_uncheck);
                }
                else if (VaultPrefs.getImageSorting(ActivtyAllFilesHiddenImges.this).
                        equalsIgnoreCase(getResources().getString(R.string.last_modified))){
                    iv_SName.setImageResource(R.drawable.s_uncheck);
                    iv_SSize.setImageResource(R.drawable.s_uncheck);
                    iv_SDatetaken.setImageResource(R.drawable.s_uncheck);
                    iv_SLatModify.setImageResource(R.drawable.sorting_check);
                }
                else if (VaultPrefs.getImageSorting(ActivtyAllFilesHiddenImges.this)
                        .equalsIgnoreCase(getResources().getString(R.string.date_taken))){
                    iv_SName.setImageResource(R.drawable.s_uncheck);
                    iv_SSize.setImageResource(R.drawable.s_uncheck);
                    iv_SDatetaken.setImageResource(R.drawable.sorting_check);
                    iv_SLatModify.setImageResource(R.drawable.s_uncheck);
                }
                else if (VaultPrefs.getImageSorting(ActivtyAllFilesHiddenImges.this).
                        equalsIgnoreCase(getResources().getString(R.string.size))){
                    iv_SName.setImageResource(R.drawable.s_uncheck);
                    iv_SSize.setImageResource(R.drawable.sorting_check);
                    iv_SDatetaken.setImageResource(R.drawable.s_uncheck);
                    iv_SLatModify.setImageResource(R.drawable.s_uncheck);
                }

                if (VaultPrefs.getImageSortOrder(ActivtyAllFilesHiddenImges.this).
                        equalsIgnoreCase(getResources().getString(R.string.ascending))){
                    iv_SAscending.setImageResource(R.drawable.sorting_check);
                    iv_SDescending.setImageResource(R.drawable.s_uncheck);
                }
                else if (VaultPrefs.getImageSortOrder(ActivtyAllFilesHiddenImges.this).
                        equalsIgnoreCase(getResources().getString(R.string.descending))){
                    iv_SAscending.setImageResource(R.drawable.s_uncheck);
                    iv_SDescending.setImageResource(R.drawable.sorting_check);
                }

                // Each key handler is given all four key icons, and each order handler both order
                // icons; OK is given the sheet itself.
                rvname.setOnClickListener(new SortByNameClick(ActivtyAllFilesHiddenImges.this,iv_SName,iv_SSize,iv_SDatetaken,iv_SLatModify));
                rvsize.setOnClickListener(new SortBySizeClick(ActivtyAllFilesHiddenImges.this,iv_SName,iv_SSize,iv_SDatetaken,iv_SLatModify));
                rvdatetaken.setOnClickListener(new SortByDateTakenClick(ActivtyAllFilesHiddenImges.this,iv_SName,iv_SSize,iv_SDatetaken,iv_SLatModify));
                rvlastmodified.setOnClickListener(new SortByLastModifiedClick(ActivtyAllFilesHiddenImges.this,iv_SName,iv_SSize,iv_SDatetaken,iv_SLatModify));
                rvasc.setOnClickListener(new SortAscendingClick(ActivtyAllFilesHiddenImges.this,iv_SAscending,iv_SDescending));
                rvdes.setOnClickListener(new SortDescendingClick(ActivtyAllFilesHiddenImges.this,iv_SAscending,iv_SDescending));
                txtOk.setOnClickListener(new SortOptionsClick(ActivtyAllFilesHiddenImges.this,bottomSheetDialog));

            }

        });
        // Returning false lets the RecyclerView still scroll and deliver item touches after the
        // menus are hidden.
        imagesRecycler.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                moreMenu.setVisibility(View.GONE);
                bottomMoreMenu.setVisibility(View.GONE);
                return false;
            }
        });
        Intent cnt = getIntent();
        int cnttt = cnt.getIntExtra("Counttt",0);
            // A long press on the list view itself only rebinds every item and consumes the event.
            imagesRecycler.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v)
                {
                    adapter.notifyDataSetChanged();
                    return true;
                }
            });


        importButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String secondOHA = VaultPrefs.imagePath;
                // Resets the "Type1" preference to "0" before AlbumsActivity opens; apply() writes
                // to disk in the background, but the in-memory value changes at once.
                SharedPreferences sharedPreferences = getSharedPreferences("Type1", MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putString("Type1", "0");
                editor.apply();
                // Ad pacing: the shared static counter advances only when the device is online,
                // and reaching clickThreshold routes through an ad and resets the counter. With a
                // threshold of 3, the first two online taps open AlbumsActivity directly and the
                // third goes through AdHelper, setting the counter back to 0. Offline taps never
                // change the counter.
                if (AdHelper.isNetworkAvailable(ActivtyAllFilesHiddenImges.this)) {
                    AdHelper.adRequestCount++;
                    if (AdHelper.adRequestCount >= adHelper.getConfig().clickThreshold) {
                        // Uses the splash path when SplashActivity holds an interstitial,
                        // otherwise showInterstitialThenStart; both are given AlbumsActivity as
                        // the screen to open.
                        if (SplashActivity.interstitialAd != null) {
                            Log.e("drash", "onClick: 1111---->");
                            AdHelper.showSplashAd(ActivtyAllFilesHiddenImges.this,AlbumsActivity.class);
                        } else {
                            Log.e("drash", "onClick: 222---->");
                            AdHelper.showInterstitialThenStart(ActivtyAllFilesHiddenImges.this,AlbumsActivity.class);
                        }
                        AdHelper.adRequestCount = 0;
                    } else {
                        Intent intent = new Intent(ActivtyAllFilesHiddenImges.this, AlbumsActivity.class);
                        startActivity(intent);
                    }

                } else {
                    Intent intent = new Intent(ActivtyAllFilesHiddenImges.this, AlbumsActivity.class);
                    startActivity(intent);
                }
            }
        });
        renameLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                moreMenu.setVisibility(View.GONE);
                bottomMoreMenu.setVisibility(View.GONE);
                // Rename dialog anchored to the bottom and pre-filled with the current title;
                // requesting focus with SHOW_IMPLICIT asks for the keyboard without forcing it.
                Dialog dialog = new Dialog(ActivtyAllFilesHiddenImges.this, R.style.AppBottomSheetDialogTheme);
                dialog.setContentView(LayoutInflater.from(ActivtyAllFilesHiddenImges.this).inflate(R.layout.renamenewfolder_dialog, null));
                dialog.setCancelable(true);

                dialog.getWindow().setGravity(Gravity.BOTTOM);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                dialog.show();

                EditText editText;
                RelativeLayout txtok;
                ImageView txtcancel;
                editText = dialog.findViewById(R.id.ettext);
                txtok = dialog.findViewById(R.id.txtOk);
                txtcancel = dialog.findViewById(R.id.txtCancle);
                editText.setText(folderNameText.getText().toString());
                editText.requestFocus();
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);

                // The text field and the dialog go to RenameFolderClick; cancel only goes through
                // DismissDialogClick.
                txtok.setOnClickListener(new RenameFolderClick(ActivtyAllFilesHiddenImges.this,editText,dialog));
                txtcancel.setOnClickListener(new DismissDialogClick(ActivtyAllFilesHiddenImges.this,dialog));
            }
        });
        unhideFolderLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                moreMenu.setVisibility(View.GONE);
                bottomMoreMenu.setVisibility(View.GONE);

                // The unhide sheet is offered only when the grid has items; an empty folder just
                // gets a toast.
                if (imageItems.size()!=0)
                {

                    BottomSheetDialog bottomSheetDialog1 = new BottomSheetDialog(ActivtyAllFilesHiddenImges.this, R.style.AppBottomSheetDialogTheme);
                    bottomSheetDialog1.setContentView(LayoutInflater.from(ActivtyAllFilesHiddenImges.this).inflate(R.layout.unhidedialog, null));
                    bottomSheetDialog1.setCancelable(true);
                    bottomSheetDialog1.show();
                    bottomSheetDialog1.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    ImageView closes;
                    RelativeLayout submit;
                    closes=bottomSheetDialog1.findViewById(R.id.txtCancle);
                    submit=bottomSheetDialog1.findViewById(R.id.submit);
                    closes.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            bottomSheetDialog1.dismiss();
                        }
                    });

                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Log.d("UNHIDE889", "onClick:overrr ");
                            // Unhides every item in imageItems, not only a selection. The lookup
                            // at index 0 only feeds the log line and cannot fail, because the list
                            // was checked non-empty above.
                            int i = 0;
                            ArrayList<FolderInfo> imageFilteredList=new ArrayList<>();
                            String path=imageItems.get(i).name;

                            Log.e("DPAth", "path "+path);
                            for (int z = 0; z < imageItems.size(); z++) {
                                Log.e("DPAth", "onClick:overrr "+imageItems.get(z).name);
                                final File file = new File(imageItems.get(z).name);
                                Log.d("FILE333", "file: "+file.getPath());

                                Log.d("UNHIDE889", "onClick:overrr forrr ");

                                // Splits the full path at the last '/': "/v/h/Camera_1.jpg" gives
                                // filename "Camera_1.jpg" and path1 "/v/h". The bare filename, not
                                // the full path, is the key for getImagesByName.
                                String filename = file.getPath().substring(file.getPath().lastIndexOf("/") + 1);
                                String path1 = file.getPath().substring(0, file.getPath().length() - (filename.length() + 1));

                                Log.d("UNHIDE889", "onClick:overrr forrr2222 "+filename);
                                Log.d("UNHIDE889", "onClick:overrr forrr33333 "+path1);
                                Log.d("UNHIDE889", "onClick:overrr forrr33333 "+filename.startsWith("Camera"));


                                // Names starting with "Camera" always go to HiddenPaths.imagePath and
                                // use the id from the first matching database row, or -1 when
                                // there is none.
                                if (filename.startsWith("Camera")){
                                    imageFilteredList.clear();
                                    imageFilteredList.addAll(dbHelper.getImagesByName(filename));
                                    String str;
                                    str= HiddenPaths.imagePath;
                                    // The shared hidden-images directory is created on demand
                                    // before the copy.
                                    File f = new File(str);
                                    if (!f.exists()) {
                                        f.mkdirs();
                                    }
                                    Log.d("UNHIDE889", "onClick:pathhhhh "+file.getPath());
                                    Log.d("UNHIDE889", "onClick:strrrr "+ str);
                                    // Passing the row id lets deleteFilePath remove the database
                                    // record after a successful copy; -1 leaves the table
                                    // untouched.
                                    moveFile(new File(file.getPath()), new File(str, filename),imageFilteredList.isEmpty() ? -1 : imageFilteredList.get(0).count,0);

                                }else {
                                    Log.d("UNHIDE889", "SIZEE "+dbHelper.getImagesByName(filename).size());
                                    Log.d("UNHIDE889", "Path "+file.getPath());
                                    // Files without a database record go back to the default hidden folder
                                    if (dbHelper.getImagesByName(filename).size() == 0) {
                                        Log.d("UNHIDE889", "onClick:overrr iffff ");

                                        Random rand = new Random();
                                        rand.nextInt(100);

                                        String str;

                                        str= HiddenPaths.imagePath;
                                        File f = new File(str);
                                        if (!f.exists()) {
                                            f.mkdirs();
                                        }
                                        // -1 because there is no row to delete, so only the source
                                        // file is removed.
                                        moveFile(new File(file.getPath()), new File(str, filename),-1,0);
                                    }
                                    else {
                                            Log.d("UNHIDE889", "onClick:overrr  elseeee");
                                            imageFilteredList.clear();
                                            imageFilteredList.addAll(dbHelper.getImagesByName(filename));
                                        Log.d("UNHIDE889", "onClick: ");
                                        // The destination is the first matching row's thumbnail
                                        // path with its last segment removed: "/a/b/x.jpg" gives
                                        // filename5 "x.jpg", newPath "/a/b/" and
                                        // DeestinationFirstFile "/a/b". The file keeps its current
                                        // hidden name inside that directory.
                                        String filename5 = imageFilteredList.get(0).thumbnail.substring(imageFilteredList.get(0).thumbnail.lastIndexOf("/") + 1);

                                        String newPath;
                                        newPath = imageFilteredList.get(0).thumbnail.replace(filename5, "");
                                        String DeestinationFirstFile = newPath.substring(0, newPath.length() - 1);

                                        Log.d("UNHIDE889", "onClick:elseeee filename55555"+filename5);
                                        Log.d("UNHIDE889", "onClick:elseeee newPAth"+newPath);
                                        Log.d("UNHIDE889", "onClick:elseeee newPAth1"+DeestinationFirstFile);

                                        File f = new File(DeestinationFirstFile);
                                        if (!f.exists()){
                                            f.mkdirs();
                                        }

                                        // The copy happens only when the directory exists or was
                                        // just created; otherwise the file stays where it is and
                                        // its row is kept.
                                        if (f.exists()){

                                            Log.d("UNHIDE889", "onClick:overrr moveeee ");
                                            Log.d("UNHIDE889", "onClick:overrr 5555 "+file.getPath());
                                            Log.d("UNHIDE889", "onClick:overrr file "+f);
                                            Log.d("UNHIDE889", "onClick:overrr filename5 "+filename);
                                            Log.d("UNHIDE889", "onClick:overrr position "+0);
                                            moveFile(new File(file.getPath()), new File(f, filename),imageFilteredList.get(0).count,0);
                                    }
                                    }

                                }


                            }

                            // Once the loop ends, the screen switches to the empty state and hides
                            // the selection bars; imageItems itself is not cleared here.
                            adapter.notifyDataSetChanged();
                            noDataLayout.setVisibility(View.VISIBLE);
                            imagesRecycler.setVisibility(View.GONE);
                            selectAllLayout.setVisibility(View.GONE);
                            titleBar.setVisibility(View.VISIBLE);
                            bottomBar.setVisibility(View.GONE);
                            bottomSheetDialog1.dismiss();
                        }
                    });
                }
                else {
                    Toast.makeText(ActivtyAllFilesHiddenImges.this,"This folder is empty",Toast.LENGTH_SHORT).show();
                }

            }
        });
    }

    /**
     * Copies file to newFile in 1 KB chunks, then asks for a media scan of the copy and deletes
     * the source through deleteFilePath, passing position on as the database id (-1 for none). An
     * I/O error jumps to the catch before the delete step, so a failed copy leaves the source in
     * place.
     */
    public void moveFile(File file, File newFile,int position,int imgpositin) {
        try (FileInputStream inputStream = new FileInputStream(file);
             FileOutputStream outputStream = new FileOutputStream(newFile)) {
            Log.d("UNHIDE889", "moveFile2Recyclerbin:fileeeee " + file);
            Log.d("UNHIDE889", "moveFile2Recyclerbin:file22222 "+newFile);

            byte[] buffer = new byte[1024];
            int length;
            // read returns -1 at end of stream, which ends the loop once the whole file has been
            // written.
            while ((length = inputStream.read(buffer)) > 0) {
                outputStream.write(buffer, 0, length);
            }
            outputStream.close();
            // runOnUiThread runs the action at once when already on the main thread, as it is from
            // the unhide dialog, so the broadcast and the delete both finish before moveFile
            // returns.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(newFile)));
                }
            });
            inputStream.close();

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Runs only after the full copy and both closes, so the source is never
                    // removed while data is still being copied from it.
                    deleteFilePath(file, position);
                }
            });
        } catch (Exception e) {
            Log.e("TAG", "EXCEPTION: " + e.getMessage());
            e.printStackTrace();
        }
    }
    /**
     * Deletes the file only if it still exists, and removes a database row only in that case and
     * only when Position is a real id, so a missing file keeps its row in image_table. Exceptions
     * are shown in a long toast rather than rethrown.
     */
    public void deleteFilePath(File file, int Position) {
        try {
            Log.d("DELETEEE", "deleteFilePath1: " );
            String filepath = file.getAbsolutePath();
            if (file.exists()) {
                Log.d("DELETEEE", "deleteFilePath1:file.exists() " );
                file.delete();
                if (Position == -1){
                    Log.d("DELETEEE", "deleteFilePath1:ifffff " );

                }
                else {
                    Log.d("DELETEEE", "deleteFilePath1:elseeee " );
                    dbHelper.deleteImage(Position);

                }
            }


        } catch (Exception e) {
            Log.d("DELETEEE", "deleteFilePath1:elseee measssage "+e.getMessage());

            Log.e("TAG", "deleteFilePath1: " + e.getMessage());
            Toast.makeText(ActivtyAllFilesHiddenImges.this, "" + e.getMessage(), Toast.LENGTH_LONG).show();
            return;

        }
    }
    /**
     * Loads the grid. The background step only queues a FileScanTask on the UI thread; all
     * database lookups and adapter setup run in onPostExecute on the main thread.
     */
    public class LoadImagesTask extends AsyncTask<Void, Void, ArrayList<FileEntry>> {
        /**
         * The enclosing activity, reachable from the task object that doInBackground hands to
         * FileScanTask.
         */
        public final ActivtyAllFilesHiddenImges hostActivity = ActivtyAllFilesHiddenImges.this;

            @Override
            public void onPostExecute(final ArrayList<FileEntry> fileRecords)
            {

                super.onPostExecute(fileRecords);
                // A null or empty result shows the empty-state layout; the layout manager and
                // adapter are still set up below in both cases.
                if (fileRecords == null || fileRecords.size() == 0)
                {
                    imagesRecycler.setVisibility(View.GONE);

                    noDataLayout.setVisibility(View.VISIBLE);
                }
                else
                {
                    noDataLayout.setVisibility(View.GONE);

                    imagesRecycler.setVisibility(View.VISIBLE);
                    imageInfoList.clear();
                    for (int i = 0; fileRecords.size() > i; i++) {

                        // Look up the database rows stored for this hidden file name
                        String imageName = fileRecords.get(i).name;
                        Log.e("TAG", "Test: " + imageName);
                        Log.d("QUERY", "npath: " + imageName);
                        ArrayList<FolderInfo> selectedImages = new ArrayList<>();
                        Log.e("TAG", "getSelctedImages11: " + imageName);
                        selectedImages.clear();
                        // A fresh writable handle is opened for each file and closed again before
                        // the next one.
                        SQLiteDatabase db = dbHelper.getWritableDatabase();
                        Log.e("TAG", "getSelctedImages: " + imageName);
                        try {
                            // Exact match on imgname with a bound argument; only the first
                            // returned row is kept. Column order is fixed: 0 parsed as an int into
                            // count, then thumbnail, path, name, type, date and size.
                            Cursor cursor = db.rawQuery("SELECT * FROM image_table WHERE imgname = ?", new String[]{imageName});
                            Log.e("QUERY", "COUNT: " + cursor.getCount());
                            if (cursor.moveToFirst()) {
                                do {
                                    FolderInfo info = new FolderInfo();
                                    info.count = Integer.parseInt(cursor.getString(0));
                                    info.thumbnail = cursor.getString(1);
                                    info.path = cursor.getString(2);
                                    info.name = cursor.getString(3);
                                    info.type = cursor.getString(4);
                                    info.date = cursor.getString(5);
                                    info.size = cursor.getString(6);
                                    Log.d("QUERY", "oldpath: " + cursor.getString(1));
                                    Log.d("ITEMS99", "getSelctedImages: " + info.name);
                                    selectedImages.add(info);
                                } while (cursor.moveToNext());
                                cursor.close();
                                db.close();
                                // On a hit the cursor and handle are closed here, and continue
                                // skips the closing and placeholder steps below.
                                imageInfoList.add(selectedImages.get(0));
                                continue;
                            }
                            cursor.close();
                        } catch (Exception e) {
                            Log.d("QUERY", "getSelctedImages:Exception " + e.getMessage());
                        }
                        db.close();
                        Log.e("TAG", "getSelctedImages: " + selectedImages.size());
                        // Reached on a miss or on a read failure such as a non-numeric first
                        // column, so those files still get a placeholder entry.
                        imageInfoList.add(new FolderInfo());

                    }
                    imageItems.clear();

                    for (int i = 0; fileRecords.size() > i; i++)
                    {
                        Log.d("LOADER00", "onPostExecute: "+fileRecords.get(i).name);
                        try {
                            // imageInfoList holds one entry per file: its first row, or an empty one.
                            imageItems.add(new FolderRecord(fileRecords.get(i).path, fileRecords.get(i).name, imageInfoList.get(i).name, null));
                        }catch (Exception e){

                            e.getMessage();
                            Log.d("ITEMS5252", "onPostExecute: "+e.getMessage());
                        }

                    }
                    Log.d("COUNTTT", "onPostExecute:dasfaf "+imageItems.size());
                    for (int j = 0; j < imageItems.size(); j++) {
                        Log.d("GGGGGG", "onCreate:nameee "+imageItems.get(j).path);
                        Log.d("GGGGGG", "onCreate:pathh "+imageItems.get(j).name);
                        Log.d("GGGGGG", "onCreate:all "+imageItems.get(j).extension);
                    }

                }
                // A new layout manager and GalleryAdapter are set on every run; the adapter is
                // also given the unhide, delete, details and check-all controls.
                imagesRecycler.setLayoutManager(new GridLayoutManager(ActivtyAllFilesHiddenImges.this, 3));

                adapter = new GalleryAdapter(ActivtyAllFilesHiddenImges.this, imageItems, ActivtyAllFilesHiddenImges.this, imagesRecycler, unhideButton, deleteButton, detailsLayout, checkAllBox,ActivtyAllFilesHiddenImges.this);
                imagesRecycler.setAdapter(adapter);
                adapter.notifyDataSetChanged();
            }

            @Override
            public ArrayList<FileEntry> doInBackground(final Void... params)
            {

                    // Called from the background thread, runOnUiThread only queues FileScanTask on
                    // the main thread, so this method returns the fileRecords field without
                    // waiting for it.
                    runOnUiThread(new FileScanTask(this));

                return fileRecords;
            }
        }

    @Override
    public void onResume() {
        super.onResume();

    }
}
