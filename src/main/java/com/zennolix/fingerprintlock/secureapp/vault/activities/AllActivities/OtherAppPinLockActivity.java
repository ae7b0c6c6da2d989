/*
 * Shows a four-digit PIN pad that guards another app and, after a set number of wrong entries, may
 * open the front camera to capture an intruder picture. The launching intent names the locked
 * package and where the lock came from. initViews reads language, theme, ad and intruder settings,
 * and initData builds the lock manager and wires the keypad. Key presses update enteredPin and
 * call updatePinDots, which redraws four dots and, once four characters are in, compares them with
 * the stored PIN. A match records the unlock and closes the screen, while a miss clears the entry
 * and counts the failure. Captured pictures go to preferences as Base64 and to a file through
 * saveImage.
 */
package com.zennolix.fingerprintlock.secureapp.vault.activities.AllActivities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.lock.AppInitializer;
import app.lock.AppSettings;
import app.lock.listeners.MemoryRegionCodec;
import app.lock.listeners.TransportContextCodec;
import app.locale.LocaleHelper;

import ads.AdHelper;

import textutil.PathBuilder;


import ads.TextUtils2;

import camera.CameraPreview;

import config.AdConfigManager;

import base.BaseActivity;
import base.PackageUtils;

import lock.AppLockManager;

import com.zennolix.fingerprintlock.secureapp.vault.R;
import com.zennolix.fingerprintlock.secureapp.vault.activities.Theme.ThemsActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.Objects;
import java.util.Random;

public class OtherAppPinLockActivity extends BaseActivity {
    /**
     * Static, so every instance of this screen shares it and it keeps its value after one
     * finishes; it is set once a picture arrives in pictureCallback.
     */
    public static boolean selfieCaptured;
    public Bitmap capturedBitmap;
    /**
     * Failure number that opens the camera, read from "intruderNo"; a stored 0 is raised to 1 in
     * initViews.
     */
    public int intruderCount;
    public Boolean intruderEnabled;
    /**
     * Characters typed so far, from empty up to four; the key listeners stop adding at four, and a
     * wrong full PIN resets it to empty.
     */
    public String enteredPin = "";
    /**
     * Used after a correct PIN to set the locked package's state to false; it is created in
     * initData.
     */
    public AppLockManager lockManager;
    public String lockPackageName;
    public RelativeLayout passcodeLayout;
    public RelativeLayout key0Layout;
    public RelativeLayout key1Layout;
    public RelativeLayout key2Layout;
    public RelativeLayout key3Layout;
    public RelativeLayout key4Layout;
    public RelativeLayout key5Layout;
    public RelativeLayout key6Layout;
    public RelativeLayout key7Layout;
    public RelativeLayout key8Layout;
    public RelativeLayout key9Layout;
    public RelativeLayout backspaceLayout;
    public String lockFrom;
    public ImageView dot1Image, dot2Image, dot3Image, dot4Image;
    /**
     * Becomes true only in pictureCallback and blocks any further camera opening until onNewIntent
     * resets it.
     */
    public Boolean selfieTaken = false;
    /**
     * Number of the attempt being checked, starting at 1 and raised after each wrong PIN, so it
     * equals intruderCount at most once per request.
     */
    public int failedAttempts = 1;
    public Camera camera;
    /**
     * File-name prefix for saved pictures, derived from lockPackageName and refreshed whenever
     * that package changes.
     */
    public String packageImagePrefix;
    public LinearLayout bannerContainer;
    public FrameLayout shimmerFrame;
    public CameraPreview cameraPreview;

