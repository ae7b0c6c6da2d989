/*
 * Robolectric tests that drive the vault home screen, the device album picker and the device file
 * list through clicks and long presses. Each test then checks the files on emulated external
 * storage, the rows in the VaultDatabase tables, and what FakeMediaStore still lists. Vault
 * content is seeded directly by hide(), which writes a file plus an image_table row. Device media
 * is seeded by media(), which writes a file plus a provider row. setUp must run first so every
 * test starts with an empty vault and the fake provider registered. The lookup helpers find grid
 * rows by their visible text, so a screen must be idled after it opens, before any tile is
 * searched.
 */
package com.zennolix.fingerprintlock.secureapp.vault;

import static com.zennolix.fingerprintlock.secureapp.vault.TestSupport.delete;
import static com.zennolix.fingerprintlock.secureapp.vault.TestSupport.write;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.EditText;
import android.widget.TextView;

import com.zennolix.fingerprintlock.secureapp.vault.activities.Vault.HiddenVault.ActivtyAllFilesHiddenImges;
import com.zennolix.fingerprintlock.secureapp.vault.activities.Vault.VAULTPHOTOVIDEO.PHOTOVIDEO.AlbumsActivity;
import com.zennolix.fingerprintlock.secureapp.vault.activities.Vault.VAULTPHOTOVIDEO.PHOTOVIDEO.MediaListActivity;
import com.zennolix.fingerprintlock.secureapp.vault.activities.Vault.VAULTPHOTOVIDEO.vault_TempVaultActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import app.vault.VaultDatabase;
import app.vault.VaultPrefs;
import app.vault.storage.HiddenPaths;

@RunWith(RobolectricTestRunner.class)
public class VaultFoldersTest {

    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * Root of emulated external storage; device folders such as DCIM/Trip live under it, and
     * hide() builds old_path from it, which is where unhide puts files back.
     */
    private final File ext = Environment.getExternalStorageDirectory();

    @Before
    public void setUp() {
        // Offline, so no screen goes through the ad gate; empty vault; MediaStore over the test files.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        // Removes the directory that holds the vault image folder, so folders left by an earlier
        // test don't show up as extra tiles.
        delete(new File(VaultPrefs.imagePath).getParentFile());
        // "media" is the authority of the MediaStore URIs that media() and mediaStore() use, so
        // their inserts and queries reach the fake table.
        Robolectric.setupContentProvider(FakeMediaStore.class, "media");
    }

