// Stand-in for the Google Mobile Ads internal service holder (R8-merged code in app.lock.AdHelper).
package services;

import inject.ValueProvider;
import settings.SettingsStore;

public class AdServices {
    public static final AdServices instance = new AdServices();
    public final ValueProvider settings = () -> new SettingsStore();
}
