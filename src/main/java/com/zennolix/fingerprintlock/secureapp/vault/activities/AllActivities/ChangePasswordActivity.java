/*
 * Lets the user choose a new unlock secret: a four-digit PIN or a drawn pattern, depending on the
 * "class" intent extra read in initViews. initViews finds the views and must run before initData,
 * which wires the keypad listeners and the pattern input. On the PIN side, updateDots turns the
 * entered string into four dots; at the fourth digit it either stores a first entry or checks a
 * confirming one. The "Firstpin" flag in AppSettings prefs tracks which of these two passes is
 * active. Pattern input passes through a PatternListenerAdapter whose callback is a
 * ChangePatternListener, and the LockPatternListener methods below react to each stage. Both paths
 * end by recording "Locktype", starting LockService and opening StartActivity.
 */
package com.zennolix.fingerprintlock.secureapp.vault.activities.AllActivities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import service.ServiceStarter;

import app.lock.AppSettings;
import app.lock.GestureStorage;
import app.lock.StatusBarUtil;
import app.lock.listeners.ChangePasswordBackspaceListener;
import app.lock.listeners.ChangePasswordDigit0Listener;
import app.lock.listeners.ChangePasswordDigit9Listener;
import app.lock.listeners.ChangePasswordKey5Listener;
import app.lock.listeners.ChangePasswordKey6Listener;
import app.lock.listeners.ChangePasswordKey7Listener;
import app.lock.listeners.ChangePasswordKey8Listener;
import app.lock.listeners.ChangePasswordResetListener;
import app.lock.listeners.ChangePatternListener;
import app.lock.listeners.MemoryRegionCodec;
import app.lock.listeners.PasswordDigit1Listener;
import app.lock.listeners.PasswordDigit2Listener;
import app.lock.listeners.PasswordDigit3Listener;
import app.lock.listeners.PasswordDigit4Listener;
import app.lock2.PatternStageUpdaterLite;
import app.locale.LocaleHelper;

import com.zennolix.fingerprintlock.secureapp.vault.R;
import com.zennolix.fingerprintlock.secureapp.vault.model.LockStage;
import com.zennolix.fingerprintlock.secureapp.vault.services.LockService;
import com.zennolix.fingerprintlock.secureapp.vault.widget.LockPatternView;
import com.zennolix.fingerprintlock.secureapp.vault.widget.PatternListenerAdapter;

import base.BaseActivity;

import app.lock.LockPatternListener;

import java.util.List;
import java.util.Objects;

public class ChangePasswordActivity extends BaseActivity implements View.OnClickListener, LockPatternListener {

    /**
     * Last pattern handed to setPattern, which onChoiceConfirmed saves; it stays null until
     * setPattern is called.
     */
    public List<LockPatternView.PatternCell> pattern = null;
    /**
     * Digits entered in the current pass; updateDots empties it after the first pass, after a
     * mismatch, or when drawing the dots throws.
     */
    public String pinInput = "";
    public LockPatternView patternView;
    public TextView tipText;
    public TextView resetButton;
    public RelativeLayout topLayout;
    public LinearLayout layoutOne;
    public LinearLayout layoutTwo;
    public Vibrator vibrator;
    public RelativeLayout patternLayout;
    public RelativeLayout pinLayout;
    public ImageView dot1;
    public ImageView dot2;
    public ImageView dot3;
    public ImageView dot4;

    public RelativeLayout digit1Layout;
    public RelativeLayout digit2Layout;
    public RelativeLayout digit3Layout;
    public RelativeLayout digit4Layout;
    public RelativeLayout digit5Layout;
    public RelativeLayout digit6Layout;
    public RelativeLayout digit7Layout;
    public RelativeLayout digit8Layout;
    public RelativeLayout digit9Layout;
    public RelativeLayout digit0Layout;
    public RelativeLayout backspaceLayout;
    public TextView pinText;
    public TextView resetPinButton;
    public GestureStorage dotHelper;
    /**
     * Read once in initViews from "pattern_vibration", defaulting to false when the key is absent.
     */
    public Boolean patternVibration;

