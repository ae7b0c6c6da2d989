/*
 * Binds a list of folder paths to RecyclerView rows, querying MediaStore for each folder's images
 * and videos as the row is bound. onBindViewHolder calls queryImages and queryVideos to fill the
 * shared items and items2 lists and the row count, then picks a thumbnail and wires click,
 * long-click and checkbox listeners that receive this adapter. Selection state lives in
 * selectedPositions and selectionMode, which the listeners change and every bind reads back. The
 * bottomBar, hideButton and selectAllBox views belong to the host screen and are shown, hidden or
 * rewired from here.
 */
package app.vault.gallery2;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import base.BaseActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import com.zennolix.fingerprintlock.secureapp.vault.R;
import com.zennolix.fingerprintlock.secureapp.vault.activities.Vault.VAULTPHOTOVIDEO.PHOTOVIDEO.MediaListActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.vault.VaultDatabase;
import app.vault.folders.TitledItem;
import app.vault.folders.VideoThumbnailLoader;
import text.MessageFormatter;
import config.AdConfigManager;

/**
 * Lists media folders by path. Each row shows the folder name, the combined image and video count,
 * and a thumbnail. Selection is kept as adapter positions in selectedPositions.
 */
public class FolderAdapter extends RecyclerView.Adapter<FolderAdapter.FolderViewHolder> {
    /**
     * Folder paths in display order: position n shows folderPaths.get(n), and getItemCount returns
     * the size of this list.
     */
    public List<String> folderPaths;
    /**
     * Hold the image and video results for the row bound last; each bind replaces both lists, so
     * they describe only that folder.
     */
    public List<TitledItem> items = new ArrayList<>();
    public List<TitledItem> items2 = new ArrayList<>();
    public boolean selectable = true;
    public BaseActivity activity;
    /**
     * Adapter positions of checked rows, read on every bind to restore each row's checkbox state.
     */
    public List<Integer> selectedPositions = new ArrayList<>();
    public ArrayList<String> selectedSizes = new ArrayList<>();
    public RelativeLayout bottomBar;
    public List<Object> extras = new ArrayList<>();
    public TextView hideButton;
    /**
     * When true, each bind shows the row checkbox together with hideButton and bottomBar; when
     * false, all three are hidden.
     */
    public boolean selectionMode = false;
    public AdConfigManager vaultStore;
    public CheckBox selectAllBox;
    public int pendingCount = 0;

    /**
     * The text view and layout are host-screen views shared by all rows, and bind toggles them
     * with selectionMode; selectAllBox gets a fresh click listener on every bind.
     */
    public FolderAdapter(List<String> folderPaths, BaseActivity activity, CheckBox selectAllBox, TextView textView, RelativeLayout ivAdd) {
        this.folderPaths = folderPaths;
        this.activity = activity;
        this.selectAllBox = selectAllBox;
        this.hideButton = textView;
        this.bottomBar = ivAdd;
        VaultDatabase databaseHandler = new VaultDatabase(activity);
        this.vaultStore = new AdConfigManager(this.activity);
    }

