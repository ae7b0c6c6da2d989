// Stand-in for an ad-SDK internal supplier interface that app.lock.AdHelper implements (R8-merged code).
package supply;

public interface ValueSupplier {
    Object supply();
}
