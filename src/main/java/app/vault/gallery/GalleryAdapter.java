/*
 * Backs a grid of vault files. Each row shows a Glide thumbnail of the file named by its record's
 * name field, plus a size text and either a date or the extension. Selection state lives in this
 * adapter's public fields (selectedPositions, selectedSizes, inSelectionMode, allSelected). The
 * separate listener classes read and change those fields, then call notifyDataSetChanged so that
 * onBindViewHolder redraws the checkboxes and switches the host activity's static bars. Each bind
 * also rewires the activity's shared buttons to listeners holding this adapter. The file helpers
 * copy a file to a destination, request a media scan of the copy, then delete the source and its
 * database row.
 */
package app.vault.gallery;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.zennolix.fingerprintlock.secureapp.vault.R;
import com.zennolix.fingerprintlock.secureapp.vault.activities.Vault.HiddenVault.ActivtyAllFilesHiddenImges;
import com.bumptech.glide.Glide;

import app.vault.VaultDatabase;
import app.vault.VaultPrefs;
import app.vault.folders.FolderRecord;
import app.vault.folders.SelectionCallback;
import debug.DebugLogger;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class GalleryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Activity activity;
    public Context context;
    public LinearLayout selectionBar, moreBar;
    public int selectedPosition;

    public VaultDatabase database;
    public CheckBox selectAllCheckBox;
    /**
     * The constructor replaces this with the caller's list, so both share one list and sortByDate
     * reorders the caller's list as well.
     */
    public ArrayList<FolderRecord> items = new ArrayList<>();
    public RecyclerView recyclerView;
    public boolean allSelected = true;
    public String selectedName;
    public String selectedDate;
    public String selectedSize;
    public boolean inSelectionMode = false;
    /**
     * Adapter indices of selected rows. onBindViewHolder sets both checkboxes from it, and the
     * count text shows its size. sortByDate leaves it untouched, so after a sort the same indices
     * refer to whichever records moved there.
     */
    public List<Integer> selectedPositions = new ArrayList();
    public List<Object> placeholderList = new ArrayList<>();
    public List<String> tags = new ArrayList();
    private SparseBooleanArray selectedViewHolders = new SparseBooleanArray();
    /**
     * File lengths in bytes as decimal strings, one per selection. The listeners keep it alongside
     * selectedPositions and totalSelectedSize sums it.
     */
    public ArrayList<String> selectedSizes = new ArrayList<>();

    public GalleryAdapter(Context context, ArrayList<FolderRecord> arrayList, Activity activity, RecyclerView recyclerView, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, CheckBox checkBox, SelectionCallback selectionCallback) {
        this.items = arrayList;
        this.activity = activity;
        this.selectionBar = linearLayout;
        this.moreBar = linearLayout3;
        this.selectAllCheckBox = checkBox;
        this.context = context;
        this.recyclerView = recyclerView;
        // The move helpers use this helper to delete rows by position.
        this.database = new VaultDatabase(activity);
    }

    /**
     * Caches a row's views. On each bind imageView is hidden and thumbnailView shown, so only the
     * Glide thumbnail is visible.
     */
    public class ImageViewHolder extends RecyclerView.ViewHolder {
        public ImageView thumbnailView, imageView;
        public CheckBox selectCheckBox;
        public CheckBox squareCheckBox;
        public TextView nameText, dateText, sizeText;

        public ImageViewHolder(View view) {
            super(view);

            imageView = view.findViewById(R.id.ivImages);
            thumbnailView = (ImageView) view.findViewById(R.id.pic_holder_image1);
            this.selectCheckBox = view.findViewById(R.id.check_box);
            this.squareCheckBox = (CheckBox) view.findViewById(R.id.checkbox_squre);
            RelativeLayout clickLayout = (RelativeLayout) this.itemView.findViewById(R.id.rlitemclick);
            this.nameText = (TextView) view.findViewById(R.id.tvname);
            this.dateText = (TextView) view.findViewById(R.id.tvdatetime);
            this.sizeText = (TextView) view.findViewById(R.id.tvsize);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_imagessgriddd, parent, false);
        return new ImageViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        ImageViewHolder ivh = (ImageViewHolder) holder;

        // path chooses what the date text shows and extension fills it otherwise. name is used as
        // the file's full path for the size and the thumbnail.
        String path = items.get(position).path;
        String extension = items.get(position).extension;

        SimpleDateFormat sdf = new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault());
        // Formats the moment of binding, not a time read from the file, in MM-dd HH:mm form. Only
        // rows whose path starts with "Camera" show it.
        String formattedDate = sdf.format(new Date());

        if (path.startsWith("Camera")) {
            ivh.dateText.setText(formattedDate);
        } else {
            ivh.dateText.setText(extension);
        }
        // File.length returns 0 for a file that does not exist, which formatFileSize turns into
        // "0B".
        long length = new File(items.get(position).name).length();
        String size = formatFileSize(length);
        Log.d("NORA10", "onBindViewHolder: " + size);
        ivh.sizeText.setText(size);

        String prefix = path.substring(0, Math.min(path.length(), 5));
        String suffix = path.substring(Math.max(path.length() - 6, 0));

        ivh.nameText.setText("");
        ivh.imageView.setVisibility(View.GONE);
        ivh.thumbnailView.setVisibility(View.VISIBLE);

        Glide.with(activity).load(items.get(position).name).into(ivh.thumbnailView);
        Log.d("OTTO", "Click: ");
        // The square checkbox is display-only. Its checked state follows selectedPositions and the
        // listeners, not taps.
        ivh.squareCheckBox.setClickable(false);
        ivh.squareCheckBox.setEnabled(false);

        ivh.itemView.setOnLongClickListener(new ItemLongClickListener(this, position, ivh));
        // The activity's select button is static and shared, so each bind replaces its listener.
        // The one in place acts on the row that was bound last.
        ActivtyAllFilesHiddenImges.selectButton.setOnClickListener(new ItemSelectClickListener(this, position, ivh));

        // inSelectionMode is set true by the long-press and select-button listeners. Every bound
        // row also resets the activity's shared bars, so the last bind decides their visibility.
        if (inSelectionMode) {
            // entering selection mode
            Log.e("TAGdd", "onLongClick: ----------->03");
            ivh.selectCheckBox.setVisibility(View.VISIBLE);
            ActivtyAllFilesHiddenImges.bottomBar.setVisibility(View.VISIBLE);
            ActivtyAllFilesHiddenImges.importButton.setVisibility(View.GONE);
            ActivtyAllFilesHiddenImges.titleBar.setVisibility(View.GONE);
            ActivtyAllFilesHiddenImges.selectAllLayout.setVisibility(View.VISIBLE);

        } else {
            // exiting selection mode
            Log.e("TAGdd", "onLongClick: ----------->04");
            ivh.selectCheckBox.setVisibility(View.GONE);
            ActivtyAllFilesHiddenImges.bottomBar.setVisibility(View.GONE);
            ActivtyAllFilesHiddenImges.importButton.setVisibility(View.VISIBLE);
            ActivtyAllFilesHiddenImges.titleBar.setVisibility(View.VISIBLE);
            ActivtyAllFilesHiddenImges.selectAllLayout.setVisibility(View.GONE);
        }

        ivh.itemView.setOnClickListener(new ItemClickListener(this, ivh, position));
        // Both boxes are set only from selectedPositions, so a recycled holder does not keep the
        // checks of the row it showed before.
        ivh.selectCheckBox.setChecked(selectedPositions.contains(position));
        ivh.squareCheckBox.setChecked(selectedPositions.contains(position));
        ivh.selectCheckBox.setOnClickListener(new SelectItemClickListener(this, position, ivh));
        // The shared controls below get fresh listeners on every bind. They hold the adapter (the
        // delete listener also holds this row's formatted size), so the latest bind's instances
        // take effect.
        selectAllCheckBox.setOnClickListener(new SelectAllClickListener(this));
        selectionBar.setOnClickListener(new UnhideClickListener(this));

        ActivtyAllFilesHiddenImges.deleteButton.setOnClickListener(new RecycleBinClickListener(this, size));
        moreBar.setOnClickListener(new DetailsClickListener(this));
        ActivtyAllFilesHiddenImges.closeButton.setOnClickListener(new ClearSelectionClickListener(this, ivh));
    }

    @Override
    public int getItemCount() {
        if (items.isEmpty()) {
            return 0;
        } else {
            return items.size();
        }
    }


    /**
     * Clears before filling, so the contains check always passes and each index 0..size-1 is added
     * once; 4 items give [0, 1, 2, 3]. selectedSizes is refilled to match.
     */
    public void selectAll() {
        selectAllCheckBox.setChecked(true);
        selectedPositions.clear();
        allSelected = false;
        List<Integer> allPositions = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            if (!selectedPositions.contains(i)) {
                allPositions.add(i);
            }
        }
        selectedPositions.addAll(allPositions);
        selectedSizes.clear();
        // Sizes are recomputed from disk for every item in list order, so selectedSizes ends with
        // exactly one entry per item, matching selectedPositions.
        for (FolderRecord item : items) selectedSizes.add(String.valueOf(new File(item.name).length()));
        ActivtyAllFilesHiddenImges.countText.setText(String.valueOf(selectedPositions.size()));
        StringBuilder sb = new StringBuilder();
        sb.append("selectAll: ");
        DebugLogger.logList(selectedPositions, sb, "OTTO");
        // Rebinding redraws every checkbox from the refilled selectedPositions.
        notifyDataSetChanged();
    }

    public void sortByDate() {
        // Orders by the files' last-modified times. The "ascending" preference compares b to a,
        // the other branch a to b.
        if (VaultPrefs.getImageSortOrder(this.activity).equalsIgnoreCase(this.activity.getResources().getString(R.string.ascending))) {
            // Long.compare on the second record first puts larger times first. Times 100 and 200
            // order as 200, 100 here, and as 100, 200 in the other branch. Missing files report 0
            // and so sort as oldest.
            Collections.sort(this.items, new Comparator<FolderRecord>() {
                public int compare(FolderRecord categoryItem, FolderRecord categoryItem2) {
                    return Long.compare(new File(categoryItem2.name).lastModified(), new File(categoryItem.name).lastModified());
                }
            });
        } else {
            Collections.sort(this.items, new Comparator<FolderRecord>() {
                public int compare(FolderRecord categoryItem, FolderRecord categoryItem2) {
                    return Long.compare(new File(categoryItem.name).lastModified(), new File(categoryItem2.name).lastModified());
                }
            });
        }
        notifyDataSetChanged();
    }

    /**
     * Returns "0B" with no space for zero or negative sizes. For other sizes it picks a unit by
     * the base-1024 exponent and prints one decimal in the default locale.
     */
    public String formatFileSize(long size) {
        if (size <= 0) {
            return "0B";
        }
        final String[] units = new String[]{"B", "KB", "MB", "GB", "TB"};
        // Base-1024 exponent: for 1536, log10(1536)/log10(1024) is about 1.06, which casts to 1,
        // so 1536/1024 prints "1.5 KB". For 500 the exponent is 0, giving "500.0 B".
        int digitGroups = (int) (Math.log10(size) / Math.log10(1024));
        return String.format("%.1f", size / Math.pow(1024, digitGroups)) + " " + units[digitGroups];
    }

    // Copies the file, asks the media scanner to scan the copy, then deletes the original
    public void moveToRecycleBin(File moreselectedfile, File movetoRecycleBin, int position, int ignored) {
        try (FileInputStream fileInputStream = new FileInputStream(moreselectedfile);
             FileOutputStream fileOutputStream = new FileOutputStream(movetoRecycleBin)) {
            Log.d("NORA889", "moveFile2Recyclerbin:fileeeee " + moreselectedfile);
            Log.d("NORA889", "moveFile2Recyclerbin:file22222 " + movetoRecycleBin);
            // Copies in 1 KB chunks. read returns -1 at end of stream, which ends the loop.
            byte[] b = new byte[1024];
            while (true) {
                int read = fileInputStream.read(b);
                if (read > 0) {
                    fileOutputStream.write(b, 0, read);
                } else {
                    break;
                }
            }
            fileOutputStream.close();
            // runOnUiThread runs the task at once when called on the main thread and queues it
            // otherwise. This puts the broadcast and the delete on the main thread in either case.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(movetoRecycleBin)));
                }
            });
            fileInputStream.close();
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        Log.d("LENA", "deleteFilePath1: ");
                        if (moreselectedfile.exists()) {
                            Log.d("LENA", "deleteFilePath1:file.exists() ");
                            // The delete result is not checked. Whenever the source existed, the
                            // database row is removed unless position is -1.
                            moreselectedfile.delete();

                            if (position == -1) {
                                Log.d("LENA", "deleteFilePath1:ifffff ");
                            } else {
                                Log.d("LENA", "deleteFilePath1:elseeee ");
                                database.deleteImage(position);

                            }

                        }
                    } catch (Exception e3) {
                        Log.d("LENA", "deleteFilePath1:elseee measssage " + e3.getMessage());
                        Log.e("TAG", "deleteFilePath1: " + e3.getMessage());
                        Toast.makeText(activity, "" + e3.getMessage(), Toast.LENGTH_LONG).show();

                    }
                }
            });
        } catch (Exception e) {
            Log.e("TAG", "EXCEPTION: " + e.getMessage());
            e.printStackTrace();
        }
    }

    // Copies the file, asks the media scanner to scan the copy, then deletes the original
    public void copyAndDeleteFile(File moreselectedfile, File MovetoRestore, int position, int ignored) {
        // Same steps as moveToRecycleBin, except that it also logs the source's absolute path
        // before deleting it.
        try (FileInputStream fileInputStream = new FileInputStream(moreselectedfile);
             FileOutputStream fileOutputStream = new FileOutputStream(MovetoRestore)) {
            byte[] b = new byte[1024];
            while (true) {
                int read = fileInputStream.read(b);
                if (read > 0) {
                    fileOutputStream.write(b, 0, read);
                } else {
                    break;
                }
            }
            fileOutputStream.close();
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(MovetoRestore)));
                }
            });
            fileInputStream.close();
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        Log.d("LENA", "deleteFilePath1: ");
                        Log.d("LENA", "deleteFilePath1:strArr " + moreselectedfile.getAbsolutePath());
                        if (moreselectedfile.exists()) {
                            Log.d("LENA", "deleteFilePath1:file.exists() ");
                            moreselectedfile.delete();

                            if (position == -1) {
                                Log.d("LENA", "deleteFilePath1:ifffff ");
                            } else {
                                Log.d("LENA", "deleteFilePath1:elseeee ");
                                database.deleteImage(position);

                            }

                        }
                    } catch (Exception e3) {
                        Log.d("LENA", "deleteFilePath1:elseee measssage " + e3.getMessage());
                        Log.e("TAG", "deleteFilePath1: " + e3.getMessage());
                        Toast.makeText(activity, "" + e3.getMessage(), Toast.LENGTH_LONG).show();

                    }
                }
            });
        } catch (Exception e) {
            Log.e("TAG", "EXCEPTION: " + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Opens the file in another app through an ACTION_VIEW intent. NEW_TASK allows starting from a
     * non-activity context.
     */
    public static void openFile(GalleryAdapter adapter, String realpath) {
        try {
            File file = new File(realpath);
            final Intent intent = new Intent(android.content.Intent.ACTION_VIEW);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            Uri uri = null;
            try {
                // The authority is the package name plus ".provider". If getUriForFile throws, for
                // example because the path is outside the provider's configured roots, uri stays
                // null and the intent is still sent.
                uri = androidx.core.content.FileProvider.getUriForFile(adapter.context, adapter.context.getApplicationContext().getPackageName() + ".provider", file);
            } catch (Exception ignored) {
            }

            try {
                final String url = realpath;
                final String ext = MimeTypeMap.getFileExtensionFromUrl(url);
                final String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
                intent.setDataAndType(uri, mime != null ? mime : "*/*");
                // Lets the receiving app read the content URI without holding storage permission.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                adapter.context.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(adapter.context, "No application found which can open the file", Toast.LENGTH_SHORT).show();
            }
        } catch (ActivityNotFoundException e) {
            Toast.makeText(adapter.context, "No application found which can open the file", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Sums the byte strings in selectedSizes; for ["1024", "512"] it returns 1536.0. An entry that
     * is not a number throws NumberFormatException.
     */
    public double totalSelectedSize() {
        double sum = 0;
        for (int k = 0; k < selectedSizes.size(); k++) {
            Log.e("SUMM", "|||||||: 0.0");

            sum = sum + Double.parseDouble(selectedSizes.get(k));
        }
        Log.e("SUMM", "sumofsize: " + sum);
        return sum;
    }
}
