// Stand-in for the Google Mobile Ads request internals (obfuscated name).
package app.locale;

public class fq {
    public fq(eq builder) {
    }
}
