package com.zennolix.fingerprintlock.secureapp.vault;

import android.preference.PreferenceManager;

import ads.AdsInitializer;

import com.yandex.metrica.YandexMetrica;
import com.yandex.metrica.YandexMetricaConfig;

import java.util.ArrayList;
import java.util.List;

import base.BaseActivity;

import org.litepal.LitePal;
import org.litepal.LitePalApplication;

import app.lock.AppSettings;

/**
 * Sets up ads, the LitePal database, AppMetrica and the shared settings once per process.
 */
public class LockApplication extends LitePalApplication {

	/**
	 * Null until onCreate runs.
	 */
	public static LockApplication instance;

	public static List<BaseActivity> activityStack;

	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;

		AdsInitializer.initialize(this);

		LitePal.initialize(this);
		YandexMetricaConfig config = YandexMetricaConfig.newConfigBuilder("YOUR_APPMETRICA_API_KEY").build();
		YandexMetrica.activate(getApplicationContext(), config);
		YandexMetrica.enableActivityAutoTracking(this);

		// Fill in the shared settings only where they are not set yet
		AppSettings appSettings = AppSettings.getInstance();
		if (appSettings.context == null) {
			appSettings.context = instance;
		}
		// Builds prefs from appSettings.context, so this must stay after the context check
		// above.
		if (appSettings.prefs == null) {
			appSettings.prefs = PreferenceManager.getDefaultSharedPreferences(appSettings.context);
		}
		// Null before onCreate, then replaced by a new empty list each time onCreate runs.
		activityStack = new ArrayList<BaseActivity>();

	}

}
