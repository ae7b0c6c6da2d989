// Stand-in for the Google Mobile Ads internal request factory (R8-merged code in app.lock.AdHelper).
package app.locale;

public class RequestFactory {
    public Object options;
}
