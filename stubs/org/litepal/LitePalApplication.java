package org.litepal;

import android.app.Application;

/**
 * Stands in for LitePal's LitePalApplication (LitePal is not served by any registry here).
 * LockApplication extends it and calls LitePal.initialize itself.
 */
public class LitePalApplication extends Application {
}
