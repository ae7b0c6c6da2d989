/*
 * Moves each selected file out of the vault to a destination chosen from its name, after the user
 * confirms in a bottom sheet. Names starting with "Camera", and names with no folder record, go to
 * HiddenPaths.imagePath. Other files go to the directory of the first matching folder record's
 * thumbnail. Every move goes through the adapter's moveToRecycleBin. Handled records are collected
 * in placeholderList and removed from the adapter in one pass. A second block then clears the
 * selection, restores the toolbars and leaves selection mode, even when the loop failed part-way.
 */
package app.vault.gallery;

import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.zennolix.fingerprintlock.secureapp.vault.R;
import com.zennolix.fingerprintlock.secureapp.vault.activities.Vault.HiddenVault.ActivtyAllFilesHiddenImges;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.vault.folders.FolderInfo;
import app.vault.folders.FolderRecord;
import app.vault.storage.HiddenPaths;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class UnhideClickListener implements View.OnClickListener {
    public final GalleryAdapter adapter;

    public UnhideClickListener(GalleryAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        try {
            ActivtyAllFilesHiddenImges.moreMenu.setVisibility(View.GONE);
            ActivtyAllFilesHiddenImges.bottomMoreMenu.setVisibility(View.GONE);

            // With an empty selection no dialog is built; only the toast at the bottom is shown.
            if (adapter.selectedPositions.size() != 0) {
                final BottomSheetDialog dialog = new BottomSheetDialog(adapter.activity, R.style.AppBottomSheetDialogTheme);
                View view = LayoutInflater.from(adapter.activity).inflate(R.layout.unhidedialog, null);
                dialog.setContentView(view);
                dialog.setCancelable(true);
                dialog.show();
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                RelativeLayout submit = dialog.findViewById(R.id.submit);
                ImageView cancel = dialog.findViewById(R.id.cancel);
                cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            dialog.dismiss();
                        } catch (Exception e) {

                        }
                    }
                });
                submit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            Log.d("VaultUnhide", "onClick:overrr ");
                            // As with the recycle bin, items is not changed inside this loop, so
                            // each selected position still indexes the record it was selected for.
                            for (int i : adapter.selectedPositions) {
                                FolderRecord model = adapter.items.get(i);

                                File file = new File(model.name);
                                Log.d("VaultFiles", "file: " + file.getPath());
                                Log.d("VaultUnhide", "onClick:overrr forrr ");

                                // Extract filename
                                String filename = file.getPath().substring(file.getPath().lastIndexOf("/") + 1);
                                Log.d("VaultUnhide", "onClick:overrr forrr2222 " + filename);
                                Log.d("VaultUnhide", "onClick:overrr forrr33333 " + filename);
                                Log.d("VaultUnhide", "onClick:overrr forrr33333 " + filename.startsWith("Camera"));

                                ArrayList<FolderInfo> itemFolder;
                                // Names starting with "Camera" always go to HiddenPaths.imagePath,
                                // using the count of the first folder record with that name, or -1
                                // when there is none.
                                if (filename.startsWith("Camera")) {
                                    itemFolder = new ArrayList<>();
                                    itemFolder.clear();
                                    List<FolderInfo> foldersab = adapter.database.getImagesByName(filename);
                                    // With no match, -1 is passed as the count, as for other names.
                                    itemFolder.addAll(foldersab);

                                    // Ensure the root directory exists
                                    String str = HiddenPaths.imagePath;
                                    File file2 = new File(str);
                                    if (!file2.exists()) {
                                        file2.mkdirs();
                                    }

                                    Log.d("VaultUnhide", "onClick:pathhhhh " + file.getPath());
                                    Log.d("VaultUnhide", "onClick:strrrr " + str);
                                    Log.d("VaultUnhide", "onClick:position " + i);
                                    // The destination keeps the file's current name inside
                                    // HiddenPaths.imagePath.
                                    adapter.moveToRecycleBin(new File(file.getPath()), new File(str, filename), itemFolder.isEmpty() ? -1 : itemFolder.get(0).count, i);
                                } else {
                                    Log.d("VaultUnhide", "SIZEE " + adapter.database.getImagesByName(filename).size());
                                    Log.d("VaultUnhide", "Path " + file.getPath());
                                    // With no folder record, the file goes to
                                    // HiddenPaths.imagePath with count -1, the same as a "Camera"
                                    // name with no match.
                                    if (adapter.database.getImagesByName(filename).size() == 0) {
                                        Log.d("VaultUnhide", "onClick:overrr iffff ");
                                        Random random = new Random();
                                        int nextInt = random.nextInt(100);
                                        String str = HiddenPaths.imagePath;
                                        File file2 = new File(str);
                                        if (!file2.exists()) {
                                            file2.mkdirs();
                                        }
                                        adapter.moveToRecycleBin(new File(file.getPath()), new File(str, filename), -1, i);
                                    } else {
                                        Log.d("VaultUnhide", "onClick:overrr  elseeee");
                                        itemFolder = new ArrayList<>();
                                        itemFolder.clear();
                                        List<FolderInfo> foldersab = adapter.database.getImagesByName(filename);
                                        itemFolder.addAll(foldersab);

                                        Log.d("VaultUnhide", "onClick: ");
                                        // For a thumbnail "/a/b/IMG_1.jpg", filename5 is
                                        // "IMG_1.jpg", newPath is "/a/b/" and newpath is "/a/b".
                                        // replace removes every occurrence of the name, not only
                                        // the last segment.
                                        String filename5 = itemFolder.get(0).thumbnail.substring(itemFolder.get(0).thumbnail.lastIndexOf("/") + 1);
                                        String newPath = itemFolder.get(0).thumbnail.replace(filename5, "");
                                        String newpath = newPath.substring(0, newPath.length() - 1);

                                        Log.d("VaultUnhide", "onClick:elseeee filename55555" + filename5);
                                        Log.d("VaultUnhide", "onClick:elseeee newPAth" + newPath);
                                        Log.d("VaultUnhide", "onClick:elseeee newPAth1" + newpath);

                                        // Create directory if it doesn't exist
                                        File file6 = new File(newpath);
                                        // mkdirs can fail without throwing, which is why existence
                                        // is checked again before moving.
                                        if (!file6.exists()) {
                                            file6.mkdirs();
                                        }

                                        // Move item if directory exists
                                        if (file6.exists()) {
                                            Log.d("VaultUnhide", "onClick:overrr moveeee ");
                                            Log.d("VaultUnhide", "onClick:overrr 5555 " + file.getPath());
                                            Log.d("VaultUnhide", "onClick:overrr file " + file6);
                                            Log.d("VaultUnhide", "onClick:overrr filename5 " + filename);
                                            Log.d("VaultUnhide", "onClick:overrr position " + i);
                                            // The file takes its current name inside the
                                            // thumbnail's directory, with the count taken from the
                                            // first folder record.
                                            adapter.moveToRecycleBin(new File(file.getPath()), new File(file6, filename), itemFolder.get(0).count, i);
                                        } else {
                                            // Skipping here also skips the add to placeholderList,
                                            // so a file whose directory could not be created stays
                                            // in the gallery.
                                            continue;
                                        }
                                    }
                                }
                                // This is reached only after a move call, so placeholderList holds
                                // exactly the records that were handed to the adapter.
                                adapter.placeholderList.add(model);
                            }
                        } catch (Exception e) {
                            // A failure stops the loop at that item. Records already in
                            // placeholderList are still removed by the block below, and the rest
                            // stay listed.
                            Log.e("VaultUnhide", "onClick: unhide failed", e);
                            Toast.makeText(adapter.context, "Could not unhide all files", Toast.LENGTH_SHORT).show();
                        }
                        // This block runs whether or not the loop above threw, so the selection
                        // and toolbars are always reset once Submit is pressed.
                        try {
                            adapter.items.removeAll(adapter.placeholderList);
                            adapter.selectedSizes.clear();
                            adapter.selectedPositions.clear();

                            ActivtyAllFilesHiddenImges.importButton.setVisibility(View.VISIBLE);
                            ActivtyAllFilesHiddenImges.bottomBar.setVisibility(View.GONE);
                            ActivtyAllFilesHiddenImges.titleBar.setVisibility(View.VISIBLE);
                            ActivtyAllFilesHiddenImges.selectAllLayout.setVisibility(View.GONE);
                            // Selection mode ends and the toolbar is restored after the items
                            // were processed, also when one of them failed.
                            adapter.inSelectionMode = false;
                            // Refreshing after removeAll makes the grid drop the moved items and
                            // redraw without checkboxes.
                            adapter.notifyDataSetChanged();
                            dialog.dismiss();
                        } catch (Exception e) {
                        }
                    }
                });
            } else {
                Toast.makeText(adapter.context, "Please select atleast one file", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {

        }
    }
}
