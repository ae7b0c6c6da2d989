// Stand-in for an ad-SDK internal listener (R8-merged code in app.lock.AdHelper).
package lifecycle;

public interface StartListener {
    void onAdded();
}
