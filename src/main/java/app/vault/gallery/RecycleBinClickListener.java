/*
 * Moves the selected gallery items into the vault's recycle-bin directory after the user confirms
 * in a bottom sheet. For each selected position it looks up the folder record by bare file name
 * and inserts a row into recycler_table that links the old location with the bin. It then has the
 * adapter copy the file into the bin and delete the source. After the loop, the moved records are
 * removed from the adapter's list, the selection is cleared and the toolbars return to browsing
 * mode. A media scan of external storage then triggers a reload through the activity's
 * LoadImagesTask.
 */
package app.vault.gallery;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.zennolix.fingerprintlock.secureapp.vault.R;
import com.zennolix.fingerprintlock.secureapp.vault.activities.Vault.HiddenVault.ActivtyAllFilesHiddenImges;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.vault.VaultPrefs;
import app.vault.folders.FolderInfo;
import app.vault.folders.FolderRecord;
import base.BaseActivity;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class RecycleBinClickListener implements View.OnClickListener {
    public final GalleryAdapter adapter;
    public final String formattedSize;

    public RecycleBinClickListener(GalleryAdapter adapter, String formattedSize) {
        this.adapter = adapter;
        this.formattedSize = formattedSize;
    }

    @Override
    public void onClick(View v) {
        try {
            // Any open overflow menu is closed first, whether or not anything is selected.
            ActivtyAllFilesHiddenImges.moreMenu.setVisibility(View.GONE);
            ActivtyAllFilesHiddenImges.bottomMoreMenu.setVisibility(View.GONE);
            if (adapter.selectedPositions.size() != 0) {
                final BottomSheetDialog dialog = new BottomSheetDialog(adapter.context, R.style.AppBottomSheetDialogTheme);
                View view = LayoutInflater.from(adapter.context).inflate(R.layout.dialog_move_to_recyclerbin, null);
                dialog.setContentView(view);
                dialog.setCancelable(true);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                // -1 and -2 are the ViewGroup.LayoutParams values MATCH_PARENT and WRAP_CONTENT,
                // so the sheet is full width and as tall as its content.
                dialog.getWindow().setLayout(-1, -2);
                dialog.show();
                RelativeLayout button_ok = view.findViewById(R.id.txtOk);
                ((ImageView) view.findViewById(R.id.txtCancle)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            dialog.dismiss();
                        } catch (Exception e) {
                        }
                    }
                });
                button_ok.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            // Positions index into items, so nothing is removed from items inside
                            // this loop. The moved records are gathered in placeholderList and
                            // removed in one pass afterwards, which keeps every index valid during
                            // the loop.
                            for (int i : adapter.selectedPositions) {
                                // The record is added first and taken out again below if it has no
                                // folder record, so placeholderList ends up holding only the
                                // records that were moved.
                                adapter.placeholderList.add(adapter.items.get(i));

                                FolderRecord model = adapter.items.get(i);
                                File file = new File(model.name);
                                Log.d("VaultFiles", "file: " + file.getPath());

                                // Extract filename
                                String substring = file.getPath().substring(file.getPath().lastIndexOf("/") + 1);
                                // Resolve recyclebin path
                                String recycleStr = VaultPrefs.recycleBinDir;
                                File recycleDirectory = new File(recycleStr);

                                // The directory is checked on every item, but it is only created
                                // on the first pass that finds it missing.
                                if (!recycleDirectory.exists()) {
                                    recycleDirectory.mkdirs();
                                }

                                // Debug logs
                                Log.d("TTTTTTT", "onClick:NMMMM " + substring);
                                Log.d("TTTTTTT", "onClick:filename " + substring);
                                Log.d("TTTTTTT", "onClick:pathhhhh " + file.getPath());
                                Log.d("TTTTTTT", "onClick:strrrr " + recycleStr);
                                Log.d("TTTTTTT", "onClick:formattedSize " + formattedSize);

                                // Fetch folder information
                                ArrayList<FolderInfo> itemFolder = new ArrayList<>();
                                itemFolder.clear();
                                // The lookup is by file name alone, and only the first matching
                                // record is used below.
                                List<FolderInfo> foldersab = adapter.database.getImagesByName(substring);
                                itemFolder.addAll(foldersab);
                                // An item with no folder record gets no bin row and no move, and
                                // it stays in the gallery because it is taken back out of
                                // placeholderList.
                                if (itemFolder.isEmpty()) {
                                    adapter.placeholderList.remove(model);
                                    continue;
                                }
                                Log.d("TTTTTTT", "onClick:formattedSize " + adapter.database.getImagesByName(substring).size());

                                // Record the move in the recycle bin table
                                String oldPath = itemFolder.get(0).thumbnail;
                                String imgPath = file.getPath();
                                String oldFolderPath = itemFolder.get(0).path;
                                String size = formattedSize;
                                // The timestamp uses the day-month-year pattern with 24-hour time,
                                // formatted in the device's default locale.
                                String date = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.getDefault()).format(new Date());

                                // The same binName is stored in re_imgname and used below as the
                                // target file name, so the row and the file in the bin refer to
                                // the same name.
                                String binName = VaultPrefs.freeBinName(substring);

                                SQLiteOpenHelper dbHelper = adapter.database;
                                Log.e("addImage", "Operation Started");
                                // A writable database is opened and closed again for each selected
                                // item.
                                SQLiteDatabase db = dbHelper.getWritableDatabase();
                                ContentValues values = new ContentValues();
                                values.put("originalpath", oldPath);
                                values.put("reold_path", imgPath);
                                // renew_path holds the recycle bin directory, not the full new
                                // file path. The name in the bin is kept in re_imgname.
                                values.put("renew_path", recycleStr);
                                values.put("re_DateTime", date);
                                values.put("re_imgname", binName);
                                values.put("re_Foldername", oldFolderPath);
                                // re_size is always written as null.
                                values.put("re_size", (String) null);
                                db.insert("recycler_table", null, values);
                                db.close();
                                Log.e("addImage", "Operation Completed");

                                // Move item to recycle bin
                                adapter.copyAndDeleteFile(new File(file.getPath()), new File(recycleStr, binName), itemFolder.get(0).count, i);
                                adapter.notifyDataSetChanged();
                            }

                            // All moved records leave items at once, after the loop, so the
                            // positions used above stayed valid throughout.
                            adapter.items.removeAll(adapter.placeholderList);
                            adapter.selectedSizes.clear();
                            adapter.selectedPositions.clear();

                            // The scan covers the whole external storage root, and the reload runs
                            // only from its completion callback.
                            MediaScannerConnection.scanFile(adapter.activity, new String[]{Environment.getExternalStorageDirectory().toString()}, null, new MediaScannerConnection.OnScanCompletedListener() {
                                @Override
                                public void onScanCompleted(String path, Uri uri) {
                                    Log.d("VaultFiles", "onScanCompleted: " + adapter.items.size());
                                    ((BaseActivity) adapter.activity).runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            ((ActivtyAllFilesHiddenImges) adapter.activity).new LoadImagesTask().execute(new Void[0]);
                                        }
                                    });
                                }
                            });

                            ActivtyAllFilesHiddenImges.importButton.setVisibility(View.VISIBLE);
                            ActivtyAllFilesHiddenImges.bottomBar.setVisibility(View.GONE);
                            ActivtyAllFilesHiddenImges.titleBar.setVisibility(View.VISIBLE);
                            ActivtyAllFilesHiddenImges.selectAllLayout.setVisibility(View.GONE);
                            // The adapter is refreshed only after items has shrunk and the
                            // toolbars are reset.
                            adapter.notifyDataSetChanged();
                            dialog.dismiss();
                        } catch (Exception e) {
                        }
                    }
                });

            } else {
                // This toast is the only feedback when the delete action is pressed with nothing
                // selected.
                Toast.makeText(adapter.context, "Please select atleast one file", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {

        }
    }
}
