/*
 * Shows the vault's folders, the subdirectories of VaultPrefs.imagePath, as a two-column grid and
 * runs the actions a user picks for a selection of them. loadFolders reads the folders from disk,
 * a new FolderAdapter is bound to that list, and showGridOrHint swaps the grid for an empty-state
 * hint when nothing is found; refreshList and onResume repeat these steps after changes. Delete
 * copies each folder's files into VaultPrefs.recycleBinDir and records them in recycler_table,
 * Unhide copies them out through moveToRecyclerBin, and Rename renames the directory and rewrites
 * stored thumbnail paths. The adapter's selectedPositions index into items, so both must come from
 * the same loadFolders call.
 */
package com.zennolix.fingerprintlock.secureapp.vault.activities.Vault.VAULTPHOTOVIDEO;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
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

import com.zennolix.fingerprintlock.secureapp.vault.R;
import com.zennolix.fingerprintlock.secureapp.vault.activities.AllActivities.SplashActivity;
import com.zennolix.fingerprintlock.secureapp.vault.activities.AllActivities.StartActivity;
import com.zennolix.fingerprintlock.secureapp.vault.activities.Recyclerbin.RecyclerbinActivity;
import com.zennolix.fingerprintlock.secureapp.vault.activities.Vault.VAULTPHOTOVIDEO.PHOTOVIDEO.AlbumsActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import ads.AdHelper;

import app.locale.LocaleHelper;

import app.vault.VaultDatabase;
import app.vault.VaultPrefs;

import app.vault.folders.AscendingSortClickListener;
import app.vault.folders.CreateFolderListener;
import app.vault.folders.DeleteFileRunnable;
import app.vault.folders.DescendingSortClickListener;
import app.vault.folders.DismissClickListener;
import app.vault.folders.FileEntry;
import app.vault.folders.FileItem;
import app.vault.folders.FolderAdapter;
import app.vault.folders.FolderInfo;
import app.vault.folders.MediaScanRunnable;
import app.vault.folders.SortByDateTakenListener;
import app.vault.folders.SortByLastModifiedListener;
import app.vault.folders.SortByNameListener;
import app.vault.folders.SortBySizeListener;
import app.vault.folders.SortSheetClickListener;

import config.AdConfigManager;

import base.BaseActivity;

import app.vault.storage.HiddenPaths;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;

/**
 * Every listener is attached in onCreate. The Delete, Unhide and Rename handlers read the current
 * adapter's selection, change files and database rows, then rebuild the grid. The import and
 * recycle-bin buttons leave for other screens through a shared click counter.
 */
public class vault_TempVaultActivity extends BaseActivity {

    /**
     * Static, so these five views can be reached without a reference to this activity. Every
     * onCreate overwrites them with the views of the newest instance, so once a second instance is
     * created they no longer point at the first one's layout.
     */
    public static ImageView close;
    public static TextView txtcount;
    public static LinearLayout tvselect;
    public static LinearLayout gridmore;
    public static LinearLayout llmore;

    public RecyclerView rvImages;
    /**
     * The folder list currently shown; positions held in the adapter's selection are indexes into
     * it. Every reload assigns a new list from loadFolders together with a new adapter, so the two
     * never get out of step.
     */
    public List<FileItem> items = new ArrayList<>();
    public FolderAdapter adapter;
    public ImageView txtNewFolder,btnimport;
    public ImageView drawericon;

    public RelativeLayout rlNoDataFound;
    /**
     * refreshList shows rlOption and LLBottommm and hides rlCheckAll and rvbottom. All four, with
     * chbcheckall, are passed to each FolderAdapter that is created.
     */
    public RelativeLayout tlTapToHere,rlOption,LLBottommm,rvmain,rl_title;
    public RelativeLayout rlCheckAll;
    public CheckBox chbcheckall;

    /**
     * Action buttons for the current selection. Delete and Unhide show a toast instead of a sheet
     * when nothing is selected, while Rename appears in the more menu only for a single selection.
     */
    public LinearLayout txtDelete,txtUnHide,LLRename,LLProprty,rvbottom;
    public LinearLayout txtmore;
    public LinearLayout ll_sortingby,tvgridmode;
    public ImageView ivmores;


    public TextView tvfeedback,tvnote;
    /**
     * Created in onCreate after the views. It is used to find rows by file name or folder path, to
     * write and undo recycler_table rows, to rewrite paths on rename and to delete rows after an
     * unhide.
     */
    public VaultDatabase databaseHelper;
    /**
     * Supplies the saved language before the layout is inflated, and the clickThreshold read on
     * each counted navigation click.
     */
    public AdConfigManager adManager;

    /**
     * Rebuilds the grid from disk after Delete, Unhide or Rename. A fresh adapter replaces the old
     * one rather than being updated, so the old selection is dropped with it. The header and
     * bottom bars are then put back to the arrangement with the check-all row and the selection
     * bar hidden.
     */
    public void refreshList() {
        rvImages.setLayoutManager(new GridLayoutManager(this, 2));
        // items is assigned before the adapter is built, so the adapter receives the same list
        // that the action handlers index with selected positions.
        items = loadFolders();
        adapter = new FolderAdapter(this, this, items, rlOption, rlCheckAll, chbcheckall, LLBottommm, rvbottom, rvImages);
        rvImages.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // Must run after setAdapter, since it reads the item count of the adapter just installed.
        showGridOrHint();

        rlCheckAll.setVisibility(View.GONE);
        rlOption.setVisibility(View.VISIBLE);
        rvbottom.setVisibility(View.GONE);
        LLBottommm.setVisibility(View.VISIBLE);
    }

    @SuppressLint({"WrongThread", "ClickableViewAccessibility"})
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ✅ Apply saved locale
        adManager = new AdConfigManager(this);
        // Both locale steps run before setContentView, so the layout is inflated only after the
        // language read from adManager has been passed to LocaleHelper.
        String lang = adManager.getLanguage();

        LocaleHelper.setLocale(this,lang);

        setContentView(R.layout.activity_temp_vault1);

        // The window draws the system bar backgrounds itself and the translucent status flag is
        // cleared, which is what lets a status bar color set on the window show.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        btnimport = findViewById(R.id.btnimport);
        rvImages = findViewById(R.id.rvImages);
        txtNewFolder = findViewById(R.id.txtNewFolder);
        ImageView ivFeedback = findViewById(R.id.ivFeedback);
        drawericon = findViewById(R.id.drawericon);
        rlNoDataFound = findViewById(R.id.rlNoDataFound);
        tlTapToHere = findViewById(R.id.tlTapToHere);
        rlCheckAll = findViewById(R.id.rlCheckAll);
        chbcheckall = findViewById(R.id.chbcheckall);

