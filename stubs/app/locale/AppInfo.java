// Stand-in for the Google Mobile Ads internal app info (R8-merged code in app.lock.AdHelper).
package app.locale;

public class AppInfo {
    public boolean enabled;
}
