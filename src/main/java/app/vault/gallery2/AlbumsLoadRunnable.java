/*
 * Fills AlbumsActivity's folder list once media folders are gathered. It hides the progress views,
 * queries the folders, and shows either the empty layout or a RecyclerView backed by a new
 * FolderAdapter. It writes straight into the activity's public view fields, so it has to run on
 * the UI thread.
 */
package app.vault.gallery2;

import android.view.View;
import android.widget.Toast;

import com.zennolix.fingerprintlock.secureapp.vault.activities.Vault.VAULTPHOTOVIDEO.PHOTOVIDEO.AlbumsActivity;

import java.util.List;

public class AlbumsLoadRunnable implements Runnable {
    public final AlbumsActivity albumsActivity;

    public AlbumsLoadRunnable(AlbumsActivity albumsActivity) {
        this.albumsActivity = albumsActivity;
    }

    @Override
    public void run() {
        // retryCount is reset to 0 every time the list is built.
        albumsActivity.retryCount = 0;
        albumsActivity.progressBar.setVisibility(View.GONE);
        albumsActivity.countText.setVisibility(View.GONE);
        List folders = albumsActivity.getAllMediaFolders();

        // An empty list shows the no-data layout and a short toast instead of setting an adapter.
        if (folders.isEmpty()) {
            albumsActivity.noDataLayout.setVisibility(View.VISIBLE);
            albumsActivity.recyclerView.setVisibility(View.GONE);
            Toast.makeText(albumsActivity, "No video or photo folders found.", Toast.LENGTH_SHORT).show();
        } else {
            // A new FolderAdapter is built on each run. It is handed the activity's select-all
            // box, hide button and check-all layout.
            albumsActivity.adapter = new FolderAdapter(folders, albumsActivity, albumsActivity.checkAllBox, albumsActivity.hideButton, albumsActivity.checkAllLayout);
            albumsActivity.recyclerView.setAdapter(albumsActivity.adapter);

            albumsActivity.noDataLayout.setVisibility(View.GONE);
            albumsActivity.recyclerView.setVisibility(View.VISIBLE);
        }
    }
}
