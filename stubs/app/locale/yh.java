// Stand-in for the Google Mobile Ads app-open load callback wrapper (obfuscated name).
package app.locale;

public class yh {
    public final d6.a_2.a_3 a;

    public yh(d6.a_2.a_3 callback, String adUnitId) {
        this.a = callback;
    }
}
