// Stand-in for Google Mobile Ads AppOpenAd and its AppOpenAdLoadCallback (obfuscated names): never fills, so nothing is shown.
package d6;

import android.app.Activity;

public class a_2 {
    public void b(b6.k_2 callback) {
    }

    public void d(Activity activity) {
    }

    public abstract static class a_3 {
        public void a(b6.l_2 error) {
        }

        public void b(Object ad) {
        }
    }
}
