// Stand-in for the Google Mobile Ads initialization status holder (obfuscated name).
package app.locale;

public class r2_2 {
    public r2_2(kq manager, int state) {
    }
}
