// Stand-in for an ad-SDK internal Dagger provider interface that app.lock.AdHelper implements (R8-merged code).
package inject;

public interface ValueProvider {
    Object get();
}
