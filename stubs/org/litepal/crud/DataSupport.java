/*
 * Maps model classes onto tables of one SQLite file, litepal.db. database opens that file and
 * creates a class's table the first time the class is used. save and the queries then copy the
 * declared fields to and from columns by reflection. baseObjId holds the row id, which decides
 * whether save inserts or updates.
 */
package org.litepal.crud;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import org.litepal.LitePal;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Stands in for LitePal's DataSupport (LitePal is not served by any registry here). Each model
 * class is a SQLite table named after the class, with an "id" key and one column per boolean,
 * int, long or String field the class declares; fields of other types are not stored. Conditions
 * are LitePal's: a where clause with "?" marks, then its arguments.
 */
public class DataSupport {
    public static SQLiteOpenHelper helper;
    public static Context helperContext;
    public static Set<Class<?>> tables = new HashSet<>();
    public long baseObjId;

    public static synchronized SQLiteDatabase database(Class<?> modelClass) {
        // After LitePal.initialize with another context (each Robolectric test has its own), that
        // context's database is opened.
        if (helper == null || helperContext != LitePal.context) {
            helperContext = LitePal.context;
            tables.clear();
            helper = new SQLiteOpenHelper(LitePal.context, "litepal.db", null, 1) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                }

                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                }
            };
        }
        SQLiteDatabase db = helper.getWritableDatabase();
        if (tables.add(modelClass)) {
            // CREATE TABLE IF NOT EXISTS leaves an existing table as it is, and onUpgrade is
            // empty, so a field added to a class later gets no column. LitePal, by contrast,
            // alters its tables when the database version changes.
            StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS " + modelClass.getSimpleName() + " (id INTEGER PRIMARY KEY AUTOINCREMENT");
            for (Field field : columns(modelClass)) {
                sql.append(", ").append(field.getName()).append(field.getType() == String.class ? " TEXT" : " INTEGER");
            }
            db.execSQL(sql.append(")").toString());
        }
        return db;
    }

    public static List<Field> columns(Class<?> modelClass) {
        List<Class<?>> stored = Arrays.asList(boolean.class, int.class, long.class, String.class);
        List<Field> fields = new ArrayList<>();
        for (Field field : modelClass.getDeclaredFields()) {
            if (stored.contains(field.getType()) && (field.getModifiers() & (Modifier.STATIC | Modifier.TRANSIENT)) == 0) {
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }

    /** Inserts this object, or updates its row when it was saved or read before. */
    public boolean save() {
        ContentValues values = new ContentValues();
        try {
            for (Field field : columns(getClass())) {
                Object value = field.get(this);
                if (value instanceof Boolean) {
                    values.put(field.getName(), (Boolean) value);
                } else if (value instanceof Integer) {
                    values.put(field.getName(), (Integer) value);
                } else if (value instanceof Long) {
                    values.put(field.getName(), (Long) value);
                } else {
                    values.put(field.getName(), (String) value);
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        SQLiteDatabase db = database(getClass());
        if (baseObjId > 0) {
            return db.update(getClass().getSimpleName(), values, "id = ?", new String[]{String.valueOf(baseObjId)}) > 0;
        }
        baseObjId = db.insert(getClass().getSimpleName(), null, values);
        return baseObjId > 0;
    }

    /** Writes values into every row that matches the conditions (all rows without conditions). */
    public static int updateAll(Class<?> modelClass, ContentValues values, String... conditions) {
        ClusterQuery query = where(conditions);
        return database(modelClass).update(modelClass.getSimpleName(), values, query.clause, query.args);
    }

    public static <T> List<T> findAll(Class<T> modelClass) {
        return new ClusterQuery(null, null).find(modelClass);
    }

    public static ClusterQuery where(String... conditions) {
        return conditions.length == 0 ? new ClusterQuery(null, null)
                : new ClusterQuery(conditions[0], Arrays.copyOfRange(conditions, 1, conditions.length));
    }

    /** The rows a where clause selects; LitePal's query builder. */
    public static class ClusterQuery {
        public String clause;
        public String[] args;

        public ClusterQuery(String clause, String[] args) {
            this.clause = clause;
            this.args = args;
        }

        public <T> List<T> find(Class<T> modelClass) {
            List<T> rows = new ArrayList<>();
            try (Cursor cursor = database(modelClass).query(modelClass.getSimpleName(), null, clause, args, null, null, "id")) {
                Constructor<T> constructor = modelClass.getDeclaredConstructor();
                constructor.setAccessible(true);
                while (cursor.moveToNext()) {
                    T row = constructor.newInstance();
                    ((DataSupport) row).baseObjId = cursor.getLong(cursor.getColumnIndexOrThrow("id"));
                    for (Field field : columns(modelClass)) {
                        int column = cursor.getColumnIndexOrThrow(field.getName());
                        if (field.getType() == boolean.class) {
                            field.setBoolean(row, cursor.getInt(column) != 0);
                        } else if (field.getType() == int.class) {
                            field.setInt(row, cursor.getInt(column));
                        } else if (field.getType() == long.class) {
                            field.setLong(row, cursor.getLong(column));
                        } else {
                            field.set(row, cursor.getString(column));
                        }
                    }
                    rows.add(row);
                }
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            return rows;
        }
    }
}
