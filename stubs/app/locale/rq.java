// Stand-in for the Google Mobile Ads fallback native ad loader (obfuscated name).
package app.locale;

public class rq extends mo {
    public rq(sq callback) {
    }
}