    /**
     * Starts at Introduction and changes only through setStage.
     */
    public LockStage currentStage = LockStage.Introduction;
    public PatternStageUpdaterLite stageController;
    /**
     * Shared by showWrongPattern and onChoiceTooShort, which post it so a rejected drawing
     * disappears after a short delay.
     */
    public final Runnable clearPatternRunnable = new Runnable() {
        @Override
        public void run() {
            patternView.clearPattern();
        }
    };

    @Override
    public int getLayoutId() {
        // The language code comes from the "lan" key of the "NAME" preferences, "en" when unset,
        // and is applied before the layout id is returned.
        SharedPreferences sharedPreferences = getSharedPreferences("NAME", 0);
        sharedPreferences.edit();
        String language = sharedPreferences.getString("lan", "en");
        LocaleHelper.setLocale(this, language);
        return R.layout.activity_change_password;
    }

    @Override
    public void initData() {
        // Pushes the content down by the status bar height so it is not drawn under the bar.
        topLayout.setPadding(0, StatusBarUtil.getStatusBarHeight(this), 0, 0);
        resetButton.setVisibility(View.GONE);
        layoutTwo.setVisibility(View.GONE);
        layoutOne.setVisibility(View.VISIBLE);
        stageController = new PatternStageUpdaterLite(this, this, resetButton, layoutTwo, layoutOne);
        dotHelper = new GestureStorage(this);

        // The callback is set before the adapter is registered on the view, so the first stroke
        // already reaches ChangePatternListener.
        PatternListenerAdapter inputHandler = new PatternListenerAdapter(patternView,this);
        inputHandler.callback = new ChangePatternListener(this);
        patternView.setOnPatternListener(inputHandler);
        patternView.setTactileFeedbackEnabled(false);
        // pinText is looked up here rather than in initViews, so the confirm prompt in updateDots
        // relies on initData having run.
        pinText = findViewById(R.id.txt);

        Log.e("kkk", "ButtonClick://// ");


        // Each key, backspace and the PIN reset button get their own listener object, each holding
        // this activity.
        digit1Layout.setOnClickListener(new PasswordDigit1Listener(this));
        digit2Layout.setOnClickListener(new PasswordDigit2Listener(this));
        digit3Layout.setOnClickListener(new PasswordDigit3Listener(this));
        digit4Layout.setOnClickListener(new PasswordDigit4Listener(this));
        digit5Layout.setOnClickListener(new ChangePasswordKey5Listener(this));
        digit6Layout.setOnClickListener(new ChangePasswordKey6Listener(this));
        digit7Layout.setOnClickListener(new ChangePasswordKey7Listener(this));
        digit8Layout.setOnClickListener(new ChangePasswordKey8Listener(this));
        digit9Layout.setOnClickListener(new ChangePasswordDigit9Listener(this));
        digit0Layout.setOnClickListener(new ChangePasswordDigit0Listener(this));
        backspaceLayout.setOnClickListener(new ChangePasswordBackspaceListener(this));
        resetPinButton.setOnClickListener(new ChangePasswordResetListener(this));
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        Log.e("pinnnn", "onCreate222: "+"//////////");
        // Clearing "Firstpin" on every opening means the first four digits always count as a new
        // PIN, even if an earlier attempt stopped at confirmation.
        SharedPreferences.Editor editor = AppSettings.getInstance().prefs.edit();
        editor.putBoolean("Firstpin", false);
        editor.apply();

        patternView = findViewById(R.id.lock_pattern_view);
        tipText = findViewById(R.id.lock_tip);
        resetButton = findViewById(R.id.btn_reset);
        topLayout = findViewById(R.id.top_layout);
        layoutOne = findViewById(R.id.layout_one);
        layoutTwo = findViewById(R.id.layout_two);
        patternLayout = findViewById(R.id.Pattern_ll);
        pinLayout = findViewById(R.id.PinLL);

        digit1Layout = findViewById(R.id.lout_num1);
        digit2Layout = findViewById(R.id.lout_num2);
        digit3Layout = findViewById(R.id.lout_num3);
        digit4Layout = findViewById(R.id.lout_num4);
        digit5Layout = findViewById(R.id.lout_num5);
        digit6Layout = findViewById(R.id.lout_num6);
        digit7Layout = findViewById(R.id.lout_num7);
        digit8Layout = findViewById(R.id.lout_num8);
        digit9Layout = findViewById(R.id.lout_num9);
        digit0Layout = findViewById(R.id.lout_num0);
        backspaceLayout = findViewById(R.id.lout_numback);
        RelativeLayout mainPasscodeLayout = findViewById(R.id.lout_main_passcode);
        dot1 = findViewById(R.id.img_dot1);
        dot2 = findViewById(R.id.img_dot2);
        dot3 = findViewById(R.id.img_dot3);
        dot4 = findViewById(R.id.img_dot4);
        resetPinButton = findViewById(R.id.reset);
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        patternVibration = AppSettings.getInstance().prefs.getBoolean("pattern_vibration", false);
        // The intent must carry a "class" extra, since equals is called on it; either the pinn or
        // the pin string shows the keypad, and any other value shows the pattern grid.
        String stringExtra = getIntent().getStringExtra("class");
        Log.e("Corwin", "initViews:----> " + stringExtra);
        if (stringExtra.equals(getResources().getString(R.string.pinn)) || stringExtra.equals(getResources().getString(R.string.pin))) {
            Log.e("Corwin", "trueee:----> ");
            pinLayout.setVisibility(View.VISIBLE);
            patternLayout.setVisibility(View.GONE);
        } else {
            Log.e("Corwin", "false:----> ");
            pinLayout.setVisibility(View.GONE);
            patternLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The length of str picks how many of the four dots are filled, e.g. "12" fills dot1 and dot2
     * and leaves dot3 and dot4 open; lengths above 4 change nothing. If setting an image throws,
     * the input is dropped and the dots are redrawn empty.
     */
    public void updateDots(String str) {
        Log.e("kkk", "strlengtyh "+str.length());


        if (str.length() == 0) {
            try {
                this.dot1.setImageResource(R.drawable.open_dot);
                this.dot2.setImageResource(R.drawable.open_dot);
                this.dot3.setImageResource(R.drawable.open_dot);
                this.dot4.setImageResource(R.drawable.open_dot);
            } catch (Exception e) {
                this.pinInput = "";
                updateDots(this.pinInput);
            }
        }
        if (str.length() == 1) {
            try {
                Log.d("TAVIIII", "FeelDot:1 ");

                this.dot1.setImageResource(R.drawable.feel_dot);
                this.dot2.setImageResource(R.drawable.open_dot);
                this.dot3.setImageResource(R.drawable.open_dot);
                this.dot4.setImageResource(R.drawable.open_dot);
            } catch (Exception e) {
                this.pinInput = "";
                updateDots(this.pinInput);

            }
        }
        if (str.length() == 2) {
            try {
                Log.d("TAVIIII", "FeelDot:2 ");
                this.dot1.setImageResource(R.drawable.feel_dot);
                this.dot2.setImageResource(R.drawable.feel_dot);
                this.dot3.setImageResource(R.drawable.open_dot);
                this.dot4.setImageResource(R.drawable.open_dot);
            } catch (Exception e) {
                this.pinInput = "";
                updateDots(this.pinInput);

            }
        }
        if (str.length() == 3) {
            try {
                Log.d("TAVIIII", "FeelDot:4 ");
                this.dot1.setImageResource(R.drawable.feel_dot);
                this.dot2.setImageResource(R.drawable.feel_dot);
                this.dot3.setImageResource(R.drawable.feel_dot);
                this.dot4.setImageResource(R.drawable.open_dot);
            } catch (Exception e) {
                this.pinInput = "";
                updateDots(this.pinInput);

            }
        }
        // Only a complete four-digit entry goes on to store or compare, and "Firstpin" decides
        // which.
        if (str.length() == 4) {
            try {
                Log.d("TAVIIII", "FeelDot:5 ");
                this.dot1.setImageResource(R.drawable.feel_dot);
                this.dot2.setImageResource(R.drawable.feel_dot);
                this.dot3.setImageResource(R.drawable.feel_dot);
                this.dot4.setImageResource(R.drawable.feel_dot);
            } catch (Exception e) {
                this.pinInput = "";
                updateDots(this.pinInput);

            }
            Log.e("ddd", "FeelDot: ");

            Boolean aBoolean = AppSettings.getInstance().prefs.getBoolean("Firstpin", false);

            Log.e("ddd", ".........: " + aBoolean);

            // First pass, e.g. typing 1234: "Pinlock" becomes "1234", pinInput is emptied, the
            // confirm prompt and the second layout appear, and the dots are redrawn open.
            if (!aBoolean) {
                AppSettings appSettings = AppSettings.getInstance();
                String finalpin = pinInput;
                SharedPreferences.Editor editorr = appSettings.prefs.edit();
                editorr.putString("Pinlock", finalpin);     //Put PIN
                editorr.apply();

                pinInput = "";

                pinText.setText(R.string.confirmpin);
                resetPinButton.setVisibility(View.VISIBLE);
                layoutTwo.setVisibility(View.VISIBLE);
                layoutOne.setVisibility(View.GONE);

                updateDots(this.pinInput);

                // The flag is set only after the screen has switched, so the next four digits are
                // compared instead of stored.
                MemoryRegionCodec.putBooleanPreference(AppSettings.getInstance().prefs, "Firstpin", true);
            } else {
                String pinInputg = AppSettings.getInstance().prefs.getString("Pinlock", "");

                Log.e("kkk", "FeelDot: ");
                // A mismatch leaves "Firstpin" true, so later attempts are still compared against
                // the same stored "Pinlock" value.
                if (pinInput.equals(pinInputg)) {




                    AppSettings appSettings = AppSettings.getInstance();
                    SharedPreferences prefs = AppSettings.getInstance().prefs;
                    // The key is rewritten with the value it already holds, or false when it is
                    // missing, so afterwards it is always present.
                    boolean box = prefs.getBoolean("app_lock_state", false);
                    MemoryRegionCodec.putBooleanPreference(appSettings.prefs, "app_lock_state", box);

                    // A failure to start the service is swallowed and the PIN is still saved.
                    try {
                        ServiceStarter instance = ServiceStarter.getInstance();
                        instance.context = this;
                        instance.start(LockService.class);
                    } catch (Exception unused2) {
                    }


                    AppSettings appSettingss = AppSettings.getInstance();
                    // The pin string stored here is also one of the two values initViews accepts
                    // as meaning the PIN keypad.
                    String finalpin = getResources().getString(R.string.pin);
                    SharedPreferences.Editor editors = appSettingss.prefs.edit();
                    editors.putString("Locktype", finalpin);
                    editors.apply();

                    AppSettings appSettingsss = AppSettings.getInstance();
                    String pinInputs = pinInput;
                    SharedPreferences.Editor editorp = appSettingsss.prefs.edit();
                    // "Finalpin" receives the confirmed entry, which equals the "Pinlock" value it
                    // was checked against.
                    editorp.putString("Finalpin", pinInputs);     //Put PIN
                    editorp.apply();
                    // finish runs right after StartActivity is launched, so this screen is taken
                    // off the back stack.
                    startActivity(new Intent(ChangePasswordActivity.this, StartActivity.class));

                    finish();
                } else {
                    // Wrong confirmation: only the typed digits are cleared, and the dots return
                    // to open.
                    Toast.makeText(ChangePasswordActivity.this, "your password doesn't match", Toast.LENGTH_SHORT).show();
                    pinInput = "";
                    updateDots(this.pinInput);
                }
            }
        }
    }


    @Override
    public void onChoiceConfirmed() {
        // Saves whatever setPattern last supplied; unlike the PIN path, "Locktype" below is the
        // literal "Pattern" rather than a resource string.
        dotHelper.savePattern(pattern);
        patternView.clearPattern();

        AppSettings appSettings = AppSettings.getInstance();

        SharedPreferences prefs = AppSettings.getInstance().prefs;
        boolean box = prefs.getBoolean("app_lock_state", false);
        MemoryRegionCodec.putBooleanPreference(appSettings.prefs, "app_lock_state", box);

        // Service start errors are ignored here as well, so the pattern is kept and navigation
        // continues.
        try {
            ServiceStarter instance = ServiceStarter.getInstance();
            instance.context = this;
            instance.start(LockService.class);
        } catch (Exception unused2) {
        }

        AppSettings appSettingsss = AppSettings.getInstance();
        String finalpin = "Pattern";
        SharedPreferences.Editor editors = appSettingsss.prefs.edit();
        editors.putString("Locktype", finalpin);
        editors.apply();
        Log.e("kko", "createpwd: ");
        Intent intent = new Intent(ChangePasswordActivity.this, StartActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void onIntroduction() {
        // Clears the grid so each new stage starts on an empty drawing.
        patternView.clearPattern();
    }

    @Override
    public void onNeedToConfirm() {
        // Emptying the grid lets the user draw the confirming pattern from scratch.
        patternView.clearPattern();
    }

    @Override
    public void onHelpScreen() {
    }

    public void onPatternReset() {
    }

    @Override
    public void onClick(View view) {
        // The reset button reaches this only after onFirstChoiceValid has registered this listener.
        // It returns to the introduction stage, showing the first layout again.
        if (view.getId() == R.id.btn_reset) {
            Log.e("opk", "setStepOne:///// ");
            stageController.applyStage(LockStage.Introduction);
            tipText.setText(getString(R.string.lock_recording_intro_header));
            resetButton.setVisibility(View.GONE);
            layoutTwo.setVisibility(View.GONE);
            layoutOne.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setPatternEnabled(boolean z, LockPatternView.DisplayMode displayMode) {
        // z switches the view's input on or off; the display mode is applied in either case.
        if (z) {
            patternView.inputEnabled = true;
        } else {
            patternView.inputEnabled = false;
        }
        patternView.setDisplayMode(displayMode);
    }

    @Override
    public void setPattern(List<LockPatternView.PatternCell> list) {
        pattern = list;
    }

    @Override
    public void showHeaderResource(int i) {
        tipText.setText(i);
    }

    @Override
    public void showMessage(String str, boolean z) {
        // Only the text is shown; the boolean argument is not used in this method.
        tipText.setText(str);
    }

    @Override
    public void onFirstChoiceValid() {
        // The reset button gets this click handler only once a first pattern has been accepted, so
        // before that onClick never receives it.
        resetButton.setOnClickListener(this);
    }

    @Override
    public void setStage(LockStage lockStage) {
        currentStage = lockStage;
    }

    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // -1 equals Activity.RESULT_OK; request codes 1 and 58 close this screen, while other
        // codes and any other result are ignored.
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

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Throws if stageController was never created, which happens when initData did not run.
        Objects.requireNonNull(stageController);
    }

    @Override
    public void showWrongPattern() {
        // Removing any pending clear before reposting it means the grid empties 500 ms after the
        // latest error, not after an earlier one.
        patternView.setDisplayMode(LockPatternView.DisplayMode.Wrong);
        patternView.removeCallbacks(clearPatternRunnable);
        patternView.postDelayed(clearPatternRunnable, 500);

    }

    @Override
    public void onChoiceTooShort() {
        // Treated just like a wrong pattern: shown in the Wrong mode, then cleared 500 ms after
        // the latest call.
        patternView.setDisplayMode(LockPatternView.DisplayMode.Wrong);
        patternView.removeCallbacks(clearPatternRunnable);
        patternView.postDelayed(clearPatternRunnable, 500);
    }

}
