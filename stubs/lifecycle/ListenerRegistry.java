// Stand-in for an ad-SDK internal listener registry that app.lock.AdHelper implements (R8-merged code).
package lifecycle;

public interface ListenerRegistry {
    void addListener(StartListener listener);

    void removeListener(StartListener listener);
}
