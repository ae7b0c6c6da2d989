// Stand-in for the Google Mobile Ads client holder (obfuscated name): wn.f.b is the service provider.
package app.locale;

public class wn {
    public static final wn f = new wn();
    public final un b = new un();
}