        rlOption = findViewById(R.id.rlOption);
        LLBottommm = findViewById(R.id.LLBottommm);
        rvbottom = findViewById(R.id.rvbottom);
        txtDelete = findViewById(R.id.txtDelete);
        txtUnHide = findViewById(R.id.txtUnHide);
        LLRename = findViewById(R.id.LLRename);
        LLProprty = findViewById(R.id.LLProprty);
        txtmore = findViewById(R.id.txtmore);
        close = findViewById(R.id.close);
        llmore = findViewById(R.id.llmore);
        LinearLayout ll_notes = findViewById(R.id.ll_notes);
        gridmore = findViewById(R.id.llGridmore);
        tvfeedback = findViewById(R.id.tv_feedbacksuggestion);
        LinearLayout ll_feedbacksuggestion = findViewById(R.id.ll_feedbacksuggestion);
        rl_title = findViewById(R.id.rl_title);
        TextView tvgridText = findViewById(R.id.tvlistgrid);
        tvselect = findViewById(R.id.tvselect);
        ivmores = findViewById(R.id.ivmore);
        tvgridmode = findViewById(R.id.tvgridmode);
        txtcount =findViewById(R.id.txt_count);
        ll_sortingby = findViewById(R.id.ivsorting);
        rvmain = findViewById(R.id.rvmain);
        // Created once per activity and shared by every handler below; the Delete handler opens
        // writable connections on it and closes them itself.
        databaseHelper = new VaultDatabase(this);

        String feedbackSuggestion = "Feedback or suggestion";
        SpannableString spannableString = new SpannableString(feedbackSuggestion);
        UnderlineSpan underlineSpan = new UnderlineSpan();
        // The underline spans the whole string, from index 0 to its length, with no span flags.
        spannableString.setSpan(underlineSpan, 0, feedbackSuggestion.length(), 0);

        // Assign the styled text to the TextView
        tvfeedback.setText(spannableString);

        tvnote = findViewById(R.id.tvnote);
        String message = "Please unhide your files before uninstalling \"App Lock\".";

