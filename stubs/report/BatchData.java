package report;

// Stand-in for Firebase Crashlytics' report thread (name, importance, frames).
public final class BatchData {
    public final String name;
    public final int importance;
    public final FrameList frames;

    public BatchData(String name, int importance, FrameList frames, Object unused) {
        this.name = name;
        this.importance = importance;
        this.frames = frames;
    }
}