    /**
     * Picks a random suffix below 10000 and keeps drawing until no file with that name exists in
     * SplashActivity.chatSecureDir, then writes the bitmap there as a JPEG at quality 90. With
     * prefix "p", a draw of 42 gives "p42.jpg"; if that file exists, another number is drawn.
     * Errors while compressing are dropped and stream errors are only printed, so the caller gets
     * no signal either way.
     */
    public static void saveImage(OtherAppPinLockActivity otherAppPinLockActivity, Bitmap bitmap) {
        Objects.requireNonNull(otherAppPinLockActivity);
        Log.e("SaveImage", "SaveImage");
        Random random = new Random();
        int nextInt = random.nextInt(10000);
        String str = otherAppPinLockActivity.packageImagePrefix + nextInt + ".jpg";
        File file = new File(SplashActivity.chatSecureDir, str);
        while (file.exists()) {
            nextInt = random.nextInt(10000);
            str = otherAppPinLockActivity.packageImagePrefix + nextInt + ".jpg";
            file = new File(SplashActivity.chatSecureDir, str);
        }
        try {
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            try {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fileOutputStream);
            } catch (Exception unused) {
            }
            // The stream is closed in finally so it is released even if flush throws.
            try {
                fileOutputStream.flush();
            } finally {
                fileOutputStream.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.e("SaveImage", "Path: " + file.getAbsolutePath());
    }

    @Override
    public int getLayoutId() {
        // Applies the saved "lan" language, default "en", before the layout id is returned, so the
        // inflated strings use that language.
        SharedPreferences sharedPreferences = getSharedPreferences("NAME", 0);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        LocaleHelper.setLocale(this, sharedPreferences.getString("lan", "en"));
        return R.layout.activity_other_apppin_lock;
    }

    @Override
    public void initViews(Bundle bundle) {
        int i;
        AppInitializer.init(this);
        AdHelper.logAdEvent(this, "Pinother_Click", "PinotherInfoScreen", "PinotherInfo");
        // Theme index from preferences; only 0 to 5 change the background below, and any other
        // value keeps the layout's own background.
        i = AppSettings.getInstance().prefs.getInt("themepos", 0);
        lockFrom = getIntent().getStringExtra("lock_from");
        passcodeLayout = (RelativeLayout) findViewById(R.id.lout_main_passcode);
        this.bannerContainer = (LinearLayout) findViewById(R.id.banner_container);
        this.shimmerFrame = (FrameLayout) findViewById(R.id.fl_shimemr1);
        // Ad config and the banner load only when a network is present, and any exception while
        // loading is ignored; offline, the banner and its shimmer placeholder are hidden so they
        // take no space.
        if (AdHelper.isNetworkAvailable(this)) {
            try {
                AdHelper.adSettings = new AdConfigManager(this);
                if (AdHelper.adSettings.getConfig().pinBannerOtherId != null) {
                    AdHelper.loadSmallBannerAd(this, this.bannerContainer, this.shimmerFrame, AdHelper.adSettings.getConfig().pinBannerOtherId);
                }
            } catch (Exception ignored) {
            }
        } else {
            this.bannerContainer.setVisibility(View.GONE);
            this.shimmerFrame.setVisibility(View.GONE);
        }
        if (i == 0) {
            passcodeLayout.setBackgroundResource(ThemsActivity.themeDrawables[0]);
        } else if (i == 1) {
            passcodeLayout.setBackgroundResource(ThemsActivity.themeDrawables[1]);
        } else if (i == 2) {
            passcodeLayout.setBackgroundResource(ThemsActivity.themeDrawables[2]);
        } else if (i == 3) {
            passcodeLayout.setBackgroundResource(ThemsActivity.themeDrawables[3]);
        } else if (i == 4) {
            passcodeLayout.setBackgroundResource(ThemsActivity.themeDrawables[4]);
        } else if (i == 5) {
            passcodeLayout.setBackgroundResource(ThemsActivity.themeDrawables[5]);
        }

        // Intruder capture counts as on when the setting was never saved.
        intruderEnabled = AppSettings.getInstance().prefs.getBoolean("Intruder", true);
        intruderCount = AppSettings.getInstance().prefs.getInt("intruderNo", 0);
        // Clears the selfie flag for this lock session before any attempt is made; pictureCallback
        // sets it back to true.
        SharedPreferences.Editor edit4 = AppSettings.getInstance().prefs.edit();
        edit4.putBoolean("selfie_other_pin", false);
        edit4.apply();
        lockPackageName = getIntent().getStringExtra("lock_package_name");
        packageImagePrefix = PackageUtils.getImagePrefix(this, lockPackageName);

        // A count of 0 could never equal failedAttempts, which starts at 1, so it is treated as 1:
        // the first wrong PIN then opens the camera.
        if (intruderCount == 0) {
            intruderCount = 1;
        }

        key1Layout = (RelativeLayout) findViewById(R.id.lout_num1);
        key2Layout = (RelativeLayout) findViewById(R.id.lout_num2);
        key3Layout = (RelativeLayout) findViewById(R.id.lout_num3);
        key4Layout = (RelativeLayout) findViewById(R.id.lout_num4);
        key5Layout = (RelativeLayout) findViewById(R.id.lout_num5);
        key6Layout = (RelativeLayout) findViewById(R.id.lout_num6);
        key7Layout = (RelativeLayout) findViewById(R.id.lout_num7);
        key8Layout = (RelativeLayout) findViewById(R.id.lout_num8);
        key9Layout = (RelativeLayout) findViewById(R.id.lout_num9);
        key0Layout = (RelativeLayout) findViewById(R.id.lout_num0);
        backspaceLayout = (RelativeLayout) findViewById(R.id.lout_numback);
        RelativeLayout passcodeRoot = (RelativeLayout) findViewById(R.id.lout_main_passcode);
        LinearLayout switchPatternLayout = (LinearLayout) findViewById(R.id.RL_Switchpattern);
        dot1Image = (ImageView) findViewById(R.id.img_dot1);
        dot2Image = (ImageView) findViewById(R.id.img_dot2);
        dot3Image = (ImageView) findViewById(R.id.img_dot3);
        dot4Image = (ImageView) findViewById(R.id.img_dot4);
        TextView titleText = (TextView) findViewById(R.id.txt);

        titleText.setText(getResources().getText(R.string.enterpin));
    }

    /**
     * Redraws the four dots from the length of pin, filling one dot per character; lengths outside
     * 0 to 4 change nothing. Only the length-4 branch checks the PIN, and it compares enteredPin,
     * not pin, so callers pass enteredPin when it is full. If setting an image throws, the entry
     * is cleared and the dots are redrawn empty.
     */
    public void updatePinDots(String pin) {
        Log.e("kkk", "strlengtyh " + pin.length());
        if (pin.length() == 0) {
            try {
                dot1Image.setImageResource(R.drawable.open_dot);
                dot2Image.setImageResource(R.drawable.open_dot);
                dot3Image.setImageResource(R.drawable.open_dot);
                dot4Image.setImageResource(R.drawable.open_dot);
            } catch (Exception e) {
                enteredPin = "";
                updatePinDots("");
            }
        }
        if (pin.length() == 1) {
            try {
                Log.d("MEHUUUU", "FeelDot:1 ");
                dot1Image.setImageResource(R.drawable.feel_dot);
                dot2Image.setImageResource(R.drawable.open_dot);
                dot3Image.setImageResource(R.drawable.open_dot);
                dot4Image.setImageResource(R.drawable.open_dot);

            } catch (Exception e) {
                enteredPin = "";
                updatePinDots("");
            }
        }

        if (pin.length() == 2) {
            try {
                Log.d("MEHUUUU", "FeelDot:2 ");
                dot1Image.setImageResource(R.drawable.feel_dot);
                dot2Image.setImageResource(R.drawable.feel_dot);
                dot3Image.setImageResource(R.drawable.open_dot);
                dot4Image.setImageResource(R.drawable.open_dot);
            } catch (Exception e) {
                enteredPin = "";
                updatePinDots("");
            }
        }
        if (pin.length() == 3) {
            try {
                Log.d("MEHUUUU", "FeelDot:4 ");
                dot1Image.setImageResource(R.drawable.feel_dot);
                dot2Image.setImageResource(R.drawable.feel_dot);
                dot3Image.setImageResource(R.drawable.feel_dot);
                dot4Image.setImageResource(R.drawable.open_dot);
            } catch (Exception e) {
                enteredPin = "";
                updatePinDots("");
            }
        }
        if (pin.length() == 4) {
            try {
                Log.d("MEHUUUU", "FeelDot:5 ");
                dot1Image.setImageResource(R.drawable.feel_dot);
                dot2Image.setImageResource(R.drawable.feel_dot);
                dot3Image.setImageResource(R.drawable.feel_dot);
                dot4Image.setImageResource(R.drawable.feel_dot);
            } catch (Exception e) {
                enteredPin = "";
                updatePinDots("");
            }
            // PINs are masked so they never reach the log
            Log.e("ddd", "FeelDot: " + enteredPin.replaceAll(".", "*"));
            // The whole entry is compared with the stored "Finalpin" string, so it must match
            // exactly.
            final String final_pin = AppSettings.getInstance().prefs.getString("Finalpin", "");
            Log.e("ddd", "FeelDot////: ");
            if (final_pin.equals(enteredPin)) {
                Log.e("ddd", "unlockkkk////: ");
                // Saves the unlock time and the unlocked package in preferences, then sends the
                // same two values as extras of an UNLOCK_ACTION broadcast.
                SharedPreferences.Editor timeEdit = AppSettings.getInstance().prefs.edit();
                timeEdit.putLong("lock_curr_milliseconds", System.currentTimeMillis());
                timeEdit.apply();
                SharedPreferences.Editor packageEdit = AppSettings.getInstance().prefs.edit();
                packageEdit.putString("last_load_package_name", lockPackageName);
                packageEdit.apply();
                Intent intent = new Intent("UNLOCK_ACTION");
                intent.putExtra("LOCK_SERVICE_LASTTIME", System.currentTimeMillis());
                intent.putExtra("LOCK_SERVICE_LASTAPP", lockPackageName);
                sendBroadcast(intent);
                // After lockManager marks the package unlocked, the screen closes and the check
                // ends here.
                lockManager.updateLockState(lockPackageName, false);
                finish();

            } else {
                Log.e("BNN", "myvarr: " + failedAttempts);
                Log.e("BNN", "intruder_no: " + intruderCount);
                Toast.makeText(OtherAppPinLockActivity.this, "Please enter correct pin", Toast.LENGTH_SHORT).show();

                // The dots are redrawn from an empty string and enteredPin is cleared, so the next
                // key press starts a fresh entry.
                updatePinDots("");
                enteredPin = "";

                // Opens the camera only if no picture was taken yet for this request, intruder
                // capture is on, and this miss is exactly the configured one. With intruderCount
                // 3, the first two misses skip this step and the third opens the camera. Later
                // misses skip it too, because failedAttempts has moved past 3.
                if (selfieTaken == false) {
                    Log.e("BNN", "takesel: ");
                    Log.e("BNN", "myvar:-----> " + failedAttempts);

                    Log.e("BNN", "intruder:-----> " + intruderCount);
                    if (intruderEnabled) {
                        Log.e("BNN", "intruder: ");
                        Log.e("BNN", "myvar:-----> " + failedAttempts);

                        Log.e("BNN", "intruder:-----> " + intruderCount);
                        if (failedAttempts == intruderCount) {
                            Log.e("BNN", "equallll: ");
                            Log.e("BNN", "Selficodeee: ");
                            try {
                                // Uses the first front-facing camera found. If none is found,
                                // cameraId stays -1, and any exception from opening the camera or
                                // adding the preview is swallowed, so the PIN pad keeps working
                                // without a picture.
                                if (getPackageManager().hasSystemFeature("android.hardware.camera.front")) {
                                    int numCameras = Camera.getNumberOfCameras();
                                    Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
                                    int cameraId = -1;
                                    for (int j = 0; j < numCameras; j++) {
                                        Camera.getCameraInfo(j, cameraInfo);
                                        if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                                            cameraId = j;
                                            break;
                                        }
                                    }
                                    camera = Camera.open(cameraId);
                                    // The preview is placed in the camera_preview frame; the
                                    // camera stays open until onPause releases it.
                                    cameraPreview = new CameraPreview(this, camera);
                                    ((FrameLayout) findViewById(R.id.camera_preview)).addView(cameraPreview);
                                }
                            } catch (Exception ignored) {
                            }
                        }
                    }
                }


                // Counted after the check, so the comparison above sees the number of the attempt
                // that just failed.
                failedAttempts++;

            }
        }
    }

