/*
 * Lazily creates one shared holder for a context and preferences using double-checked locking on a
 * volatile field. Both fields start null and must be assigned before anything reads them.
 */
package app.lock;

import android.content.Context;
import android.content.SharedPreferences;

public class AppSettings {
    public Context context;
    public SharedPreferences prefs;
    public static volatile AppSettings instance;

    public static AppSettings getInstance() {
        if (instance == null)
            synchronized (AppSettings.class) {
                if (instance == null)
                    instance = new AppSettings();
            }
        return instance;
    }
}
