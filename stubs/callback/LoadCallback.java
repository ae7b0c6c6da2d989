// Stand-in for the Google Mobile Ads internal load callback (R8-merged code in app.lock.AdHelper).
package callback;

import app.locale.PendingResult;

public class LoadCallback {
    public LoadCallback(PendingResult result) {
    }
}
