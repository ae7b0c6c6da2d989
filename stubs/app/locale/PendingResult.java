// Stand-in for a Google Mobile Ads internal pending result (R8-merged code in app.lock.AdHelper).
package app.locale;

public class PendingResult<T> {
}