    /** The vault home lists its folders; new folder, properties, unhide, rename, recycle bin. */
    @Test
    public void vaultFolders() throws Exception {
        // Trip gets two files totalling 3000 bytes and Home one of 500 bytes; the property totals
        // asserted later come from these sizes.
        hide("Trip", "a.jpg", 1000);
        hide("Trip", "b.jpg", 2000);
        hide("Home", "c.jpg", 500);
        vault_TempVaultActivity home = openVault();
        // The tvsize label of a tile holds the folder's file count, not a byte size.
        assertEquals("2", count(home, "Trip"));
        assertEquals("1", count(home, "Home"));

        home.txtNewFolder.performClick();
        confirm(R.id.txtOk, "Empty");
        // The new-folder dialog creates the directory on disk even though it has no files, so it
        // gets a tile showing 0.
        assertTrue(new File(VaultPrefs.imagePath, "Empty").isDirectory());
        assertEquals("0", count(home, "Empty"));

        longPress(tile(home, "Trip"));
        // The property totals below count Trip together with Home, so Trip must still be selected
        // after this second long press.
        longPress(tile(home, "Trip"));
        tile(home, "Home").performClick();
        assertEquals("2", vault_TempVaultActivity.txtcount.getText().toString());
        home.LLProprty.performClick();
        // Trip plus Home: 2 folders, 3 files, and 3000+500 = 3500 bytes, which is 3500/1024 ≈ 3.42
        // and shows as 3.4 KB.
        assertEquals("2 3 3.4 KB", text(R.id.txtItemSelected) + " " + text(R.id.txtTotalFiles) + " " + text(R.id.txtsize));
        confirm(R.id.txtOk, null);

        // A second tap on Home removes it from the selection, so only Trip is unhidden; its files
        // go back to the old_path values hide() stored.
        tile(home, "Home").performClick();
        home.txtUnHide.performClick();
        confirm(R.id.submit, null);
        assertEquals(1000, new File(ext, "DCIM/Trip/a.jpg").length());
        assertEquals(2000, new File(ext, "DCIM/Trip/b.jpg").length());
        // Once its files are gone, the vault folder itself is removed.
        assertFalse(new File(VaultPrefs.imagePath, "Trip").exists());

        longPress(tile(home, "Home"));
        home.txtmore.performClick();
        home.LLRename.performClick();
        confirm(R.id.txtOk, "House");
        assertTrue(new File(VaultPrefs.imagePath, "House/c.jpg").exists());
        // Renaming moves the directory and also rewrites new_path in the database row.
        assertEquals(VaultPrefs.imagePath + "/House", rows("SELECT new_path FROM image_table"));

        longPress(tile(home, "House"));
        home.txtDelete.performClick();
        confirm(R.id.txtOk, null);
        // Delete sends the file to the recycle bin instead of erasing it; recycler_table remembers
        // its name and the vault folder it came from.
        assertEquals(500, new File(VaultPrefs.recycleBinDir, "c.jpg").length());
        assertEquals("c.jpg " + VaultPrefs.imagePath + "/House", rows("SELECT re_imgname || ' ' || re_Foldername FROM recycler_table"));
        assertEquals("", rows("SELECT imgname FROM image_table"));
        // Only the empty folder made earlier remains in the grid.
        assertEquals("Empty", names(home));

        // A file of a name already in the bin is kept beside it.
        hide("Room", "c.jpg", 700);
        // A fresh activity is built because the current grid wouldn't show the folder seeded
        // behind its back.
        home = openVault();
        longPress(tile(home, "Room"));
        home.txtDelete.performClick();
        confirm(R.id.txtOk, null);
        assertEquals(500, new File(VaultPrefs.recycleBinDir, "c.jpg").length());
        // The new file gets a "1_" prefix, and the file already in the bin keeps its 500 bytes.
        assertEquals(700, new File(VaultPrefs.recycleBinDir, "1_c.jpg").length());
    }

