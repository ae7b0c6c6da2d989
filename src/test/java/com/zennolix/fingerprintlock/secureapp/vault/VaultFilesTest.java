/*
 * Tests the hidden-folder screen and the recycle bin against real files and the app's SQLite
 * tables. Each test lays out a folder on disk: files made by hide get both a file and an
 * image_table row, and files made by write are loose, with no row. The folder screen is opened by
 * storing its path and name in prefs and waiting for the background load to set an adapter. Cells,
 * dialogs and bin rows are then clicked, and the test checks which files exist, where they are,
 * and how many rows image_table and recycler_table hold. The RecyclerViews are measured and laid
 * out by hand, because the cell and row lookups only see child views that a layout pass has
 * created.
 */
package com.zennolix.fingerprintlock.secureapp.vault;

import static com.zennolix.fingerprintlock.secureapp.vault.TestSupport.delete;
import static com.zennolix.fingerprintlock.secureapp.vault.TestSupport.write;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zennolix.fingerprintlock.secureapp.vault.activities.Recyclerbin.ActivityRecyclerFullScreen;
import com.zennolix.fingerprintlock.secureapp.vault.activities.Recyclerbin.RecyclerbinActivity;
import com.zennolix.fingerprintlock.secureapp.vault.activities.Vault.HiddenVault.ActivtyAllFilesHiddenImges;
import com.zennolix.fingerprintlock.secureapp.vault.activities.Vault.VAULTPHOTOVIDEO.FullScreen.ActivityFullScreen;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.vault.VaultDatabase;
import app.vault.VaultPrefs;
import app.vault.folders.FolderRecord;
import app.vault.storage.HiddenPaths;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VaultFilesTest {

    // VaultPrefs and HiddenPaths fix their paths once per JVM: keep external storage on that root.
    private static final File ROOT = new File(VaultPrefs.imagePath).getParentFile().getParentFile();
    /**
     * The folder path string that hide and open use for the folder named "Trip", and that the
     * tests compare new_path against.
     */
    private static final String TRIP = VaultPrefs.imageDir + "Trip";

    @Before
    public void clearStorage() {
        // External storage is pointed at ROOT again before every test. The whole tree is then
        // deleted and recreated, so vault folders and the recycle bin start empty.
        ShadowEnvironment.setExternalStorageDirectory(ROOT.toPath());
        delete(ROOT);
        ROOT.mkdirs();
    }

    @Test
    public void folderFilesListOpenShareUnhide() throws Exception {
        // Three types in one folder: a photo, a video and an audio file, each with an origin under
        // ROOT to return to.
        File a = hide("Trip", "a.jpg", "/DCIM/Trip/a.jpg", 3000, "05-01-2026");
        File b = hide("Trip", "b.mp4", "/DCIM/Trip/b.mp4", 5000, "05-01-2026");
        hide("Trip", "song.mp3", "/Music/song.mp3", 100, "05-01-2026");
        ActivtyAllFilesHiddenImges act = open("Trip");
        assertEquals(3, act.adapter.getItemCount());
        // 3000 bytes / 1024 = 2.93, which is shown as "2.9 KB": sizes are in units of 1024 with
        // one decimal.
        assertEquals("2.9 KB", text(cell(act, "a.jpg"), R.id.tvsize));
        // The date shown is the row's Date string, not anything read from the file itself.
        assertEquals("05-01-2026", text(cell(act, "a.jpg"), R.id.tvdatetime));

        cell(act, "b.mp4").performClick();
        ActivityFullScreen video = TestSupport.openNext(ActivityFullScreen.class);
        assertEquals(b.getPath(), video.imagePath);
        assertEquals(View.VISIBLE, video.videoView.getVisibility());
        // Tapping play on the full-screen video sets its playing flag.
        video.playPauseView.performClick();
        assertTrue(video.playing);
        // Audio is not opened inside the app. It goes out as an ACTION_VIEW intent carrying a
        // content: URI.
        cell(act, "song.mp3").performClick();
        Intent other = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, other.getAction());
        assertEquals("content", other.getData().getScheme());

        select(act, "a.jpg", "b.mp4");
        act.shareLayout.performClick();
        Intent share = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND_MULTIPLE, share.getAction());
        List<Uri> uris = share.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        assertEquals(2, uris.size());
        assertEquals("content", uris.get(1).getScheme());
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // unhideButton is a static field of the screen, so it is reached through the class, not
        // through act.
        ActivtyAllFilesHiddenImges.unhideButton.performClick();
        click(R.id.submit);
        // Unhiding moves each selected file back to the path in its old_path. The files leave the
        // vault and their rows go, which leaves only song.mp3's row and cell.
        assertTrue(new File(ROOT, "DCIM/Trip/a.jpg").exists() && new File(ROOT, "DCIM/Trip/b.mp4").exists());
        assertFalse(a.exists() || b.exists());
        assertEquals(1, rows("image_table", null));
        assertEquals("[song.mp3]", names(act));
    }

    @Test
    public void recycleBinListOpenRestoreDeleteForever() throws Exception {
        File a = hide("Trip", "a.jpg", "/DCIM/Trip/a.jpg", 3000, "05-01-2026");
        hide("Trip", "b.jpg", "/DCIM/Trip/b.jpg", 2000, "05-01-2026");
        hide("Trip", "c.jpg", "/DCIM/Trip/c.jpg", 2000, "05-01-2026");
        // e.png has no image_table row, so the folder screen lists it from the disk alone.
        File loose = write(new File(TRIP, "e.png"), 1000);
        ActivtyAllFilesHiddenImges act = open("Trip");
        select(act, "a.jpg", "b.jpg", "c.jpg", "e.png");
        ActivtyAllFilesHiddenImges.deleteButton.performClick();
        click(R.id.txtOk);
        // Confirming closes the dialog. The three files with rows move to the bin and their rows
        // move from image_table to recycler_table.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(a.exists());
        // The loose file is not moved to the bin, even though it was selected.
        assertTrue(loose.exists());
        assertEquals(0, rows("image_table", null));
        assertEquals(3, rows("recycler_table", null));

        RecyclerbinActivity bin = Robolectric.buildActivity(RecyclerbinActivity.class).setup().get();
        layout(bin.recyclerView);
        assertEquals(3, bin.adapter.getItemCount());
        // c.jpg's bin file is removed behind the screen's back. Deleting it forever must still
        // remove its recycler_table row.
        new File(VaultPrefs.recycleBinDir, "c.jpg").delete();
        binRow(bin, "c.jpg").findViewById(R.id.txtDeleteForever).performClick();
        TestSupport.idle(100);
        assertEquals(2, rows("recycler_table", null));
        layout(bin.recyclerView);
        binRow(bin, "a.jpg").performClick();
        ActivityRecyclerFullScreen full = TestSupport.openNext(ActivityRecyclerFullScreen.class);
        // Tapping a bin row opens the bin's full-screen viewer on recycleBinDir plus the file
        // name.
        assertEquals(VaultPrefs.recycleBinDir + "a.jpg", full.imagePath);
        assertEquals(View.VISIBLE, full.imageView.getVisibility());

        // Restoring a.jpg puts it back in Trip. Deleting b.jpg forever removes both its file and
        // its row, which empties the bin.
        binRow(bin, "a.jpg").findViewById(R.id.txtRestore).performClick();
        TestSupport.idle(100);
        layout(bin.recyclerView);
        binRow(bin, "b.jpg").findViewById(R.id.txtDeleteForever).performClick();
        TestSupport.idle(100);
        assertEquals(0, bin.adapter.getItemCount());
        assertEquals(0, rows("recycler_table", null));
        assertFalse(new File(VaultPrefs.recycleBinDir, "b.jpg").exists());
        assertTrue(a.exists());
        // The restored row takes up the folder and the original path that a.jpg had before it was
        // deleted.
        assertEquals(1, rows("image_table", "new_path = '" + TRIP + "' AND old_path = '" + ROOT + "/DCIM/Trip/a.jpg'"));

        ActivtyAllFilesHiddenImges again = open("Trip");
        // The folder lists the restored a.jpg and the loose e.png, in that order.
        assertEquals("[a.jpg, e.png]", names(again));

        // A file of a name already in the bin is kept beside it, and restores under its own name.
        File older = write(new File(VaultPrefs.recycleBinDir, "a.jpg"), 100);
        // a.jpg is deleted again while a 100-byte a.jpg is already in the bin.
        select(again, "a.jpg");
        ActivtyAllFilesHiddenImges.deleteButton.performClick();
        click(R.id.txtOk);
        // The existing bin file is not overwritten. The new one is stored as "1_a.jpg", which the
        // bin row shows.
        assertEquals(100, older.length());
        bin = Robolectric.buildActivity(RecyclerbinActivity.class).setup().get();
        layout(bin.recyclerView);
        binRow(bin, "1_a.jpg").findViewById(R.id.txtRestore).performClick();
        TestSupport.idle(100);
        // Restoring "1_a.jpg" writes the 3000-byte file back as a.jpg, with one image_table row
        // under that name.
        assertEquals(3000, a.length());
        assertEquals(1, rows("image_table", "imgname = 'a.jpg'"));
    }

    @Test
    public void recycledFileWithoutRowCanOnlyBeDeleted() throws Exception {
        // A file put straight into the bin has no recycler_table row, so the bin knows no folder
        // to restore it to.
        File loose = write(new File(VaultPrefs.recycleBinDir, "x.jpg"), 100);
        RecyclerbinActivity bin = Robolectric.buildActivity(RecyclerbinActivity.class).setup().get();
        layout(bin.recyclerView);
        binRow(bin, "x.jpg").findViewById(R.id.txtRestore).performClick();
        // Restore is refused with a toast and the file stays. Deleting it forever still removes
        // the file, and the empty-bin text then shows.
        assertEquals("Original folder unknown", ShadowToast.getTextOfLatestToast());
        assertTrue(loose.exists());
        binRow(bin, "x.jpg").findViewById(R.id.txtDeleteForever).performClick();
        TestSupport.idle(100);
        assertFalse(loose.exists());
        assertEquals(View.VISIBLE, bin.emptyText.getVisibility());
    }

    @Test
    public void unhideRulesAndListingOfFilesWithoutRow() throws Exception {
        // a.jpg and d.jpg have rows and origins in DCIM/Trip. Camera_1.jpg has a row that points
        // into DCIM/Camera. c.png and Camera_2.jpg are loose.
        File a = hide("Trip", "a.jpg", "/DCIM/Trip/a.jpg", 1000, "05-01-2026");
        File cam = hide("Trip", "Camera_1.jpg", "/DCIM/Camera/Camera_1.jpg", 1000, "06-01-2026");
        File loose = write(new File(TRIP, "c.png"), 1000);
        File looseCam = write(new File(TRIP, "Camera_2.jpg"), 1000);
        hide("Trip", "d.jpg", "/DCIM/Trip/d.jpg", 1000, "07-01-2026");
        ActivtyAllFilesHiddenImges act = open("Trip");
        // All five files are listed, and the loose ones among them show an empty date.
        assertEquals(5, act.adapter.getItemCount());
        assertEquals("05-01-2026", text(cell(act, "a.jpg"), R.id.tvdatetime));
        assertEquals("07-01-2026", text(cell(act, "d.jpg"), R.id.tvdatetime));
        assertEquals("", text(cell(act, "c.png"), R.id.tvdatetime));

        select(act, "a.jpg", "Camera_1.jpg", "Camera_2.jpg", "c.png");
        ActivtyAllFilesHiddenImges.unhideButton.performClick();
        click(R.id.submit);
        // Only a.jpg goes back to its origin. Camera_1.jpg, despite its row, ends up in
        // HiddenPaths.imagePath, as do both loose files.
        assertTrue(new File(ROOT, "DCIM/Trip/a.jpg").exists());
        assertTrue(new File(HiddenPaths.imagePath, "Camera_1.jpg").exists());
        assertTrue(new File(HiddenPaths.imagePath, "Camera_2.jpg").exists());
        assertTrue(new File(HiddenPaths.imagePath, "c.png").exists());
        assertFalse(a.exists() || cam.exists() || looseCam.exists() || loose.exists());
        // Only d.jpg, which was not selected, keeps its row and its cell.
        assertEquals(1, rows("image_table", null));
        assertEquals(1, act.adapter.getItemCount());
    }

    @Test
    public void unhideWholeFolderCancelAndEmpty() throws Exception {
        hide("Trip", "a.jpg", "/DCIM/Trip/a.jpg", 1000, "05-01-2026");
        File b = hide("Trip", "b.jpg", "/DCIM/Trip/b.jpg", 1000, "05-01-2026");
        ActivtyAllFilesHiddenImges act = open("Trip");
        // Unhiding the whole folder first asks for confirmation. Cancel (txtCancle) closes the
        // dialog and moves nothing.
        act.unhideFolderLayout.performClick();
        click(R.id.txtCancle);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(b.exists());

        act.unhideFolderLayout.performClick();
        // Confirming moves every file in the folder to its origin, removes every row and shows the
        // no-data layout.
        click(R.id.submit);
        assertTrue(new File(ROOT, "DCIM/Trip/a.jpg").exists() && new File(ROOT, "DCIM/Trip/b.jpg").exists());
        assertEquals(0, rows("image_table", null));
        assertEquals(View.VISIBLE, act.noDataLayout.getVisibility());

        // A folder with no files and no rows answers the unhide-folder button with a toast, not a
        // dialog.
        ActivtyAllFilesHiddenImges empty = open("Empty");
        empty.unhideFolderLayout.performClick();
        assertEquals("This folder is empty", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void renameFolderMovesFilesAndRows() throws Exception {
        hide("Trip", "a.jpg", "/DCIM/Trip/a.jpg", 1000, "05-01-2026");
        hide("Trip", "b.jpg", "/DCIM/Trip/b.jpg", 1000, "05-01-2026");
        ActivtyAllFilesHiddenImges act = open("Trip");
        // The current adapter object is kept so that waitLoad can tell when the rename has
        // triggered a reload.
        Object before = act.adapter;
        act.renameLayout.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.ettext)).setText("Holiday");
        dialog.findViewById(R.id.txtOk).performClick();
        // Renaming reloads the folder in the background, so the checks wait until a new adapter
        // has been set.
        waitLoad(act, before);
        String holiday = VaultPrefs.imageDir + "Holiday";
        assertTrue(new File(holiday, "a.jpg").exists() && new File(holiday, "b.jpg").exists());
        // Both the files and the new_path of their rows move to the Holiday folder.
        assertEquals(2, rows("image_table", "new_path = '" + holiday + "'"));
        assertEquals("Holiday", act.folderNameText.getText().toString());
        assertEquals(2, act.adapter.getItemCount());
        cell(act, "a.jpg").performClick();
        // After the rename, opening a cell passes the new folder path plus the file name as
        // "imagepath".
        assertEquals(holiday + "/a.jpg", TestSupport.nextScreen(ActivityFullScreen.class).getStringExtra("imagepath"));
    }

    @Test
    public void sortBySizeAndDateAndSelectionTotals() throws Exception {
        File nov = hide("Trip", "n.jpg", "/DCIM/Trip/n.jpg", 3000, "15-11-2025");
        File dec = hide("Trip", "d.jpg", "/DCIM/Trip/d.jpg", 1000, "31-12-2025");
        File jan = hide("Trip", "j.jpg", "/DCIM/Trip/j.jpg", 2000, "05-01-2026");
        // Modification times rise in the order n, d, j.
        nov.setLastModified(1763200000000L);
        dec.setLastModified(1767200000000L);
        jan.setLastModified(1767600000000L);
        ActivtyAllFilesHiddenImges act = open("Trip");
        // Ascending size gives d (1000 bytes), j (2000) and n (3000).
        sort(act, R.id.rvsize, R.id.rvasc);
        assertEquals("[d.jpg, j.jpg, n.jpg]", names(act));
        sort(act, R.id.rvdatetaken, R.id.rvasc);
        String byDate = names(act);
        // Date taken is checked only for a consistent order by modification time, in either
        // direction.
        assertTrue(byDate, byDate.equals("[n.jpg, d.jpg, j.jpg]") || byDate.equals("[j.jpg, d.jpg, n.jpg]"));

        relayout(act);
        // The first long click starts selection with n.jpg. After the second long click n.jpg is
        // still selected, as the totals below show.
        cell(act, "n.jpg").performLongClick();
        relayout(act);
        cell(act, "n.jpg").performLongClick();
        relayout(act);
        cell(act, "d.jpg").findViewById(R.id.check_box).performClick();
        // Two taps on d.jpg's check box select it and then clear it, leaving n.jpg and j.jpg.
        cell(act, "d.jpg").findViewById(R.id.check_box).performClick();
        cell(act, "j.jpg").findViewById(R.id.check_box).performClick();
        act.detailsLayout.performClick();
        Dialog details = ShadowDialog.getLatestDialog();
        assertEquals("2 Selected", ((TextView) details.findViewById(R.id.tv_filename)).getText().toString());
        // n + j = 3000 + 2000 = 5000 bytes, and 5000 / 1024 = 4.88, so "4.9 KB".
        assertEquals("Files : 2  Size : 4.9 KB", ((TextView) details.findViewById(R.id.tv_filezie)).getText().toString());
        act.checkAllBox.performClick();
        act.detailsLayout.performClick();
        details = ShadowDialog.getLatestDialog();
        // Select-all adds d.jpg: 6000 / 1024 = 5.86, so "5.9 KB".
        assertEquals("Files : 3  Size : 5.9 KB", ((TextView) details.findViewById(R.id.tv_filezie)).getText().toString());
    }

    // ---- helpers

    private static void select(ActivtyAllFilesHiddenImges act, String first, String... more) {
        // The long click starts selection mode. The relayout rebinds the cells before the plain
        // clicks, each of which then toggles one more file.
        cell(act, first).performLongClick();
        relayout(act);
        for (String name : more) cell(act, name).performClick();
    }

    private static void sort(ActivtyAllFilesHiddenImges act, int key, int order) {
        // The sort sheet takes a key and an order, and neither applies until OK is clicked.
        act.sortLayout.performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(key).performClick();
        sheet.findViewById(order).performClick();
        sheet.findViewById(R.id.txtOk).performClick();
    }

    private static String names(ActivtyAllFilesHiddenImges act) {
        List<String> names = new ArrayList<>();
        // path holds the file name here, so the result reads like "[a.jpg, e.png]" in adapter
        // order.
        for (FolderRecord r : act.adapter.items) names.add(r.path);
        return names.toString();
    }

    private static void click(int id) {
        // Clicks a view in the dialog shown most recently, then runs 100 ms of looper time for
        // whatever the click posted.
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
        TestSupport.idle(100);
    }

    private static View binRow(RecyclerbinActivity bin, String name) {
        for (int i = 0; i < bin.recyclerView.getChildCount(); i++) {
            View v = bin.recyclerView.getChildAt(i);
            // Only laid-out children are searched, so the bin list needs layout before each
            // lookup.
            if (text(v, R.id.tvName).equals(name)) return v;
        }
        throw new AssertionError("no row " + name);
    }

    private static void layout(RecyclerView view) {
        // A pending adapter update is let through first. An exact 1080 x 1920 pass then makes the
        // RecyclerView create and bind child views for the visible rows.
        TestSupport.idle(50);
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    private static ActivtyAllFilesHiddenImges open(String folder) throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // The folder screen reads its folder from two separate prefs files, one for the path and
        // one for the display name.
        app.getSharedPreferences("folderpath", 0).edit().putString("folderpath", VaultPrefs.imageDir + folder).commit();
        app.getSharedPreferences("foldername", 0).edit().putString("foldername", folder).commit();
        ActivtyAllFilesHiddenImges act = Robolectric.buildActivity(ActivtyAllFilesHiddenImges.class).setup().get();
        waitLoad(act, null);
        return act;
    }

    /** Waits for LoadImagesTask (background, then main looper) to set a new adapter. */
    private static void waitLoad(ActivtyAllFilesHiddenImges act, Object old) throws Exception {
        // Polls up to 200 times: 10 ms of real sleep lets the background load run, and 10 ms of
        // looper time delivers its result. The loop stops as soon as the adapter differs from old,
        // which is null on a first open.
        for (int i = 0; i < 200 && act.adapter == old; i++) {
            Thread.sleep(10);
            TestSupport.idle(10);
        }
        // Laid out even when the wait runs out, so that cell lookups see the current list.
        relayout(act);
    }

    private static void relayout(ActivtyAllFilesHiddenImges act) {
        layout(act.imagesRecycler);
    }

    private static View cell(ActivtyAllFilesHiddenImges act, String name) {
        for (int i = 0; i < act.imagesRecycler.getChildCount(); i++) {
            View v = act.imagesRecycler.getChildAt(i);
            // A child's adapter position maps it back to the item it shows, because children are
            // not kept in list order.
            int pos = act.imagesRecycler.getChildAdapterPosition(v);
            if (act.adapter.items.get(pos).path.equals(name)) return v;
        }
        throw new AssertionError("no cell " + name);
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /** Stores a file the way the hide step does: a copy in the vault folder and its image_table row. */
    private static File hide(String folder, String name, String origin, int bytes, String date) throws Exception {
        File file = write(new File(VaultPrefs.imageDir + folder, name), bytes);
        ContentValues values = new ContentValues();
        // origin begins with "/", so old_path becomes ROOT followed by that path.
        values.put("old_path", ROOT + origin);
        // new_path holds the folder only, without the file name, which matches the queries in the
        // tests.
        values.put("new_path", VaultPrefs.imageDir + folder);
        values.put("Date", date);
        values.put("imgname", name);
        values.put("Time", "10:00:00");
        values.put("type", "photo");
        // The row goes in through the app's own database helper, so it lands in the same table the
        // screens read.
        SQLiteDatabase db = new VaultDatabase(RuntimeEnvironment.getApplication()).getWritableDatabase();
        db.insert("image_table", null, values);
        db.close();
        return file;
    }

    private static int rows(String table, String where) {
        SQLiteDatabase db = new VaultDatabase(RuntimeEnvironment.getApplication()).getReadableDatabase();
        // where is pasted into the SQL as given, and a null where counts the whole table.
        try (Cursor c = db.rawQuery("SELECT * FROM " + table + (where == null ? "" : " WHERE " + where), null)) {
            return c.getCount();
        }
    }

}
