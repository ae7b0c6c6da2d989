// Stand-in for an ad-SDK internal factory interface that app.lock.AdHelper implements (R8-merged code).
package media;

public interface MediaItem {
    Object create();
}