    /** Import lists the device folders; the selected ones move into one vault folder each, again after the grid reloads. */
    @Test
    public void hideDeviceFolders() throws Exception {
        // Four device folders; Trip holds two files, so its album shows 2.
        media("DCIM/Trip", "a.jpg", 100);
        media("DCIM/Trip", "b.mp4", 200);
        media("Pictures/Shots", "c.png", 300);
        media("DCIM/Keep", "d.jpg", 400);
        media("DCIM/Trip2", "e.jpg", 500);
        openVault().btnimport.performClick();
        AlbumsActivity albums = TestSupport.openNext(AlbumsActivity.class);
        TestSupport.idle(100);
        assertEquals("2 1 1 1", album(albums, "Trip", R.id.foldercount) + " " + album(albums, "Shots", R.id.foldercount)
                + " " + album(albums, "Keep", R.id.foldercount) + " " + album(albums, "Trip2", R.id.foldercount));

        longPress(albumTile(albums, "Trip"));
        // After the long press, select-all marks every album; the button counts files, 2+1+1+1 =
        // 5, not folders.
        albums.checkAllBox.performClick();
        TestSupport.idle(100);
        assertEquals("Hide (5)", albums.hideButton.getText().toString());
        albumTile(albums, "Keep").performClick();
        // Tapping Keep and Trip2 deselects them, leaving Trip (2) and Shots (1) = 3 files.
        albumTile(albums, "Trip2").performClick();
        assertEquals("Hide (3)", albums.hideButton.getText().toString());
        albums.hideButton.performClick();
        // The move reports through a progress dialog, so the test polls it instead of a fixed
        // idle.
        waitForMove(albums);
        assertEquals(100, new File(VaultPrefs.imagePath, "Trip/a.jpg").length());
        assertEquals(200, new File(VaultPrefs.imagePath, "Trip/b.mp4").length());
        assertEquals(300, new File(VaultPrefs.imagePath, "Shots/c.png").length());
        assertFalse(new File(ext, "DCIM/Trip/a.jpg").exists() || new File(ext, "DCIM/Trip/b.mp4").exists() || new File(ext, "Pictures/Shots/c.png").exists());
        // The moved files' provider rows are deleted; the rest come back sorted by _data.
        assertEquals(ext + "/DCIM/Keep/d.jpg " + ext + "/DCIM/Trip2/e.jpg", mediaStore());
        // old_path keeps the full device path, while new_path is the vault folder named after the
        // device folder.
        assertEquals(ext + "/Pictures/Shots/c.png>" + VaultPrefs.imagePath + "/Shots", rows("SELECT old_path || '>' || new_path FROM image_table WHERE imgname = 'c.png'"));
        assertEquals("a.jpg b.mp4 c.png", rows("SELECT imgname FROM image_table ORDER BY imgname"));
        // A long idle lets the album grid reload; only Keep and Trip2 are left as albums.
        TestSupport.idle(5000);
        assertEquals(2, albums.recyclerView.getChildCount());

        longPress(albumTile(albums, "Trip2"));
        // As on the vault home, two long presses leave the album selected; this checks that
        // selection still works after the reload.
        longPress(albumTile(albums, "Trip2"));
        assertEquals("Hide (1)", albums.hideButton.getText().toString());
        albums.hideButton.performClick();
        waitForMove(albums);
        assertEquals(500, new File(VaultPrefs.imagePath, "Trip2/e.jpg").length());
        assertEquals(ext + "/DCIM/Keep/d.jpg", mediaStore());
    }

    /** A tap on a device folder lists its files; only the picked ones move. */
    @Test
    public void hideChosenFiles() throws Exception {
        media("DCIM/Trip", "a.jpg", 100);
        media("DCIM/Trip", "b.jpg", 200);
        media("DCIM/Trip", "c.mp4", 300);
        openVault().btnimport.performClick();
        AlbumsActivity albums = TestSupport.openNext(AlbumsActivity.class);
        TestSupport.idle(100);
        // A plain tap outside selection mode opens the folder's file list instead of selecting it.
        albumTile(albums, "Trip").performClick();
        MediaListActivity list = TestSupport.openNext(MediaListActivity.class);
        TestSupport.idle(100);
        longPress(card(list, "a.jpg"));
        longPress(card(list, "a.jpg"));
        // a.jpg is selected by the long presses and c.mp4 by the tap, so b.jpg stays on the
        // device.
        card(list, "c.mp4").performClick();
        assertEquals("Hide (2)", list.hideButton.getText().toString());
        list.hideButton.performClick();
        TestSupport.idle(100);
        assertEquals(100, new File(VaultPrefs.imagePath, "Trip/a.jpg").length());
        assertEquals(300, new File(VaultPrefs.imagePath, "Trip/c.mp4").length());
        assertFalse(new File(VaultPrefs.imagePath, "Trip/b.jpg").exists());
        assertFalse(new File(ext, "DCIM/Trip/a.jpg").exists() || new File(ext, "DCIM/Trip/c.mp4").exists());
        assertEquals(ext + "/DCIM/Trip/b.jpg", mediaStore());
        assertEquals("a.jpg c.mp4", rows("SELECT imgname FROM image_table ORDER BY imgname"));
        // The list adapter drops the moved items, leaving only b.jpg.
        assertEquals(1, list.recyclerView.getAdapter().getItemCount());
    }

