// Stand-in for the Google Mobile Ads internal settings store (R8-merged code in app.lock.AdHelper); holds no app info.
package settings;

import app.locale.AppInfo;

public class SettingsStore {
    public final Object lock = new Object();
    public AppInfo appInfo;

    public AppInfo getAppInfo() {
        return appInfo;
    }
}
