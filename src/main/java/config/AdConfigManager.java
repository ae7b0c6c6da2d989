package config;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import ads.AdHelper;

/**
 * The "NAME" preferences: the chosen language under "lan" and the ad config that
 * AdsConfigLoadListener saves as JSON under "Securefolderads".
 */
public class AdConfigManager {
    public SharedPreferences sharedPreferences;
    public SharedPreferences.Editor editor;

    public AdConfigManager(Context context) {
        sharedPreferences = context.getSharedPreferences("NAME", Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();
    }

    public String getLanguage() {
        return sharedPreferences.getString("lan", "en");
    }

    /**
     * Never null: with nothing saved yet, the defaults (empty values, so ads stay off).
     */
    public AdHelper getConfig() {
        return new Gson().fromJson(sharedPreferences.getString("Securefolderads", "{}"), AdHelper.class);
    }

    /**
     * SplashActivity reads this flag to skip the first-run language screen.
     */
    public static void setLanguageSelected(Context context, boolean selected) {
        context.getSharedPreferences("SETLANG", Context.MODE_PRIVATE).edit().putBoolean("color", selected).apply();
    }
}