    /**
     * Decodes the picture bytes, re-encodes them as a JPEG at quality 100 and stores the Base64
     * text under "image_data_other_pin", replacing any earlier picture. It then writes a file
     * through saveImage at quality 90, ignoring any error. Finally it sets both selfie flags and
     * the "selfie_other_pin" preference, so updatePinDots opens no second camera for this request.
     */
    public Camera.PictureCallback pictureCallback = new Camera.PictureCallback() {
        @Override
        public void onPictureTaken(byte[] data, Camera camera) {
            Log.e("piii", ".../////");
            capturedBitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            capturedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
            byte[] byteArray = byteArrayOutputStream.toByteArray();
            String encodedImage = Base64.encodeToString(byteArray, Base64.DEFAULT);
            SharedPreferences.Editor edit = AppSettings.getInstance().prefs.edit();
            edit.putString("image_data_other_pin", encodedImage);
            edit.apply();
            Log.e("piii", "PictureCallback/////" + capturedBitmap);
            try {
                saveImage(OtherAppPinLockActivity.this, capturedBitmap);
            } catch (Exception unused) {
            }
            selfieCaptured = true;
            selfieTaken = true;
            MemoryRegionCodec.putBooleanPreference(AppSettings.getInstance().prefs, "selfie_other_pin", true);
        }
    };

