/*
 * Opens the SQLite file intruder.db at version 1. onCreate builds the myintruder table, with an
 * autoincrement id and an imagepath column, only when the database is first made, and onUpgrade
 * changes nothing.
 */
package database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Table myintruder: the folders that intruder photos are saved in.
 */
public class IntruderDbHelper extends SQLiteOpenHelper {
    public IntruderDbHelper(Context context) {
        super(context, "intruder.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE myintruder (id INTEGER PRIMARY KEY AUTOINCREMENT, imagepath TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
