/*
 * Handles the confirm button of the rename-folder dialog. It renames the folder at
 * activity.folderPath on disk, then rewrites the database rows for that folder's images so they
 * point at the new name. It then stores the new path and rebuilds the image grid. An empty name
 * only closes the dialog. Every path through onClick ends by dismissing the dialog and hiding the
 * more-menu.
 */
package app.vault.gallery;

import android.app.Dialog;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.GridLayoutManager;

import com.zennolix.fingerprintlock.secureapp.vault.activities.Vault.HiddenVault.ActivtyAllFilesHiddenImges;

import app.vault.folders.FolderInfo;
import text.MessageFormatter;
import util.LogTextBuilder;

import java.io.File;
import java.util.ArrayList;

public class RenameFolderClick implements View.OnClickListener {
    public final ActivtyAllFilesHiddenImges activity;
    public final EditText nameInput;
    public final Dialog dialog;

    public RenameFolderClick(ActivtyAllFilesHiddenImges activity, EditText nameInput, Dialog dialog) {
        this.activity = activity;
        this.nameInput = nameInput;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // An empty name leaves the disk and the database untouched and only closes the dialog.
        if (nameInput.getText().toString().equals("")) {
            dialog.dismiss();
        } else {
            File oldFile = new File(activity.folderPath);
            File newFile = new File(activity.folderPath);
            Log.e("DPAth", "path " + activity.folderPath);

            String newName = nameInput.getText().toString();
            // The parent folder is kept and only the last path component changes: /x/Old with the
            // name "New" becomes /x/New. File.renameTo reports failure by returning false, not by
            // throwing.
            File renamedFile = new File(oldFile.getParentFile(), newName);
            boolean success = oldFile.renameTo(renamedFile);

            Log.e("newFolderPath", "renamed: " + success);

            if (success) {
                String newFolderPath = renamedFile.getPath();
                Log.e("newFolderPath", "onClick: " + newFolderPath);
                Log.e("newFolderPath", "OldPath: " + activity.folderPath);

                ArrayList<String> pathM = new ArrayList<>();
                pathM.clear();
                // Rows are looked up by the old path, which is why activity.folderPath is only
                // replaced after this loop. The number of rows found sets how many passes the loop
                // makes.
                for (FolderInfo row : activity.dbHelper.getImagesByNewPath(activity.folderPath)) pathM.add(row.name);

                Log.e("newFolderPath", "pathM: " + pathM.size());

                for (int i = 0; i < pathM.size(); i++) {
                    Log.e("newFolderPath", LogTextBuilder.start("pathN: ").append(pathM.get(i)).toString());

                    ArrayList<FolderInfo> formattedSize = new ArrayList<>();
                    formattedSize.clear();
                    formattedSize.addAll(activity.dbHelper.getImagesByNewPath(activity.folderPath));
                    Log.e("newFolderPath", "onClick:formattedSize " + activity.dbHelper.getImagesByNewPath(activity.folderPath).size());

                    // Each pass queries the database again and takes the first row's thumbnail
                    // path.
                    String filePath = formattedSize.get(0).thumbnail;
                    Log.e("newFolderPath", "filePath " + filePath);

                    String[] pathParts = filePath.split("/");
                    // The folder name is the second-to-last part when splitting on "/":
                    // /x/Old/img.jpg gives "Old". The path needs at least one "/" so that this
                    // index exists.
                    String secondLastPart = pathParts[pathParts.length - 2];
                    String desiredValue = nameInput.getText().toString();
                    // Matching "/Old/" with both slashes keeps a file name containing "Old"
                    // intact. "/x/Old/img.jpg" becomes "/x/New/img.jpg", and only the last "/Old/"
                    // occurrence is replaced.
                    String oldSegment = MessageFormatter.concat("/", secondLastPart, "/");
                    int segmentIndex = filePath.lastIndexOf(oldSegment);
                    // If oldSegment does not occur in filePath, the path is stored unchanged.
                    String newFilePath = segmentIndex < 0 ? filePath : filePath.substring(0, segmentIndex) + "/" + desiredValue + "/" + filePath.substring(segmentIndex + oldSegment.length());

                    activity.folderNameText.setText(nameInput.getText().toString());
                    Log.e("newFolderPath", "newFilePath" + newFilePath);

                    // The row is addressed by its count field and receives both the new folder
                    // path and the rewritten file path.
                    activity.dbHelper.updateImagePaths(formattedSize.get(0).count, newFolderPath, newFilePath);
                }
                activity.folderNameText.setText(newName);
                // The new path is written to the "folderpath" preference and to
                // activity.folderPath before the reload is started.
                activity.getSharedPreferences("folderpath", 0).edit().putString("folderpath", newFolderPath).apply();
                activity.folderPath = newFolderPath;
                activity.new LoadImagesTask().execute();

                // A fresh adapter over activity.imageItems is set on a 3-column grid.
                activity.imagesRecycler.setLayoutManager(new GridLayoutManager(activity, 3));
                activity.adapter = new GalleryAdapter(activity, activity.imageItems, activity, activity.imagesRecycler, ActivtyAllFilesHiddenImges.unhideButton, ActivtyAllFilesHiddenImges.deleteButton, activity.detailsLayout, activity.checkAllBox, activity);
                activity.imagesRecycler.setAdapter(activity.adapter);
                activity.adapter.notifyDataSetChanged();

                // An empty adapter shows the no-data layout and title bar and hides the grid and
                // select-all bar. Otherwise the visibility is reversed.
                if (activity.adapter.getItemCount() == 0) {
                    activity.noDataLayout.setVisibility(View.VISIBLE);
                    activity.imagesRecycler.setVisibility(View.GONE);
                    ActivtyAllFilesHiddenImges.selectAllLayout.setVisibility(View.GONE);
                    ActivtyAllFilesHiddenImges.titleBar.setVisibility(View.VISIBLE);
                } else {
                    activity.noDataLayout.setVisibility(View.GONE);
                    activity.imagesRecycler.setVisibility(View.VISIBLE);
                    ActivtyAllFilesHiddenImges.selectAllLayout.setVisibility(View.VISIBLE);
                    ActivtyAllFilesHiddenImges.titleBar.setVisibility(View.GONE);
                }
                ActivtyAllFilesHiddenImges.bottomBar.setVisibility(View.GONE);
                dialog.dismiss();
                ActivtyAllFilesHiddenImges.moreMenu.setVisibility(View.GONE);
                activity.adapter.notifyDataSetChanged();
            } else {
                dialog.dismiss();
                ActivtyAllFilesHiddenImges.moreMenu.setVisibility(View.GONE);
            }
            Log.d("KIRAAAA889", "onClick:overrr ");
        }
        // This runs on every path, including the empty-name and failed-rename cases.
        dialog.dismiss();
        ActivtyAllFilesHiddenImges.moreMenu.setVisibility(View.GONE);
    }
}
