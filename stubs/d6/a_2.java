// Stand-in for Google Mobile Ads AppOpenAd and its AppOpenAdLoadCallback (obfuscated names).
package d6;

public class a_2 {
    public abstract static class a_3 {
        public void a(b6.l_2 error) {
        }

        public void b(Object ad) {
        }
    }
}
