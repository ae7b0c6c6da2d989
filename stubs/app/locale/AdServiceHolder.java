// Stand-in for the Google Mobile Ads client holder under its renamed name.
package app.locale;

public class AdServiceHolder {
    public static final AdServiceHolder instance = new AdServiceHolder();
    public final AdServiceProvider provider = new AdServiceProvider();
}
