/*
 * Pattern lock screen shown when another app is opened, taking the target package and a
 * "lock_from" origin from the intent. initData dereferences patternView, which initViews binds, so
 * initViews must run first. initData hooks the pattern view to OtherAppPatternListener and
 * registers a receiver that closes the screen on "finish_unlock_this_app". When a camera shot
 * arrives, pictureCallback stores the photo as Base64 in preferences and as a JPEG file named with
 * a prefix for the package, then sets the selfie flags. onNewIntent resets this per-request state
 * when the open screen is reused for another app.
 */
package com.zennolix.fingerprintlock.secureapp.vault.activities.AllActivities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.hardware.Camera;
import android.os.Build;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import app.lock.AppInitializer;
import app.lock.AppSettings;
import app.lock.GestureStorage;
import app.lock.listeners.MemoryRegionCodec;
import app.lock.listeners.OtherAppPatternListener;

import ads.AdHelper;

import app.locale.LocaleHelper;


import camera.CameraPreview;

import config.AdConfigManager;

import base.BaseActivity;
import base.PackageUtils;

import lock.AppLockManager;

import com.zennolix.fingerprintlock.secureapp.vault.R;
import com.zennolix.fingerprintlock.secureapp.vault.activities.Theme.ThemsActivity;
import com.zennolix.fingerprintlock.secureapp.vault.widget.LockPatternView;
import com.zennolix.fingerprintlock.secureapp.vault.widget.PatternListenerAdapter;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.Random;

public class OtherAppPatternUnlockActivity extends BaseActivity {
    public String lockFrom = null;
    public String lockPackageName = null;
    public PackageManager packageManager;
    public ApplicationInfo appInfo;
    public LockPatternView patternView;
    public GestureStorage lockHelper;
    public int wrongAttempts = 0;
    public FinishReceiver finishReceiver;
    public RelativeLayout unlockLayout;

    public Camera camera;
    public CameraPreview dialogHelper;
    public Bitmap capturedImage;
    public LinearLayout bannerContainer;
    public FrameLayout shimmerFrame;
    public Boolean intruderEnabled;
    public AppLockManager intruderHelper;
    public int intruderCount;
    public String imageDirPrefix;
    /**
     * Clears the drawn pattern when run.
     */
    public Runnable patternResetTask = new Runnable() {
        @Override
        public void run() {
            OtherAppPatternUnlockActivity.this.patternView.clearPattern();
        }
    };

    /**
     * Cleared for each new lock request and set once an intruder photo has been stored.
     */
    public Boolean selfieTakenFlag = false;
    public int maxAttempts = 1;

    @Override
    public int getLayoutId() {
        // Applies the stored language, defaulting to "en", as a side effect of supplying the
        // layout.
        SharedPreferences sharedPreferences = getSharedPreferences("NAME", 0);
        sharedPreferences.edit();
        String languageToLoad = sharedPreferences.getString("lan", "en");
        LocaleHelper.setLocale(this,languageToLoad);
        return R.layout.activity_other_pattern_lock;
    }