    @Override
    public FolderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.folder_item, parent, false);
        return new FolderViewHolder(view);
    }

    @Override
    public void onBindViewHolder(FolderViewHolder holder, int position) {
        // The row title is the last path segment, so "/storage/emulated/0/DCIM/Camera" shows as
        // "Camera".
        String folderPath = folderPaths.get(position);
        String folderName = new File(folderPath).getName();
        Log.e("TAG", "onFolderClick111: " + folderPath);

        items = queryImages(folderPath);

        items2 = queryVideos(folderPath);

        // The count adds both media types, so a folder with 12 images and 3 videos shows 15; files
        // in subfolders count too, because the queries match by path prefix.
        int count = queryImages(folderPath).size();
        int videoCount = queryVideos(folderPath).size();
        int totalCount = count + videoCount;

        holder.countView.setText(String.valueOf(totalCount));

        // Thumbnail: the first image of the folder, otherwise a frame of its first video
        if (items.size() != 0) {
            Log.e("TAG", "ISIMAGES: !!!!!!!!!!11");
            // Glide decodes the image file at the first image's path as a bitmap and puts it into
            // the row's thumbnail view.
            RequestManager requestManager = Glide.with(activity);
            File file = new File(items.get(0).name);
            requestManager.asBitmap()
                    .load(file)
                    .into(holder.thumbView);

        } else {
            Log.e("TAG", "ISVIDEO: !!!!!!!!!!2222");
            // A folder with neither images nor videos makes items2.get(0) throw. The exception is
            // logged and the row's thumbnail is cleared.
            try {
                // Reached only when the folder has no images; the frame bitmap goes to Glide with
                // disk caching enabled for all data.
                Bitmap photoPath = VideoThumbnailLoader.getVideoThumbnail(activity, items2.get(0).name);
                Glide.with(activity)
                        .asBitmap()
                        .load(photoPath)
                        .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL))
                        .into(holder.thumbView);

            }catch (Exception e) {
                Log.e("TAG", "Folder thumbnail unavailable: " + folderPath, e);
                Glide.with(activity).clear(holder.thumbView);
                holder.thumbView.setImageDrawable(null);
            }
        }

        // Listeners are created on every bind so they carry this row's current path and position.
        holder.rowLayout.setOnClickListener(new AlbumItemClickListener(this, holder, folderPath, position));

        holder.nameView.setText(folderName);
        // Row views are recycled, so the checked state is reset from selectedPositions on every bind.
        holder.checkBox.setChecked(selectedPositions.contains(position));
        if (selectionMode) {
            holder.checkBox.setVisibility(View.VISIBLE);
            hideButton.setVisibility(View.VISIBLE);
            bottomBar.setVisibility(View.VISIBLE);
        } else {
            holder.checkBox.setVisibility(View.GONE);
            hideButton.setVisibility(View.GONE);
            bottomBar.setVisibility(View.GONE);
        }

        holder.rowLayout.setOnLongClickListener(new AlbumItemLongClickListener(this, position, holder));


        holder.checkBox.setOnClickListener(new AlbumCheckClickListener(this, holder));

        // The select-all box is shared by the whole list, so each bind replaces its listener with
        // an equivalent one.
        selectAllBox.setOnClickListener(new SelectAllClickListener(this));

    }

    @Override
    public int getItemCount() {
        return folderPaths.size();
    }

    /**
     * Looks up the row's views once per inflated layout, so later binds reuse them instead of
     * searching the view tree again.
     */
    public static class FolderViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView, countView;
        public ImageView thumbView;
        public LinearLayout rowLayout;
        public CheckBox checkBox;

        public FolderViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.foldernm);
            thumbView = itemView.findViewById(R.id.folder_thumb);
            rowLayout = itemView.findViewById(R.id.rlMAin);
            countView = itemView.findViewById(R.id.foldercount);
            checkBox = itemView.findViewById(R.id.check_box);
        }
    }


    /**
     * Returns every image whose DATA path lies under folderPath; files in subfolders also match.
     * Any "%" or "_" in the path still acts as a LIKE wildcard. A null cursor gives an empty list.
     */
    public final List<TitledItem> queryImages(String folderPath) {
        List<TitledItem> items = new ArrayList<>();
        String[] projection = {MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA, MediaStore.Images.Media.MIME_TYPE};
        String selection = MediaStore.Images.Media.DATA + " LIKE ?";
        String[] selectionArgs = {MessageFormatter.concat(folderPath, "/%")};
        // try-with-resources closes the cursor even if reading a row throws; getColumnIndexOrThrow
        // throws if a projected column is missing.
        try (Cursor cursor = activity.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, selection, selectionArgs, null)) {
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    long id = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID));
                    String path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
                    String mimeType = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.MIME_TYPE));
                    items.add(new TitledItem(id, path, mimeType));
                }
            }
        }
        return items;
    }

    /**
     * Runs the same query as queryImages against the video table: every video whose DATA path lies
     * under folderPath, subfolders included, returned as id, path and MIME type. A null cursor
     * gives an empty list.
     */
    public final List<TitledItem> queryVideos(String folderPath) {
        List<TitledItem> items = new ArrayList<>();
        String[] projection = {MediaStore.Video.Media._ID, MediaStore.Video.Media.DATA, MediaStore.Video.Media.MIME_TYPE};
        String selection = MediaStore.Video.Media.DATA + " LIKE ?";
        String[] selectionArgs = {MessageFormatter.concat(folderPath, "/%")};
        try (Cursor cursor = activity.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, projection, selection, selectionArgs, null)) {
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    long id = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.Media._ID));
                    String path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA));
                    String mimeType = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.MIME_TYPE));
                    items.add(new TitledItem(id, path, mimeType));
                }
            }
        }
        return items;
    }

    /**
     * Starts MediaListActivity with the folder path stored under the "folderPath" extra key.
     */
    public void openFolder(String folderPath) {
        Intent intent = new Intent(activity, MediaListActivity.class);
        Log.e("TAG", "onFolderClick: " + folderPath);
        intent.putExtra("folderPath", folderPath);
        activity.startActivity(intent);
    }
}
