/*
 * Shows the pattern unlock screen for the package named in the launching intent, with a themed
 * background and, when online, a banner ad. initViews finds the views and reads the intruder
 * settings. initData then wires the LockPatternView to a PatternListenerAdapter whose callback is
 * a PatternLockListener, so initViews must run first or patternView and forgotPasswordView are
 * still null. pictureCallback keeps a camera picture twice: as Base64 JPEG in preferences under
 * "image_data", and as a file written by saveBitmap. It then raises the selfie flags. onPause and
 * onResume release any camera still held.
 */
package com.zennolix.fingerprintlock.secureapp.vault.activities.AllActivities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.lock.AppInitializer;
import app.lock.AppSettings;
import app.lock.GestureStorage;
import app.lock.listeners.MemoryRegionCodec;
import app.lock.listeners.PatternLockListener;

import app.locale.LocaleHelper;

import ads.AdHelper;

import com.zennolix.fingerprintlock.secureapp.vault.R;
import com.zennolix.fingerprintlock.secureapp.vault.activities.Theme.ThemsActivity;
import com.zennolix.fingerprintlock.secureapp.vault.widget.LockPatternView;
import com.zennolix.fingerprintlock.secureapp.vault.widget.PatternListenerAdapter;

import camera.CameraPreview;

import config.AdConfigManager;

import base.BaseActivity;
import base.PackageUtils;

import lock.AppLockManager;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.Random;

public class PatternLockActivity extends BaseActivity {

    public String lockPackageName;
    public AppLockManager appLockManager;
    public TextView forgotPasswordView;
    public LinearLayout bannerContainer;
    public FrameLayout shimmerFrame;
    public Boolean intruderEnabled;
    public int intruderCount;

    public GestureStorage lockManager;
    public LockPatternView patternView;
    public LinearLayout unlockLayout;

    public String imagePathPrefix;
    public Bitmap selfieBitmap;

    /**
     * Static, so it is shared by every instance of this screen; pictureCallback sets it to true
     * and nothing in this class sets it back to false.
     */
    public static boolean selfieCaptured;
    public String lockFrom;
    public int attemptCount = 0;
    public int lockMode = 1;

    public Camera camera;

    public Boolean selfieTaken = false;


    /**
     * Clears the drawn pattern on patternView; it needs initViews to have set patternView before
     * it runs.
     */
    public Runnable clearPatternTask = new Runnable() {
        public void run() {
            patternView.clearPattern();
        }
    };
    public CameraPreview adManager;

