package ads;

import android.util.Log;

public final class TextUtils2 {
    /**
     * capacity only sizes the buffer. Example: (16, "id=", 7) gives "id=7".
     */
    public static String buildMessage(int capacity, String text, int number) {
        StringBuilder sb = new StringBuilder(capacity);
        sb.append(text);
        sb.append(number);
        return sb.toString();
    }

    /**
     * The value is appended to the caller's own builder, which keeps it afterwards.
     */
    public static void appendAndLog(StringBuilder messageBuilder, Object number, String tag) {
        messageBuilder.append(number);
        Log.e(tag, messageBuilder.toString());
    }
}
