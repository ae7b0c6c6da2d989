package org.litepal;

import android.content.Context;

/**
 * Stands in for LitePal's LitePal entry point: keeps the context the database is opened with.
 */
public class LitePal {
    public static Context context;

    public static void initialize(Context context) {
        LitePal.context = context;
    }
}