    @Override
    public void onBackPressed() {
        Log.e("KLL", ".........");

        // lockFrom comes from an intent extra and must not be null here, since equals is called on
        // it. For "lock_from_finish" the user goes to the home screen and this screen finishes;
        // otherwise StartActivity is started without finishing this screen.
        if (lockFrom.equals("lock_from_finish")) {
            Intent startMain = new Intent(Intent.ACTION_MAIN);
            startMain.addCategory(Intent.CATEGORY_HOME);
            startActivity(startMain);
            finish();
        } else {
            Log.e("yyy", "gesturrre2: ");
            startActivity(new Intent(OtherAppPinLockActivity.this, StartActivity.class));
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Frees the camera whenever the screen leaves the foreground; the field is nulled so a
        // later pause does not release it a second time.
        if (camera != null) {
            camera.release();
            camera = null;
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // singleTask: a lock request for another app reaches the open screen here
        setIntent(intent);
        // Replaces the per-request state with the new intent's values and restarts at attempt 1
        // with no picture taken. intruderEnabled and intruderCount keep the values read in
        // initViews.
        lockFrom = intent.getStringExtra("lock_from");
        lockPackageName = intent.getStringExtra("lock_package_name");
        packageImagePrefix = PackageUtils.getImagePrefix(this, lockPackageName);
        failedAttempts = 1;
        selfieTaken = false;
        MemoryRegionCodec.putBooleanPreference(AppSettings.getInstance().prefs, "selfie_other_pin", false);
        enteredPin = "";
        updatePinDots(enteredPin);
    }

    @Override
    public void initAction() {

    }

    @Override
    public void initData() {
        Log.e("ppo", "otherpinnnnn: ///////////");

        lockPackageName = getIntent().getStringExtra("lock_package_name");

        PackageManager packageManager = getPackageManager();
        // The lock manager must exist before any full PIN is checked, since the match branch in
        // updatePinDots calls it.
        lockManager = new AppLockManager(this);

        AdConfigManager configHelper = new AdConfigManager(this);

        TextView switchToPatternText = (TextView) findViewById(R.id.tvswitchpattern);

        Log.e("kkk", "ButtonClick://// ");

        // Each digit key acts only while the entry is not yet four characters long, then redraws
        // the dots; once the entry reaches four, that redraw runs the PIN check. Keys 2 and 3
        // append their digit directly, while the others pass enteredPin and their digit to
        // PathBuilder.concat.
        key1Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.e("kkk", "111111111://// ");
                if (enteredPin.length() != 4) {
                    enteredPin = PathBuilder.concat(new StringBuilder(), enteredPin, "1");
                    updatePinDots(enteredPin);
                }

            }
        });

