/*
 * Shows a four-digit keypad that either checks a typed PIN against the stored one or records a new
 * PIN in two rounds, then opens the next screen. Each digit listener appends to enteredPin and
 * calls onPinChanged, which redraws the four dots and, once four digits are present, acts on the
 * "Locktype" read in onCreate. If that type equals the pin string, the entry is compared with
 * "Finalpin"; otherwise it is stored and then confirmed. Wrong entries are counted, and once
 * intruderLimit is reached with the intruder option on, a front-camera preview is attached.
 * pictureCallback stores a captured photo in preferences and passes it to saveImage, which writes
 * a JPEG file.
 */
package com.zennolix.fingerprintlock.secureapp.vault.activities.AllActivities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.lock.AppSettings;
import app.lock.AppInitializer;

import com.zennolix.fingerprintlock.secureapp.vault.R;
import com.zennolix.fingerprintlock.secureapp.vault.activities.Theme.ThemsActivity;
import com.zennolix.fingerprintlock.secureapp.vault.services.LockService;

import app.locale.LocaleHelper;

import androidx.appcompat.app.AppCompatActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.Objects;
import java.util.Random;

import app.binding.BasePasscodeBinding;
import app.lock.listeners.MemoryRegionCodec;
import app.lock.listeners.TransportContextCodec;
import ads.AdHelper;
import config.AdConfigManager;
import ads.TextUtils2;
import util.LogTextBuilder;
import textutil.PathBuilder;
import service.ServiceStarter;
import base.PackageUtils;
import camera.CameraPreview;

/**
 * Every key handler reads and writes the same public fields, so onCreate must finish binding the
 * views and reading settings before the first tap is handled.
 */
public class PinLockActivity extends AppCompatActivity {
    /**
     * Digits typed so far. Listeners append only while the length is not 4, and onPinChanged
     * clears it after each wrong or first-round entry.
     */
    public String enteredPin = "";
    public RelativeLayout lockBackspace;
    public RelativeLayout lockNum0;
    public RelativeLayout lockNum1;
    public RelativeLayout lockNum2;
    public RelativeLayout lockNum3;
    public RelativeLayout lockNum4;
    public RelativeLayout lockNum5;
    public RelativeLayout lockNum6;
    public RelativeLayout lockNum7;
    public RelativeLayout lockNum8;
    public RelativeLayout lockNum9;