    @Override
    public void initData() {
        // Both extras are null when absent; onBackPressed branches on lockFrom.
        lockPackageName = getIntent().getStringExtra("lock_package_name");
        lockFrom = getIntent().getStringExtra("lock_from");

        Log.e("opjj", "pnm: " + lockPackageName);
        Log.e("opjj", "frommmm: " + this.lockFrom);
        packageManager = getPackageManager();
        intruderHelper = new AppLockManager(this);
        new AdConfigManager(this);

        // The prefix, derived from the locked package, starts the name of every saved photo.
        imageDirPrefix = PackageUtils.getImagePrefix(OtherAppPatternUnlockActivity.this, lockPackageName);
        Log.e("opjj", "initData: "+imageDirPrefix);

        try {
            appInfo = packageManager.getApplicationInfo(lockPackageName, PackageManager.GET_UNINSTALLED_PACKAGES);
            if (appInfo != null) {
                Drawable appIcon = packageManager.getApplicationIcon(appInfo);
                CharSequence appName = packageManager.getApplicationLabel(appInfo);
                String appNameString = appName.toString();
                packageManager.getApplicationIcon(appInfo);
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        patternView.setLineColorRight(-2130706433);
        lockHelper = new GestureStorage(this);

        // The adapter wraps the pattern view and passes pattern events to its callback, here the
        // listener for other apps.
        PatternListenerAdapter unlockListener = new PatternListenerAdapter(patternView, this);
        unlockListener.callback = new OtherAppPatternListener(this);
        patternView.setOnPatternListener(unlockListener);
        patternView.setTactileFeedbackEnabled(false);
        finishReceiver = new FinishReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("finish_unlock_this_app");
        // From API 33 the receiver is registered as not exported, so only broadcasts sent within
        // the app can deliver the finish action.
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(finishReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(finishReceiver, intentFilter);
        }

    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        AppInitializer.init(this);
        AdHelper.logAdEvent(this,"Patternother_Click","PatternotherInfoScreen","PatternotherInfo");
        Log.e("ppp", "gesunlock: //////////");
        SharedPreferences sharedPreferences = AppSettings.getInstance().prefs;
        int themeposition = sharedPreferences.getInt("themepos", 0);
        unlockLayout = (RelativeLayout) findViewById(R.id.unlock_layout);

        bannerContainer = findViewById(R.id.banner_container);
        shimmerFrame = findViewById(R.id.fl_shimemr1);

        if (AdHelper.isNetworkAvailable(OtherAppPatternUnlockActivity.this))
        {
            try {

                AdHelper.adSettings = new AdConfigManager(this);
                Log.e("TAGGGGG", "initViews: =============>"+ AdHelper.adSettings.getConfig().patternBannerOtherId);

                if (AdHelper.adSettings.getConfig().patternBannerOtherId != null) {


                    AdHelper.loadSmallBannerAd(this, bannerContainer, shimmerFrame, AdHelper.adSettings.getConfig().patternBannerOtherId);
                }

            } catch (Exception e) {
            }

        }
        else {
            bannerContainer.setVisibility(View.GONE);
            shimmerFrame.setVisibility(View.GONE);
        }
        // Theme positions 0 to 5 pick a background; any other value keeps the layout's own.
        if (themeposition == 0) {
            unlockLayout.setBackgroundResource(ThemsActivity.themeDrawables[0]);

        } else if (themeposition == 1) {
            unlockLayout.setBackgroundResource(ThemsActivity.themeDrawables[1]);

        } else if (themeposition == 2) {
            unlockLayout.setBackgroundResource(ThemsActivity.themeDrawables[2]);

        } else if (themeposition == 3) {
            unlockLayout.setBackgroundResource(ThemsActivity.themeDrawables[3]);

        } else if (themeposition == 4) {
            unlockLayout.setBackgroundResource(ThemsActivity.themeDrawables[4]);

        } else if (themeposition == 5) {
            unlockLayout.setBackgroundResource(ThemsActivity.themeDrawables[5]);

        }

        patternView = (LockPatternView) findViewById(R.id.unlock_lock_view);

        // Intruder capture defaults to on; a stored count of 0 becomes 1, so the count is always
        // at least 1.
        intruderEnabled = AppSettings.getInstance().prefs.getBoolean("Intruder", true);
        intruderCount = AppSettings.getInstance().prefs.getInt("intruderNo", 0);
        // Clears the stored selfie flag for this showing of the screen.
        MemoryRegionCodec.putBooleanPreference(AppSettings.getInstance().prefs, "selfie_other_pin", false);
        if (intruderCount == 0) {
            intruderCount = 1;
        }

    }

    @Override
    public void initAction() {
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // singleTask: a lock request for another app reaches the open screen here
        setIntent(intent);
        lockPackageName = intent.getStringExtra("lock_package_name");
        lockFrom = intent.getStringExtra("lock_from");
        imageDirPrefix = PackageUtils.getImagePrefix(this, lockPackageName);
        // Resets the attempt limit and selfie flag so state from the previous app's prompt does
        // not carry over.
        maxAttempts = 1;
        selfieTakenFlag = false;
        MemoryRegionCodec.putBooleanPreference(AppSettings.getInstance().prefs, "selfie_other_pin", false);
        patternView.clearPattern();
    }


    @Override
    public void onBackPressed() {
        // From "lock_from_finish", back goes to the home screen and closes this one; from anywhere
        // else it opens StartActivity and leaves this screen in place.
        if (lockFrom.equals("lock_from_finish")) {
            Intent Intruder = new Intent("android.intent.action.MAIN");
            Intruder.addCategory("android.intent.category.HOME");
            startActivity(Intruder);
            finish();
        } else {
            Log.e("yyy", "gesturrre2: ");
            startActivity(new Intent(this, StartActivity.class));
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The camera is released on pause and the field nulled, so it is not held while the screen
        // is in the background.
        if (camera != null) {
            camera.release();
            camera = null;
        }
    }

    /**
     * Static, so it is shared by every instance of this screen and is never reset in this class.
     */
    public static boolean selfieCaptured = false;
    // Stores the captured intruder photo in preferences and on disk
    public Camera.PictureCallback pictureCallback = new Camera.PictureCallback() {

        @Override
        public void onPictureTaken(byte[] data, Camera camera) {
            Log.e("piii", ".../////");
            // Decodes the JPEG bytes, recompresses them at quality 100 and stores them as Base64
            // under "image_data_other_pin"; apply writes asynchronously.
            capturedImage = BitmapFactory.decodeByteArray(data, 0, data.length);

            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            capturedImage.compress(Bitmap.CompressFormat.JPEG, 100, stream);
            byte[] byteArray = stream.toByteArray();

          String base64 = Base64.encodeToString(byteArray, Base64.DEFAULT);
            SharedPreferences.Editor editor = AppSettings.getInstance().prefs.edit();
          editor.putString("image_data_other_pin", base64);
            editor.apply();

            Log.e("piii", "PictureCallback/////" + capturedImage);
            try {
                // A failed file save is ignored; the flags below are set either way.
                saveImage(OtherAppPatternUnlockActivity.this,capturedImage);
            } catch (Exception ignored) {

            }
            selfieCaptured = true;
            selfieTakenFlag = true;
            MemoryRegionCodec.putBooleanPreference(AppSettings.getInstance().prefs, "selfie_other_pin", true);

        }


    };

    public static void saveImage(OtherAppPatternUnlockActivity lockPatternlockActivity, Bitmap ImageToSave) {
        Log.e("SaveImage","SaveImage");

        Random random = new Random();

        // The name is the prefix, a random number from 0 to 9999 and ".jpg", such as prefix + 4213
        // + ".jpg"; new numbers are drawn until no file of that name exists in the directory.
        String ImageFileName = lockPatternlockActivity.imageDirPrefix + random.nextInt(10000) + ".jpg";

        File file = new File(SplashActivity.chatSecureDir, ImageFileName);
        while (file.exists()) {
            ImageFileName = lockPatternlockActivity.imageDirPrefix + random.nextInt(10000) + ".jpg";
            file = new File(SplashActivity.chatSecureDir, ImageFileName);
        }
        try {
            FileOutputStream out = new FileOutputStream(file);
            try {
                // Compresses at quality 90; flush runs in a try with close in finally, so the
                // stream closes even if flush throws.
                ImageToSave.compress(Bitmap.CompressFormat.JPEG, 90, out);
            } catch (Exception e) {
            }
            try {
                out.flush();
            } finally {
                out.close();
            }

        } catch (Exception e) {

            e.printStackTrace();
        }
        Log.e("SaveImage", "Path: " + file.getAbsolutePath());


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initData.
        unregisterReceiver(finishReceiver);
    }

    public class FinishReceiver extends BroadcastReceiver {
        public FinishReceiver() {
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // Matches the only action in the filter and finishes this activity.
            if (intent.getAction().equals("finish_unlock_this_app")) {
                OtherAppPatternUnlockActivity.this.finish();
            }
        }
    }

}