        key2Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (enteredPin.length() != 4) {
                    enteredPin = enteredPin + "2";
                    updatePinDots(enteredPin);
                }

            }
        });
        key3Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (enteredPin.length() != 4) {
                    enteredPin = enteredPin + "3";
                    updatePinDots(enteredPin);
                }

            }
        });
        key4Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (enteredPin.length() != 4) {
                    enteredPin = PathBuilder.concat(new StringBuilder(), enteredPin, "4");
                    updatePinDots(enteredPin);
                }


            }
        });
        key5Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (enteredPin.length() != 4) {
                    enteredPin = PathBuilder.concat(new StringBuilder(), enteredPin, "5");
                    updatePinDots(enteredPin);
                }


            }
        });

        key6Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (enteredPin.length() != 4) {
                    enteredPin = PathBuilder.concat(new StringBuilder(), enteredPin, "6");
                    updatePinDots(enteredPin);
                }


            }
        });


        key7Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (enteredPin.length() != 4) {
                    enteredPin = PathBuilder.concat(new StringBuilder(), enteredPin, "7");
                    updatePinDots(enteredPin);
                }


            }
        });

        key8Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (enteredPin.length() != 4) {
                    enteredPin = PathBuilder.concat(new StringBuilder(), enteredPin, "8");
                    updatePinDots(enteredPin);
                }


            }
        });
        key9Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (enteredPin.length() != 4) {
                    enteredPin = PathBuilder.concat(new StringBuilder(), enteredPin, "9");
                    updatePinDots(enteredPin);
                }


            }
        });
        key0Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (enteredPin.length() != 4) {
                    enteredPin = PathBuilder.concat(new StringBuilder(), enteredPin, "0");
                    updatePinDots(enteredPin);
                }


            }
        });

        // An empty entry is left unchanged. Lengths 1 to 4 pass enteredPin to
        // TransportContextCodec.trimString with arguments 1 and 0 and redraw the dots from its
        // result.
        backspaceLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (enteredPin.length() == 0) {
                } else if (enteredPin.length() == 1) {
                    enteredPin = TransportContextCodec.trimString(enteredPin, 1, 0);
                    updatePinDots(enteredPin);
                } else if (enteredPin.length() == 2) {
                    enteredPin = TransportContextCodec.trimString(enteredPin, 1, 0);
                    updatePinDots(enteredPin);
                } else if (enteredPin.length() == 3) {
                    enteredPin = TransportContextCodec.trimString(enteredPin, 1, 0);
                    updatePinDots(enteredPin);
                } else if (enteredPin.length() == 4) {
                    enteredPin = TransportContextCodec.trimString(enteredPin, 1, 0);
                    // The entry is masked with asterisks before it reaches the log.
                    TextUtils2.appendAndLog(new StringBuilder().append("backButtonClick: "), enteredPin.replaceAll(".", "*"), "sss");
                    updatePinDots(enteredPin);

                }


            }
        });

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results close this screen, and only for request codes 1 and 58; other
        // codes and cancelled results leave it open.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1) {
                finish();
            }
            if (requestCode == 58) {
                Log.e("onactivity result", "true");
                finish();
            }
        }
    }
}
