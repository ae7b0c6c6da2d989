// Stand-in for the Google Mobile Ads AdListener wrapper (obfuscated name).
package app.locale;

public class um {
    public final b6.c_2 a;

    public um(b6.c_2 listener) {
        this.a = listener;
    }
}
