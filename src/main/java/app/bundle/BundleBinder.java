package app.bundle;

import android.os.Bundle;
import android.os.IBinder;

import app.locale.ParamChecks;

public final class BundleBinder {
    /**
     * Only bundle and key are checked; the binder is passed through to the bundle unchecked.
     */
    public static final void putBinder(Bundle bundle, String key, IBinder binder) {
        ParamChecks.checkParam(bundle, "bundle");
        ParamChecks.checkParam(key, "key");
        bundle.putBinder(key, binder);
    }
}