    /** Import from inside a vault folder puts the device files into that folder. */
    @Test
    public void importIntoOpenFolder() throws Exception {
        hide("Trip", "a.jpg", 10);
        media("Pictures/Shots", "c.png", 300);
        tile(openVault(), "Trip").performClick();
        // The import button here belongs to the open vault folder's screen, so the albums screen
        // it starts carries Trip as the target.
        TestSupport.openNext(ActivtyAllFilesHiddenImges.class).findViewById(R.id.btnimport).performClick();
        AlbumsActivity albums = TestSupport.openNext(AlbumsActivity.class);
        TestSupport.idle(100);
        longPress(albumTile(albums, "Shots"));
        albums.hideButton.performClick();
        waitForMove(albums);
        assertEquals(300, new File(VaultPrefs.imagePath, "Trip/c.png").length());
        // No Shots folder is made: the import target overrides the device folder name.
        assertFalse(new File(VaultPrefs.imagePath, "Shots").exists());
        assertEquals(VaultPrefs.imagePath + "/Trip", rows("SELECT new_path FROM image_table WHERE imgname = 'c.png'"));
    }

    /** Totals follow the selection (select-all after a long press counts each folder once); close ends selection mode. */
    @Test
    public void selectionTotals() throws Exception {
        hide("Trip", "a.jpg", 1000);
        hide("Trip", "b.jpg", 2000);
        hide("Home", "c.jpg", 500);
        vault_TempVaultActivity home = openVault();
        longPress(tile(home, "Trip"));
        // With Trip already selected by the long press, select-all must not count Trip twice: 2
        // folders, 3 files, 3.4 KB.
        home.chbcheckall.performClick();
        TestSupport.idle(100);
        home.LLProprty.performClick();
        assertEquals("2 3 3.4 KB", text(R.id.txtItemSelected) + " " + text(R.id.txtTotalFiles) + " " + text(R.id.txtsize));
        confirm(R.id.txtOk, null);
        // Deselecting Trip leaves Home: 1 folder, 1 file, 500 bytes, shown as "500.0 B".
        tile(home, "Trip").performClick();
        home.LLProprty.performClick();
        assertEquals("1 1 500.0 B", text(R.id.txtItemSelected) + " " + text(R.id.txtTotalFiles) + " " + text(R.id.txtsize));
        confirm(R.id.txtOk, null);
        // close is a static field of the activity, not an instance member.
        vault_TempVaultActivity.close.performClick();
        // Sorting reloads the grid; the bottom action bar stays hidden because selection mode has
        // ended.
        sort(home, R.id.rvsize, R.id.rvasc);
        assertEquals(View.GONE, home.rvbottom.getVisibility());
    }