        SpannableString spannableStrings = new SpannableString(message);
        // The colored span covers exactly the quoted app name: indexOf finds where it starts and
        // the name's own length gives the end. The name must therefore stay inside message word
        // for word, or indexOf returns -1.
        int startIndex = message.indexOf("App Lock");
        int endIndex = startIndex + "App Lock".length();
        // The span color is parsed from a hex string at run time rather than read from resources.
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#dc301c"));
        spannableStrings.setSpan(foregroundColorSpan, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Assign the styled text to the TextView
        tvnote.setText(spannableStrings);



        ImageView rvrecyclerbin = findViewById(R.id.ivRecyclerbin);
        // Closes the grid menu, then counts the click when a network is available. Each counted
        // click raises the static AdHelper.adRequestCount, and once it reaches the configured
        // clickThreshold the target screen is handed to AdHelper and the count restarts at zero.
        // With a threshold of 3, the first two clicks open RecyclerbinActivity directly and the
        // third goes through AdHelper. Offline clicks are not counted and always open the screen
        // directly.
        rvrecyclerbin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gridmore.setVisibility(View.GONE);
                if (AdHelper.isNetworkAvailable(vault_TempVaultActivity.this)) {
                    AdHelper.adRequestCount++;  // increment counter

                    if (AdHelper.adRequestCount >= adManager.getConfig().clickThreshold) {

                        // Which AdHelper call gets the target depends only on whether
                        // SplashActivity.interstitialAd is currently non-null.
                        if (SplashActivity.interstitialAd != null) {
                            Log.e("AdFlow", "onClick: 1111---->");
                            AdHelper.showSplashAd(vault_TempVaultActivity.this, RecyclerbinActivity.class);
                        } else {
                            Log.e("AdFlow", "onClick: 222---->");
                            AdHelper.showInterstitialThenStart(vault_TempVaultActivity.this, RecyclerbinActivity.class);
                        }

                        // Runs as soon as the AdHelper call returns, in either branch, so the next
                        // counted click starts again from one.
                        AdHelper.adRequestCount = 0;  // reset after showing
                    } else {
                        startActivity(new Intent(vault_TempVaultActivity.this, RecyclerbinActivity.class));

                    }
                } else {
                    startActivity(new Intent(vault_TempVaultActivity.this, RecyclerbinActivity.class));
                }
            }});

        // Toggles the grid menu; opening it also hides the more menu, so at most one of the two is
        // visible after this click.
        ivmores.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (gridmore.getVisibility() == View.VISIBLE) {
                    gridmore.setVisibility(View.GONE);
                } else {
                    gridmore.setVisibility(View.VISIBLE);
                    llmore.setVisibility(View.GONE);
                }
            }
        });
        // Both menus are closed before the sort sheet opens, and displayESort closes them again
        // itself.
        ll_sortingby.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gridmore.setVisibility(View.GONE);
                llmore.setVisibility(View.GONE);
                displayESort();
            }
        });


        // The drawer icon acts as back, which in this activity starts StartActivity instead of
        // finishing.
        drawericon.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        btnimport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Before leaving, the string "1" is stored under the key Type1 in the preferences
                // file of the same name. apply() updates the in-memory preferences at once and
                // writes to disk in the background, so getSharedPreferences in this process sees
                // the value right away.
                SharedPreferences.Editor editor1 = getSharedPreferences("Type1", MODE_PRIVATE).edit();
                editor1.putString("Type1", "1");
                editor1.apply();

                // Same counted navigation as the recycle-bin button, here leading to
                // AlbumsActivity. The shared counter is raised only with a network, and reaching
                // clickThreshold sends the screen through AdHelper and resets the counter to zero.
                if (AdHelper.isNetworkAvailable(vault_TempVaultActivity.this)) {
                    AdHelper.adRequestCount++;  // increment counter

                    if (AdHelper.adRequestCount >= adManager.getConfig().clickThreshold) {

                        if (SplashActivity.interstitialAd != null) {
                            Log.e("AdFlow", "onClick: 1111---->");
                            AdHelper.showSplashAd(vault_TempVaultActivity.this, AlbumsActivity.class);
                        } else {
                            Log.e("AdFlow", "onClick: 222---->");
                            AdHelper.showInterstitialThenStart(vault_TempVaultActivity.this, AlbumsActivity.class);
                        }

                        AdHelper.adRequestCount = 0;  // reset after showing
                    } else {
                        startActivity(new Intent(vault_TempVaultActivity.this, AlbumsActivity.class));

                    }
                } else {
                    startActivity(new Intent(vault_TempVaultActivity.this, AlbumsActivity.class));
                }
            }
        });



        // First load of the grid. Unlike refreshList, it does not touch the header and bottom
        // bars, which keep the visibility set in the layout.
        rvImages.setLayoutManager(new GridLayoutManager(this, 2));
        items = loadFolders();
        adapter = new FolderAdapter(this, this, items, rlOption, rlCheckAll, chbcheckall, LLBottommm, rvbottom, rvImages);
        rvImages.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        // The grid-mode entry only closes both menus.
        tvgridmode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                llmore.setVisibility(View.GONE);
                gridmore.setVisibility(View.GONE);
            }
        });

        // Runs only once the adapter exists, so an empty folder list swaps the grid for the hint
        // before the screen is first drawn.
        showGridOrHint();

        // The new folder dialog is built fresh on every click.
        txtNewFolder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DisplayCreateNewfolderDailog();
            }
        });

        // Returning false leaves the touch unconsumed, so scrolling and item clicks in the grid
        // still work while any touch closes both menus.
        rvImages.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                gridmore.setVisibility(View.GONE);
                llmore.setVisibility(View.GONE);
                return false;
            }
        });

        // Same as the grid's listener: a touch on the main area or, below, the title bar closes
        // both menus and is passed on unconsumed.
        rvmain.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                gridmore.setVisibility(View.GONE);
                llmore.setVisibility(View.GONE);
                return false;
            }
        });
        rl_title.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                gridmore.setVisibility(View.GONE);
                llmore.setVisibility(View.GONE);
                return false;
            }
        });

        // Delete opens a confirmation sheet only when the adapter holds at least one selected
        // position; otherwise it only shows a toast.
        txtDelete.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                llmore.setVisibility(View.GONE);
                gridmore.setVisibility(View.GONE);
                if (!(adapter.selectedPositions.size() == 0)) {
                    BottomSheetDialog bottomSheet = new BottomSheetDialog(vault_TempVaultActivity.this, R.style.AppBottomSheetDialogTheme);

                    View bottomSheetView = LayoutInflater.from(vault_TempVaultActivity.this).inflate(R.layout.dialog_move_to_recyclerbin, null);
                    bottomSheet.setContentView(bottomSheetView);
                    bottomSheet.setCancelable(true);
                    bottomSheet.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    bottomSheet.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);;
                    bottomSheet.show();
                    RelativeLayout txtOk = bottomSheetView.findViewById(R.id.txtOk);
                    ImageView txtCancle = bottomSheetView.findViewById(R.id.txtCancle);

                    // On confirm, each selected folder is handled in turn. A folder where
                    // listFilesIn finds files has each file copied into the recycle bin, and the
                    // directory is removed once nothing is left in it. Any other folder is removed
                    // as a directory right away. The selection is then cleared and the grid
                    // rebuilt from disk.
                    txtOk.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (!(adapter.selectedPositions.size() == 0)) {
                                for (int j : adapter.selectedPositions) {
                                    // listFilesIn counts only files with a nonzero length, so a
                                    // folder whose files are all empty counts as empty here.
                                    if (!(listFilesIn(items.get(j).path).size() == 0)) {
                                        adapter.allPaths.add(items.get(j).path);
                                        String path = items.get(j).path;
                                        String file111 = items.get(j).path;
                                        Log.e("DPAth", "pathM: " + path);
                                        // entries is taken once, before any file is copied, so the
                                        // loop walks the files as they were listed even as sources
                                        // are deleted.
                                        ArrayList<FileEntry> entries = new ArrayList<>();
                                        entries.clear();
                                        entries.addAll(listFilesIn(path));
                                        Log.e("DPAth", "pathM: " + entries.size());
                                        if (listFilesIn(path).size() == 0) {
                                            File file1 = new File(path);
                                            boolean deleted = file1.delete();
                                            if (deleted) {
                                                Log.d("FolderFlow", "Directory deleted: " + file1.getAbsolutePath());
                                            } else {
                                                Log.d("FolderFlow", "Failed to delete directory: " + file1.getAbsolutePath());
                                            }
                                        }
                                        // Each file is moved only if the lookup by its file name
                                        // returns at least one row; a file with no row is left in
                                        // its folder.
                                        for (int i = 0; i < entries.size(); i++) {
                                            Log.e("DPAth", "pathN: " + entries.get(i).path);
                                            entries.get(i).getCreatedDate();
                                            Log.e("DPAth", "getCreatedDate: " + 0);

                                            File file = new File(entries.get(i).path);
                                            Log.d("FileFlow", "file: " + file.getPath());

                                            //OLDPATH
                                            String strr = file.getPath();
                                            // Splits the path at the last slash, cutting the name
                                            // plus its slash from the end. For "/v/Trip/a.jpg",
                                            // filename is "a.jpg" and parentPath is "/v/Trip".
                                            // parentPath is only logged.
                                            String filename = strr.substring(strr.lastIndexOf("/") + 1);
                                            String parentPath = strr.substring(0, strr.length() - (filename.length() + 1));

                                            //NEWPATH OF Recybin
                                            String recycleDir = VaultPrefs.recycleBinDir;
                                            File directory = new File(recycleDir);
                                            // mkdirs creates the recycle bin directory and any
                                            // missing parents on the first move; later files find
                                            // it in place.
                                            if (!directory.exists()) {
                                                directory.mkdirs();
                                            }

                                            // The size and its formatted text are only written to
                                            // the log here; the row stores null for re_size.
                                            long size = file.length();
                                            String formatFileSize = formatFileSize(size);
                                            Log.d("TTTTTTT", "onClick:NMMMM " + parentPath);
                                            Log.d("TTTTTTT", "onClick:filename " + filename);
                                            Log.d("TTTTTTT", "onClick:pathhhhh " + file.getPath());
                                            Log.d("TTTTTTT", "onClick:strrrr " + recycleDir);
                                            Log.d("TTTTTTT", "onClick:formattedSize " + formatFileSize);

                                            ArrayList<FolderInfo> listImages = new ArrayList<>();
                                            listImages.clear();
                                            // Rows are looked up with the bare file name as the
                                            // key, and only the first row returned is used below.
                                            listImages.addAll(databaseHelper.getImagesByName(filename));
                                            Log.d("TTTTTTT", "onClick:formattedSize " + databaseHelper.getImagesByName(filename).size());

                                            if (listImages.size() != 0) {
                                                // The first row's thumbnail is stored as
                                                // originalpath and its path as re_Foldername.
                                                // reold_path keeps the file's vault location and
                                                // renew_path the bin directory.
                                                String data_id = listImages.get(0).thumbnail;
                                                String file11 = file.getPath();
                                                String pathHP = listImages.get(0).path;
                                                // Timestamp pattern is day-month-year then 24-hour
                                                // time, formatted with the device's default locale.
                                                String DateTime = new SimpleDateFormat(
                                                        "dd-MM-yyyy HH:mm:ss", Locale.getDefault()).format(new Date());

                                                // The bin file name comes from
                                                // VaultPrefs.freeBinName and is used both for
                                                // re_imgname and for the copy target below, so the
                                                // row and the copied file agree on the name.
                                                String name = VaultPrefs.freeBinName(filename);
                                                String paths = recycleDir;
                                                Log.e("addImage", "Operation Started");
                                                // The recycle_table row is written before the copy
                                                // starts. A copy that fails afterwards removes this
                                                // row again.
                                                SQLiteDatabase db = databaseHelper.getWritableDatabase();
                                                ContentValues values = new ContentValues();
                                                values.put("originalpath", data_id);
                                                values.put("reold_path", file11);
                                                values.put("renew_path", paths);
                                                values.put("re_DateTime", DateTime);
                                                values.put("re_imgname", name);
                                                values.put("re_Foldername", pathHP);
                                                values.put("re_size", (String) null);
                                                // insert returns the new row ID, or -1 when it
                                                // fails. The ID is kept so the catch block below can
                                                // remove exactly this row.
                                                long recycleRowId = db.insert("recycler_table", null, values);
                                                db.close();
                                                Log.e("addImage", "Operation Completed");

                                                File from_path = new File(file.getPath());
                                                File to_Path_media = new File(recycleDir, name);
                                                int countData = listImages.get(0).count;

                                                // Copies in 1 KB chunks; read returns -1 at the end
                                                // of the file, which ends the loop. Each stream is
                                                // closed explicitly before its runnable is posted
                                                // and again by try-with-resources, and a second
                                                // close of these streams has no effect.
                                                try (FileInputStream inStream = new FileInputStream(from_path);
                                                     FileOutputStream outStream = new FileOutputStream(to_Path_media)) {

                                                    byte[] buffer = new byte[1024];
                                                    int length;

                                                    while ((length = inStream.read(buffer)) > 0) {
                                                        outStream.write(buffer, 0, length);
                                                    }

                                                    outStream.close();
                                                    // This handler already runs on the UI thread, so
                                                    // runOnUiThread executes each runnable immediately
                                                    // rather than queueing it. The scan of the copy
                                                    // starts only after the output stream is closed. The
                                                    // source deletion is reached only if the whole copy
                                                    // succeeded, so a failed copy leaves the original in
                                                    // the vault.
                                                    runOnUiThread(new MediaScanRunnable(vault_TempVaultActivity.this,to_Path_media));

                                                    inStream.close();
                                                    runOnUiThread(new DeleteFileRunnable(vault_TempVaultActivity.this,from_path,countData,j));
                                                } catch (Exception e) {
                                                    Log.e("TAG", "EXCEPTION: " + e.getMessage());
                                                    e.printStackTrace();
                                                    // -1 means the insert itself failed, so there is no
                                                    // row to remove. Otherwise the row is deleted by its
                                                    // rowid, and a toast names the file that stayed
                                                    // behind.
                                                    if (recycleRowId != -1) {
                                                        SQLiteDatabase rdb = databaseHelper.getWritableDatabase();
                                                        rdb.delete("recycler_table", "rowid = ?", new String[]{String.valueOf(recycleRowId)});
                                                        rdb.close();
                                                    }
                                                    Toast.makeText(vault_TempVaultActivity.this, "Could not move " + filename + " to the recycle bin", Toast.LENGTH_SHORT).show();
                                                }
                                            }
                                        }

                                        // The folder is checked after the runnables above have
                                        // already run. The directory is deleted only when list()
                                        // finds nothing left in it, including any file that had no
                                        // row.
                                        File file2 = new File(file111);
                                        if (file2.list().length == 0) {
                                            boolean deleted = file2.delete();
                                            if (deleted) {
                                                Log.d("FolderFlow", "Directory deleted: " + file2.getAbsolutePath());
                                            } else {
                                                Log.d("FolderFlow", "Failed to delete directory: " + file2.getAbsolutePath());
                                            }
                                        }
                                    } else {
                                        // File.delete removes a directory only when it is empty,
                                        // and the result is only logged, so a folder that fails
                                        // here still shows after the refresh.
                                        File file = new File(items.get(j).path);
                                        boolean deleted = file.delete();
                                        if (deleted) {
                                            Log.d("FolderFlow", "Directory deleted: " + file.getAbsolutePath());
                                        } else {
                                            Log.d("FolderFlow", "Failed to delete directory: " + file.getAbsolutePath());
                                        }
                                    }
                                }

                                // The adapter's selection is cleared before refreshList, which
                                // replaces the adapter anyway.
                                adapter.folders.removeAll(adapter.selectedPositions);
                                adapter.selectedPaths.removeAll(adapter.selectedPositions);
                                adapter.selectedPositions.clear();
                                // Requests a scan of the whole external storage root. The
                                // completion callback posts a runnable that does nothing, so
                                // nothing here waits on the scan.
                                MediaScannerConnection.scanFile(vault_TempVaultActivity.this, new String[]{Environment.getExternalStorageDirectory().toString()}, null
                                        , new MediaScannerConnection.OnScanCompletedListener() {
                                            public void onScanCompleted(String str, Uri uri) {
                                                runOnUiThread(new Runnable() {
                                                    public void run() {
                                                    }
                                                });
                                            }
                                        });
                                refreshList();
                            } else {
                                Toast.makeText(vault_TempVaultActivity.this, "Please select atleast one file", Toast.LENGTH_SHORT).show();
                            }


                            // The sheet is dismissed whether or not anything was selected.
                            bottomSheet.dismiss();
                        }
                    });
                    txtCancle.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            bottomSheet.dismiss();
                        }
                    });
                } else {
                    Toast.makeText(vault_TempVaultActivity.this, "Please select atleast one file", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Unhide moves each file out of the vault. A file with a database row goes back to the
        // directory of the row's thumbnail path; a file without one goes to
        // HiddenPaths.imagePath.
        txtUnHide.setOnClickListener(new View.OnClickListener() {
            // Like Delete, the sheet opens only with a selection. The views are looked up on the
            // dialog after setContentView, which is what lets bottomSheet.findViewById find them.
            public void onClick(View v) {
                llmore.setVisibility(View.GONE);
                gridmore.setVisibility(View.GONE);
                if (!(adapter.selectedPositions.size() == 0)) {
                    BottomSheetDialog bottomSheet = new BottomSheetDialog(vault_TempVaultActivity.this, R.style.AppBottomSheetDialogTheme);

                    View bottomSheetView = LayoutInflater.from(vault_TempVaultActivity.this).inflate(R.layout.unhidedialog, null);
                    bottomSheet.setContentView(bottomSheetView);
                    bottomSheet.setCancelable(true);
                    bottomSheet.show();
                    bottomSheet.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    RelativeLayout txtSubmit = bottomSheet.findViewById(R.id.submit);
                    ImageView txtCancle = bottomSheet.findViewById(R.id.cancel);
                    txtCancle.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            bottomSheet.dismiss();
                        }
                    });


                    txtSubmit.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View view) {
                            Log.e("ddfff", "run: -------000000----------->");
                            Log.d("UnhideFlow", "onClick:overrr ");
                            // Unlike Delete, a folder where listFilesIn finds no files is left in
                            // place and only triggers a toast, once per such folder.
                            for (int k : adapter.selectedPositions) {
                                if (!(listFilesIn(items.get(k).path).size() == 0)) {
                                    adapter.allPaths.add(items.get(k).path);
                                    String path = items.get(k).path;
                                    String file111 = items.get(k).path;
                                    Log.e("DPAth","path "+path);
                                    ArrayList<FileEntry> entries = new ArrayList<>();
                                    entries.clear();
                                    // As in Delete, the file list is taken once before any file is
                                    // moved.
                                    entries.addAll(listFilesIn(path));
                                    if (listFilesIn(path).size() == 0) {
                                        File file1 = new File(path);
                                        boolean deleted = file1.delete();
                                        if (deleted) {
                                            Log.d("FolderFlow", "Directory deleted: " + file1.getAbsolutePath());
                                        } else {
                                            Log.d("FolderFlow", "Failed to delete directory: " + file1.getAbsolutePath());
                                        }
                                    }
                                    Log.e("DPAth", "onClick:size "+listFilesIn(path).size());
                                    for (int i = 0; i < entries.size(); i++) {

                                        Log.e("DPAth", "onClick:overrr " + entries.get(i).path);
                                        File file = new File(entries.get(i).path);
                                        Log.d("FileFlow", "file: " + file.getPath());
                                        Log.d("UnhideFlow", "onClick:overrr forrr ");

                                        String str1 = file.getPath();
                                        // Same split as in Delete: the name after the last slash
                                        // and the path before it. lastsecondpath is only logged.
                                        String fileName = str1.substring(str1.lastIndexOf("/") + 1);
                                        String NMMMM = file.getPath();
                                        String lastsecondpath = NMMMM.substring(0, NMMMM.length() - (fileName.length() + 1));
                                        Log.d("UnhideFlow", "onClick:overrr forrr2222 " + fileName);
                                        Log.d("UnhideFlow", "onClick:overrr forrr33333 " + lastsecondpath);
                                        Log.d("UnhideFlow", "onClick:overrr forrr33333 " + fileName.startsWith("Camera"));
                                        Log.d("UnhideFlow", "SIZEE " + databaseHelper.getImagesByName(fileName).size());
                                        Log.d("UnhideFlow", "Path " + file.getPath());

                                        // No row for this file name: the file goes to
                                        // HiddenPaths.imagePath, and -1 tells moveToRecyclerBin
                                        // that there is no row to delete.
                                        if ((databaseHelper.getImagesByName(fileName)).size() == 0){
                                            Log.d("UnhideFlow", "onClick:overrr iffff ");
                                            Random random = new Random();
                                            int image_id = random.nextInt(100);
                                            // The target keeps the file's own name inside
                                            // HiddenPaths.imagePath, which is created with its
                                            // parents if missing. An existing file of that name
                                            // there is overwritten, since FileOutputStream
                                            // truncates its target.
                                            String pathss = HiddenPaths.imagePath;
                                            File customDir = new File(pathss);
                                            if (!customDir.exists()) {
                                                customDir.mkdirs();
                                            }
                                            File from_path = new File(file.getPath());

                                            File to_path = new File(pathss, fileName);

                                            moveToRecyclerBin(from_path, to_path, -1, k);
                                        }else {
                                            Log.d("UnhideFlow", "onClick:overrr  elseeee");

                                            ArrayList<FolderInfo> listImages = new ArrayList<>();
                                            listImages.clear();
                                            listImages.addAll(databaseHelper.getImagesByName(fileName));
                                            Log.d("UnhideFlow", "onClick: ");
                                            // The destination is the directory part of the first
                                            // row's thumbnail path. For "/s/DCIM/a.jpg", thumbName
                                            // is "a.jpg", newPAth is "/s/DCIM/", and newPAth1
                                            // drops the trailing slash to give "/s/DCIM".
                                            String thumbName = listImages.get(0).thumbnail.substring(listImages.get(0).thumbnail.lastIndexOf("/") + 1);
                                            String newPAth = listImages.get(0).thumbnail.replace(thumbName, "");
                                            String newPAth1 = newPAth.substring(0,newPAth.length()-1);
                                            Log.d("UnhideFlow", "onClick:elseeee thumbName" + thumbName);
                                            Log.d("UnhideFlow", "onClick:elseeee newPAth" + newPAth);
                                            Log.d("UnhideFlow", "onClick:elseeee newPAth1" + newPAth1);
                                            File customDir = new File(newPAth1);
                                            if (!customDir.exists()) {
                                                customDir.mkdirs();
                                            }

                                            // If mkdirs could not create the directory, the file
                                            // is skipped and stays in the vault along with its
                                            // row.
                                            if (customDir.exists()) {
                                                Log.d("UnhideFlow", "onClick:overrr moveeee ");
                                                Log.d("UnhideFlow", "onClick:overrr 5555 " + file.getPath());
                                                Log.d("UnhideFlow", "onClick:overrr file " + customDir);
                                                Log.d("UnhideFlow", "onClick:overrr filename5 " + fileName);
                                                Log.d("UnhideFlow", "onClick:overrr position " + k);
                                                File from_path = new File(file.getPath());
                                                File to_path = new File(customDir, fileName);
                                                // The row's count is passed so moveToRecyclerBin
                                                // deletes the row once the copy is done; -1 in the
                                                // other branch skips that step.
                                                moveToRecyclerBin(from_path, to_path, listImages.get(0).count,k);

                                            }
                                        }



                                    }
                                    // moveToRecyclerBin runs its deletions at once on this thread,
                                    // so the folder is empty here only if every file was copied
                                    // out. An empty folder is then removed.
                                    File file2 = new File(path);
                                    if (file2.list().length == 0) {
                                        boolean deleted = file2.delete();
                                        if (deleted) {
                                            Log.d("FolderFlow", "Directory deleted: " + file2.getAbsolutePath());
                                        } else {
                                            Log.d("FolderFlow", "Failed to delete directory: " + file2.getAbsolutePath());
                                        }

                                    }

                                }else {
                                    Toast.makeText(vault_TempVaultActivity.this, "This folder is empty", Toast.LENGTH_SHORT).show();
                                }
                            }
                            // The selection is cleared and the grid rebuilt after all folders are
                            // handled. Unlike Delete, no storage-wide scan is requested; each
                            // moved file is announced to the media scanner inside
                            // moveToRecyclerBin instead.
                            adapter.folders.removeAll(adapter.selectedPositions);
                            adapter.selectedPaths.removeAll(adapter.selectedPositions);
                            adapter.selectedPositions.clear();
                            refreshList();
                            bottomSheet.dismiss();
                        }
                    });
                } else {
                    Toast.makeText(vault_TempVaultActivity.this, "Please select atleast one file", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Toggles the more menu and closes the grid menu. Rename is offered only when exactly one
        // folder is selected, so the rename dialog always has a single folder to prefill.
        // Properties is always shown.
        txtmore.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                gridmore.setVisibility(View.GONE);
                if (llmore.getVisibility() == View.VISIBLE) {
                    llmore.setVisibility(View.GONE);
                } else {
                    llmore.setVisibility(View.VISIBLE);
                    if (adapter.selectedPositions.size() == 1) {
                        LLRename.setVisibility(View.VISIBLE);
                    } else {
                        LLRename.setVisibility(View.GONE);
                    }
                    LLProprty.setVisibility(View.VISIBLE);
                }
            }
        });


        // Properties shows the number of selected folders, the adapter's selectedCount, and the
        // total size of their files.
        LLProprty.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                llmore.setVisibility(View.GONE);
                gridmore.setVisibility(View.GONE);
                BottomSheetDialog bottomSheet = new BottomSheetDialog(vault_TempVaultActivity.this, R.style.AppBottomSheetDialogTheme);

                View bottomSheetView = LayoutInflater.from(vault_TempVaultActivity.this).inflate(R.layout.dialog_proprty, null);
                bottomSheet.setContentView(bottomSheetView);
                bottomSheet.setCancelable(true);
                bottomSheet.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                bottomSheet.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);;
                bottomSheet.show();
                RelativeLayout txtOk = bottomSheetView.findViewById(R.id.txtOk);
                TextView txtitem = bottomSheetView.findViewById(R.id.txtItemSelected);
                TextView txtsize = bottomSheetView.findViewById(R.id.txtsize);
                TextView totalfile = bottomSheetView.findViewById(R.id.txtTotalFiles);


                txtitem.setText(String.valueOf(adapter.selectedPositions.size()));
                // txtsize first gets the text of selectedPaths, and a few lines below the
                // formatted size replaces it in the same callback, so only the size is ever drawn.
                txtsize.setText(String.valueOf(adapter.selectedPaths));
                totalfile.setText(String.valueOf(adapter.selectedCount));
                double sumOfSize = 0.0;
                // The sizes of the selected folders' files are summed; 1024 and 512 bytes show "1.5 KB".
                for (int i : adapter.selectedPositions) {
                    Log.e("SUMM", "|||||||: 0.0");
                    // Only files that listFilesIn returns are counted, so empty files add nothing
                    // and subfolders are not descended into. The double sum is truncated to whole
                    // bytes before formatting.
                    for (FileEntry entry : listFilesIn(items.get(i).path)) sumOfSize += new File(entry.path).length();
                }
                Log.e("SUMM", "sumofsize: " + sumOfSize);
                long longValue = (long) sumOfSize;
                String formattedSize = formatFileSize(longValue);
                txtsize.setText(formattedSize);

                txtOk.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        bottomSheet.dismiss();
                        llmore.setVisibility(View.GONE);
                    }
                });
            }
        });

        // Rename uses a plain Dialog pinned to the bottom and not cancelable, so only its two
        // buttons close it.
        LLRename.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                llmore.setVisibility(View.GONE);
                gridmore.setVisibility(View.GONE);
                Dialog dialog = new Dialog(vault_TempVaultActivity.this, R.style.AppBottomSheetDialogTheme);
                View bottomSheetView = LayoutInflater.from(vault_TempVaultActivity.this).inflate(R.layout.renamenewfolder_dialog, null);
                dialog.setContentView(bottomSheetView);
                dialog.setCancelable(false);
                dialog.getWindow().setGravity(Gravity.BOTTOM);

                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);;
                dialog.show();
                EditText ettext1 = bottomSheetView.findViewById(R.id.ettext);
                RelativeLayout txtOk = bottomSheetView.findViewById(R.id.txtOk);
                ImageView txtCancle = bottomSheetView.findViewById(R.id.txtCancle);

                // Prefills the field with the selected folder's name. With several selected the
                // last one would win, but the more menu only offers Rename for a single selection.
                for (int j : adapter.selectedPositions) {
                    adapter.allPaths.add(items.get(j).path);
                    String olds = items.get(j).name;
                    ettext1.setText(olds);
                }


                ettext1.requestFocus();
                // The keyboard is requested right after focus; SHOW_IMPLICIT lets the system
                // decline the request.
                InputMethodManager imm = (InputMethodManager) getSystemService(vault_TempVaultActivity.this.INPUT_METHOD_SERVICE);
                imm.showSoftInput(ettext1, InputMethodManager.SHOW_IMPLICIT);
                txtOk.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // An empty name closes the dialog without renaming. The text is not
                        // trimmed, so a name of only spaces is used as typed.
                        if (ettext1.getText().toString().equals("")) {
                            dialog.dismiss();
                        } else {
                            Log.d("UnhideFlow", "onClick:overrr ");
                            for (int j : adapter.selectedPositions) {
                                adapter.allPaths.add(items.get(j).path);
                                String path = items.get(j).path;
                                String path111 = items.get(j).path;

                                File oldFolder = new File(path);
                                File newFolder1 = new File(path111);
                                Log.e("DPAth","path "+path);
                                String what = ettext1.getText().toString();
                                // The new directory sits beside the old one under the same parent.
                                // When renameTo returns false, nothing else changes and the dialog
                                // simply closes.
                                File newFile = new File(oldFolder.getParentFile(), what);
                                Log.e("DPAth", "old--------------> " + oldFolder);
                                Log.e("DPAth", "newww--------------> " + newFile);
                                if (oldFolder.renameTo(newFile)) {
                                    String newfolderPath = newFile.getPath();
                                    Log.e("newFolderPath", "onClick: "+newfolderPath );
                                    Log.e("newFolderPath", "OldPath: "+path111 );
                                    ArrayList<FileEntry> entries = new ArrayList<>();
                                    entries.clear();
                                    entries.addAll(listFilesIn(newfolderPath));
                                    Log.e("newFolderPath", "pathM: " + entries.size());
                                    // Runs once per file found in the renamed folder, and each
                                    // pass rewrites at most one row, so the number of non-empty
                                    // files bounds how many rows are updated.
                                    for (int i = 0; i < entries.size(); i++) {
                                        Log.e("newFolderPath", "pathN: " + entries.get(i).path);
                                        entries.get(i).getCreatedDate();
                                        Log.e("newFolderPath", "getCreatedDate: " + 0);

                                        //listof imagestable
                                        ArrayList<FolderInfo> listImages = new ArrayList<>();
                                        listImages.clear();
                                        // Rows are looked up by the folder's old path, and only
                                        // the first row's thumbnail is rewritten on each pass.
                                        // The loop stops once no row for that path is left.
                                        listImages.addAll(databaseHelper.getImagesByNewPath(path111));
                                        Log.e("newFolderPath", "onClick:formattedSize " + databaseHelper.getImagesByName(path111).size());
                                        if (listImages.isEmpty()) {
                                            break;
                                        }
                                        String filePath = listImages.get(0).thumbnail;
                                        Log.e("newFolderPath", "filePath "+filePath );



                                        // Swaps the second-to-last path segment for the new name.
                                        // For example, "/x/Old/p.jpg" splits into "", "x", "Old",
                                        // "p.jpg"; "Old" is taken, and the last "/Old/" becomes
                                        // "/New/", giving "/x/New/p.jpg".
                                        String[] pathParts = filePath.split("/");
                                        String fileName = pathParts[pathParts.length-2]; // Get the second last part of the path
                                        String newFileName = ettext1.getText().toString(); // the new folder name
                                        int segmentIndex = filePath.lastIndexOf("/" + fileName + "/");
                                        // The +2 skips the two slashes around the old name, so the
                                        // rest of the path after that segment is kept unchanged.
                                        String updatedPath = filePath.substring(0, segmentIndex) + "/" + newFileName + "/" + filePath.substring(segmentIndex + fileName.length() + 2);
                                        Log.e("newFolderPath", "newFilePath"+ updatedPath);
                                        databaseHelper.updateImagePaths(listImages.get(0).count,newfolderPath,updatedPath);



                                    }
                                    // Rebuilds the grid after a successful rename, once per
                                    // renamed folder.
                                    refreshList();
                                }

                                dialog.dismiss();
                                llmore.setVisibility(View.GONE);
                            }
                        }
                        // Also runs after the loop, so the dialog closes whether the rename
                        // succeeded or not; dismissing an already closed dialog has no effect.
                        dialog.dismiss();
                        llmore.setVisibility(View.GONE);
                    }
                });
                txtCancle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                        llmore.setVisibility(View.GONE);
                    }
                });
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();

        // Reloads every time the screen returns to the front, so folders created or changed by
        // other screens appear. It also runs right after onCreate, loading the list a second time
        // on first start. items.clear() empties the list still held by the old adapter before the
        // new one replaces it. Unlike refreshList, the header and bottom bars are left as they
        // are.
        items.clear();
        items = loadFolders();
        adapter = new FolderAdapter(this, vault_TempVaultActivity.this, items, rlOption, rlCheckAll, chbcheckall, LLBottommm, rvbottom, rvImages);
        rvImages.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        showGridOrHint();
    }

    /**
     * Chooses between the grid and the empty-state views from the item count of the adapter
     * currently in the field, so it must be called after each new adapter is installed.
     */
    public void showGridOrHint() {
        if (adapter.getItemCount() == 0) {
            // Show "No data found" and hide RecyclerView
            rlNoDataFound.setVisibility(View.VISIBLE);
            tlTapToHere.setVisibility(View.VISIBLE);
            rvImages.setVisibility(View.GONE);
        } else {
            // Hide "No data found" and show RecyclerView
            rlNoDataFound.setVisibility(View.GONE);
            tlTapToHere.setVisibility(View.GONE);
            rvImages.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Lists the direct children of rootPath as FileEntry values with path, name and last-modified
     * time. Returns null when the path does not exist or listFiles gives null, for instance when
     * it is not a directory; an existing directory with nothing usable gives an empty list.
     * Children whose length() is 0 are left out, and an exception from one child is logged and
     * skipped without stopping the rest.
     */
    public ArrayList<FileEntry> listFilesIn(String rootPath) {
        String path = rootPath;
        ArrayList<FileEntry> arrayList = new ArrayList<>();
        File file = new File(path);
        if (!file.exists()) {
            return null;
        }
        // Order follows File.listFiles, which guarantees none.
        File[] listFiles = file.listFiles();
        Log.e("PATH", "" + file.listFiles());
        if (listFiles == null) {
            return null;
        }
        for (File file2 : listFiles) {
            try {
                Log.d("ListFlow", "doInBackground:tryyyy ");
                if (file2.length() != 0) {
                    arrayList.add(new FileEntry(file2.getPath(), file2.getName(), file2.lastModified()));

                }
            } catch (Exception e) {
                Log.d("ListFlow", "doInBackground:catchhhh " + e.getMessage());
                e.printStackTrace();
            }
        }
        return arrayList;
    }

    /**
     * Formats a byte count with one decimal and the largest unit that keeps the value at or above
     * one. The unit index is the whole part of log base 1024, taken as log10(j)/log10(1024). For
     * 1536 that is about 1.06, so index 1, and 1536/1024 gives "1.5 KB"; 1023 gives index 0 and
     * "1023.0 B". Zero and negative counts return "0B" with no space. The number uses the default
     * locale, so the decimal mark may be a comma.
     */
    public String formatFileSize(long j) {
        StringBuilder sb;
        String str;
        if (j <= 0) {
            return "0B";
        }
        sb = new StringBuilder();
        String[] strArr = new String[]{"B", "KB", "MB", "GB", "TB"};
        int log10 = (int) (Math.log10((double) j) / Math.log10(1024.0d));
        String format = String.format("%.1f", new Object[]{Double.valueOf(((double) j) / Math.pow(1024.0d, (double) log10))});
        sb.append(format);
        sb.append(" ");
        sb.append(strArr[log10]);
        str = sb.toString();

        return str;

    }

    /**
     * Collects only the direct subdirectories of VaultPrefs.imagePath as FileItem values; plain
     * files there are ignored. A missing folder or a null listing gives an empty list, never null.
     * Both time arguments receive the same directory's lastModified. The result keeps
     * File.listFiles order, as no sort preference is applied here.
     */
    public final List<FileItem> loadFolders() {
        ArrayList<FileItem> folderList = new ArrayList<>();
        File picturesFolder = new File(VaultPrefs.imagePath);

        if (picturesFolder.exists()) {
            File[] files = picturesFolder.listFiles();
            if (files != null) {
                for (File file : files) {
                    if (file.isDirectory()) {
                        File file22 = new File(file.getPath());
                        Log.d("FolderFlow", "file.getAbsolutePath()===" + file.getAbsolutePath());

                        long modifiedTime = file22.lastModified();


                        folderList.add(new FileItem(file.getName(), file.getAbsolutePath(), file.lastModified(),modifiedTime));
                    }

                }
            }
        }

        return folderList;
    }



   /**
    * Shows the new-folder dialog at the bottom of the screen, with the keyboard requested for its
    * text field. The OK button hands the field and dialog to CreateFolderListener, and cancel
    * hands the dialog to DismissClickListener, so this method does not create the folder or
    * refresh the grid itself.
    */
   private void DisplayCreateNewfolderDailog() {
        Log.e("TAGkkk", "DisplayCreateNewfolderDailog: ===========>");
        Dialog mainFolderDialog = new Dialog(vault_TempVaultActivity.this, R.style.AppBottomSheetDialogTheme);
       View mainFolderView = LayoutInflater.from(vault_TempVaultActivity.this).inflate(R.layout.createnewfolder_dialog, null);
        mainFolderDialog.getWindow().setGravity(Gravity.BOTTOM);
       mainFolderDialog.setContentView(mainFolderView);
       mainFolderDialog.setCancelable(true);
       mainFolderDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
       mainFolderDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);;
       mainFolderDialog.show();
        EditText showFolders = mainFolderDialog.findViewById(R.id.ettext);
       RelativeLayout txtOk = mainFolderDialog.findViewById(R.id.txtOk);
       ImageView txtCancle = mainFolderDialog.findViewById(R.id.txtCancle);
       showFolders.requestFocus();
       InputMethodManager imm = (InputMethodManager) getSystemService(vault_TempVaultActivity.this.INPUT_METHOD_SERVICE);
       imm.showSoftInput(showFolders, InputMethodManager.SHOW_IMPLICIT);
        txtOk.setOnClickListener(new CreateFolderListener(vault_TempVaultActivity.this, showFolders, mainFolderDialog));
        txtCancle.setOnClickListener(new DismissClickListener(vault_TempVaultActivity.this, mainFolderDialog));
    }

    /**
     * Copies filename to filename2 in 1 KB chunks, then announces the copy with a
     * MEDIA_SCANNER_SCAN_FILE broadcast and deletes the source; Unhide is its caller here. When
     * data_deleted is not -1, it is passed to databaseHelper.deleteImage once the source has been
     * found and deleted. Any exception during the copy is only logged, leaving the source and its
     * row in place.
     */
    public void moveToRecyclerBin(File filename, File filename2, int data_deleted, int path111) {
        try (FileInputStream in = new FileInputStream(filename);
             FileOutputStream out = new FileOutputStream(filename2)) {
            Log.d("UnhideFlow", "moveFile2Recyclerbin:fileeeee " + filename);
            Log.d("UnhideFlow", "moveFile2Recyclerbin:file22222 " + filename2);
            byte[] buffer = new byte[1024];
            int length;
            while ((length = in.read(buffer)) > 0) {
                out.write(buffer, 0, length);
            }
            out.close();
            // Its caller here runs on the UI thread, so both runnables run at once and in order:
            // the scan broadcast after the output is closed, then the deletion after the input is
            // closed.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(filename2)));
                }
            });


            in.close();
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        Log.d("DeleteFlow", "deleteFilePath1: ");
                        String pathdelete = filename.getAbsolutePath();
                        if (filename.exists()) {
                            Log.d("DeleteFlow", "deleteFilePath1:file.exists() ");
                            filename.delete();
                            // -1 marks a file with no database row, so only the file is removed.
                            if (data_deleted == -1) {
                                Log.d("DeleteFlow", "deleteFilePath1:ifffff ");
                            } else {
                                Log.d("DeleteFlow", "deleteFilePath1:elseeee ");
                                databaseHelper.deleteImage(data_deleted);
                            }
                        }
                    } catch (Exception e) {
                        Log.d("DeleteFlow", "deleteFilePath1:elseee measssage " + e.getMessage());
                        Log.e("TAG", "deleteFilePath1: " + e.getMessage());
                        // An error while deleting is shown to the user as a long toast holding
                        // only the exception message.
                        Toast.makeText(vault_TempVaultActivity.this, "" + e.getMessage(), Toast.LENGTH_LONG).show();
                    }
                }
            });
        } catch (Exception e) {
            // A failed copy ends here: a partly written target may remain, the source and its row
            // are untouched, and only the log records it.
            Log.e("TAG", "EXCEPTION: " + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Opens the sort sheet with the saved choices marked, one check in the sort-field group and
     * one in the order group, then attaches a listener to each row. The OK row receives the
     * dialog.
     */
    private void displayESort(){
        gridmore.setVisibility(View.GONE);
        llmore.setVisibility(View.GONE);

        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(vault_TempVaultActivity.this,R.style.AppBottomSheetDialogTheme);
        View inflate = LayoutInflater.from(vault_TempVaultActivity.this).inflate(R.layout.sorting_dialog, null);
        bottomSheetDialog.setContentView(inflate);
        bottomSheetDialog.setCancelable(true);
        bottomSheetDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        bottomSheetDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        bottomSheetDialog.show();

        // initialize the view
        ImageView Iv_sortbyname = bottomSheetDialog.findViewById(R.id.iv_SName);
        ImageView Iv_sortsize = bottomSheetDialog.findViewById(R.id.iv_SSize);
        ImageView iv_sortdate = bottomSheetDialog.findViewById(R.id.iv_SDatetaken);
        ImageView iv_sortlatmodify = bottomSheetDialog.findViewById(R.id.iv_SLatModify);
        ImageView Iv_sortAsc = bottomSheetDialog.findViewById(R.id.iv_SAscending);
        ImageView Iv_sortDes = bottomSheetDialog.findViewById(R.id.iv_SDescending);

        RelativeLayout txtOk = bottomSheetDialog.findViewById(R.id.txtOk);
        RelativeLayout rvname = bottomSheetDialog.findViewById(R.id.rvname);
        RelativeLayout rvsize = bottomSheetDialog.findViewById(R.id.rvsize);
        RelativeLayout rvdatetaken = bottomSheetDialog.findViewById(R.id.rvdatetaken);
        RelativeLayout rvlastmodified = bottomSheetDialog.findViewById(R.id.rvlastmodified);
        RelativeLayout rvasc = bottomSheetDialog.findViewById(R.id.rvasc);
        // Below, the saved values are compared, ignoring case, with the current string resources.
        // A value that matches none leaves all four field icons as the layout sets them, and the
        // same holds for the order icons.
        RelativeLayout rvdes = bottomSheetDialog.findViewById(R.id.rvdes);


        //sortby name
        if (VaultPrefs.getSorting(vault_TempVaultActivity.this).equalsIgnoreCase(getResources().getString(R.string.name))) {
            Iv_sortbyname.setImageResource(R.drawable.sorting_check);
            Iv_sortsize.setImageResource(R.drawable.s_uncheck);
            iv_sortdate.setImageResource(R.drawable.s_uncheck);
            iv_sortlatmodify.setImageResource(R.drawable.s_uncheck);

        } else if (VaultPrefs.getSorting(vault_TempVaultActivity.this).equalsIgnoreCase(getResources().getString(R.string.last_modified))) {

            Iv_sortbyname.setImageResource(R.drawable.s_uncheck);
            Iv_sortsize.setImageResource(R.drawable.s_uncheck);
            iv_sortdate.setImageResource(R.drawable.s_uncheck);
            iv_sortlatmodify.setImageResource(R.drawable.sorting_check);

        } else if (VaultPrefs.getSorting(vault_TempVaultActivity.this).equalsIgnoreCase(getResources().getString(R.string.date_taken))) {
            Iv_sortbyname.setImageResource(R.drawable.s_uncheck);
            Iv_sortsize.setImageResource(R.drawable.s_uncheck);
            iv_sortdate.setImageResource(R.drawable.sorting_check);
            iv_sortlatmodify.setImageResource(R.drawable.s_uncheck);

        } else if (VaultPrefs.getSorting(vault_TempVaultActivity.this).equalsIgnoreCase(getResources().getString(R.string.size))) {

            Iv_sortbyname.setImageResource(R.drawable.s_uncheck);
            Iv_sortsize.setImageResource(R.drawable.sorting_check);
            iv_sortdate.setImageResource(R.drawable.s_uncheck);
            iv_sortlatmodify.setImageResource(R.drawable.s_uncheck);

        }

        //sortby asc
        if (VaultPrefs.getSortOrder(vault_TempVaultActivity.this).equalsIgnoreCase(getResources().getString(R.string.ascending))) {
            Iv_sortAsc.setImageResource(R.drawable.sorting_check);
            Iv_sortDes.setImageResource(R.drawable.s_uncheck);

        } else if (VaultPrefs.getSortOrder(vault_TempVaultActivity.this).equalsIgnoreCase(getResources().getString(R.string.descending))) {
            Iv_sortAsc.setImageResource(R.drawable.s_uncheck);
            Iv_sortDes.setImageResource(R.drawable.sorting_check);
        }

        // Each field row's listener receives all four field icons, and each order row's listener
        // both order icons, so one group's icons are never passed to the other group's listeners.
        rvname.setOnClickListener(new SortByNameListener(this, Iv_sortbyname, Iv_sortsize, iv_sortdate, iv_sortlatmodify));
        rvsize.setOnClickListener(new SortBySizeListener(this, Iv_sortbyname, Iv_sortsize, iv_sortdate, iv_sortlatmodify));
        rvdatetaken.setOnClickListener(new SortByDateTakenListener(this, Iv_sortbyname, Iv_sortsize, iv_sortdate, iv_sortlatmodify));
        rvlastmodified.setOnClickListener(new SortByLastModifiedListener(this, Iv_sortbyname, Iv_sortsize, iv_sortdate, iv_sortlatmodify));
        rvasc.setOnClickListener(new AscendingSortClickListener(this, Iv_sortAsc, Iv_sortDes));
        rvdes.setOnClickListener(new DescendingSortClickListener(this, Iv_sortAsc, Iv_sortDes));
        txtOk.setOnClickListener(new SortSheetClickListener(this, bottomSheetDialog));




    }

    /**
     * super.onBackPressed is not called, so back does not finish this activity; it starts
     * StartActivity with a plain intent instead.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, StartActivity.class));

    }

}
