/*
 * Runs the home screen of the lock app. It builds the drawer layout, loads ads according to the
 * remote ad configuration, and asks for overlay, usage-access, camera and storage permissions. It
 * also shows an intruder dialog when capture flags are stored, and routes taps on the home tiles
 * to other screens, sometimes through an interstitial. Locked-app data arrives through the
 * AppListView callback onAppInfoLoaded and is drawn by updateLockedAppsView, which sets the static
 * lockedAppsLoaded flag that onResume checks. The back key keeps a counter in the "exit"
 * preferences that chooses between a rate dialog and showExitDialog. Permission screens started
 * for result come back through onActivityResult, keyed by request codes 1, 222 and 200.
 */
package com.zennolix.fingerprintlock.secureapp.vault.activities.AllActivities;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.os.RemoteException;
import android.provider.Settings;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;

import ads.AdHelper;
import ads.RateDialog;

import adloader.NativeAdLoader;
import adrequest.AdRequestFactory;

import app.binding.DrawerNavigationBinding;
import app.lock.AppSettings;
import app.lock.PermissionChecker;
import app.lock.listeners.MemoryRegionCodec;
import app.lock.listeners.StartAdFailedCallback;
import app.lock.listeners.StartAdLoadedCallback;
import app.lock.listeners.StartDialogCloseListener;
import app.lock.listeners.StartDialogDismissListener;
import app.lock.listeners.StartIntruderDialogListener;
import app.lock.listeners.StartIntruderListener;
import app.lock.listeners.StartNoOpDialogListener;
import app.lock.listeners.StartOverlayPermissionListener;
import app.lock.listeners.StartPrivacyPolicyListener;
import app.lock.listeners.StartReviewListener;
import app.lock.listeners.StartSettingsListener;
import app.lock.listeners.StartShareListener;
import app.lock.listeners.StartVaultListener;
import app.lock2.AppListPresenter;
import app.locale.AdListenerWrapper;
import app.locale.AdLoaderBuilderFactory;
import app.locale.AdRequestBuilder;
import app.locale.AdRequestParams;
import app.locale.AdServiceHolder;
import app.locale.AdServiceProvider;
import app.locale.AdapterCreator;
import app.locale.FallbackAdCallback;
import app.locale.LocaleHelper;
import app.locale.NativeAdHost;
import app.locale.NativeAdListenerWrapper;
import app.locale.NullAdLoader;

import app.lock2.AppListView;
import base.BaseActivity;
import config.AdConfigManager;
import logging.AdLog;

import com.zennolix.fingerprintlock.secureapp.vault.R;
import com.zennolix.fingerprintlock.secureapp.vault.activities.Theme.ThemsActivity;
import com.zennolix.fingerprintlock.secureapp.vault.activities.Vault.VAULTPHOTOVIDEO.vault_TempVaultActivity;
import com.zennolix.fingerprintlock.secureapp.vault.model.CommLockInfo;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Lint's WrongConstant check is suppressed for the class because raw integers stand where named
 * constants are expected: gravity values, window flags, intent flags and drawer sides.
 */
@SuppressLint("WrongConstant")
public class StartActivity extends BaseActivity implements AppListView {
    /**
     * Static, so it outlives this instance and carries over to later instances in the same
     * process. It becomes true only when updateLockedAppsView reaches its end without throwing.
     * While it is false, onResume asks the presenter to load the app list again.
     */
    public static boolean lockedAppsLoaded;

    /**
     * Data-binding object for R.layout.activity_start, assigned in onCreate. The drawer, the home
     * tiles, the lock count text and the go-protect layout are all reached through it.
     */
    public DrawerNavigationBinding binding;
    /**
     * Assigned in updateLockedAppsView and used there to fetch the icon of each locked app shown
     * in the row.
     */
    public PackageManager packageManager;
    /**
     * Kept as a string and compared with equalsIgnoreCase. "true" means the previous back press
     * opened a rate dialog, so the next back press goes straight to showExitDialog and resets the
     * value to "false".
     */
    public String rateDialogShown = "false";
    /**
     * Holds the last list passed to onAppInfoLoaded so onResume can redraw from it. It starts
     * empty, so a redraw before any list arrives shows the zero-locked state.
     */
    public List<CommLockInfo> lockInfoList = new ArrayList<>();
    /**
     * In-memory copy of the "exit" preference count; onBackPressed reloads it, adds one and writes
     * it back, so the count survives restarts.
     */
    public int exitCount = 0;

    /**
     * Bottom permission dialog built in onCreate. It stays null when overlay access and the needed
     * usage access were already present, or when the API level is below 23.
     */
    public Dialog permissionDialog;
    /**
     * Image toggles inside permissionDialog. Each one is set to the on_button drawable when its
     * permission is found granted, either at build time or in onActivityResult.
     */
    public ImageView overlaySwitch, usageSwitch;

    /**
     * Supplies the remote settings read throughout the class through getConfig(), such as ad unit
     * ids, adStatus, isNativeHome, exitAdEnabled, guideEnabled and clickThreshold, and also the
     * language code.
     */
    public AdConfigManager configManager;
    /**
     * The four home ad views from activity_start are passed together to AdHelper.loadNativeAd.
     * When no ad is to be shown, the container gets MATCH_PARENT by WRAP_CONTENT layout params and
     * the shimmer frame is hidden.
     */
    public FrameLayout nativeAdFrame;
    public LinearLayout bannerLayout;
    public RelativeLayout adContainerLayout;
    public FrameLayout shimmerFrame;
    /**
     * Read once from the "selfie" and "selfie_other_pin" preferences in onCreate, and they choose
     * which intruder dialog, if any, appears on this launch.
     */
    public Boolean selfieIntruder, otherPinIntruder;

