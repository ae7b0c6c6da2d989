/*
 * Serves two unrelated callbacks through one object. apply walks a cursor and groups its rows by
 * the long in column 0. Each row becomes a RowStore.RowRecord built from columns 1 and 2 and is
 * added to the caller's map in place. onConsentResult logs any consent error, then starts ads when
 * consent is given. Otherwise it runs the splash UI setup once, guarded by the Start preference.
 */
package app.lock.listeners;

import android.content.SharedPreferences;
import android.database.Cursor;
import android.util.Log;

import com.zennolix.fingerprintlock.secureapp.vault.activities.AllActivities.SplashActivity;

import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import ads.ActivityAdHelper;
import config.AdConfigManager;
import consent.ConsentResult;
import privacy.ConsentStatus;
import loader.RowLoader;
import store.RowStore;

import app.lock.AppSettings;

/**
 * One class serves two callbacks, and target holds a different object for each. It is the record
 * map for apply and the SplashActivity for onConsentResult.
 */
public final class SplashConsentCallback implements ActivityAdHelper.ActivityCallback, RowStore.RowCallback {
    public final Object target;

    public SplashConsentCallback(Object target) {
        this.target = target;
    }

    @Override
    public Object apply(Object cursor) {
        // The unchecked cast relies on the caller having passed a map of id to record sets as
        // target.
        Map<Long, Set<RowStore.RowRecord>> dataMap = (Map<Long, Set<RowStore.RowRecord>>) target;
        Cursor dataCursor = (Cursor) cursor;
        RowLoader recordsLoader = RowStore.rowLoader;
        // Each row is added to the set for its id, and the set is created the first time that id
        // appears. For example, ids 5, 5, 7 give two keys, and key 5 holds the records from both
        // of its rows.
        while (dataCursor.moveToNext()) {
            long recordId = dataCursor.getLong(0);
            Set<RowStore.RowRecord> records = dataMap.get(recordId);
            if (records == null) {
                records = new HashSet<>();
                dataMap.put(recordId, records);
            }
            records.add(new RowStore.RowRecord(dataCursor.getString(1), dataCursor.getString(2), null));
        }
        // Returns null: the useful result is the filled map. The cursor is not closed here.
        return null;
    }

    public void onConsentResult(ConsentResult result) {
        SplashActivity splashActivity = (SplashActivity) target;
        AdConfigManager adConfig = SplashActivity.appSettings;
        Objects.requireNonNull(splashActivity);
        // A null result means there is no error to report; otherwise its code and message are
        // logged as a warning before consent is checked.
        if (result != null) {
            Log.w("ASD", String.format("%s: %s", result.code, result.message));
        }
        // When consent is given, ads are initialised on every call, whatever the Start flag holds.
        if (((ConsentStatus) splashActivity.consentHelper.consentInformation).isGiven()) {
            Log.d("ASD", "Consent Given");
            splashActivity.initAds();
        } else {
            Log.d("ASD", "Consent not Given");
            // Without consent, the UI is set up only on the first such call. Start is written true
            // before initUi, so every later call without consent does nothing.
            if (!AppSettings.getInstance().prefs.getBoolean("Start", false)) {
                SharedPreferences.Editor editor = AppSettings.getInstance().prefs.edit();
                editor.putBoolean("Start", true);
                editor.apply();
                splashActivity.initUi();
            }
        }
    }
}