    /**
     * Gets the picture as bytes, decodes them to selfieBitmap and re-encodes them as JPEG at
     * quality 100 for the preference copy.
     */
    public Camera.PictureCallback pictureCallback = new Camera.PictureCallback() {
        @Override
        public void onPictureTaken(byte[] data, Camera camera) {
            Log.e("piii",".../////");

            selfieBitmap = BitmapFactory.decodeByteArray(data, 0, data.length);

            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            selfieBitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);

            // Flag 0 is Base64.DEFAULT, whose output breaks into lines; readers of "image_data"
            // must decode with a compatible flag.
            String imageData = android.util.Base64.encodeToString(byteArrayOutputStream.toByteArray(), 0);

            AppSettings appSettings = AppSettings.getInstance();
            SharedPreferences.Editor editor = appSettings.prefs.edit();
            editor.putString("image_data", imageData);
            editor.apply();

            Log.e("piii", "PictureCallback/////" + selfieBitmap);
            try {
                // A failed file save is ignored, so the selfie flags below are set even when no
                // file was written.
                saveBitmap(PatternLockActivity.this, selfieBitmap);
            } catch (Exception e) {}
            selfieCaptured = true;

            selfieTaken = true;
            boolean selfiee = true;
            AppSettings appSettings1 = AppSettings.getInstance();
            // Stores the persisted "selfie" flag as true; initViews sets it back to false each
            // time the screen opens, so true means a picture was taken on this screen.
            MemoryRegionCodec.putBooleanPreference(appSettings1.prefs, "selfie", selfiee);
        }
    };

    @Override
    public int getLayoutId() {
        // Applies the locale saved under "lan" (default "en") in preferences "NAME" before
        // returning the layout, so the layout is built with that language.
        SharedPreferences sp = getSharedPreferences("NAME", MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        String lan = sp.getString("lan", "en");
        LocaleHelper.setLocale(this, lan);
        return R.layout.activity_pattern_lock;
    }

    @Override
    public void initData() {

        Log.e("ppp", "gesselfunlock: //////////" );
        appLockManager = new AppLockManager(PatternLockActivity.this);
        // Both extras may be absent, leaving these fields null; imagePathPrefix is derived from
        // the package name and later names saved pictures.
        lockPackageName = getIntent().getStringExtra("lock_package_name");
        lockFrom = getIntent().getStringExtra("lock_from");
        imagePathPrefix = PackageUtils.getImagePrefix(this, lockPackageName);
        Log.e("ppp", "gesselfunlock: //////////" + lockPackageName );
        Log.e("ppp", "gesselfunlock: //////////" + lockFrom );
        lockManager = new GestureStorage(PatternLockActivity.this);
        // The callback is assigned before the adapter is registered, so the first gesture already
        // reaches PatternLockListener.
        PatternListenerAdapter patternLockHelper = new PatternListenerAdapter(patternView, this);
        patternLockHelper.callback = new PatternLockListener(this);
        patternView.setOnPatternListener(patternLockHelper);
        patternView.setTactileFeedbackEnabled(false);

        // Opens SecurityQueActivity2 as the forgotten-pattern route; the log line only reads the
        // current "selfie" flag.
        forgotPasswordView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppSettings appSettings = AppSettings.getInstance();
                Log.e("kopp", "onClick: "+appSettings.prefs.getBoolean("selfie", false));
                startActivity(new Intent(PatternLockActivity.this, SecurityQueActivity2.class));
            }
        });
    }

    /**
     * Names the file from imagePathPrefix plus a random number from 0 to 9999, e.g. prefix "p_"
     * and 4821 give "p_4821.jpg" in SplashActivity.chatSecureDir. A number whose file exists is
     * drawn again, so an earlier picture is kept.
     */
    public static void saveBitmap(PatternLockActivity context, Bitmap bitmap) {
        Log.e("SaveImage", "SaveImage");

        Random generator = new Random();
        // nextInt(10000) draws a value from 0 to 9999 inclusive.
        int n = 10000;
        n = generator.nextInt(n);
        String fileName = context.imagePathPrefix + n + ".jpg";

        File file = new File(SplashActivity.chatSecureDir, fileName);
        while (file.exists()) {
            fileName = context.imagePathPrefix + generator.nextInt(10000) + ".jpg";
            file = new File(SplashActivity.chatSecureDir, fileName);
        }

        try {
            FileOutputStream out = new FileOutputStream(file);
            // A compress failure is swallowed, and the stream is still flushed and closed, which
            // can leave an empty or partial file.
            try {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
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
    public void initViews(Bundle savedInstanceState) {
        try {
            // Any failure during AppInitializer.init is ignored, and setup continues.
            AppInitializer.init(this);
        } catch (Exception e){}

        AppSettings appSettings = AppSettings.getInstance();
        // Default 0 selects the first theme drawable when no theme has been saved.
        int themepos = appSettings.prefs.getInt("themepos", 0);

        unlockLayout = findViewById(R.id.unlock_layout);
        bannerContainer = findViewById(R.id.banner_container);
        shimmerFrame = findViewById(R.id.fl_shimemr1);

        // The ad config is rebuilt on every visit while online; if patternBannerId is null, no ad
        // loads but both containers stay visible. Exceptions are dropped.
        if (ads.AdHelper.isNetworkAvailable(PatternLockActivity.this)) {
            try {
                ads.AdHelper.adSettings = new AdConfigManager(PatternLockActivity.this);
                if (ads.AdHelper.adSettings.getConfig().patternBannerId != null){
                    ads.AdHelper.loadSmallBannerAd(this, bannerContainer, shimmerFrame,
                            ads.AdHelper.adSettings.getConfig().patternBannerId);
                }
            } catch (Exception e){}


        } else {
            // Offline, both the banner and its shimmer placeholder are removed from the layout.
            bannerContainer.setVisibility(View.GONE);
            shimmerFrame.setVisibility(View.GONE);
        }

        // Values 0 to 5 pick the drawable at the same index. For example, themepos 3 uses
        // themeDrawables[3]. Any other value keeps the layout's own background.
        if (themepos == 0) {
            unlockLayout.setBackgroundResource(ThemsActivity.themeDrawables[0]);
        } else if (themepos == 1) {
            unlockLayout.setBackgroundResource(ThemsActivity.themeDrawables[1]);
        } else if (themepos == 2) {
            unlockLayout.setBackgroundResource(ThemsActivity.themeDrawables[2]);
        } else if (themepos == 3) {
            unlockLayout.setBackgroundResource(ThemsActivity.themeDrawables[3]);
        } else if (themepos == 4) {
            unlockLayout.setBackgroundResource(ThemsActivity.themeDrawables[4]);
        } else if (themepos == 5) {
            unlockLayout.setBackgroundResource(ThemsActivity.themeDrawables[5]);
        }

        patternView = findViewById(R.id.unlock_lock_view);
        forgotPasswordView = findViewById(R.id.forgot_password);
        // Intruder capture is treated as on unless it was explicitly stored as false.
        intruderEnabled = AppSettings.getInstance().prefs.getBoolean("Intruder", true);
        Log.e("ZZZs", "intruder: //////////" + intruderEnabled);
        intruderCount = AppSettings.getInstance().prefs.getInt("intruderNo", 0);
        MemoryRegionCodec.putBooleanPreference(AppSettings.getInstance().prefs, "selfie", false);
        // A stored count of 0 becomes 1, while for example a stored 3 stays 3, so intruderCount is
        // at least 1 whenever the stored value is 0 or more.
        if (intruderCount == 0) {
            intruderCount = 1;
        }
        Log.e("piii", "initViews: " + intruderEnabled);
        Log.e("piii", "noooo: " + intruderCount);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Releasing in onPause frees the camera while the screen is hidden; nulling the field
        // prevents a second release of the same object.
        if (camera != null) {
            camera.release();
            camera = null;
        }
    }

    @Override
    public void initAction() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Releases any camera still held when the screen returns, so it always resumes without an
        // open camera.
        if (camera != null) {
            camera.release();
            camera = null;
        }
    }
}
