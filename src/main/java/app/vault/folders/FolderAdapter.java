/*
 * Binds a list of vault folders to a RecyclerView grid. Each cell shows the folder name, a
 * recursive count of its entries and, when it has contents, a thumbnail loaded with Glide from its
 * first listed entry. Selection is tracked as adapter positions in selectedPositions, and
 * selectionMode switches the activity's action, selection, empty and bottom layouts on each bind.
 * Listener classes that receive this adapter handle taps, long presses, checkboxes and select-all.
 * Opening a folder starts the hidden files activity and saves the folder's path and name to
 * preferences. sortFolders reorders the list by modification value and rebinds it.
 */
package app.vault.folders;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.vault.VaultPrefs;
import com.zennolix.fingerprintlock.secureapp.vault.R;
import com.zennolix.fingerprintlock.secureapp.vault.activities.Vault.HiddenVault.ActivtyAllFilesHiddenImges;
import com.zennolix.fingerprintlock.secureapp.vault.activities.Vault.VAULTPHOTOVIDEO.vault_TempVaultActivity;
import base.BaseActivity;
import config.AdConfigManager;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class FolderAdapter extends RecyclerView.Adapter {

    /**
     * Backing list. Its indexes are the positions stored in selectedPositions, and sortFolders
     * reorders it in place.
     */
    public List<FileItem> folders;

    public Context context;
    public AdConfigManager helper;
    public BaseActivity listener;
    public RelativeLayout emptyLayout;
    public RecyclerView recyclerView;
    /**
     * Adapter positions of selected cells; each bind reads it to set the cell's checkbox.
     */
    public ArrayList<Integer> selectedPositions = new ArrayList<>();
    public RelativeLayout bottomLayout;
    public LinearLayout actionLayout;
    public CheckBox selectAllBox;
    public RelativeLayout selectionLayout;
    public ArrayList<String> selectedPaths = new ArrayList<>();
    public boolean ascending = true;
    public List<String> allPaths = new ArrayList<>();

    /**
     * When true, every bound cell shows its checkbox and the selection layouts are shown. When
     * false, checkboxes and selection layouts are hidden and the empty and bottom layouts are
     * shown.
     */
    public boolean selectionMode = false;


    public FolderAdapter(BaseActivity listener, Context context, List<FileItem> folders
            , RelativeLayout emptyLayout, RelativeLayout selectionLayout
            , CheckBox selectAllBox, RelativeLayout bottomLayout, LinearLayout actionLayout
            , RecyclerView recyclerView) {
        this.context = context;
        this.folders = folders;
        this.listener = listener;
        this.emptyLayout = emptyLayout;
        this.selectionLayout = selectionLayout;
        this.selectAllBox = selectAllBox;
        this.bottomLayout = bottomLayout;
        this.actionLayout = actionLayout;
        this.recyclerView = recyclerView;
        helper = new AdConfigManager(listener);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Log.d("HHHHHH", "onCreateViewHolder: iffff");
        // Inflated with attachToRoot false because the RecyclerView attaches the item view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_foldergrid, parent, false);
        return new FolderViewHolder(view);
    }

    /**
     * Reset to 0 during any bind made outside selection mode while at least one cell holder is
     * attached.
     */
    public int selectedCount = 0;

    /**
     * Listeners set in this method capture position. After items are added, removed or moved, the
     * adapter must be notified so cells rebind with current positions.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {

        FolderViewHolder viewHolder = ((FolderViewHolder) holder);
        // On a FileItem, path holds the folder's file path and name the title that is displayed.
        final FileItem firstImage = folders.get(position);

        viewHolder.nameView.setText(firstImage.name);
        String filePath = firstImage.path;
        File file = new File(filePath);

        File mainprofileFile = null;
        // listFiles returns null for a missing or unreadable folder and gives no guaranteed order,
        // so which entry becomes the thumbnail is not fixed. An empty folder leaves
        // mainprofileFile null.
        if (file.exists() && file.isDirectory()) {

            File[] files = file.listFiles();

            if (files != null && files.length > 0) {
                if (files.length > 0) {
                    mainprofileFile = files[0];
                }

            }
        }
        // The count includes subfolders as well as files and is read from disk on every bind.
        int totalFilesCount = countFiles(new File(firstImage.path));
        Log.d("path", "onBindViewHolder: " + totalFilesCount);
        viewHolder.sizeView.setText(String.valueOf(totalFilesCount));
        // A thumbnail is loaded only when there is a first entry and a nonzero count. Otherwise
        // the cell shows the placeholder and the no-data layout and hides the thumbnail.
        if (mainprofileFile != null && totalFilesCount != 0) {
            com.bumptech.glide.Glide.with(context).load(mainprofileFile.getAbsolutePath()).into(viewHolder.thumbnailView);

            Log.d("path", "ELSE: " + totalFilesCount);
            viewHolder.nameView.setTextColor(context.getResources().getColor(R.color.white));
            viewHolder.thumbnailView.setVisibility(View.VISIBLE);
            viewHolder.placeholderView.setVisibility(View.GONE);
            viewHolder.noDataLayout.setVisibility(View.GONE);
        } else {
            if (mainprofileFile != null) {
                Log.d("path", "IFFF: " + totalFilesCount);
            }
            viewHolder.thumbnailView.setImageResource(R.drawable.landscape);
            viewHolder.placeholderView.setVisibility(View.VISIBLE);
            viewHolder.noDataLayout.setVisibility(View.VISIBLE);
            viewHolder.thumbnailView.setVisibility(View.GONE);
        }

        // Select all folders
        vault_TempVaultActivity.tvselect.setOnClickListener(v -> {

            // Select all marks every index and copies every entry of allPaths, skipping ones
            // already present so repeated taps add no duplicates. It then rebinds every cell so
            // the checkboxes update. Each bind reinstalls this listener on the activity's shared
            // tvselect view.
            for (int i = 0; i < folders.size(); i++) {
                if (!selectedPositions.contains(i)) {
                    selectedPositions.add(i);

                }
            }

            for (String path : allPaths) {
                if (!selectedPaths.contains(path)) {
                    selectedPaths.add(path);
                }
            }

            notifyDataSetChanged();
        });
        viewHolder.clickArea.setOnClickListener(v -> {
            if (selectionMode) {
                // Toggle selection
                if (selectedPositions.contains(position)) {
                    selectedPositions.remove((Integer) position);
                } else {
                    selectedPositions.add(position);
                }
                // Update UI for the clicked item and selected count
                notifyItemChanged(position);
            } else {
                openFolder(firstImage);
            }


        });

        // Checked state is reapplied on every bind because holders are recycled and may still show
        // another folder's state.
        viewHolder.checkBox.setChecked(selectedPositions.contains(position));
        // These layouts belong to the activity, so the cell that binds last sets their visibility;
        // all cells agree because they read the same selectionMode.
        if (selectionMode) {
            viewHolder.checkBox.setVisibility(View.VISIBLE);
            actionLayout.setVisibility(View.VISIBLE);
            selectionLayout.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.GONE);
            bottomLayout.setVisibility(View.GONE);

        } else {
            // Hides checkboxes on every attached holder. findViewHolderForAdapterPosition returns
            // null for positions without a laid-out holder, and those cells hide their own
            // checkbox when they bind.
            for (int i = 0; i < getItemCount(); i++) {
                RecyclerView.ViewHolder viewHolder1 = recyclerView.findViewHolderForAdapterPosition(i);
                if (viewHolder1 instanceof FolderViewHolder) {
                    FolderViewHolder adapterViewHolder = (FolderViewHolder) viewHolder1;
                    adapterViewHolder.checkBox.setVisibility(View.GONE);
                    selectedCount = 0;
                }

            }
            viewHolder.checkBox.setVisibility(View.GONE);
            actionLayout.setVisibility(View.GONE);
            selectionLayout.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
            bottomLayout.setVisibility(View.VISIBLE);
        }
        viewHolder.clickArea.setOnLongClickListener(v -> {

            {

                selectionMode = true;
                selectedPositions.add(position);
                notifyItemChanged(position);
                v.setVisibility(View.VISIBLE);
                viewHolder.checkBox.setVisibility(View.VISIBLE);

            }
            return true;

        });
        viewHolder.checkBox.setOnClickListener(v -> {
            if (viewHolder.checkBox.isChecked()) {
                selectedPositions.add(Integer.valueOf(position));
                selectedCount++;
            } else {
                selectedPositions.remove(Integer.valueOf(position));
                selectedCount--;
            }

            notifyItemChanged(position);
        });

        vault_TempVaultActivity.close.setOnClickListener(v -> {
            if (selectionMode && selectedPositions.size() > 0) {
                selectionMode = false;
                selectedPositions.clear();

                notifyDataSetChanged();

                vault_TempVaultActivity.close.setVisibility(View.GONE);

            }
        });


        selectAllBox.setOnClickListener(v -> {
            if (selectedCount == getItemCount()) {
                selectAllBox.setChecked(true);
                selectedPositions.clear();
                for (int i = 0; i < getItemCount(); i++) {
                    selectedPositions.add(i);
                    FolderAdapter.this.notifyDataSetChanged();
                }
            } else if (selectAllBox.isChecked()) {
                selectedPositions.clear();
                for (int i = 0; i < getItemCount(); i++) {
                    selectedPositions.add(i);
                    FolderAdapter.this.notifyDataSetChanged();
                }
            } else {
                selectedPositions.clear();
                FolderAdapter.this.notifyDataSetChanged();
            }

        });
        // A view keeps only one click listener and one long-click listener, so these calls replace
        // any set earlier in this method. The listener classes receive the adapter, holder, item
        // and bound position.
        viewHolder.clickArea.setOnClickListener(new ItemToggleClickListener(this, viewHolder, firstImage, position));
        viewHolder.clickArea.setOnLongClickListener(new ItemLongClickListener(this, position, viewHolder));
        viewHolder.checkBox.setOnClickListener(new CheckboxClickListener(this, viewHolder, position));
        // selectAllBox and the activity's close button are shared, so each bind reinstalls these
        // handlers with the latest holder.
        selectAllBox.setOnClickListener(new SelectAllClickListener(this));
        vault_TempVaultActivity.close.setOnClickListener(new ClearSelectionClickListener(this, viewHolder));
    }


    @Override
    public int getItemCount() {
        // The count is the size of folders, which must be non-null.
        return folders.size();
    }

    /**
     * Looks up each cell's views once when the holder is created, so binds only set their content.
     */
    public class FolderViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView, sizeView;
        public ImageView thumbnailView, placeholderView;
        public CheckBox checkBox;
        public LinearLayout clickArea;
        public RelativeLayout noDataLayout;

        public FolderViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tvName);
            clickArea = itemView.findViewById(R.id.rlitemclick);
            sizeView = itemView.findViewById(R.id.tvsize);
            thumbnailView = itemView.findViewById(R.id.imagefull);
            placeholderView = itemView.findViewById(R.id.ivNodata);
            noDataLayout = itemView.findViewById(R.id.rlNoData);
            checkBox = itemView.findViewById(R.id.check_box);
        }
    }

    public void openFolder(FileItem selectedCategory) {
        ImageView imageView = vault_TempVaultActivity.close;

        Intent intent = new Intent(context, ActivtyAllFilesHiddenImges.class);
        // With FLAG_ACTIVITY_CLEAR_TOP, if the target activity is already in the task, the
        // activities above it are finished instead of a new copy being stacked on top. The extras
        // carry the folder path and title.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("folderpath", selectedCategory.path);
        intent.putExtra("title", selectedCategory.name);
        context.startActivity(intent);

        Log.d("MANNJNJ", "onClick: " + selectedCategory.name);
        Context context1 = this.context;
        String folderPath = selectedCategory.path;
        String imagePath = VaultPrefs.imagePath;
        // The path and name are also saved to the "folderpath" and "foldername" preference files,
        // each under a key of the same name; apply writes them in the background.
        SharedPreferences preferences = context1.getSharedPreferences("folderpath", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("folderpath", folderPath);
        editor.apply();

        Context context2 = this.context;
        String folderName = selectedCategory.name;
        SharedPreferences preferences2 = context2.getSharedPreferences("foldername", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor2 = preferences2.edit();
        editor2.putString("foldername", folderName);
        editor2.apply();
    }

    public int countFiles(File directory) {
        int fileCount = 0;

        // A null listing, for a plain file or an unreadable folder, counts as 0. Each subfolder
        // counts as one entry plus its contents, so a folder holding a.jpg and sub, where sub
        // holds two files, gives 1 + (1 + 2) = 4.
        File[] files = directory.listFiles();

        if (files != null) {
            for (File file : files) {
                if (file.isDirectory()) {
                    fileCount++;
                    fileCount += countFiles(file); // Recursively count files in subdirectories
                } else {
                    fileCount++;
                }
            }
        }

        return fileCount;
    }

    public void sortFolders() {

        // The stored order is compared, ignoring case, with the localized ascending string; any
        // other value takes the second branch.
        if (VaultPrefs.getSortOrder(context).equalsIgnoreCase(context.getResources().getString(com.zennolix.fingerprintlock.secureapp.vault.R.string.ascending))) {
            Collections.sort(folders, new Comparator() {
                @Override
                public int compare(Object obj, Object obj2) {
                    FileItem folderInfo1 = (FileItem) obj;
                    FileItem folderInfo2 = (FileItem) obj2;
                    // Returns -1 when the first item's modified value is larger, so larger values
                    // come first: values 5 and 9 sort to 9, 5. The ternaries compare rather than
                    // subtract, and Collections.sort keeps equal items in their current order.
                    return folderInfo1.modified > folderInfo2.modified ? -1 : folderInfo1.modified < folderInfo2.modified ? 1 : 0;

                }
            });
        } else {
            Collections.sort(folders, new Comparator() {
                @Override
                public int compare(Object obj, Object obj2) {
                    FileItem folderInfo1 = (FileItem) obj;
                    FileItem folderInfo2 = (FileItem) obj2;
                    // The comparison is reversed here, so smaller modified values come first: 9
                    // and 5 sort to 5, 9.
                    return folderInfo1.modified > folderInfo2.modified ? 1 : folderInfo1.modified < folderInfo2.modified ? -1 : 0;

                }
            });
        }
        // Rebinds every cell because any position may have moved.
        notifyDataSetChanged();
    }

}
