package debug;

import android.util.Log;

import java.util.List;

/**
 * Logs the text followed by the list's items.
 */
public class DebugLogger {
    public static void logList(List<?> list, StringBuilder text, String tag) {
        text.append(list);
        Log.e(tag, text.toString());
    }
}
