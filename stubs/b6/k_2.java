// Stand-in for Google Mobile Ads FullScreenContentCallback (obfuscated name): dismissed, failed to show, showed.
package b6;

public abstract class k_2 {
    public void a() {
    }

    public void b(a_2 error) {
    }

    public void c() {
    }
}
