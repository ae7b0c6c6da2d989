// Stand-in for an ad-SDK internal supplier entry (R8-merged code in app.lock.AdHelper).
package supply;

public class SupplierEntry {
}
