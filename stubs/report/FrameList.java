package report;

import java.util.ArrayList;

// Stand-in for Firebase Crashlytics' ImmutableList of report frames.
public final class FrameList extends ArrayList<Object> {
}
