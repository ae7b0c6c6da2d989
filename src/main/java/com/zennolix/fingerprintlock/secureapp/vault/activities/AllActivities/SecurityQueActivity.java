/*
 * Lets the user pick a security question from a spinner and type an answer, then saves both to the
 * AppSettings preferences with an is_lock flag and opens StartActivity or FirstAppListActivity. A
 * "class" extra turns it into a change-question screen with no ads. Without it, configureAdLayout
 * loads a native or banner ad. The Next button raises the shared AdHelper.adRequestCount while
 * online. Once that count reaches clickThreshold, it shows an interstitial, either the preloaded
 * SplashActivity.interstitialAd or a fresh load through SecurityQueAdLoadCallback.
 * proceedToNextScreen runs once the ad closes or fails, or straight away when below the threshold
 * or offline.
 */
package com.zennolix.fingerprintlock.secureapp.vault.activities.AllActivities;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Lifecycle;

import ads.AdHelper;

import app.binding.BaseSecurityQuestionBinding;

import app.lock.AppSettings;
import app.lock.listeners.MemoryRegionCodec;

import app.locale.LocaleHelper;

import com.zennolix.fingerprintlock.secureapp.vault.R;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import config.AdConfigManager;

public class SecurityQueActivity extends AppCompatActivity {
    public BaseSecurityQuestionBinding binding;

    /**
     * Holds the "class" intent extra. A non-null value means change mode, which picks the
     * change_que titles, skips ad loading and makes StartActivity the destination.
     */
    public String activity;
    /**
     * Whenever no ad is loaded, this is reset to full width and wrap-content height and the
     * shimmer placeholder is hidden, so the empty ad area collapses.
     */
    public RelativeLayout adContainer;

    public FrameLayout shimmerContainer;

    public FrameLayout nativeAdContainer;

    public LinearLayout bannerAdContainer;


    public AdConfigManager adConfig;

    /**
     * Checks run in order: network, then adStatus equal to "on", then isNativeSecQue picks native
     * or banner. Every branch that loads nothing collapses adContainer and hides the shimmer. For
     * example, adStatus "OFF" matches case-insensitively as not "on" and returns before any ad ID
     * is logged.
     */
    public void configureAdLayout(String nativeAdId, String bannerAdId) {
        RelativeLayout.LayoutParams layoutParams;

        // Early return if ads are disabled
        if (!AdHelper.isNetworkAvailable(this)) {
            layoutParams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT
            );
            adContainer.setLayoutParams(layoutParams);
            shimmerContainer.setVisibility(View.GONE);
            return;
        }

