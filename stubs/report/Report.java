package report;

import java.nio.charset.Charset;

// Stand-in for Firebase Crashlytics' CrashlyticsReport (its UTF_8 constant).
public final class Report {
    public static final Charset CHARSET = Charset.forName("UTF-8");
}
