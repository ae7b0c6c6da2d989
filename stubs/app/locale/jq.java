// Stand-in for the Google Mobile Ads initialization listener (obfuscated name).
package app.locale;

public class jq {
    public jq(kq manager) {
    }
}
