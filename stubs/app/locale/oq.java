// Stand-in for the Google Mobile Ads MediaContent implementation (obfuscated name): a() is its VideoController.
package app.locale;

public class oq {
    public b6.q_2 a() {
        return new b6.q_2();
    }
}
