// Stand-in for the Google Mobile Ads internal flags (R8-merged code in app.lock.AdHelper); app-open loading is off.
package app.locale;

public class Flags {
    public static final Flag<Boolean> directSettingsRead = new Flag<>(false);
    public static final Flag<Integer> appOpenLimit = new Flag<>(0);
    public static final Flag<Boolean> appOpenRequiresInfo = new Flag<>(true);
}
