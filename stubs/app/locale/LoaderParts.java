// Stand-in for the Google Mobile Ads internal loader parts (R8-merged code in app.lock.AdHelper).
package app.locale;

public class LoaderParts {
    public AdLoader loader;
    public Object callback;
}
