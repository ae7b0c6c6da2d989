// Stand-in for the Google Mobile Ads internal loader that loads nothing (R8-merged code in app.lock.AdHelper).
package app.locale;

public class EmptyLoader<T> extends AdLoader<T> {
}
