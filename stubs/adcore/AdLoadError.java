// Stand-in for Google Mobile Ads LoadAdError under its renamed name: a and code are the error code.
package adcore;

public class AdLoadError {
    public final int a;
    public final int code;
    public final String message;

    public AdLoadError(int code, String message) {
        this.a = code;
        this.code = code;
        this.message = message;
    }
}