    /** Empty states, actions without a selection, and unhiding a file the database doesn't know. */
    @Test
    public void emptyAndUnknown() throws Exception {
        // The controller is kept so the screen can be taken through stop and restart later.
        ActivityController<vault_TempVaultActivity> vault = Robolectric.buildActivity(vault_TempVaultActivity.class).setup();
        vault_TempVaultActivity home = vault.get();
        assertEquals(View.VISIBLE, home.rlNoDataFound.getVisibility());
        assertEquals(View.GONE, home.rvImages.getVisibility());
        home.txtDelete.performClick();
        assertEquals("Please select atleast one file", ShadowToast.getTextOfLatestToast());
        home.btnimport.performClick();
        // Builds the albums screen from the intent the vault screen started, keeping its
        // controller so the screen can be restarted.
        ActivityController<AlbumsActivity> device = Robolectric.buildActivity(AlbumsActivity.class, TestSupport.nextScreen(AlbumsActivity.class)).setup();
        AlbumsActivity albums = device.get();
        assertEquals(View.VISIBLE, albums.noDataLayout.getVisibility());
        assertEquals(View.GONE, albums.hideButton.getVisibility());
        media("DCIM/New", "n.jpg", 10);
        // The albums screen reloads on restart, so media added while it was stopped shows up.
        device.pause().stop().restart().start().resume();
        assertEquals(View.GONE, albums.noDataLayout.getVisibility());
        assertEquals(View.VISIBLE, albums.hideButton.getVisibility());

        // Written straight to disk with no image_table row, so the database knows nothing of this
        // file.
        write(new File(VaultPrefs.imagePath, "Misc/x.jpg"), 10);
        vault.pause().stop().restart().start().resume();
        TestSupport.idle(100);
        assertEquals(View.GONE, home.rlNoDataFound.getVisibility());
        assertEquals(View.VISIBLE, home.rvImages.getVisibility());
        longPress(tile(home, "Misc"));
        home.txtmore.performClick();
        home.LLRename.performClick();
        confirm(R.id.txtOk, "Other");
        assertTrue(new File(VaultPrefs.imagePath, "Other/x.jpg").exists());
        longPress(tile(home, "Other"));
        home.txtUnHide.performClick();
        confirm(R.id.submit, null);
        // With no stored old_path, unhide falls back to HiddenPaths.imagePath.
        assertEquals(10, new File(HiddenPaths.imagePath, "x.jpg").length());
        assertEquals(View.VISIBLE, home.rlNoDataFound.getVisibility());
    }

    /** Sorting: the chosen key and order are stored and the grid follows (dates: ascending = newest first). */
    @Test
    public void sortFolders() throws Exception {
        // apple gets 1 file, cherry 2 and Banana 3, all 10 bytes each, so the folder sizes are 10,
        // 20 and 30 bytes.
        String[] folders = {"apple", "cherry", "Banana"};
        for (int i = 0; i < folders.length; i++) {
            for (int j = 0; j <= i; j++) {
                hide(folders[i], j + ".jpg", 10);
            }
            // Set after the files are written, because writing into the folder changes its time;
            // the times are apple 1e8, cherry 2e8 and Banana 3e8 ms.
            new File(VaultPrefs.imagePath, folders[i]).setLastModified((i + 1) * 100000000L);
        }
        vault_TempVaultActivity home = openVault();
        // Size descending: Banana 30, cherry 20, apple 10.
        assertEquals("Banana cherry apple", sort(home, R.id.rvsize, R.id.rvdes));
        assertEquals("Size Descending", VaultPrefs.getSorting(home) + " " + VaultPrefs.getSortOrder(home));
        // Name order ignores case, so Banana falls between apple and cherry.
        assertEquals("apple Banana cherry", sort(home, R.id.rvname, R.id.rvasc));
        assertEquals("cherry Banana apple", sort(home, R.id.rvname, R.id.rvdes));
        assertEquals("apple cherry Banana", sort(home, R.id.rvsize, R.id.rvasc));
        // Last modified with ascending order lists the newest first: Banana (3e8), cherry, apple.
        assertEquals("Banana cherry apple", sort(home, R.id.rvlastmodified, R.id.rvasc));
        assertEquals("apple cherry Banana", sort(home, R.id.rvdatetaken, R.id.rvdes));
    }

    /**
     * Opens the sort sheet, picks a key and an order, confirms, then returns the grid order that
     * results.
     */
    private static String sort(vault_TempVaultActivity home, int key, int order) {
        home.ll_sortingby.performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(key).performClick();
        sheet.findViewById(order).performClick();
        sheet.findViewById(R.id.txtOk).performClick();
        TestSupport.idle(100);
        return names(home);
    }

