/*
 * Shows one device folder's images and videos from MediaStore in a three-column grid, through a
 * MediaAdapter whose selectedItems positions hideSelected reads. Hiding copies each chosen file
 * into a vault folder and records it in image_table. It then removes the original from MediaStore
 * and from disk. Afterwards the grid is reloaded from MediaStore, so the hidden files drop out.
 */
package com.zennolix.fingerprintlock.secureapp.vault.activities.Vault.VAULTPHOTOVIDEO.PHOTOVIDEO;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zennolix.fingerprintlock.secureapp.vault.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import app.locale.LocaleHelper;
import app.vault.VaultDatabase;
import app.vault.VaultPrefs;
import app.vault.folders.TitledItem;
import app.vault.gallery2.MediaAdapter;
import base.BaseActivity;
import config.AdConfigManager;

/**
 * The photos and videos of one device folder (extra "folderPath"); "Hide (n)" moves the chosen
 * ones into the vault as MoveFilesTask does for whole folders.
 */
public class MediaListActivity extends BaseActivity {
    public String folderPath;
    public RecyclerView recyclerView;
    public RelativeLayout noDataLayout;
    public TextView hideButton;
    public RelativeLayout checkAllLayout;
    public CheckBox checkAllBox;
    public List<TitledItem> items;
    public MediaAdapter adapter;
    public VaultDatabase vaultDatabase;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LocaleHelper.setLocale(this, new AdConfigManager(this).getLanguage());
        setContentView(R.layout.activity_media_list);
        vaultDatabase = new VaultDatabase(this);
        // The folderPath extra must be present, because both the title and the query build on it.
        folderPath = getIntent().getStringExtra("folderPath");
        recyclerView = findViewById(R.id.recyclerView);
        noDataLayout = findViewById(R.id.rlNoDataFound);
        hideButton = findViewById(R.id.txtHide);
        checkAllLayout = findViewById(R.id.rlCheckAll);
        checkAllBox = findViewById(R.id.chbcheckall);
        ((TextView) findViewById(R.id.tvtitle)).setText(new File(folderPath).getName());
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        hideButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideSelected();
            }
        });
        loadMedia();
    }

    /**
     * The folder's own images and videos (not its subfolders'), newest first.
     */
    public void loadMedia() {
        items = new ArrayList<>();
        // The two media types are bound as parameters and the folder prefix as a LIKE pattern, so
        // the query returns files in the folder and in all of its subfolders.
        String selection = MediaStore.Files.FileColumns.MEDIA_TYPE + " IN (?, ?) AND "
                + MediaStore.Files.FileColumns.DATA + " LIKE ?";
        String[] selectionArgs = {String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE),
                String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO), folderPath + "/%"};
        Cursor cursor = getContentResolver().query(MediaStore.Files.getContentUri("external"),
                new String[]{MediaStore.Files.FileColumns.DATA, MediaStore.Files.FileColumns.MIME_TYPE},
                selection, selectionArgs, MediaStore.Files.FileColumns.DATE_TAKEN + " DESC");
        // A null cursor leaves the list empty and shows the no-data layout.
        if (cursor != null) {
            while (cursor.moveToNext()) {
                String path = cursor.getString(0);
                // For folderPath /sdcard/DCIM, the pattern /sdcard/DCIM/% matches both
                // /sdcard/DCIM/a.jpg and /sdcard/DCIM/Camera/b.jpg. This parent check keeps only
                // a.jpg.
                if (folderPath.equals(new File(path).getParent())) {
                    // The path becomes the item's name, which hideSelected later reads back as the
                    // source file.
                    items.add(new TitledItem(1L, path, cursor.getString(1)));
                }
            }
            cursor.close();
        }
        // Building a new adapter on each load drops the selection the old adapter held.
        adapter = new MediaAdapter(this, items, hideButton, checkAllBox, checkAllLayout);
        recyclerView.setAdapter(adapter);
        noDataLayout.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * Per chosen file: copy into the vault folder (Type1 "1": one per source folder name under
     * VaultPrefs.imagePath; else the open vault folder), image_table row, media scan, original
     * removed from MediaStore and disk. A failed copy leaves the original alone.
     */
    public void hideSelected() {
        // Positions index the items list as it was when the files were chosen. The list is not
        // rebuilt until the loop ends, so the positions stay valid throughout.
        for (int position : adapter.selectedItems) {
            File file = new File(items.get(position).name);
            // With "1", the file /sdcard/DCIM/Camera/x.jpg goes to
            // VaultPrefs.imagePath/Camera/x.jpg. Otherwise it goes into the folder that
            // getFolderPath returns.
            File folder = VaultPrefs.getDefaultFolder(this).equals("1")
                    ? new File(VaultPrefs.imagePath, file.getParentFile().getName())
                    : new File(VaultPrefs.getFolderPath(this));
            folder.mkdirs();
            // FileOutputStream truncates, so a file of the same name already in that vault folder
            // is overwritten.
            File hidden = new File(folder, file.getName());
            try (FileInputStream in = new FileInputStream(file); FileOutputStream out = new FileOutputStream(hidden)) {
                byte[] buffer = new byte[1024];
                int length;
                while ((length = in.read(buffer)) > 0) {
                    out.write(buffer, 0, length);
                }
            } catch (Exception e) {
                Log.e("TAG", "hideSelected: " + e.getMessage());
                // continue moves on to the next chosen file, so one failure does not stop the rest
                // of the batch.
                continue;
            }
            vaultDatabase.insertImage(file.getPath(), folder.getPath(), file.getName());
            // The scan broadcast is for the new vault copy, not for the original.
            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(hidden)));
            // Deleting the MediaStore row by its DATA path keeps the file out of the next
            // loadMedia, which reads MediaStore rather than the disk.
            getContentResolver().delete(MediaStore.Files.getContentUri("external"),
                    MediaStore.Files.FileColumns.DATA + "=?", new String[]{file.getPath()});
            file.delete();
        }
        // Reloading rebuilds the items and the adapter, which clears the selection and refreshes
        // both the grid and the empty state.
        loadMedia();
    }
}
