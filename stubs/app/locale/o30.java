// Stand-in for the Google Mobile Ads native-ad-loaded listener wrapper (obfuscated name).
package app.locale;

public class o30 {
    public final o6.b_2.c_2 a;

    public o30(o6.b_2.c_2 listener) {
        this.a = listener;
    }
}
