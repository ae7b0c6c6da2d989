// Stand-in for a Google Mobile Ads internal loader with its request (R8-merged code in app.lock.AdHelper).
package app.locale;

public class BaseLoader<T> extends AdLoader<T> {
    public RequestFactory request;
}
