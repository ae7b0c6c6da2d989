package app.vault.gallery2;

import android.view.View;
import android.widget.Toast;

import com.zennolix.fingerprintlock.secureapp.vault.activities.Vault.VAULTPHOTOVIDEO.PHOTOVIDEO.AlbumsActivity;

import java.util.List;

/**
 * Fills the albums screen once the folders are read, replacing the progress UI.
 */
public class AlbumsLoadRunnable implements Runnable {
    public final AlbumsActivity albumsActivity;

    public AlbumsLoadRunnable(AlbumsActivity albumsActivity) {
        this.albumsActivity = albumsActivity;
    }

    @Override
    public void run() {
        // Resets the retry counter now that the load is being done.
        albumsActivity.retryCount = 0;
        albumsActivity.progressBar.setVisibility(View.GONE);
        albumsActivity.loadingText.setVisibility(View.GONE);
        List folders = albumsActivity.loadFolders();

        // An empty result shows the empty view and a toast instead of the list. Otherwise a new
        // adapter is built on every run.
        if (folders.isEmpty()) {
            albumsActivity.emptyView.setVisibility(View.VISIBLE);
            albumsActivity.recyclerView.setVisibility(View.GONE);
            Toast.makeText(albumsActivity, "No video or photo folders found.", Toast.LENGTH_SHORT).show();
        } else {
            albumsActivity.folderAdapter = new FolderAdapter(folders, albumsActivity, albumsActivity.loadingText, albumsActivity.progressBar, albumsActivity.footerView);
            albumsActivity.recyclerView.setAdapter(albumsActivity.folderAdapter);

            albumsActivity.emptyView.setVisibility(View.GONE);
            albumsActivity.recyclerView.setVisibility(View.VISIBLE);
        }
    }
}
