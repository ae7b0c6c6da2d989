package util;

import android.util.Log;

import java.util.List;

/**
 * Builds debug log lines.
 */
public class LogTextBuilder {
    public static StringBuilder start(String text) {
        return new StringBuilder(text);
    }

    /**
     * Logs the text followed by the list's size.
     */
    public static void logList(List<?> list, StringBuilder text, String tag) {
        text.append(list.size());
        Log.e(tag, text.toString());
    }
}