    /** A finger held on the view past the long-press timeout, then lifted. */
    private static void longPress(View view) {
        // Both events share one down time, so the UP is read as the end of the same gesture; point
        // (5,5) lies inside the view.
        long down = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 5, 5, 0);
        view.dispatchTouchEvent(event);
        // Idling the looper past the timeout lets the view's posted long-press check run while the
        // finger is still down.
        TestSupport.idle(ViewConfiguration.getLongPressTimeout() + 100);
        event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 5, 5, 0);
        view.dispatchTouchEvent(event);
        TestSupport.idle(100);
    }

    /**
     * Only searches children that are laid out, and returns the row's clickable area rather than
     * the row itself.
     */
    private static View tile(vault_TempVaultActivity home, String name) {
        for (int i = 0; i < home.rvImages.getChildCount(); i++) {
            View v = home.rvImages.getChildAt(i);
            if (name.contentEquals(((TextView) v.findViewById(R.id.tvName)).getText())) {
                return v.findViewById(R.id.rlitemclick);
            }
        }
        throw new AssertionError("no tile " + name);
    }

    private static View albumTile(AlbumsActivity albums, String name) {
        for (int i = 0; i < albums.recyclerView.getChildCount(); i++) {
            View v = albums.recyclerView.getChildAt(i);
            if (name.contentEquals(((TextView) v.findViewById(R.id.foldernm)).getText())) {
                return v.findViewById(R.id.rlMAin);
            }
        }
        throw new AssertionError("no album " + name);
    }

    private static String album(AlbumsActivity albums, String name, int id) {
        return ((TextView) albumTile(albums, name).findViewById(id)).getText().toString();
    }

    private static View card(MediaListActivity list, String name) {
        for (int i = 0; i < list.items.size(); i++) {
            if (list.items.get(i).name.endsWith("/" + name)) {
                // Matches on the end of the item's full path; the holder must already be bound at
                // that position.
                return list.recyclerView.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.rlMAin12);
            }
        }
        throw new AssertionError("no file " + name);
    }

    /** The move runs on a timer thread; the main looper takes its posts until the progress sheet closes. */
    private static void waitForMove(AlbumsActivity albums) throws InterruptedException {
        // At most 500 rounds of a 10 ms sleep plus a 10 ms looper idle, about 5 s of wall time.
        // The sleep lets the timer thread work, and the idle runs what it posts.
        for (int i = 0; i < 500 && albums.progressDialog.isShowing(); i++) {
            Thread.sleep(10);
            TestSupport.idle(10);
        }
        assertFalse(albums.progressDialog.isShowing());
    }

    /** A photo or video on the device: the file and its MediaStore row. */
    private void media(String dir, String name, int bytes) throws Exception {
        File file = write(new File(ext, dir + "/" + name), bytes);
        // Only .mp4 counts as video; every other name, including .png, is stored as image/jpeg
        // under the images URI.
        boolean video = name.endsWith(".mp4");
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DATA, file.getPath());
        values.put(MediaStore.MediaColumns.MIME_TYPE, video ? "video/mp4" : "image/jpeg");
        // DATE_TAKEN takes the byte count, so seeded files get distinct dates.
        values.put(MediaStore.MediaColumns.DATE_TAKEN, bytes);
        app.getContentResolver().insert(video ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
    }

    /** The paths MediaStore still lists. */
    private String mediaStore() {
        StringBuilder out = new StringBuilder();
        // The files URI has neither "/images/" nor "/video/" in its path, so FakeMediaStore adds
        // no type filter and every row is listed.
        try (Cursor cursor = app.getContentResolver().query(MediaStore.Files.getContentUri("external"), new String[]{MediaStore.MediaColumns.DATA}, null, null, MediaStore.MediaColumns.DATA)) {
            while (cursor.moveToNext()) {
                out.append(out.length() == 0 ? "" : " ").append(cursor.getString(0));
            }
        }
        return out.toString();
    }

    private vault_TempVaultActivity openVault() {
        // setup() takes the activity through create, start and resume; the idle then runs the
        // loading it posts.
        vault_TempVaultActivity home = Robolectric.buildActivity(vault_TempVaultActivity.class).setup().get();
        TestSupport.idle(100);
        return home;
    }

    /** Types the text (if any) into the latest dialog's field, then taps its button. */
    private static void confirm(int button, String input) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A null input leaves the dialog's field untouched, for dialogs that only need a button
        // tap.
        if (input != null) {
            ((EditText) dialog.findViewById(R.id.ettext)).setText(input);
        }
        dialog.findViewById(button).performClick();
        TestSupport.idle(100);
    }

    private static String text(int id) {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(id)).getText().toString();
    }

    private static String count(vault_TempVaultActivity home, String name) {
        return ((TextView) tile(home, name).findViewById(R.id.tvsize)).getText().toString();
    }

    /** The folder names in the order the grid shows them. */
    private static String names(vault_TempVaultActivity home) {
        // Reads only the attached children, in layout order; an empty grid gives "".
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < home.rvImages.getChildCount(); i++) {
            names.append(i == 0 ? "" : " ").append(((TextView) home.rvImages.getChildAt(i).findViewById(R.id.tvName)).getText());
        }
        return names.toString();
    }

    /** The rows of a one-column query, space-separated. */
    private String rows(String sql) {
        StringBuilder out = new StringBuilder();
        // Opens a fresh VaultDatabase per call; a query with no rows gives "".
        try (Cursor cursor = new VaultDatabase(app).getReadableDatabase().rawQuery(sql, null)) {
            while (cursor.moveToNext()) {
                out.append(out.length() == 0 ? "" : " ").append(cursor.getString(0));
            }
        }
        return out.toString();
    }

    /** A file in a vault folder with its image_table row, as the hide step leaves it. */
    private File hide(String folder, String name, int bytes) throws Exception {
        // old_path always points at DCIM/<folder> on the device; that is where unhide is expected
        // to restore the file.
        File file = write(new File(VaultPrefs.imagePath + "/" + folder, name), bytes);
        ContentValues values = new ContentValues();
        values.put("old_path", ext + "/DCIM/" + folder + "/" + name);
        values.put("new_path", VaultPrefs.imagePath + "/" + folder);
        values.put("imgname", name);
        SQLiteDatabase db = new VaultDatabase(app).getWritableDatabase();
        db.insert("image_table", null, values);
        db.close();
        return file;
    }

    /** MediaStore's files table as far as the app reads it: _data, media_type, mime_type, datetaken. */
    public static class FakeMediaStore extends ContentProvider {
        private SQLiteDatabase db;

        @Override
        public boolean onCreate() {
            // A null path gives an in-memory database, so each provider instance starts empty.
            db = SQLiteDatabase.create(null);
            db.execSQL("CREATE TABLE files(_id INTEGER PRIMARY KEY, _data TEXT, media_type INTEGER, mime_type TEXT, datetaken INTEGER)");
            return true;
        }

        private static String where(Uri uri, String selection) {
            // Filters by URI path: "/images/" gives media_type 1, "/video/" gives 3, and anything
            // else adds no filter. For example, the images URI with "_data=?" becomes "media_type
            // = 1 AND (_data=?)".
            String type = uri.getPath().contains("/images/") ? "media_type = 1" : uri.getPath().contains("/video/") ? "media_type = 3" : null;
            return type == null ? selection : selection == null ? type : type + " AND (" + selection + ")";
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            return db.query("files", projection, where(uri, selection), args, null, null, order);
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // The type comes from the URI, not from the values; any non-video URI stores 1.
            values.put("media_type", uri.getPath().contains("/video/") ? 3 : 1);
            // Returns the given URI with the new row id appended.
            return ContentUris.withAppendedId(uri, db.insert("files", null, values));
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            // Uses the same type filter as query, so a delete through the images URI can't remove
            // video rows.
            return db.delete("files", where(uri, selection), args);
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            // Changes no row and reports 0 rows updated.
            return 0;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }
    }
}
