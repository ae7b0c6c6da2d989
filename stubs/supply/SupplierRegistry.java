// Stand-in for an ad-SDK internal supplier registry (R8-merged code in app.lock.AdHelper).
package supply;

public class SupplierRegistry {
    public static final SupplierEntry entry = new SupplierEntry();
}
