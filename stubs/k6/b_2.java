// Stand-in for Google Mobile Ads InterstitialAdLoadCallback (obfuscated name): a is failed to load, b is loaded.
package k6;

public abstract class b_2 {
    public void a(b6.l_2 error) {
    }

    public void b(Object ad) {
    }
}