    /**
     * The four dot images are filled left to right by onPinChanged: a PIN of length n shows n
     * filled dots followed by open ones.
     */
    public ImageView firstDot;
    public ImageView fourthDot;
    public ImageView secondDot;
    public ImageView thirdDot;
    public TextView titleText;
    /**
     * Read once in onCreate from "Locktype" with an empty default. Only a value equal to the pin
     * string resource selects verify mode; any other value, including empty, selects setup mode.
     */
    public String lockType;
    /**
     * Starts at 1 so that the first wrong entry counts as attempt 1. It is compared with
     * intruderLimit before being incremented.
     */
    public int attemptCount = 1;
    /**
     * Set to true by pictureCallback. Once true, later wrong entries no longer attach a camera
     * preview.
     */
    public Boolean selfieTaken = false;
    /**
     * Taken from "intruderNo". onCreate raises a stored 0 to 1, so the preview then appears on the
     * first wrong entry.
     */
    public int intruderLimit;
    public Boolean intruderEnabled;
    public Bitmap capturedBitmap;
    public LinearLayout bannerContainer;
    public FrameLayout shimmerContainer;
    public Camera frontCamera;
    public CameraPreview cameraPreview;
    public String lockedPackageName;
    /**
     * Static, so the capture flag set by pictureCallback is readable without a reference to this
     * instance.
     */
    public static boolean selfieCaptured;
    public Boolean vibrateOnTouch;
    /**
     * Prefix from PackageUtils.getImagePrefix for lockedPackageName. saveImage puts it at the
     * start of every intruder image file name.
     */
    public String lockedAppDir;
    public BasePasscodeBinding binding;
    public Vibrator vibrator;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The language code under "lan", defaulting to "en", is applied before setContentView, so
        // any configuration change it makes is already in place when the layout inflates.
        SharedPreferences sharedPreferences = getSharedPreferences("NAME", 0);
        sharedPreferences.edit();
        LocaleHelper.setLocale(this, sharedPreferences.getString("lan", "en"));
        this.binding = (BasePasscodeBinding) androidx.databinding.DataBindingUtil.setContentView(this, R.layout.activity_pin_lock);
        Log.e("kllo", LogTextBuilder.start("onCreate: --------->").append(Build.VERSION.SDK_INT).toString());
        AppInitializer.init(this);
        this.bannerContainer = (LinearLayout) findViewById(R.id.banner_container);
        this.shimmerContainer = (FrameLayout) findViewById(R.id.fl_shimemr1);
        // The banner is requested only when a network is available. Any exception from building
        // the ad config or loading the ad is swallowed so the lock screen still works. Offline,
        // both the banner and its shimmer container are hidden.
        if (AdHelper.isNetworkAvailable(this)) {
            try {
                AdHelper.adSettings = new AdConfigManager(this);
                AdHelper.loadSmallBannerAd(this, this.bannerContainer, this.shimmerContainer, AdHelper.adSettings.getConfig().pinBannerId);
            } catch (Exception unused) {
            }
        } else {
            this.bannerContainer.setVisibility(View.GONE);
            this.shimmerContainer.setVisibility(View.GONE);
        }
        // Theme positions 0 to 5 each select the matching entry of ThemsActivity.themeDrawables.
        // Any other stored value leaves the layout's own background.
        int iGetInt = AppSettings.getInstance().prefs.getInt("themepos", 0);
        if (iGetInt == 0) {
            this.binding.rootLayout.setBackgroundResource(ThemsActivity.themeDrawables[0]);
        } else if (iGetInt == 1) {
            this.binding.rootLayout.setBackgroundResource(ThemsActivity.themeDrawables[1]);
        } else if (iGetInt == 2) {
            this.binding.rootLayout.setBackgroundResource(ThemsActivity.themeDrawables[2]);
        } else if (iGetInt == 3) {
            this.binding.rootLayout.setBackgroundResource(ThemsActivity.themeDrawables[3]);
        } else if (iGetInt == 4) {
            this.binding.rootLayout.setBackgroundResource(ThemsActivity.themeDrawables[4]);
        } else if (iGetInt == 5) {
            this.binding.rootLayout.setBackgroundResource(ThemsActivity.themeDrawables[5]);
        }
        // The intruder option defaults to on when it has never been saved.
        this.intruderEnabled = AppSettings.getInstance().prefs.getBoolean("Intruder", true);
        Log.e("ZZZs", LogTextBuilder.start("intruder: //////////").append(this.intruderEnabled).toString());
        this.intruderLimit = AppSettings.getInstance().prefs.getInt("intruderNo", 0);
        // Clears "selfie" on every launch, so the flag becomes true only after pictureCallback
        // runs in this session.
        SharedPreferences.Editor editorEdit2 = AppSettings.getInstance().prefs.edit();
        editorEdit2.putBoolean("selfie", false);
        editorEdit2.apply();
        // The locked app's package comes from the launching intent. getStringExtra returns null
        // when the extra is missing.
        this.lockedPackageName = getIntent().getStringExtra("lock_package_name");
        TextUtils2.appendAndLog(LogTextBuilder.start("onCreate: //////////"), this.lockedPackageName, "pinnnn");
        this.lockedAppDir = PackageUtils.getImagePrefix(this, this.lockedPackageName);
        // The vibrator is fetched once. Key handlers use it only when the "pattern_vibration"
        // setting, which defaults to off, is true.
        this.vibrator = (Vibrator) getSystemService("vibrator");
        this.vibrateOnTouch = AppSettings.getInstance().prefs.getBoolean("pattern_vibration", false);
        // A limit of 0 would never equal attemptCount, which starts at 1, so it is treated as 1.
        if (this.intruderLimit == 0) {
            this.intruderLimit = 1;
        }
        this.lockNum1 = (RelativeLayout) findViewById(R.id.lout_num1);
        this.lockNum2 = (RelativeLayout) findViewById(R.id.lout_num2);
        this.lockNum3 = (RelativeLayout) findViewById(R.id.lout_num3);
        this.lockNum4 = (RelativeLayout) findViewById(R.id.lout_num4);
        this.lockNum5 = (RelativeLayout) findViewById(R.id.lout_num5);
        this.lockNum6 = (RelativeLayout) findViewById(R.id.lout_num6);
        this.lockNum7 = (RelativeLayout) findViewById(R.id.lout_num7);
        this.lockNum8 = (RelativeLayout) findViewById(R.id.lout_num8);
        this.lockNum9 = (RelativeLayout) findViewById(R.id.lout_num9);
        this.lockNum0 = (RelativeLayout) findViewById(R.id.lout_num0);
        this.lockBackspace = (RelativeLayout) findViewById(R.id.lout_numback);
        RelativeLayout mainPasscodeLayout = (RelativeLayout) findViewById(R.id.lout_main_passcode);
        this.firstDot = (ImageView) findViewById(R.id.img_dot1);
        this.secondDot = (ImageView) findViewById(R.id.img_dot2);
        this.thirdDot = (ImageView) findViewById(R.id.img_dot3);
        this.fourthDot = (ImageView) findViewById(R.id.img_dot4);
        this.titleText = (TextView) findViewById(R.id.txt);
        // Decides the mode and the initial title: "enter pin" when the stored lock type is the pin
        // string, otherwise "set pin".
        this.lockType = AppSettings.getInstance().prefs.getString("Locktype", "");
        TextUtils2.appendAndLog(LogTextBuilder.start("ffffffffff: "), this.lockType, "ttt");
        if (this.lockType.equals(getResources().getString(R.string.pin))) {
            this.titleText.setText(R.string.enterpin);
        } else {
            this.titleText.setText(R.string.setpin);
        }
        TextView textView = (TextView) findViewById(R.id.tvswitchpattern);
        Log.e("kkk", "ButtonClick://// ");
        // Digit 1 handler: vibrates for 100 ms when enabled, then appends its digit only if four
        // digits are not already present. The length check keeps enteredPin at four characters at
        // most.
        this.lockNum1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.e("kkk", LogTextBuilder.start("111111111://// ").append(PinLockActivity.this.vibrateOnTouch).toString());
                if (PinLockActivity.this.vibrateOnTouch) {
                    PinLockActivity.this.vibrator.vibrate(100L);
                }
                if (PinLockActivity.this.enteredPin.length() != 4) {
                    PinLockActivity.this.enteredPin = PathBuilder.concat(new StringBuilder(), PinLockActivity.this.enteredPin, "1");
                    PinLockActivity pinLockActivity = PinLockActivity.this;
                    pinLockActivity.onPinChanged(pinLockActivity.enteredPin);
                }
            }
        });
        // Same as the other digit handlers, with digit 2 built by plain string concatenation.
        this.lockNum2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (PinLockActivity.this.vibrateOnTouch) {
                    PinLockActivity.this.vibrator.vibrate(100L);
                }
                if (PinLockActivity.this.enteredPin.length() != 4) {
                    PinLockActivity.this.enteredPin = PinLockActivity.this.enteredPin + "2";
                    PinLockActivity pinLockActivity = PinLockActivity.this;
                    pinLockActivity.onPinChanged(pinLockActivity.enteredPin);
                }
            }
        });
        this.lockNum3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (PinLockActivity.this.vibrateOnTouch) {
                    PinLockActivity.this.vibrator.vibrate(100L);
                }
                if (PinLockActivity.this.enteredPin.length() != 4) {
                    PinLockActivity.this.enteredPin = PinLockActivity.this.enteredPin + "3";
                    PinLockActivity pinLockActivity = PinLockActivity.this;
                    pinLockActivity.onPinChanged(pinLockActivity.enteredPin);
                }
            }
        });
        this.lockNum4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (PinLockActivity.this.vibrateOnTouch) {
                    PinLockActivity.this.vibrator.vibrate(100L);
                }
                if (PinLockActivity.this.enteredPin.length() != 4) {
                    PinLockActivity.this.enteredPin = PathBuilder.concat(new StringBuilder(), PinLockActivity.this.enteredPin, "4");
                    PinLockActivity pinLockActivity = PinLockActivity.this;
                    pinLockActivity.onPinChanged(pinLockActivity.enteredPin);
                }
            }
        });
        this.lockNum5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (PinLockActivity.this.vibrateOnTouch) {
                    PinLockActivity.this.vibrator.vibrate(100L);
                }
                if (PinLockActivity.this.enteredPin.length() != 4) {
                    PinLockActivity.this.enteredPin = PathBuilder.concat(new StringBuilder(), PinLockActivity.this.enteredPin, "5");
                    PinLockActivity pinLockActivity = PinLockActivity.this;
                    pinLockActivity.onPinChanged(pinLockActivity.enteredPin);
                }
            }
        });
        this.lockNum6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (PinLockActivity.this.vibrateOnTouch) {
                    PinLockActivity.this.vibrator.vibrate(100L);
                }
                if (PinLockActivity.this.enteredPin.length() != 4) {
                    PinLockActivity.this.enteredPin = PathBuilder.concat(new StringBuilder(), PinLockActivity.this.enteredPin, "6");
                    PinLockActivity pinLockActivity = PinLockActivity.this;
                    pinLockActivity.onPinChanged(pinLockActivity.enteredPin);
                }
            }
        });
        this.lockNum7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (PinLockActivity.this.vibrateOnTouch) {
                    PinLockActivity.this.vibrator.vibrate(100L);
                }
                if (PinLockActivity.this.enteredPin.length() != 4) {
                    PinLockActivity.this.enteredPin = PathBuilder.concat(new StringBuilder(), PinLockActivity.this.enteredPin, "7");
                    PinLockActivity pinLockActivity = PinLockActivity.this;
                    pinLockActivity.onPinChanged(pinLockActivity.enteredPin);
                }
            }
        });
        this.lockNum8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (PinLockActivity.this.vibrateOnTouch) {
                    PinLockActivity.this.vibrator.vibrate(100L);
                }
                if (PinLockActivity.this.enteredPin.length() != 4) {
                    PinLockActivity.this.enteredPin = PathBuilder.concat(new StringBuilder(), PinLockActivity.this.enteredPin, "8");
                    PinLockActivity pinLockActivity = PinLockActivity.this;
                    pinLockActivity.onPinChanged(pinLockActivity.enteredPin);
                }
            }
        });
        this.lockNum9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (PinLockActivity.this.vibrateOnTouch) {
                    PinLockActivity.this.vibrator.vibrate(100L);
                }
                if (PinLockActivity.this.enteredPin.length() != 4) {
                    PinLockActivity.this.enteredPin = PathBuilder.concat(new StringBuilder(), PinLockActivity.this.enteredPin, "9");
                    PinLockActivity pinLockActivity = PinLockActivity.this;
                    pinLockActivity.onPinChanged(pinLockActivity.enteredPin);
                }
            }
        });
        this.lockNum0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (PinLockActivity.this.vibrateOnTouch) {
                    PinLockActivity.this.vibrator.vibrate(100L);
                }
                if (PinLockActivity.this.enteredPin.length() != 4) {
                    PinLockActivity.this.enteredPin = PathBuilder.concat(new StringBuilder(), PinLockActivity.this.enteredPin, "0");
                    PinLockActivity pinLockActivity = PinLockActivity.this;
                    pinLockActivity.onPinChanged(pinLockActivity.enteredPin);
                }
            }
        });
        // Does nothing on an empty entry. For lengths 1 to 4, enteredPin is replaced with
        // TransportContextCodec.trimString(str, 1, 0) and the dots are redrawn from the new value.
        // The length-4 branch also logs the new length.
        this.lockBackspace.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (PinLockActivity.this.vibrateOnTouch) {
                    PinLockActivity.this.vibrator.vibrate(100L);
                }
                PinLockActivity pinLockActivity = PinLockActivity.this;
                String str = pinLockActivity.enteredPin;
                Objects.requireNonNull(pinLockActivity);
                if (str.length() == 0) {
                    return;
                }
                if (str.length() == 1 || str.length() == 2 || str.length() == 3) {
                    PinLockActivity.this.enteredPin = TransportContextCodec.trimString(str, 1, 0);
                    PinLockActivity pinLockActivity2 = PinLockActivity.this;
                    pinLockActivity2.onPinChanged(pinLockActivity2.enteredPin);
                } else if (str.length() == 4) {
                    PinLockActivity.this.enteredPin = TransportContextCodec.trimString(str, 1, 0);
                    PinLockActivity pinLockActivity3 = PinLockActivity.this;
                    TextUtils2.appendAndLog(LogTextBuilder.start("backButtonClick: "), String.valueOf(pinLockActivity3.enteredPin.length()), "sss");
                    pinLockActivity3.onPinChanged(pinLockActivity3.enteredPin);
                }
            }
        });
        // Opens SecurityQueActivity2. onPinChanged makes this link visible after any wrong PIN in
        // verify mode.
        this.binding.forgotPasswordText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.e("kopp", LogTextBuilder.start("onClick: ").append(AppSettings.getInstance().prefs.getBoolean("selfie", false)).toString());
                PinLockActivity.this.startActivity(new Intent(PinLockActivity.this, (Class<?>) SecurityQueActivity2.class));
            }
        });
    }

    /**
     * Decodes the captured bytes into a Bitmap and re-encodes it as a quality-100 JPEG. The result
     * is stored as a default-flag Base64 string under "image_data". A separate quality-90 file is
     * then written by saveImage, whose failures are ignored. After that, the static flag, the
     * instance flag and the "selfie" preference are all set to true.
     */
    public Camera.PictureCallback pictureCallback = new Camera.PictureCallback() {
        @Override
        public void onPictureTaken(byte[] bArr, Camera camera) {
            Log.e("piii", ".../////");
            PinLockActivity.this.capturedBitmap = BitmapFactory.decodeByteArray(bArr, 0, bArr.length);
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            PinLockActivity.this.capturedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
            String strEncodeToString = Base64.encodeToString(byteArrayOutputStream.toByteArray(), 0);
            SharedPreferences.Editor editorEdit = AppSettings.getInstance().prefs.edit();
            editorEdit.putString("image_data", strEncodeToString);
            editorEdit.apply();
            Log.e("piii", "PictureCallback/////" + PinLockActivity.this.capturedBitmap);
            try {
                PinLockActivity.saveImage(PinLockActivity.this, PinLockActivity.this.capturedBitmap);
            } catch (Exception unused) {
            }
            PinLockActivity.selfieCaptured = true;
            PinLockActivity.this.selfieTaken = true;
            SharedPreferences.Editor editorEdit2 = AppSettings.getInstance().prefs.edit();
            editorEdit2.putBoolean("selfie", true);
            editorEdit2.apply();
            Log.e("kopp", "takeselfie---->" + AppSettings.getInstance().prefs.getBoolean("selfie", false));
        }
    };

    /**
     * Builds a file name from lockedAppDir, a random number from 0 to 9999 and ".jpg", inside
     * SplashActivity.chatSecureDir. For example, prefix P and draw 42 give "P42.jpg". The name is
     * redrawn until no existing file has it, so earlier images are not overwritten.
     */
    public static void saveImage(PinLockActivity pinLockActivity, Bitmap bitmap) {
        Objects.requireNonNull(pinLockActivity);
        Log.e("SaveImage", "SaveImage");
        int iNextInt = new Random().nextInt(10000);
        String fileName = pinLockActivity.lockedAppDir + iNextInt + ".jpg";
        File file = new File(SplashActivity.chatSecureDir, fileName);
        while (file.exists()) {
            fileName = pinLockActivity.lockedAppDir + new Random().nextInt(10000) + ".jpg";
            file = new File(SplashActivity.chatSecureDir, fileName);
        }
        // A compression failure is swallowed, but the stream is still flushed and then closed in
        // the finally block. An error opening, flushing or closing the stream is printed, and the
        // path is logged either way.
        try {
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            try {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fileOutputStream);
            } catch (Exception unused) {
            }
            try {
                fileOutputStream.flush();
            } finally {
                fileOutputStream.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.e("SaveImage", LogTextBuilder.start("Path: ").append(file.getAbsolutePath()).toString());
    }

    /**
     * Redraws the dots for the given string length and, at length 4, runs the verify or setup
     * step. Lengths above 4 match no branch and leave the screen unchanged. If setting an image
     * throws, the entry is cleared and the method calls itself with "", which redraws four open
     * dots.
     */
    public void onPinChanged(String str) {
        Log.e("kkk", LogTextBuilder.start("strlengtyh ").append(str.length()).toString());
        if (str.length() == 0) {
            try {
                this.firstDot.setImageResource(R.drawable.open_dot);
                this.secondDot.setImageResource(R.drawable.open_dot);
                this.thirdDot.setImageResource(R.drawable.open_dot);
                this.fourthDot.setImageResource(R.drawable.open_dot);
            } catch (Exception e) {
                this.enteredPin = "";
                onPinChanged("");
            }
        }
        if (str.length() == 1) {
            try {
                Log.d("MEHUUUU", "FeelDot:1 ");
                this.firstDot.setImageResource(R.drawable.feel_dot);
                this.secondDot.setImageResource(R.drawable.open_dot);
                this.thirdDot.setImageResource(R.drawable.open_dot);
                this.fourthDot.setImageResource(R.drawable.open_dot);
            } catch (Exception e2) {
                this.enteredPin = "";
                onPinChanged("");
            }
        }
        if (str.length() == 2) {
            try {
                Log.d("MEHUUUU", "FeelDot:2 ");
                this.firstDot.setImageResource(R.drawable.feel_dot);
                this.secondDot.setImageResource(R.drawable.feel_dot);
                this.thirdDot.setImageResource(R.drawable.open_dot);
                this.fourthDot.setImageResource(R.drawable.open_dot);
            } catch (Exception e3) {
                this.enteredPin = "";
                onPinChanged("");
            }
        }
        if (str.length() == 3) {
            try {
                Log.d("MEHUUUU", "FeelDot:4 ");
                this.firstDot.setImageResource(R.drawable.feel_dot);
                this.secondDot.setImageResource(R.drawable.feel_dot);
                this.thirdDot.setImageResource(R.drawable.feel_dot);
                this.fourthDot.setImageResource(R.drawable.open_dot);
            } catch (Exception e4) {
                this.enteredPin = "";
                onPinChanged("");
            }
        }
        // Only reached with a full four-digit entry. Every path below either clears enteredPin or
        // finishes the activity.
        if (str.length() == 4) {
            try {
                Log.d("MEHUUUU", "FeelDot:5 ");
                this.firstDot.setImageResource(R.drawable.feel_dot);
                this.secondDot.setImageResource(R.drawable.feel_dot);
                this.thirdDot.setImageResource(R.drawable.feel_dot);
                this.fourthDot.setImageResource(R.drawable.feel_dot);
            } catch (Exception e5) {
                this.enteredPin = "";
                onPinChanged("");
            }
            Log.e("ddd", LogTextBuilder.start("FeelDot: ").append(this.enteredPin.length()).toString());
            // "Firstpin" records whether the first setup round has already stored a candidate PIN
            // under "Pinlock".
            Boolean boolN = AppSettings.getInstance().prefs.getBoolean("Firstpin", false);
            Log.e("ddd", LogTextBuilder.start(".........: ").append(this.lockType).toString());
            // "Finalpin" is the confirmed PIN saved at the end of setup. Verify mode compares
            // against it, and it defaults to empty when none is saved.
            String string = AppSettings.getInstance().prefs.getString("Finalpin", "");
            if (this.lockType.equals(getResources().getString(R.string.pin))) {
                this.titleText.setText(R.string.enterpin);
                Log.e("piii", "passcode: ");
                Log.e("piii", "pass1: ");
                // Wrong PIN: shows a toast, clears the entry and redraws empty dots, and reveals
                // the forgot-password link before counting the attempt.
                if (!string.equals(this.enteredPin)) {
                    Toast.makeText(this, "Please enter correct pin", Toast.LENGTH_SHORT).show();
                    this.enteredPin = "";
                    onPinChanged("");
                    this.binding.forgotPasswordText.setVisibility(View.VISIBLE);
                    Log.e("piii", LogTextBuilder.start("myvarr: ").append(this.attemptCount).toString());
                    // After the configured number of wrong attempts, show the front camera preview for an intruder selfie
                    if (!this.selfieTaken.booleanValue()) {
                        Log.e("piii", "takesel: ");
                        if (this.intruderEnabled.booleanValue()) {
                            Log.e("piii", "intruder: ");
                            if (this.attemptCount == this.intruderLimit) {
                                Log.e("piii", "equallll: ");
                                Log.e("piii", "Selficodeee: ");
                                try {
                                    // The loop looks for the first camera whose facing is 1, the
                                    // front-facing value in android.hardware.Camera. If no camera
                                    // matches, i is set to -1 before Camera.open. Any exception
                                    // while opening or attaching the preview is swallowed, so the
                                    // wrong-PIN flow continues.
                                    if (getPackageManager().hasSystemFeature("android.hardware.camera.front")) {
                                        int numberOfCameras = Camera.getNumberOfCameras();
                                        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
                                        int i = 0;
                                        while (true) {
                                            if (i >= numberOfCameras) {
                                                i = -1;
                                                break;
                                            } else {
                                                Camera.getCameraInfo(i, cameraInfo);
                                                if (cameraInfo.facing == 1) {
                                                    break;
                                                } else {
                                                    i++;
                                                }
                                            }
                                        }
                                        this.frontCamera = Camera.open(i);
                                        // The preview is added to the camera_preview frame and
                                        // keeps a reference to frontCamera, which onPause
                                        // releases.
                                        this.cameraPreview = new CameraPreview(this, this.frontCamera);
                                        ((FrameLayout) findViewById(R.id.camera_preview)).addView(this.cameraPreview);
                                    }
                                } catch (Exception unused) {
                                }
                            }
                        }
                    }
                    // Incremented on every wrong entry after the limit check. With a limit of 2,
                    // the first miss compares 1 against 2 and becomes 2, and the second miss
                    // compares 2 against 2, which attaches the preview.
                    this.attemptCount++;
                    return;
                }
                Log.e("piii", LogTextBuilder.start("equalll: ").append(this.attemptCount).toString());
                // Correct PIN: opens StartActivity and finishes, so back navigation cannot return
                // to this keypad.
                startActivity(new Intent(this, (Class<?>) StartActivity.class));
                finish();
                return;
            }
            // Setting a new pin: the first entry is stored, the second one must confirm it
            if (!boolN.booleanValue()) {
                // First round: the typed PIN is stored as "Pinlock", the entry is cleared and the
                // title becomes "Confirm Pin". "Firstpin" is persisted, so a relaunch in setup
                // mode goes straight to confirmation.
                SharedPreferences.Editor pinEditor = AppSettings.getInstance().prefs.edit();
                pinEditor.putString("Pinlock", this.enteredPin);
                pinEditor.apply();
                this.enteredPin = "";
                this.titleText.setText("Confirm Pin");
                onPinChanged("");
                MemoryRegionCodec.putBooleanPreference(AppSettings.getInstance().prefs, "Firstpin", true);
                return;
            }
            // Second round compares with the stored first entry. On a mismatch, "Firstpin" stays
            // true, so the next four digits are checked against the same first entry again.
            String string2 = AppSettings.getInstance().prefs.getString("Pinlock", "");
            Log.e("kkk", "FeelDot: ");
            if (!this.enteredPin.equals(string2)) {
                Toast.makeText(this, "your password doesn't match", Toast.LENGTH_SHORT).show();
                this.enteredPin = "";
                onPinChanged("");
                return;
            }
            // Confirmed: marks the app lock as active, then starts LockService through the
            // ServiceStarter singleton, setting its context before start. A failure to start the
            // service is ignored so the remaining settings are still saved.
            MemoryRegionCodec.putBooleanPreference(AppSettings.getInstance().prefs, "app_lock_state", true);
            try {
                ServiceStarter serviceStarterGetInstance = ServiceStarter.getInstance();
                serviceStarterGetInstance.context = this;
                serviceStarterGetInstance.start(LockService.class);
            } catch (Exception e6) {
            }
            SharedPreferences.Editor editorEdit = AppSettings.getInstance().prefs.edit();
            editorEdit.putBoolean("is_lock", true);
            editorEdit.apply();
            // Saving the pin string as "Locktype" puts the next launch into verify mode.
            // "Finalpin" becomes the value that verify mode checks, and FirstAppListActivity then
            // replaces this screen.
            String pinLockType = getResources().getString(R.string.pin);
            SharedPreferences.Editor lockTypeEditor = AppSettings.getInstance().prefs.edit();
            lockTypeEditor.putString("Locktype", pinLockType);
            lockTypeEditor.apply();
            SharedPreferences.Editor finalPinEditor = AppSettings.getInstance().prefs.edit();
            finalPinEditor.putString("Finalpin", this.enteredPin);
            finalPinEditor.apply();
            startActivity(new Intent(this, (Class<?>) FirstAppListActivity.class));
            finish();
        }
    }

    /**
     * Releases the front camera whenever the activity pauses and clears the field, so the check
     * here does not release it twice. No new preview is opened later, because attemptCount has
     * already moved past intruderLimit.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (this.frontCamera != null) {
            this.frontCamera.release();
            this.frontCamera = null;
        }
    }

    /**
     * A result code of -1 (Activity.RESULT_OK) for request code 1 or 58 finishes this screen.
     * Other codes, or a non-OK result, leave it open.
     */
    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        if (i2 == -1) {
            if (i == 1) {
                finish();
            }
            if (i == 58) {
                Log.e("onactivity result", "true");
                finish();
            }
        }
    }

    /**
     * Back closes this activity and every activity below it in the same task, instead of returning
     * to a previous screen.
     */
    @Override
    public void onBackPressed() {
        Log.e("KLL", ".........");
        finishAffinity();
    }
}
