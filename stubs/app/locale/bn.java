// Stand-in for the Google Mobile Ads ad size parcel (obfuscated name); A() is the app-open size.
package app.locale;

public class bn {
    public static bn A() {
        return new bn();
    }
}
