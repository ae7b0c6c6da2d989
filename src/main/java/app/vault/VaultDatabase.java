/*
 * Keeps a SQLite record of files moved into a hidden vault and of files moved into its recycle
 * bin. Each image_table row pairs a file's former location with the vault folder it now sits in,
 * along with its name, date, time and a type. Each recycler_table row holds the paths, date-time,
 * name, folder and size of a recycled file. Every method opens the database, runs one insert,
 * delete, update or query, and closes it before returning, so no connection stays open between
 * calls. The queries build FolderInfo or RecycleItem objects by column position, so they depend on
 * the column order set in onCreate.
 */
package app.vault;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import util.LogTextBuilder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import app.vault.folders.FolderInfo;
import app.vault.folders.RecycleItem;

public class VaultDatabase extends SQLiteOpenHelper {



    public VaultDatabase(Context context) {
        // The database file is named "AppLockVault" at schema version 1. Raising the version runs
        // onUpgrade, which wipes every stored record.
        super(context, "AppLockVault", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase sQLiteDatabase) {
        // The read methods fetch columns by index 0 to 6 in exactly this order, so adding or
        // moving a column shifts what they return.
        sQLiteDatabase.execSQL("CREATE TABLE image_table(_id INTEGER PRIMARY KEY AUTOINCREMENT,old_path TEXT,new_path TEXT,Date TEXT,imgname TEXT,Time TEXT,type TEXT)");
        sQLiteDatabase.execSQL("CREATE TABLE recycler_table(_id INTEGER PRIMARY KEY AUTOINCREMENT,originalpath TEXT,reold_path TEXT,renew_path TEXT,re_DateTime TEXT,re_imgname TEXT,re_Foldername TEXT,re_size TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase sQLiteDatabase, int i, int i2) {
        // Both tables are dropped and rebuilt instead of migrated, so existing rows do not survive
        // an upgrade.
        sQLiteDatabase.execSQL("DROP TABLE IF EXISTS image_table");
        sQLiteDatabase.execSQL("DROP TABLE IF EXISTS recycler_table");
        onCreate(sQLiteDatabase);
    }

    /**
     * Adds the image_table row of a file now in the vault folder newPath, dated now.
     */
    public void insertImage(String oldPath, String newPath, String name) {
        // A single Date feeds both the Date and Time columns, so they always describe the same
        // instant even if the call straddles a second boundary.
        Date now = new Date();
        ContentValues values = new ContentValues();
        values.put("old_path", oldPath);
        values.put("new_path", newPath);
        values.put("Date", new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(now));
        values.put("imgname", name);
        values.put("Time", new SimpleDateFormat("HH:mm:ss", Locale.getDefault()).format(now));
        // Every row added here is typed "photo". This method never stores any other type.
        values.put("type", "photo");
        SQLiteDatabase db = getWritableDatabase();
        db.insert("image_table", null, values);
        db.close();
    }

    public void deleteImage(int imageId) {
        SQLiteDatabase db = getWritableDatabase();
        // An id with no matching row deletes nothing, and no error is reported back.
        db.delete("image_table", "_id = ?", new String[]{String.valueOf(imageId)});
        db.close();
    }

    /**
     * The arguments take the new path first and the old path second, the reverse of insertImage's
     * order.
     */
    public void updateImagePaths(int imageId, String newPath, String oldPath) {
        SQLiteDatabase db = getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("new_path", newPath);
        values.put("old_path", oldPath);
        db.update("image_table", values, "_id = ?", new String[]{String.valueOf(imageId)});
        db.close();
    }

    /**
     * Returns every image_table row whose new_path equals the given string exactly, so a trailing
     * slash has to match how the path was stored. The list is empty when nothing matches.
     */
    public ArrayList<FolderInfo> getImagesByNewPath(String newFolderPath) {
        ArrayList<FolderInfo> arrayList = new ArrayList<>();
        Log.e("newFolderPath", "getSelctedImages11: " + newFolderPath);
        arrayList.clear();
        SQLiteDatabase readableDatabase = getWritableDatabase();
        Log.e("newFolderPath", "getSelctedImages: " + newFolderPath);
        try {
            Cursor rawQuery = readableDatabase.rawQuery("SELECT * FROM image_table WHERE new_path = ?", new String[]{newFolderPath});
            Log.e("newFolderPath", "COUNT:=== " + rawQuery.getCount());
            if (rawQuery.moveToFirst()) {
                do {
                    FolderInfo folderInfo = new FolderInfo();
                    // FolderInfo fields are reused. count receives the row id, thumbnail receives
                    // old_path and path receives new_path.
                    folderInfo.count = Integer.parseInt(rawQuery.getString(0));
                    folderInfo.thumbnail = rawQuery.getString(1);
                    folderInfo.path = rawQuery.getString(2);
                    folderInfo.date = rawQuery.getString(3);
                    folderInfo.name = rawQuery.getString(4);
                    folderInfo.time = rawQuery.getString(5);
                    folderInfo.type = rawQuery.getString(6);
                    Log.e("newFolderPath", "oldpath:==== " + rawQuery.getString(1));
                    Log.e("newFolderPath", "Newpath:==== " + rawQuery.getString(2));
                    Log.e("newFolderPath", "getSelctedImages:==== " + folderInfo.thumbnail);
                    arrayList.add(folderInfo);
                } while (rawQuery.moveToNext());
                // When rows are found, the method returns here after closing the cursor and the
                // database.
                rawQuery.close();
                readableDatabase.close();
                return arrayList;
            }
            rawQuery.close();
        } catch (Exception e) {
            // If an exception is thrown partway through the loop, the rows added before it remain
            // in the list and are returned.
            Log.e("newFolderPath", LogTextBuilder.start("getSelctedImages:Exception==== ").append(e.getMessage()).toString());
        }
        readableDatabase.close();
        Log.e("newFolderPath", "getSelctedImages: " + arrayList.size());
        return arrayList;
    }


    /**
     * Works like getImagesByNewPath but matches imgname. Files with the same name in different
     * vault folders all come back together.
     */
    public ArrayList<FolderInfo> getImagesByName(String name) {
        ArrayList<FolderInfo> arrayList = new ArrayList<>();
        Log.e("newFolderPath", "getSelctedImages11: " + name);
        arrayList.clear();
        SQLiteDatabase readableDatabase = getWritableDatabase();
        Log.e("newFolderPath", "getSelctedImages: " + name);
        try {
            Cursor rawQuery = readableDatabase.rawQuery("SELECT * FROM image_table WHERE imgname = ?", new String[]{name});
            Log.e("newFolderPath", "COUNT:=== " + rawQuery.getCount());
            if (rawQuery.moveToFirst()) {
                do {
                    FolderInfo folderInfo = new FolderInfo();
                    folderInfo.count = Integer.parseInt(rawQuery.getString(0));
                    folderInfo.thumbnail = rawQuery.getString(1);
                    folderInfo.path = rawQuery.getString(2);
                    folderInfo.date = rawQuery.getString(3);
                    folderInfo.name = rawQuery.getString(4);
                    folderInfo.time = rawQuery.getString(5);
                    folderInfo.type = rawQuery.getString(6);
                    Log.e("newFolderPath", "oldpath:==== " + rawQuery.getString(1));
                    Log.e("newFolderPath", "Newpath:==== " + rawQuery.getString(2));
                    Log.e("newFolderPath", "getSelctedImages:==== " + folderInfo.thumbnail);
                    arrayList.add(folderInfo);
                } while (rawQuery.moveToNext());
                rawQuery.close();
                readableDatabase.close();
                return arrayList;
            }
            rawQuery.close();
        } catch (Exception e) {
            Log.e("newFolderPath", LogTextBuilder.start("getSelctedImages:Exception==== ").append(e.getMessage()).toString());
        }
        readableDatabase.close();
        Log.e("newFolderPath", "getSelctedImages: " + arrayList.size());
        return arrayList;
    }

    /**
     * Finds the recycler_table rows whose stored folder and name together form the given path. The
     * result is empty when nothing matches or the query fails.
     */
    public ArrayList<RecycleItem> getRecycledImagesByPath(String nPath) {
        Log.e("TAG", "Test: " + nPath);
        Log.d("HENI", "npath: " + nPath);
        ArrayList<RecycleItem> arrayList = new ArrayList<>();
        Log.e("TAG", "getSelctedImages11: " + nPath);
        arrayList.clear();
        SQLiteDatabase readableDatabase = getWritableDatabase();
        Log.e("TAG", "getSelctedImages: " + nPath);
        try {
            // nPath is the full file path: recycled folder path followed by the image name
            Cursor cursor = readableDatabase.rawQuery("SELECT * FROM recycler_table WHERE renew_path || re_imgname = ?", new String[]{nPath});
            Log.e("MANNN00", "COUNT: " + cursor.getCount());
            // The SQL || joins the two columns with no separator added. For example, renew_path
            // ".../Recyclerbin/" and re_imgname "1_a.jpg" match only if renew_path was stored with
            // its trailing slash.
            if (cursor.moveToFirst()) {
                do {
                    RecycleItem recycleItem = new RecycleItem();
                    // The _id column comes back as a string and is parsed. Any other value would
                    // throw and be caught below.
                    recycleItem.id = Integer.parseInt(cursor.getString(0));
                    recycleItem.originalPath = cursor.getString(1);
                    recycleItem.oldPath = cursor.getString(2);
                    recycleItem.newPath = cursor.getString(3);
                    recycleItem.dateTime = cursor.getString(4);
                    recycleItem.imageName = cursor.getString(5);
                    recycleItem.folderName =cursor.getString(6);
                    cursor.getString(7);
                    Log.d("MANNN00", "oldpath: " + cursor.getString(1));
                    Log.d("MANNN00", "Newpath:==== " + cursor.getString(2));
                    Log.d("MANNN99", "getSelctedImages: " + recycleItem.newPath);
                    arrayList.add(recycleItem);
                } while (cursor.moveToNext());
                cursor.close();
                readableDatabase.close();
                return arrayList;
            }
            cursor.close();
        } catch (Exception e) {
            Log.d("HENI", LogTextBuilder.start("getSelctedImages:Exception ").append(e.getMessage()).toString());
        }
        readableDatabase.close();
        Log.e("TAG", "getSelctedImages: " + arrayList.size());
        return arrayList;
    }

}