    /**
     * Registered as a field initializer so the launcher exists at construction, since the Activity
     * Result API requires registration before the activity is started.
     */
    public ActivityResultLauncher<Intent> overlayResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new StartActivityForResultCallback());

    /**
     * Handles results for overlayResultLauncher. A RESULT_OK (-1) return ends at once. Otherwise,
     * on API 23 and above with overlay access still missing, an alert asks for it again.
     */
    public class StartActivityForResultCallback implements ActivityResultCallback<ActivityResult> {
        @Override
        public void onActivityResult(ActivityResult result) {
            if (result.getResultCode() == -1) {
                Log.e("uii", "1sttt done: ");
                return;
            }
            Log.e("uii", "2sttt done: ");
            // Below API 23 overlay drawing needs no runtime grant, and with the grant already
            // present there is nothing left to ask for.
            if (Build.VERSION.SDK_INT < 23 || Settings.canDrawOverlays(StartActivity.this)) {
                return;
            }
            StartActivity startActivity = StartActivity.this;
            // The positive button is handled by StartOverlayPermissionListener and the negative
            // one by StartNoOpDialogListener, both given this activity.
            new AlertDialog.Builder(startActivity).setMessage("To use this feature requires over lay permission").setPositiveButton("OK", new StartOverlayPermissionListener(startActivity)).setNegativeButton("Cancel", new StartNoOpDialogListener(startActivity)).create().show();
        }
    }

    /**
     * Receives the results of this class's startActivityForResult calls. Codes 222 and 1 come from
     * the delayed SettingPermissionActivity launches, and 200 comes from the all-files-access
     * settings screen. The branches test the live permission state, not resCode, so the outcome
     * does not depend on what those screens return.
     */
    @Override
    public void onActivityResult(int reqCode, int resCode, Intent data) {
        super.onActivityResult(reqCode, resCode, data);
        Log.e("dff", "onActivityResult:1111 ");
        // Request 222 switches the overlay image, and dismisses the dialog when usage access is
        // granted or not supported. overlaySwitch is assigned only when the
        // permission dialog was built, so the catch also absorbs a null switch.
        if (reqCode == 222 && Settings.canDrawOverlays(this)) {
            Log.e("lppp", "onActivityResult:1111 ");
            try {
                overlaySwitch.setImageResource(R.drawable.on_button);
                if (PermissionChecker.hasUsageStatsPermission(this) || !PermissionChecker.isUsageAccessSupported(this)) {
                    this.permissionDialog.dismiss();
                }
            } catch (Exception e) {
            }
        }
        // Code 1 follows the usage-access path. Both switches turn on and the dialog closes only
        // when usage access and overlay access are both granted; otherwise a "Permission denied"
        // toast appears and the dialog stays.
        if (reqCode == 1) {
            if (PermissionChecker.hasUsageStatsPermission(this) && Settings.canDrawOverlays(this)) {
                Log.e("dff", "onActivityResult:333 ");
                try {
                    overlaySwitch.setImageResource(R.drawable.on_button);
                    usageSwitch.setImageResource(R.drawable.on_button);
                } catch (Exception e2) {
                }
                this.permissionDialog.dismiss();
            } else {
                app.lock.AdHelper.showToast("Permission denied");
            }
        }
        // Code 200 records that the all-files-access screen was visited, whatever the user chose
        // there. onCreate reads "perm" so that the storage prompt and that screen are not started
        // again on later launches.
        if (reqCode == 200) {
            MemoryRegionCodec.putBooleanPreference(AppSettings.getInstance().prefs, "perm", true);
        }
    }

    /**
     * Closes an open drawer first. Otherwise it counts the press and chooses between the rate
     * dialog and the exit dialog. SplashActivity.appSettings is given a fresh AdConfigManager on
     * every press, so the config reads below and in showExitDialog find it set.
     */
    @Override
    public void onBackPressed() {
        SplashActivity.appSettings = new AdConfigManager(this);

        // 8388611 is Gravity.START: close the start drawer first if it is open
        DrawerLayout drawerLayout = binding.drawerLayout;
        if (drawerLayout.isDrawerOpen(8388611)) {
            binding.drawerLayout.closeDrawer(8388611);
            return;
        }

        // Increment the stored exit counter on each back press
        int storedCount = 0;
        // A failure while reading the counter leaves the starting value at 0, so the press is
        // counted as the first.
        try {
            storedCount = getSharedPreferences("exit", MODE_PRIVATE).getInt("exit", 0);
        } catch (Exception e) {
        }
        exitCount = storedCount;
        exitCount++;

        // apply() writes to disk asynchronously, but SharedPreferences updates its in-memory copy
        // at once. The re-read further down from the same "exit" file therefore already sees the
        // new count.
        SharedPreferences prefs = getSharedPreferences("exit", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("exit", exitCount);
        editor.apply();

        Log.e("hffggg", "onBackPressed: " + exitCount);

        // A rate dialog opened by the previous press means this press goes to the exit path. The
        // flag is reset so that the rate logic can run again on a later press.
        if (rateDialogShown.equalsIgnoreCase("true")) {
            Log.e("hffggg", "IFFFF: =============>");
            rateDialogShown = "false";
            showExitDialog();
        } else {
            Log.e("hffggg", "ELSSEEE: =============>");
            // When AdHelper.isGuideShown is true, or there is no network, the rate dialog is never
            // tried and the press goes straight to showExitDialog.
            if (AdHelper.isGuideShown(this) || !AdHelper.isNetworkAvailable(this)) {
                showExitDialog();
            } else {
                Log.e("hffggg", "onBackPressed: =============>" + SplashActivity.appSettings.getConfig().guideEnabled);

                // With no guideEnabled value in the config, the press ends here and neither dialog
                // appears.
                if (SplashActivity.appSettings.getConfig().guideEnabled == null) {
                    return;
                }
                if (SplashActivity.appSettings.getConfig().guideEnabled.equalsIgnoreCase("true")) {
                    Boolean isGuide;
                    try {
                        // IS_GUIDE in the FIRSTRATE preferences defaults to false, and a read
                        // failure is treated the same way, so that case always opens the rate
                        // dialog.
                        isGuide = Boolean.valueOf(getSharedPreferences("FIRSTRATE", MODE_PRIVATE).getBoolean("IS_GUIDE", false));
                    } catch (Exception e) {
                        isGuide = false;
                    }
                    // Example with IS_GUIDE false: press one shows the rate dialog and sets the
                    // flag, and press two sees the flag and shows the exit dialog.
                    if (!isGuide) {
                        Log.e("hffggg", "barrr: =============>");
                        rateDialogShown = "true";
                        new RateDialog(this, false).show();
                        return;
                    }
                    Log.e("hffggg", "andrrr: =============>");
                    // With IS_GUIDE true, the rate dialog depends on the stored count. Example:
                    // counts 1 and 2 go to showExitDialog, and count 3 shows the rate dialog.
                    // Count 4 then exits through the flag, and count 5 shows the rate dialog
                    // again, since this class only ever increments the count.
                    int yValue = 0;
                    try {
                        yValue = getSharedPreferences("exit", MODE_PRIVATE).getInt("exit", 0);
                    } catch (Exception e) {
                    }

                    if (yValue >= 3) {
                        if (SplashActivity.appSettings.getConfig().guideEnabled == null) {
                            return;
                        }
                        if (SplashActivity.appSettings.getConfig().guideEnabled.equalsIgnoreCase("true")) {
                            rateDialogShown = "true";
                            new RateDialog(this, false).show();
                            return;
                        }
                    }
                }
                // Reached when guideEnabled is not "true", or when IS_GUIDE is true and the stored
                // count is still below 3.
                showExitDialog();
            }
        }
    }


    /**
     * Builds the screen in order. The locale call comes before setContentView so the layout is
     * inflated after it, followed by views and drawer listeners, ad loading, the app-list request,
     * tile listeners, permission prompts, and finally the intruder dialog. NewApi is suppressed
     * because calls such as Settings.canDrawOverlays are guarded by explicit SDK_INT checks.
     */
    @SuppressLint({"NewApi"})
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        configManager = new AdConfigManager(this);
        LocaleHelper.setLocale(this, configManager.getLanguage());
        binding = (DrawerNavigationBinding) DataBindingUtil.setContentView(this, R.layout.activity_start);
        // Integer.MIN_VALUE is WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS and
        // 67108864 is FLAG_TRANSLUCENT_STATUS. The window therefore draws the system bar
        // backgrounds itself, and the status bar stops being translucent.
        getWindow().addFlags(Integer.MIN_VALUE);
        getWindow().clearFlags(67108864);

        adContainerLayout = findViewById(R.id.addcontain);
        nativeAdFrame = findViewById(R.id.native_detail);
        bannerLayout = findViewById(R.id.banner_native);
        shimmerFrame = findViewById(R.id.fl_shimemr);

        // getBoolean returns a primitive that is autoboxed into these Boolean fields, with false
        // when a key is absent.
        selfieIntruder = AppSettings.getInstance().prefs.getBoolean("selfie",false);
        otherPinIntruder = AppSettings.getInstance().prefs.getBoolean("selfie_other_pin", false);

        LinearLayout sharell = findViewById(R.id.sharell);
        LinearLayout ratell = findViewById(R.id.ratell);
        LinearLayout privacyll = findViewById(R.id.privacyll);
        LinearLayout settingll = findViewById(R.id.settingll);
        LinearLayout vaultll = findViewById(R.id.vaultll);

        sharell.setOnClickListener(new StartShareListener(this));

        // The rate row is visible only when online with guideEnabled "true". Online with
        // guideEnabled null, its visibility is left as the layout declares it.
        if (AdHelper.isNetworkAvailable(this)) {
            if(configManager.getConfig().guideEnabled!=null) {
                if (configManager.getConfig().guideEnabled.equalsIgnoreCase("true")) {
                    ratell.setVisibility(View.VISIBLE);
                } else {
                    ratell.setVisibility(View.GONE);
                }
            }
        } else {
            ratell.setVisibility(View.GONE);
        }

        ratell.setOnClickListener(new StartReviewListener(this));
        privacyll.setOnClickListener(new StartPrivacyPolicyListener(this));
        settingll.setOnClickListener(new StartSettingsListener(this));
        vaultll.setOnClickListener(new StartVaultListener(this));

        // Preloads the exit native ad only when online, an exit ad id is set, and
        // AdHelper.nativeAd is still null. This keeps a second load from starting while a static
        // ad is held.
        if (AdHelper.isNetworkAvailable(StartActivity.this) && !configManager.getConfig().exitNativeAdId.equals("")) {

            if (AdHelper.nativeAd == null) {
                String adUnitId = configManager.getConfig().exitNativeAdId; // Ad Unit Id
                AdServiceProvider serviceProvider = AdServiceHolder.instance.provider;
                AdapterCreator adapterCreator = new AdapterCreator();

                // Builds the loader host for the exit ad unit. The two listeners attached next
                // send success to StartAdLoadedCallback and failure to StartAdFailedCallback, both
                // holding this activity.
                NativeAdHost adHost = (NativeAdHost) new AdLoaderBuilderFactory(serviceProvider, this, adUnitId, adapterCreator).create(this, false);

                StartAdLoadedCallback loadedCallback = new StartAdLoadedCallback(this);
                // Each remote call has its own try block, so a RemoteException in one step is only
                // logged and the following steps still run.
                try {
                    adHost.setNativeAdListener(new NativeAdListenerWrapper(loadedCallback));
                } catch (RemoteException e) {
                    AdLog.warn("Failed to add google native ad listener", e);
                }
                StartAdFailedCallback failedCallback = new StartAdFailedCallback(this);
                try {
                    adHost.setAdListener(new AdListenerWrapper(failedCallback));
                } catch (RemoteException e) {
                    AdLog.warn("Failed to set AdListener.", e);
                }
                NativeAdLoader adLoader;
                // If the ad service cannot be fetched, a NullAdLoader with a FallbackAdCallback is
                // used instead, so the load call below still has a service object.
                try {
                    adLoader = new NativeAdLoader(this, adHost.getAdService(), AdRequestFactory.instance);
                } catch (RemoteException e) {
                    AdLog.error("Failed to build AdLoader.", e);
                    adLoader = new NativeAdLoader(this, new NullAdLoader(new FallbackAdCallback()), AdRequestFactory.instance);
                }
                AdRequestBuilder builder = new AdRequestBuilder();
                builder.testDeviceIds.add("B3EEABB8EE11C2BE770B684D95219ECB");
                AdRequestParams adRequest = new AdRequestParams(builder);
                try {
                    adLoader.adService.loadAd(adLoader.requestFactory.createRequest(adLoader.context, adRequest));
                } catch (RemoteException e2) {
                    AdLog.error("Failed to load ad.", e2);
                }

            }
        }

        // Picks the home ad. With adStatus "on", isNativeHome "true" loads a native ad with
        // nativeHomeId; otherwise a banner loads with bannerAdId. Every case with nothing to load
        // (offline, ads off, or an empty id) resets the container to WRAP_CONTENT height and hides
        // the shimmer, so the slot shrinks to its content.
        if (AdHelper.isNetworkAvailable(this)) {
            String big_native = configManager.getConfig().nativeHomeId;
            String banner_ad = configManager.getConfig().bannerAdId;

            if (AdHelper.isNetworkAvailable(this)) {
                if (configManager.getConfig().adStatus.equalsIgnoreCase("on")) {
                    boolean useBigNative = configManager.getConfig().isNativeHome.equalsIgnoreCase("true");

                    if (useBigNative) {
                        if (!configManager.getConfig().nativeHomeId.equalsIgnoreCase("")) {
                            Log.d("BHUMIIIII", "Bignative:ifffff ");
                            Log.d("BHUMIIIII", "Bignative: " + AdHelper.secondNativeAd);
                            AdHelper.secondNativeAd = null;
                            AdHelper.loadNativeAd(this, nativeAdFrame, adContainerLayout, bannerLayout, shimmerFrame,big_native);
                        } else {
                            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            adContainerLayout.setLayoutParams(params);
                            shimmerFrame.setVisibility(View.GONE);
                        }
                    } else {
                        Log.e("Pokiya", "--------------> " + configManager.getConfig().bannerAdId);

                        if (!configManager.getConfig().bannerAdId.equalsIgnoreCase("")) {
                            Log.d("BHUMIIIII", "Bignative:elseeeee ");
                            AdHelper.loadBannerAd(this, bannerLayout, shimmerFrame,banner_ad);
                        } else {
                            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            adContainerLayout.setLayoutParams(params);
                            shimmerFrame.setVisibility(View.GONE);
                        }
                    }

                } else {
                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    adContainerLayout.setLayoutParams(params);
                    shimmerFrame.setVisibility(View.GONE);
                }
            } else {
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                adContainerLayout.setLayoutParams(params);
                shimmerFrame.setVisibility(View.GONE);
            }
        } else {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            adContainerLayout.setLayoutParams(params);
            shimmerFrame.setVisibility(View.GONE);
        }

        // This activity is passed as the AppListView. onAppInfoLoaded is the callback of that
        // interface that receives a list and redraws the locked-app row.
        new AppListPresenter(this, this).loadAppInfo();
        // All home tiles share one static click counter, AdHelper.adRequestCount. A tap that
        // brings it to clickThreshold or above opens the target through showSplashAd when
        // SplashActivity.interstitialAd is loaded, or through showInterstitialThenStart when it is
        // not, and then resets the counter to 0. Example with clickThreshold 3 and the counter at
        // 0: the first two taps open screens directly and the third goes through the ad path.
        // Offline taps leave the counter unchanged.
        binding.applockLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (AdHelper.isNetworkAvailable(StartActivity.this)) {
                    Log.e("Pokiyyaa", "onClick: 1111---->");
                    AdHelper.adRequestCount++;
                    Log.e("Pokiyyaa", "homeclick---->" + AdHelper.adRequestCount);
                    Log.e("Pokiyyaa", "getdata: 1111---->" + configManager.getConfig().clickThreshold);

                    if (AdHelper.adRequestCount >= configManager.getConfig().clickThreshold) {
                        if (SplashActivity.interstitialAd != null) {
                            Log.e("Pokiyyaa", "onClick: 1111---->");
                            AdHelper.showSplashAd(StartActivity.this, MainActivity.class);
                        } else {
                            Log.e("Pokiyyaa", "onClick: 222---->");
                            AdHelper.showInterstitialThenStart(StartActivity.this, MainActivity.class);
                        }
                        AdHelper.adRequestCount = 0;
                    } else {
                        startActivity(new Intent(StartActivity.this, MainActivity.class));
                    }

                } else {
                    startActivity(new Intent(StartActivity.this, MainActivity.class));
                }
            }
        });

        // The permission dialog is built only from API 23, the level where
        // Settings.canDrawOverlays and runtime grants exist.
        if (Build.VERSION.SDK_INT >= 23) {
            PowerManager powerManager = (PowerManager) getSystemService("power");
            // The bottom permission dialog appears when overlay access is missing, or when usage
            // access is missing on a device that supports it. It cannot be cancelled, and a
            // request-code 1 or 222 result dismisses it once the needed permissions are granted.
            if (!Settings.canDrawOverlays(this) || (!PermissionChecker.hasUsageStatsPermission(this) && PermissionChecker.isUsageAccessSupported(this))) {
                this.permissionDialog = new Dialog(this, R.style.DialogTheme);
                // Feature 1 is Window.FEATURE_NO_TITLE. Below, ColorDrawable(0) is transparent and
                // gravity 80 is Gravity.BOTTOM, so the dialog sits at the bottom of the screen
                // without a frame.
                this.permissionDialog.requestWindowFeature(1);
                this.permissionDialog.setCancelable(false);
                this.permissionDialog.setContentView(R.layout.dialog_permission_first);
                WindowManager.LayoutParams wmlp = this.permissionDialog.getWindow().getAttributes();
                this.permissionDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                wmlp.gravity = 80;
                this.permissionDialog.getWindow().setAttributes(wmlp);
                this.overlaySwitch = (ImageView) this.permissionDialog.findViewById(R.id.switch_1);
                this.usageSwitch = (ImageView) this.permissionDialog.findViewById(R.id.switch_2);
                TextView go_set = (TextView) this.permissionDialog.findViewById(R.id.go_set);
                // Switches start with the layout's default image and turn to on_button for
                // permissions that are already granted, so only the missing ones look off.
                if (Settings.canDrawOverlays(this)) {
                    this.overlaySwitch.setImageResource(R.drawable.on_button);
                }
                if (PermissionChecker.hasUsageStatsPermission(this) && PermissionChecker.isUsageAccessSupported(this)) {
                    this.usageSwitch.setImageResource(R.drawable.on_button);
                }
                // A tap opens the system overlay settings for this package. After a 1200 ms delay
                // posted on the current looper, it starts SettingPermissionActivity for result
                // with 536870912, which is FLAG_ACTIVITY_SINGLE_TOP. That activity's return
                // reaches onActivityResult with code 222. A failure to start either screen is
                // swallowed.
                this.overlaySwitch.setOnClickListener(new View.OnClickListener() {
                    @Override // android.view.View.OnClickListener
                    public void onClick(View view) {
                        if (Build.VERSION.SDK_INT >= 23 && !Settings.canDrawOverlays(StartActivity.this)) {
                            try {
                                StartActivity.this.startActivity(new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", Uri.parse("package:" + StartActivity.this.getPackageName())));
                                new Handler(Looper.myLooper()).postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        Intent intent = new Intent(StartActivity.this, SettingPermissionActivity.class);
                                        intent.setFlags(536870912);
                                        StartActivity.this.startActivityForResult(intent, 222);
                                    }
                                }, 1200L);
                            } catch (Exception e) {
                            }
                        }
                    }
                });
                // Same pattern for usage access. The tap does nothing when access is granted or
                // the device does not support it; otherwise it opens the usage-access settings
                // and, after the delay, SettingPermissionActivity for result code 1.
                this.usageSwitch.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (!PermissionChecker.hasUsageStatsPermission(StartActivity.this) && PermissionChecker.isUsageAccessSupported(StartActivity.this)) {
                            try {
                                StartActivity.this.startActivity(new Intent("android.settings.USAGE_ACCESS_SETTINGS"));
                                new Handler(Looper.myLooper()).postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        Intent intent = new Intent(StartActivity.this, SettingPermissionActivity.class);
                                        intent.setFlags(536870912);
                                        // Request code 1 dismisses the permission dialog once
                                        // both permissions are granted.
                                        StartActivity.this.startActivityForResult(intent, 1);
                                    }
                                }, 1200L);
                            } catch (Exception e) {
                            }
                        }
                    }
                });
                // The settings button handles one missing permission per tap, overlay first. Once
                // overlay access is granted, the next tap moves on to usage access, and with both
                // present a tap does nothing.
                go_set.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (!Settings.canDrawOverlays(StartActivity.this)) {
                            Log.e("lppp", "onClick:11 ......");
                            try {
                                StartActivity.this.startActivity(new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", Uri.parse("package:" + StartActivity.this.getPackageName())));
                                new Handler(Looper.myLooper()).postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        Intent intent = new Intent(StartActivity.this, SettingPermissionActivity.class);
                                        intent.setFlags(536870912);
                                        StartActivity.this.startActivityForResult(intent, 222);
                                    }
                                }, 1200L);
                            } catch (Exception e) {
                            }
                        } else if (!PermissionChecker.hasUsageStatsPermission(StartActivity.this) && PermissionChecker.isUsageAccessSupported(StartActivity.this)) {
                            Log.e("lppp", "onClick:22 ......");
                            try {
                                StartActivity.this.startActivity(new Intent("android.settings.USAGE_ACCESS_SETTINGS"));
                                new Handler(Looper.myLooper()).postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        Intent intent = new Intent(StartActivity.this, SettingPermissionActivity.class);
                                        intent.setFlags(536870912);
                                        StartActivity.this.startActivityForResult(intent, 1);
                                    }
                                }, 1200L);
                            } catch (Exception e) {
                            }
                        }
                    }
                });
                this.permissionDialog.show();
            }
        }
        // From API 30, the runtime media request and the all-files-access settings screen start
        // only while "perm" is false and some storage or media permission is missing. Camera joins
        // the runtime array only when it is not yet granted. When storage is settled but camera is
        // missing, camera alone is requested. Every runtime request here uses code 101.
        if (Build.VERSION.SDK_INT >= 30) {
            Log.e("jhhhh", "1: --------->" + Build.VERSION.SDK_INT);
            boolean b1 = AppSettings.getInstance().prefs.getBoolean("perm", false);
            boolean hasPermission3 = ContextCompat.checkSelfPermission(getApplicationContext(), "android.permission.CAMERA") == 0;
            boolean hasPermission1 = ContextCompat.checkSelfPermission(this, "android.permission.MANAGE_EXTERNAL_STORAGE") == 0;
            boolean hasPermission2 = ContextCompat.checkSelfPermission(this, "android.permission.READ_MEDIA_IMAGES") == 0;
            boolean hasPermission4 = ContextCompat.checkSelfPermission(this, "android.permission.READ_MEDIA_VIDEO") == 0;
            if (!b1 && (!hasPermission1 || !hasPermission2 || !hasPermission4)) {
                requestPermissions(hasPermission3 ? new String[]{"android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO",} : new String[]{"android.permission.CAMERA", "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO",}, 101);
                // This screen is started right after the runtime request. Its return with code 200
                // sets "perm" in onActivityResult, which closes this branch for later launches.
                Intent intent = new Intent("android.settings.MANAGE_ALL_FILES_ACCESS_PERMISSION");
                startActivityForResult(intent, 200);
            } else if (!hasPermission3) {
                ActivityCompat.requestPermissions(this, new String[]{"android.permission.CAMERA"}, 101);
            }
        } else {
            Log.e("jhhhh", "2: --------->" + Build.VERSION.SDK_INT);
            // From API 23 up to 29, camera, read storage and write storage are requested together
            // under code 101 when any of them is missing. Below 23 these permissions are granted
            // at install.
            if (Build.VERSION.SDK_INT >= 23) {
                boolean hasPermission5 = checkSelfPermission("android.permission.CAMERA") == 0;
                boolean hasPermission6 = checkSelfPermission("android.permission.READ_EXTERNAL_STORAGE") == 0;
                boolean hasPermission7 = checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") == 0;
                if (!hasPermission5 || !hasPermission6 || !hasPermission7) {
                    requestPermissions(new String[]{"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"}, 101);
                }
            }
        }
        // Opens the drawer from the right (Gravity.RIGHT, 5) when the language is "ar", and from
        // the left (Gravity.LEFT, 3) otherwise.
        binding.menuIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (configManager.getLanguage().equals("ar")) {
                    binding.drawerLayout.openDrawer(5);
                } else {
                    binding.drawerLayout.openDrawer(3);
                }
            }
        });

        // The selfie flag takes priority. When both flags are set, the selfie branch clears both
        // of them, so only its dialog appears and the other-pin capture is not shown later.
        if (selfieIntruder != null || otherPinIntruder != null) {
            if (selfieIntruder) {
                // Both flags are cleared before the dialog is shown, so a stored capture is
                // presented only once, even if the user leaves without tapping.
                SharedPreferences prefs = AppSettings.getInstance().prefs;
                SharedPreferences.Editor editor = prefs.edit();
                editor.putBoolean("selfie_other_pin", false);
                editor.apply();
                final Dialog Intrudialog = new Dialog(this, R.style.DialogTheme);
                Intrudialog.requestWindowFeature(1);
                Intrudialog.setCancelable(false);
                Intrudialog.setContentView(R.layout.dialog_intruder);
                WindowManager.LayoutParams wmlp2 = Intrudialog.getWindow().getAttributes();
                Intrudialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                wmlp2.gravity = 80;
                Intrudialog.getWindow().setAttributes(wmlp2);
                ImageView imageView = (ImageView) Intrudialog.findViewById(R.id.intru_img);
                TextView go_set2 = (TextView) Intrudialog.findViewById(R.id.go_set2);
                // image_data holds a Base64 string that is decoded with DEFAULT flags into a
                // bitmap. An empty string leaves the image from the layout in place.
                String imgData = AppSettings.getInstance().prefs.getString("image_data", "");
                if (!imgData.equalsIgnoreCase("")) {
                    byte[] decodedBytes = Base64.decode(imgData, 0);
                    imageView.setImageBitmap(BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.length));
                }
                Intrudialog.findViewById(R.id.btn_cancel).setOnClickListener(new StartDialogDismissListener(this, Intrudialog));
                go_set2.setOnClickListener(new StartIntruderListener(this, Intrudialog));
                SharedPreferences prefs2 = AppSettings.getInstance().prefs;
                SharedPreferences.Editor editor2 = prefs2.edit();
                editor2.putBoolean("selfie", false);
                editor2.apply();
                Intrudialog.show();
            } else if (otherPinIntruder) {
                Log.e("kjjj", "IntruDialog2:////// ");
                final Dialog Intrudialog2 = new Dialog(this, R.style.DialogTheme);
                Intrudialog2.requestWindowFeature(1);
                Intrudialog2.setCancelable(false);
                Intrudialog2.setContentView(R.layout.dialog_intruder);
                WindowManager.LayoutParams wmlp3 = Intrudialog2.getWindow().getAttributes();
                Intrudialog2.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                wmlp3.gravity = 80;
                Intrudialog2.getWindow().setAttributes(wmlp3);
                ImageView imageView22 = (ImageView) Intrudialog2.findViewById(R.id.intru_img);
                TextView go_set22 = (TextView) Intrudialog2.findViewById(R.id.go_set2);
                String imgData2 = AppSettings.getInstance().prefs.getString("image_data_other_pin", "");
                Log.e("kjjj", "imgg:////// " + imgData2);
                if (!imgData2.equalsIgnoreCase("")) {
                    byte[] decodedBytes2 = Base64.decode(imgData2, 0);
                    imageView22.setImageBitmap(BitmapFactory.decodeByteArray(decodedBytes2, 0, decodedBytes2.length));
                }
                Intrudialog2.findViewById(R.id.btn_cancel).setOnClickListener(new StartDialogCloseListener(this, Intrudialog2));
                go_set22.setOnClickListener(new StartIntruderDialogListener(this, Intrudialog2));
                Intrudialog2.show();
                MemoryRegionCodec.putBooleanPreference(AppSettings.getInstance().prefs, "selfie_other_pin", false);
            }
        }

        // Uses the same counter and threshold routing as the app-lock tile, here for
        // IntruderActivity.
        binding.intruderButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (AdHelper.isNetworkAvailable(StartActivity.this)) {
                    AdHelper.adRequestCount++;
                    if (AdHelper.adRequestCount >= configManager.getConfig().clickThreshold) {
                        if (SplashActivity.interstitialAd != null) {
                            Log.e("drash", "onClick: 1111---->");
                            AdHelper.showSplashAd(StartActivity.this, IntruderActivity.class);
                        } else {
                            Log.e("drash", "onClick: 222---->");
                            AdHelper.showInterstitialThenStart(StartActivity.this, IntruderActivity.class);
                        }
                        AdHelper.adRequestCount = 0;

                    } else {
                        startActivity(new Intent(StartActivity.this, IntruderActivity.class));
                    }

                } else {
                    startActivity(new Intent(StartActivity.this, IntruderActivity.class));
                }
            }
        });

        // Uses the same counter and threshold routing, here for ThemsActivity.
        binding.themeLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (AdHelper.isNetworkAvailable(StartActivity.this)) {
                    AdHelper.adRequestCount++;
                    if (AdHelper.adRequestCount >= configManager.getConfig().clickThreshold) {
                        if (SplashActivity.interstitialAd != null) {
                            AdHelper.showSplashAd(StartActivity.this, ThemsActivity.class);
                        } else {
                            AdHelper.showInterstitialThenStart(StartActivity.this, ThemsActivity.class);
                        }

                        AdHelper.adRequestCount = 0;

                    } else {
                        startActivity(new Intent(StartActivity.this, ThemsActivity.class));
                    }
                } else {
                    startActivity(new Intent(StartActivity.this, ThemsActivity.class));
                }
            }
        });
        // Uses the same counter and threshold routing, here for vault_TempVaultActivity.
        binding.vaultLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (AdHelper.isNetworkAvailable(StartActivity.this)) {
                    AdHelper.adRequestCount++;
                    if (AdHelper.adRequestCount >= configManager.getConfig().clickThreshold) {
                        if (SplashActivity.interstitialAd != null) {

                            AdHelper.showSplashAd(StartActivity.this, vault_TempVaultActivity.class);
                        } else {
                            AdHelper.showInterstitialThenStart(StartActivity.this, vault_TempVaultActivity.class);
                        }

                        AdHelper.adRequestCount = 0;

                    } else {
                        startActivity(new Intent(StartActivity.this, vault_TempVaultActivity.class));
                    }
                } else {
                    startActivity(new Intent(StartActivity.this, vault_TempVaultActivity.class));
                }
            }
        });
    }

    /**
     * Shows a toast for codes 100 and 101; in grantResults, 0 means PERMISSION_GRANTED. Below API
     * 30, onCreate requests three permissions under 101, so three entries are tested, and all
     * three must be granted for the "granted" toast. From API 30, code 101 shows no toast.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 100) {
            if (grantResults[0] == 0 && grantResults[1] == 0 && grantResults[2] == 0) {
                Toast.makeText(this, "permission granted", Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(this, "permission denied", Toast.LENGTH_LONG).show();
            }
        }
        if (Build.VERSION.SDK_INT < 30 && requestCode == 101) {
            if (grantResults[0] == 0 && grantResults[1] == 0 && grantResults[2] == 0) {
                Toast.makeText(this, "permission granted", Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(this, "permission denied", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Filters newApps down to entries whose isLocked() is true and redraws the row. It shows up to
     * four icons, adds the dot row when more than four apps are locked (hidden for "ar"), or shows
     * the go-protect layout with "0" when none are. Example: 6 locked apps show "6 ", the first
     * four icons and the dots, while 3 show three icons and no dots. Any exception is swallowed
     * and leaves lockedAppsLoaded unchanged.
     */
    public final void updateLockedAppsView(List<CommLockInfo> newApps) {
        try {
            List<CommLockInfo> lockedApps = new ArrayList<>();
            lockedApps.clear();
            int count = 0;
            for (CommLockInfo appInfo : newApps) {
                Log.e("pokiya", "listsize:---------> " + newApps.size());
                if (appInfo.isLocked()) {
                    count++;
                    lockedApps.add(appInfo);
                }
            }
            Log.e("pokiya", "locksize:---------> " + lockedApps.size());
            Log.e("pokiya", "locknum: " + count);
            LinearLayout linearll = findViewById(R.id.linearll);
            final LinearLayout dotLL = findViewById(R.id.dotLL);

            this.packageManager = getPackageManager();
            if (lockedApps.size() > 0) {
                linearll.setVisibility(View.VISIBLE);
                binding.goProtectLayout.setVisibility(View.GONE);
                binding.lockNumberText.setText(lockedApps.size() + " ");
                if (lockedApps.size() > 4) {
                    // Clearing before adding keeps repeated calls from onResume and
                    // onAppInfoLoaded from stacking duplicate icons.
                    linearll.removeAllViews();

                    if(configManager.getLanguage().equals("ar")){
                        dotLL.setVisibility(View.GONE);
                    } else {
                        dotLL.setVisibility(View.VISIBLE);
                    }
                    for (int i = 0; i < 4; i++) {
                        View addView = ((LayoutInflater) getApplicationContext().getSystemService(LAYOUT_INFLATER_SERVICE)).inflate(R.layout.dynamic_img, null);
                        ImageView img = (ImageView) addView.findViewById(R.id.locked_img);
                        ApplicationInfo applicationInfo2 = lockedApps.get(i).getAppInfo();
                        img.setImageDrawable(this.packageManager.getApplicationIcon(applicationInfo2));
                        linearll.addView(addView);
                    }
                } else {
                    linearll.removeAllViews();
                    dotLL.setVisibility(View.GONE);
                    for (int i2 = 0; i2 < lockedApps.size(); i2++) {
                        View addView2 = ((LayoutInflater) getApplicationContext().getSystemService(LAYOUT_INFLATER_SERVICE)).inflate(R.layout.dynamic_img, null);
                        ImageView img2 = (ImageView) addView2.findViewById(R.id.locked_img);
                        ApplicationInfo applicationInfo3 = lockedApps.get(i2).getAppInfo();
                        img2.setImageDrawable(this.packageManager.getApplicationIcon(applicationInfo3));
                        linearll.addView(addView2);
                    }
                }
            } else {
                binding.goProtectLayout.setVisibility(View.VISIBLE);
                linearll.setVisibility(View.GONE);
                binding.lockNumberText.setText("0");
            }
            lockedAppsLoaded = true;
        } catch (Exception e) {
        }

    }

    /**
     * Stores the list first so a later onResume can redraw from it, then draws it at once.
     */
    @Override
    public void onAppInfoLoaded(List<CommLockInfo> newApps) {
        this.lockInfoList = newApps;
        updateLockedAppsView(newApps);
    }

    /**
     * While no draw has completed, it asks the presenter again and redraws at once from
     * lockInfoList. That list holds the last one received, or the initial empty list.
     */
    @Override
    public void onResume() {
        super.onResume();
        Log.e("pokiya", "onResume: " + lockedAppsLoaded);
        if (!lockedAppsLoaded) {
            new AppListPresenter(this, this).loadAppInfo();
            updateLockedAppsView(this.lockInfoList);
        }
    }


    /**
     * All handling is left to the superclass, so the return value is whatever it reports.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        item.getItemId();
        return super.onOptionsItemSelected(item);
    }

    /**
     * With network, adStatus "on" and exitAdEnabled "true", it shows a bottom sheet built from
     * exit_app whose dismiss button calls finishAffinity. If an exit native ad id is set, that ad
     * loads into the sheet's ad views; otherwise all four ad views are hidden. Each return leaves
     * the app running until the button is tapped.
     */
    public void showExitDialog() {
        Log.e("Pokiya", "exitappp: ---------->");
        if (AdHelper.isNetworkAvailable(StartActivity.this)) {
            Log.e("Pokiya", "online: ---------->");
            if (configManager.getConfig().adStatus.equalsIgnoreCase("on") && configManager.getConfig().exitAdEnabled.equalsIgnoreCase("true")) {
                Log.e("Pokiya", "trueee: ---------->");
                if (!configManager.getConfig().exitNativeAdId.equalsIgnoreCase("")) {
                    Log.e("Pokiya", "exitapp: ---------->");
                    final BottomSheetDialog dialog2 = new BottomSheetDialog(StartActivity.this, R.style.AppBottomSheetDialogTheme);
                    dialog2.setContentView(LayoutInflater.from(StartActivity.this).inflate(R.layout.exit_app, null));
                    dialog2.setCancelable(false);
                    dialog2.setCanceledOnTouchOutside(true);
                    dialog2.show();
                    Window window = dialog2.getWindow();
                    window.setBackgroundDrawable(new ColorDrawable(0));
                    Button button = (Button) dialog2.findViewById(R.id.dismiss);
                    button.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            finishAffinity();
                        }
                    });
                    RelativeLayout adContainer = dialog2.findViewById(R.id.addcontain);
                    FrameLayout shimmerLayout = dialog2.findViewById(R.id.native_detail);
                    LinearLayout bannerAdContainer = dialog2.findViewById(R.id.banner_native);
                    FrameLayout exitLayout = dialog2.findViewById(R.id.fl_shimemr);
                    // The id is read from SplashActivity.appSettings, which onBackPressed assigns
                    // just before it calls this method.
                    String exitNativeAdId = SplashActivity.appSettings.getConfig().exitNativeAdId;
                    if (exitNativeAdId != null) {
                        AdHelper.loadNativeAd(this, shimmerLayout, adContainer, bannerAdContainer, exitLayout, exitNativeAdId);
                    }

                    return;
                } else {
                    Log.e("Pokiya", "elsee: ---------->");
                    final BottomSheetDialog dialog4 = new BottomSheetDialog(StartActivity.this, R.style.AppBottomSheetDialogTheme);
                    dialog4.setContentView(LayoutInflater.from(StartActivity.this).inflate(R.layout.exit_app, null));
                    dialog4.setCancelable(false);
                    dialog4.setCanceledOnTouchOutside(true);
                    dialog4.show();
                    Window window3 = dialog4.getWindow();
                    window3.setBackgroundDrawable(new ColorDrawable(0));
                    Button exitButton = (Button) dialog4.findViewById(R.id.dismiss);
                    RelativeLayout adContainer2 = dialog4.findViewById(R.id.addcontain);
                    FrameLayout shimmerLayout2 = dialog4.findViewById(R.id.native_detail);
                    LinearLayout bannerAdContainer2 = dialog4.findViewById(R.id.banner_native);
                    FrameLayout exitLayout2 = dialog4.findViewById(R.id.fl_shimemr);
                    adContainer2.setVisibility(View.GONE);
                    shimmerLayout2.setVisibility(View.GONE);
                    bannerAdContainer2.setVisibility(View.GONE);
                    exitLayout2.setVisibility(View.GONE);
                    exitButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            finishAffinity();
                        }
                    });
                    return;
                }
            }
        }
        // When offline, with ads off, or with exit ads off, the app closes at once: finishAffinity
        // finishes this activity and those below it that share its affinity.
        finishAffinity();

    }
}
