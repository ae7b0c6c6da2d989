package app.bundle;

import android.os.Bundle;
import android.util.Size;
import android.util.SizeF;

import app.locale.ParamChecks;

public final class BundleSize {
    /**
     * Bundle and key are checked first; the size value is stored unchecked, the same as in
     * putSizeF.
     */
    public static final void putSize(Bundle bundle, String key, Size size) {
        ParamChecks.checkParam(bundle, "bundle");
        ParamChecks.checkParam(key, "key");
        bundle.putSize(key, size);
    }

    public static final void putSizeF(Bundle bundle, String key, SizeF sizeF) {
        ParamChecks.checkParam(bundle, "bundle");
        ParamChecks.checkParam(key, "key");
        bundle.putSizeF(key, sizeF);
    }
}
