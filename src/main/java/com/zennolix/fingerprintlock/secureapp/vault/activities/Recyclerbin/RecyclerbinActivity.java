/*
 * Lists the plain files directly in the recycle bin folder and matches each one to its
 * recycler_table row by its full bin path. The list and adapter are rebuilt on every resume and
 * after each restore or delete. Restore copies the bin file back to its recorded vault path and
 * re-adds its image_table row. It then asks for a media scan and hands the bin file and row id to
 * FileDeleteTask. Back goes to the vault screen rather than to the previous one.
 */
package com.zennolix.fingerprintlock.secureapp.vault.activities.Recyclerbin;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zennolix.fingerprintlock.secureapp.vault.R;
import com.zennolix.fingerprintlock.secureapp.vault.activities.Vault.VAULTPHOTOVIDEO.vault_TempVaultActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import app.locale.LocaleHelper;
import app.vault.VaultDatabase;
import app.vault.VaultPrefs;
import app.vault.folders.RecycleItem;
import base.BaseActivity;
import config.AdConfigManager;

/**
 * Recycle bin: the files in VaultPrefs.recycleBinDir, each with its recycler_table row. A file
 * opens full screen on tap, can be restored to its vault folder or deleted for good.
 */
public class RecyclerbinActivity extends BaseActivity {
    public RecyclerView recyclerView;
    public TextView emptyText;
    public RecyclerbinAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The locale is set before the layout is inflated so the layout's strings come out in the
        // saved language.
        LocaleHelper.setLocale(this, new AdConfigManager(this).getLanguage());
        setContentView(R.layout.activity_recyclerbin);
        recyclerView = findViewById(R.id.rvRecyclerbin);
        emptyText = findViewById(R.id.txtEmpty);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on each resume picks up any change made while this screen was away, such as
        // from the full-screen viewer.
        loadFiles();
    }

    public void loadFiles() {
        List<File> files = new ArrayList<>();
        // listFiles returns null when the folder is missing or unreadable. That case gives an
        // empty list and shows the empty text.
        File[] listed = new File(VaultPrefs.recycleBinDir).listFiles();
        if (listed != null) {
            for (File file : listed) {
                // Subfolders are skipped; only plain files are listed.
                if (file.isFile()) {
                    files.add(file);
                }
            }
        }
        // A new adapter is built on each load rather than updated, so positions always match the
        // current listing.
        adapter = new RecyclerbinAdapter(this, files);
        recyclerView.setAdapter(adapter);
        emptyText.setVisibility(files.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onBackPressed() {
        // Back to the vault screen already in the stack (the viewer may have started this one).
        startActivity(new Intent(this, vault_TempVaultActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        // finish removes this screen, so back from the vault screen does not return here.
        finish();
    }

    public static class RecyclerbinAdapter extends RecyclerView.Adapter<RecyclerbinAdapter.BinViewHolder> {
        public final RecyclerbinActivity activity;
        public final Context context;
        public final VaultDatabase dbHelper;
        public final List<File> files;

        public RecyclerbinAdapter(RecyclerbinActivity activity, List<File> files) {
            this.activity = activity;
            this.context = activity;
            // Each adapter opens its own VaultDatabase helper.
            this.dbHelper = new VaultDatabase(activity);
            this.files = files;
        }

        @Override
        public BinViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new BinViewHolder(LayoutInflater.from(context).inflate(R.layout.item_recyclerbin, parent, false));
        }

        @Override
        public void onBindViewHolder(BinViewHolder holder, int position) {
            final File file = files.get(position);
            // The lookup joins recycleBinDir and the file name without adding a separator, and
            // only the first matching row is used.
            List<RecycleItem> rows = dbHelper.getRecycledImagesByPath(VaultPrefs.recycleBinDir + file.getName());
            // A file without a row can only be deleted: where it came from is unknown.
            final RecycleItem item = rows.isEmpty() ? null : rows.get(0);
            holder.nameText.setText(file.getName());
            // A file without a row shows an empty date.
            holder.dateText.setText(item == null ? "" : item.dateTime);
            Glide.with(context).load(file).into(holder.thumbView);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    activity.startActivity(new Intent(context, ActivityRecyclerFullScreen.class).putExtra("imagepath", file.getPath()));
                }
            });
            holder.restoreButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The adapter position is read at click time, not bind time, because rows can
                    // shift after binding.
                    restore(file, item, holder.getAdapterPosition());
                }
            });
            holder.deleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A missing row is passed as id -1. Clicks arrive on the UI thread, so
                    // runOnUiThread runs the task at once, and it finishes before loadFiles
                    // rebuilds the list from disk.
                    activity.runOnUiThread(new FileDeleteTask(RecyclerbinAdapter.this, file, item == null ? -1 : item.id, holder.getAdapterPosition()));
                    activity.loadFiles();
                }
            });
        }

        @Override
        public int getItemCount() {
            return files.size();
        }

        /**
         * Copies the file back to the vault file it was recycled from and gives it back the
         * image_table row recycling removed; then the bin copy and its row go.
         */
        public void restore(File file, RecycleItem item, int position) {
            // Without a row there is no vault path to restore to, so only a toast is shown and the
            // file stays in the bin.
            if (item == null) {
                Toast.makeText(context, "Original folder unknown", Toast.LENGTH_SHORT).show();
                return;
            }
            File restored = new File(item.oldPath);
            // The parent folders of the old vault path are created in case they no longer exist.
            restored.getParentFile().mkdirs();
            try (FileInputStream in = new FileInputStream(file); FileOutputStream out = new FileOutputStream(restored)) {
                // The copy runs in 1 KB chunks. Try-with-resources closes both streams even when a
                // read or write throws.
                byte[] buffer = new byte[1024];
                int length;
                while ((length = in.read(buffer)) > 0) {
                    out.write(buffer, 0, length);
                }
            } catch (Exception e) {
                // Any failure, such as a missing bin file or a full disk, returns here before the
                // database or the bin file is touched.
                Toast.makeText(context, "" + e.getMessage(), Toast.LENGTH_LONG).show();
                return;
            }
            // The row gets the original pre-hide path, the vault folder and the restored file
            // name. This is the same shape MediaListActivity writes when a file is first hidden.
            dbHelper.insertImage(item.originalPath, item.folderName, restored.getName());
            activity.runOnUiThread(new MediaScanRunnable(this, restored));
            // The bin file is handed off only after the copy and the new row exist.
            activity.runOnUiThread(new FileDeleteTask(this, file, item.id, position));
            activity.loadFiles();
        }

        public static class BinViewHolder extends RecyclerView.ViewHolder {
            public ImageView thumbView;
            public TextView nameText, dateText, restoreButton, deleteButton;

            public BinViewHolder(View itemView) {
                super(itemView);
                thumbView = itemView.findViewById(R.id.ivThumb);
                nameText = itemView.findViewById(R.id.tvName);
                dateText = itemView.findViewById(R.id.tvDate);
                restoreButton = itemView.findViewById(R.id.txtRestore);
                deleteButton = itemView.findViewById(R.id.txtDeleteForever);
            }
        }
    }
}