        // Check if ads are available
        if (!adConfig.getConfig().adStatus.equalsIgnoreCase("on")) {
            layoutParams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT
            );
            adContainer.setLayoutParams(layoutParams);
            shimmerContainer.setVisibility(View.GONE);
            return;
        }

        // Debug logs for ad IDs
        Log.d("Drashti", "bannerrr:ifffff " + bannerAdId);
        Log.d("Drashti", "native:ifffff " + nativeAdId);

        // The native path is taken only when the flag reads "true" in any letter case; any other
        // value falls to the banner path.
        if (adConfig.getConfig().isNativeSecQue.equalsIgnoreCase("true")) {
            try {
                if (nativeAdId != null) {
                    // Load Native Ad
                    AdHelper.loadNativeAd(this, nativeAdContainer, adContainer, bannerAdContainer, shimmerContainer, nativeAdId);
                } else {
                    // Set full width and hide shimmer if no native ad ID
                    layoutParams = new RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.MATCH_PARENT,
                            RelativeLayout.LayoutParams.WRAP_CONTENT
                    );
                    adContainer.setLayoutParams(layoutParams);
                    shimmerContainer.setVisibility(View.GONE);
                }
            } catch (Exception ignored) {
            }
        } else {
            // The banner branch tests the config's bannerSeqId, the same value onCreate passes in
            // as bannerAdId, and an empty ID collapses the ad area instead.
            if (!adConfig.getConfig().bannerSeqId.equalsIgnoreCase("")) {
                Log.d("BHUMIIIII", "Bignative:elseeeee ");
                // Load Banner Ad
                AdHelper.loadBannerAd(this, bannerAdContainer, shimmerContainer, bannerAdId);
            } else {
                // Set full width and hide shimmer if no banner ad ID
                layoutParams = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT
                );
                adContainer.setLayoutParams(layoutParams);
                shimmerContainer.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Skips the ad and proceeds at once when offline, when ads are off, or when adUnitId is empty.
     * Otherwise it shows a non-cancelable full-screen loading dialog. The dialog is handed to
     * SecurityQueAdLoadCallback, which dismisses it on either load outcome.
     */
    public void showInterstitialAd() {
        // Early return if ads are disabled
        if (!AdHelper.isNetworkAvailable(this) || !adConfig.getConfig().adStatus.equalsIgnoreCase("on") || adConfig.getConfig().adUnitId.equals("")) {
            proceedToNextScreen();
            return;
        }

        Dialog dialog = new Dialog(this, R.style.full_screen_dialog);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.ad_load_dialog, null);
        dialog.setContentView(dialogView);
        dialog.setCancelable(false);
        dialog.show();
        // The window is styled after show(), giving the dialog a transparent background that fills
        // the whole screen.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        );

        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        AdRequest adRequest = adRequestBuilder.build();

        Log.e("TAG", "loadadmobads_ID1: --------->" + adConfig.getConfig().adUnitId);

        InterstitialAd.load(
                this,
                adConfig.getConfig().adUnitId,
                adRequest,
                new SecurityQueAdLoadCallback(this, dialog)
        );
    }

    /**
     * Also called from the ad callbacks. If the answer is empty at that point, only a toast
     * appears, nothing is saved and this screen stays open. With text present, it saves the
     * displayed spinner string and the raw answer, sets is_lock to true and navigates. finish()
     * then removes this screen from the back stack.
     */
    public void proceedToNextScreen() {
        if (binding.answerEdit.getText().toString().length() == 0) {
            Toast.makeText(SecurityQueActivity.this, "Please enter your answer.", Toast.LENGTH_SHORT).show();
        } else {
            Log.e("kopl", "onClick: " + binding.questionSpinner.getSelectedItem().toString());

            // Question and answer go through separate editors, each applied on its own, into the
            // same AppSettings preferences.
            SharedPreferences.Editor questionEditor = AppSettings.getInstance().prefs.edit();
            questionEditor.putString("security_question", binding.questionSpinner.getSelectedItem().toString());
            questionEditor.apply();
            SharedPreferences.Editor answerEditor = AppSettings.getInstance().prefs.edit();
            answerEditor.putString("security_answer", binding.answerEdit.getText().toString());
            answerEditor.apply();
            MemoryRegionCodec.putBooleanPreference(AppSettings.getInstance().prefs, "is_lock", true);

            Intent mainIntent;
            // Change mode returns to StartActivity; first-time setup continues to
            // FirstAppListActivity.
            if (activity != null) {
                mainIntent = new Intent(SecurityQueActivity.this, StartActivity.class);
            } else {
                mainIntent = new Intent(SecurityQueActivity.this, FirstAppListActivity.class);
            }

            startActivity(mainIntent);
            finish();
        }
    }

    /**
     * The language comes from adConfig, so the manager is built first. The locale is applied
     * before the layout is inflated.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Initialize language and ad configuration
        adConfig = new AdConfigManager(this);
        LocaleHelper.setLocale(this, adConfig.getLanguage());

        // Initialize binding
        binding = DataBindingUtil.setContentView(this, R.layout.activity_security_que);

        // Set up window
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        // Notification permissions
        if (Build.VERSION.SDK_INT > 32 && !shouldShowRequestPermissionRationale("112")) {
            if (Build.VERSION.SDK_INT > 32) {
                try {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.POST_NOTIFICATIONS}, 112);
                } catch (Exception ignored) {
                }
            }
        }

        // Initialize ad containers
        adContainer = findViewById(R.id.addcontain);
        nativeAdContainer = findViewById(R.id.native_detail);
        bannerAdContainer = findViewById(R.id.banner_native);
        shimmerContainer = findViewById(R.id.fl_shimemr);

        // Read the "class" extra passed by the caller
        activity = getIntent().getStringExtra("class");

        // In change mode, both titles show change_que and the ad area is collapsed without any ad
        // request.
        if (activity != null) {
            Log.e("dfggg", "onCreate11: ===============>" + getResources().getText(R.string.change_que));
            binding.titleText.setText(getResources().getText(R.string.change_que));
            binding.secondaryLabel.setText(getResources().getText(R.string.change_que));

            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT
            );
            adContainer.setLayoutParams(layoutParams);
            shimmerContainer.setVisibility(View.GONE);
        } else {
            Log.e("dfggg", "onCreate22: ===============>" + getResources().getText(R.string.security_questions));
            binding.titleText.setText(getResources().getText(R.string.security_questions));
            binding.secondaryLabel.setText(getResources().getText(R.string.enter_quee));

            // Ad configuration
            if (AdHelper.isNetworkAvailable(this)) {
                try {
                    configureAdLayout(adConfig.getConfig().nativeSeqBigId, adConfig.getConfig().bannerSeqId);
                } catch (Exception ignored) {
                }
            } else {
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT
                );
                adContainer.setLayoutParams(layoutParams);
                shimmerContainer.setVisibility(View.GONE);
            }
        }

        // Back button
        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Spinner setup
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.spinner_item, getResources().getStringArray(R.array.array_question));
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.questionSpinner.getBackground().setColorFilter(getResources().getColor(R.color.lighttextcolor), PorterDuff.Mode.SRC_ATOP);
        binding.questionSpinner.setAdapter(adapter);
        binding.questionSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                ((TextView) parent.getChildAt(0)).setTextSize(16);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // Next button click listener
        binding.nextIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("Dpokiya8283", "************==========>");

                if (AdHelper.isNetworkAvailable(SecurityQueActivity.this)) {
                    AdHelper.adRequestCount++;
                    Log.e("Dpokiya8283", "seqonClick111: ==========>" + AdHelper.adRequestCount);
                    Log.e("Dpokiya8283", "ddddddd: ==========>" + adConfig.getConfig().clickThreshold);

                    try {
                        if (AdHelper.adRequestCount >= adConfig.getConfig().clickThreshold) {
                            Log.e("Dpokiya8283", "onClick:if homefirstclick emulator");

                            // Show interstitial ad
                            if (SplashActivity.interstitialAd != null) {
                                Log.e("Dpokiya8283", "----11------->");

                                showInterstitialThenProceed();
                                AdHelper.adRequestCount = 0;
                            } else {
                                Log.e("Dpokiya8283", "-----22------>");

                                showInterstitialAd();
                            }
                        } else {
                            Log.e("Dpokiya8283", "onClick: else555 emulator");
                            proceedToNextScreen();
                        }
                    } catch (Exception ignored) {
                        Log.e("Dpokiya8283", "catch------------->");
                    }
                } else {
                    Log.e("Dpokiya8283", "Elsee------------->");
                    proceedToNextScreen();
                }
            }
        });
    }

    /**
     * Requires SplashActivity.interstitialAd to be non-null, which the Next handler checks first.
     * It shows the loading dialog and, after 1000 ms, shows the ad only if the activity is at
     * least STARTED. Otherwise it passes this same runnable to AdHelper.runOnStart.
     */
    public void showInterstitialThenProceed() {
        final Dialog dialog = new Dialog(this, R.style.full_screen_dialog);
        dialog.setContentView(LayoutInflater.from(this).inflate(R.layout.ad_load_dialog, null));
        dialog.setCancelable(false);
        dialog.show();
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED))
                {
                    SplashActivity.interstitialAd.show(SecurityQueActivity.this);
                    dialog.dismiss();
                } else {
                    AdHelper.runOnStart(SecurityQueActivity.this, this);
                }
            }
        }, 1000);


        // Attached right after posting, so it is in place before the delayed show. Each outcome
        // clears the shared reference so a used ad is never shown twice. Dismissal also preloads
        // the next ad and proceeds; a show failure proceeds without preloading.
        SplashActivity.interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        SplashActivity.interstitialAd = null;
                        SplashActivity.loadInterstitialAd(SecurityQueActivity.this);
                        proceedToNextScreen();
                    }
                });
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                SplashActivity.interstitialAd = null;
                proceedToNextScreen();
            }

            @Override
            public void onAdShowedFullScreenContent() {
                SplashActivity.interstitialAd = null;
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 112: {
                if ((grantResults.length > 0) && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                } else {
                }
            }
        }
    }

}
