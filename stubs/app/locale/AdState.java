// Stand-in for a Google Mobile Ads internal state holder (R8-merged code in app.lock.AdHelper).
package app.locale;

public class AdState {
}
