/*
 * Handles a tap on a grid row. Outside selection mode, meaning the row's checkbox is hidden, it
 * opens the file by extension. jpeg, png, jpg and mp4 go to the full-screen activity with the path
 * as extra "imagepath", and everything else goes through GalleryAdapter.openFile. In selection
 * mode it toggles the row in the adapter's selectedPositions and selectedSizes and updates the
 * count. It then shows or hides the activity's shared bars by how many rows remain selected. An
 * empty selection hides the checkboxes of every laid-out row.
 */
package app.vault.gallery;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zennolix.fingerprintlock.secureapp.vault.activities.Vault.HiddenVault.ActivtyAllFilesHiddenImges;
import com.zennolix.fingerprintlock.secureapp.vault.activities.Vault.VAULTPHOTOVIDEO.FullScreen.ActivityFullScreen;

import java.io.File;

public class ItemClickListener implements View.OnClickListener {
    public final GalleryAdapter owner;
    public final GalleryAdapter.ImageViewHolder holder;
    /**
     * Index into owner.items, fixed when the row was bound.
     */
    public final int position;

    public ItemClickListener(GalleryAdapter owner, GalleryAdapter.ImageViewHolder holder, int position) {
        this.owner = owner;
        this.holder = holder;
        this.position = position;
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onClick(View view) {
        // Exceptions are caught and logged, so a failure stops the tap at the failing step and leaves
        // earlier changes in place.
        try {
            // Both more-menus close on every tap, whichever branch follows.
            ActivtyAllFilesHiddenImges.moreMenu.setVisibility(View.GONE);
            ActivtyAllFilesHiddenImges.bottomMoreMenu.setVisibility(View.GONE);

            // The checkbox's visibility, set in onBindViewHolder from inSelectionMode, decides
            // between opening the file and toggling the selection.
            if (holder.selectCheckBox.getVisibility() == View.GONE) {
                // Takes the text after the last '.'. With no dot, lastIndexOf gives -1 and the
                // whole name is used; "a.tar.gz" gives "gz". Images and videos match in any case,
                // so "PNG" goes full-screen too.
                String substring = owner.items.get(position).name.substring(owner.items.get(position).name.lastIndexOf('.') + 1);

                Log.d("NORA52", "onClick:afsdfsf " + substring);
                // mp3 and m4a match case-sensitively, but "MP3" still reaches openFile through the
                // last branch.
                if (substring.equals("mp3") || substring.equals("m4a")){
                    GalleryAdapter.openFile(owner, owner.items.get(position).name);

                }else if (substring.equalsIgnoreCase("jpeg") || substring.equalsIgnoreCase("png") || substring.equalsIgnoreCase("jpg") || substring.equalsIgnoreCase("mp4")){
                    Intent intent = new Intent(owner.activity, ActivityFullScreen.class);
                    intent.putExtra("imagepath", owner.items.get(position).name);
                    owner.activity.startActivity(intent);

                }else{
                    Log.e("TAG", "onClick: IFFFFF");
                    GalleryAdapter.openFile(owner, owner.items.get(position).name);
                }

            } else {

                File file = new File(owner.items.get(position).name);
                long length = file.length();
                owner.selectedSize = owner.formatFileSize(length);
                // The byte count as a string, in the same form the other listeners store, so
                // remove below finds a matching entry. remove drops the first equal string, and
                // entries of equal size are interchangeable, so the sum stays correct.
                String valueOf = String.valueOf(file.length());
                Log.e("TAG", "Elsee: Elsee");

                // check if the item is already selected
                if (owner.selectedPositions.contains(position)) {
                    // unselect the item
                    owner.selectedPositions.remove(Integer.valueOf(position));
                    owner.selectedSizes.remove(valueOf);
                    holder.selectCheckBox.setChecked(false);
                    holder.squareCheckBox.setChecked(false);
                } else {
                    // select the item
                    owner.selectedPositions.add(position);
                    owner.selectedSizes.add(valueOf);
                    holder.selectCheckBox.setChecked(true);
                    holder.squareCheckBox.setChecked(true);
                }
                Log.d("OTTO", "onClick: " + owner.selectedPositions.size());
                ActivtyAllFilesHiddenImges.countText.setText(String.valueOf(owner.selectedPositions.size()));

                // Three cases by count: all rows, some rows, none. With 5 items, the fifth
                // selection checks select-all, dropping to 4 unchecks it, and dropping to 0
                // restores the normal bars.
                if (owner.selectedPositions.size() == owner.items.size()) {
                    ActivtyAllFilesHiddenImges.titleBar.setVisibility(View.GONE);
                    Log.e("TAGdd", "onLongClick: ----------->4");
                    ActivtyAllFilesHiddenImges.selectAllLayout.setVisibility(View.VISIBLE);
                    ActivtyAllFilesHiddenImges.bottomBar.setVisibility(View.VISIBLE);
                    ActivtyAllFilesHiddenImges.importButton.setVisibility(View.GONE);
                    owner.selectAllCheckBox.setChecked(true);
                    owner.allSelected = true;
                } else {
                    if (owner.selectedPositions.size() > 0) {
                        ActivtyAllFilesHiddenImges.titleBar.setVisibility(View.GONE);
                        Log.e("TAGdd", "onLongClick: ----------->5");
                        ActivtyAllFilesHiddenImges.selectAllLayout.setVisibility(View.VISIBLE);
                        ActivtyAllFilesHiddenImges.bottomBar.setVisibility(View.VISIBLE);
                        ActivtyAllFilesHiddenImges.importButton.setVisibility(View.GONE);
                        owner.allSelected = true;
                    } else {
                        owner.allSelected = false;
                        ActivtyAllFilesHiddenImges.importButton.setVisibility(View.VISIBLE);
                        ActivtyAllFilesHiddenImges.bottomBar.setVisibility(View.GONE);
                        ActivtyAllFilesHiddenImges.titleBar.setVisibility(View.VISIBLE);
                        ActivtyAllFilesHiddenImges.selectAllLayout.setVisibility(View.GONE);
                        holder.selectCheckBox.setVisibility(View.GONE);
                        holder.squareCheckBox.setVisibility(View.GONE);
                        // findViewHolderForAdapterPosition returns null for rows not laid out,
                        // which the instanceof check skips, so only visible rows are hidden here.
                        for (int i = 0; i < owner.getItemCount(); i++) {
                            RecyclerView.ViewHolder viewHolder = owner.recyclerView.findViewHolderForAdapterPosition(i);
                            if (viewHolder instanceof GalleryAdapter.ImageViewHolder) {
                                GalleryAdapter.ImageViewHolder imageViewHolder = (GalleryAdapter.ImageViewHolder) viewHolder;
                                imageViewHolder.selectCheckBox.setVisibility(View.GONE);
                                imageViewHolder.squareCheckBox.setVisibility(View.GONE);
                            }

                        }
                        owner.selectAllCheckBox.setChecked(false);
                    }
                    owner.selectAllCheckBox.setChecked(false);

                }
            }
        } catch (Exception e) {
            Log.e("TAG", "onClick failed", e);
        }
    }
}
