/*
 * Previews one of six backgrounds as a lock-screen backdrop. The "pos" intent extra picks the
 * drawable, and the saved "Locktype" preference decides whether the PIN or the pattern layout
 * shows. Apply stores the index as "themepos" and clears the "applythemes" flag. It then checks a
 * click counter kept on AdHelper: below the configured threshold, or when offline, the activity
 * just finishes. At the threshold it shows an already loaded interstitial held by SplashActivity
 * behind a loading dialog, or starts a new load through loadadmobads_ID1, and the counter resets
 * to zero.
 */
package com.zennolix.fingerprintlock.secureapp.vault.activities.Theme;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import ads.AdHelper;
import app.binding.LockScreenBinding;
import base.BaseActivity;
import config.AdConfigManager;
import app.locale.LocaleHelper;
import app.lock.AppInitializer;
import app.lock.AppSettings;
import app.lock.listeners.MemoryRegionCodec;
import ads.TextUtils2;
import app.splash.AdLoadListener;
import app.splash.SplashAdCallback;
import app.splash.SplashDismissTask;
import util.LogTextBuilder;

import com.zennolix.fingerprintlock.secureapp.vault.R;
import com.zennolix.fingerprintlock.secureapp.vault.activities.AllActivities.SplashActivity;

public class ApplythemeActivity extends BaseActivity {

    public LockScreenBinding binding;
    public AdConfigManager adManager;
    /**
     * The "pos" extra indexes this array directly, so it must lie between 0 and 5; index 2, for
     * example, selects theme3.
     */
    public int[] themeDrawables = { R.drawable.theme1, R.drawable.theme2, R.drawable.theme3, R.drawable.theme4, R.drawable.theme5, R.drawable.theme6 };

    @Override
    public void onBackPressed() {
        // Leaving without applying clears "applythemes" but leaves any stored "themepos" as it
        // was.
        SharedPreferences.Editor editor = AppSettings.getInstance().prefs.edit();
        editor.putBoolean("applythemes", false);
        editor.apply();
        finish();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        adManager = new AdConfigManager(this);
         // The locale is set before setContentView, so the layout is inflated after the language
         // change.
         LocaleHelper.setLocale(this,adManager.getLanguage());

        binding = androidx.databinding.DataBindingUtil.setContentView(this, R.layout.activity_applytheme);

        AppInitializer.init(this);

        // When no "pos" extra is passed, the index defaults to 0 and the first theme is shown.
        int position=getIntent().getIntExtra("pos",0);
        // The default is empty when nothing is saved, so the comparison below fails and the
        // pattern layout is shown.
        String savedLockType = AppSettings.getInstance().prefs.getString("Locktype","");
        Log.e("kkk", "onCreate---->: "+savedLockType);
        binding.rootLayout.setBackgroundResource(themeDrawables[position]);
        if (savedLockType.equals(getResources().getString(R.string.pin))){
            binding.pinLayout.setVisibility(View.VISIBLE);
            binding.patternLayout.setVisibility(View.GONE);
        }else {
            binding.patternLayout.setVisibility(View.VISIBLE);
            binding.pinLayout.setVisibility(View.GONE);
        }

        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        binding.applyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                SharedPreferences.Editor editor = AppSettings.getInstance().prefs.edit();
                editor.putInt("themepos",position);
                editor.apply();
                // Both keys are written to the same AppSettings preferences: "themepos" through
                // the editor and "applythemes" through the helper.
                MemoryRegionCodec.putBooleanPreference(AppSettings.getInstance().prefs,"applythemes",false);

                boolean isOnline = AdHelper.isNetworkAvailable(ApplythemeActivity.this);

                if (isOnline) {
                    // The counter is static, so taps add up across instances; with a threshold of
                    // 3, two taps just finish and the third goes down the ad path.
                    AdHelper.adRequestCount++;
                    if (AdHelper.adRequestCount >= adManager.getConfig().clickThreshold) {
                        if (SplashActivity.interstitialAd != null) {
                            Log.e("drash", "onClick: 1111---->");
                            Dialog dialog = new Dialog(ApplythemeActivity.this, R.style.full_screen_dialog);
                            dialog.setContentView(LayoutInflater.from(ApplythemeActivity.this).inflate(R.layout.ad_load_dialog, null));
                            dialog.setCancelable(false);
                            dialog.show();
                            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

                            // After 1000 ms the posted task receives the dialog, and the
                            // interstitial callback gets this activity as both arguments.
                            new Handler().postDelayed(new SplashDismissTask(ApplythemeActivity.this, ApplythemeActivity.this, dialog), 1000);
                            SplashActivity.interstitialAd.b(new SplashAdCallback(ApplythemeActivity.this, ApplythemeActivity.this));
                        } else {
                            Log.e("drash", "onClick: 222---->");
                            // No preloaded interstitial is available, so a fresh request is made,
                            // still behind the threshold check.
                            loadadmobads_ID1();
                        }
                        // The counter resets after either ad branch, so the next ad path needs
                        // another full run of taps.
                        AdHelper.adRequestCount = 0;
                    } else {
                        // Below the threshold the theme is saved and the activity closes with no
                        // dialog.
                        finish();
                    }
                } else {
                    finish();
                }
            }
        });

    }

    /**
     * Starts a new ad load only if the network is up, adStatus equals "on" in any case and
     * adUnitId is not empty; if any of these checks fails, the activity finishes instead. The
     * loading dialog is shown before the request and handed to AdLoadListener together with the
     * activity.
     */
    private void loadadmobads_ID1() {
        if (AdHelper.isNetworkAvailable(ApplythemeActivity.this)) {
            if (adManager.getConfig().adStatus.equalsIgnoreCase("on")) {
                if (!adManager.getConfig().adUnitId.equals("")) {

                    Dialog dialog = new Dialog(ApplythemeActivity.this, R.style.full_screen_dialog);
                    dialog.setContentView(LayoutInflater.from(ApplythemeActivity.this).inflate(R.layout.ad_load_dialog, null));
                    dialog.setCancelable(false);
                    dialog.show();
                    // Unlike the preloaded path, this dialog gets a transparent window background.
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

                    b6.f_2 adRequest = new b6.f_2(new b6.f_2.a_2());

                    TextUtils2.appendAndLog(LogTextBuilder.start("loadadmobads_ID1: --------->"), adManager.getConfig().adUnitId, "TAG");

                    k6.a_2.a(ApplythemeActivity.this, adManager.getConfig().adUnitId, adRequest, new AdLoadListener(ApplythemeActivity.this, dialog,ApplythemeActivity.this));
                }
                else {
                    finish();
                }
            } else {
                finish();
            }
        } else {
            finish();
        }
    }
}
