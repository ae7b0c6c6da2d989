// Stand-in for Google Mobile Ads NativeAd (obfuscated name): body, call to action, headline, media content; never filled.
package o6;

public abstract class b_2 {
    public abstract String a();

    public abstract String b();

    public abstract String c();

    public abstract Object d();

    public interface c_2 {
        void a(b_2 nativeAd);
    }
}
