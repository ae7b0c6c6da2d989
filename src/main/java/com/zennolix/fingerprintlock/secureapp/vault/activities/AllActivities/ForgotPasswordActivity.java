/*
 * Lets the user set a new lock, either a four-digit PIN or a drawn pattern, depending on the
 * stored "Locktype" preference. initViews looks up every view, clears the "Firstpin" flag and
 * shows either the keypad or the pattern grid. initData wires the keypad listeners and the pattern
 * listeners, and it uses the fields initViews fills, so it must run after it. PIN entry ends in
 * updateDots: the first four digits are stored and the second four are checked against them.
 * Pattern entry is driven by PatternStageUpdaterTwoHints through the LockPatternListener callbacks
 * and ends in onChoiceConfirmed. Both paths turn the lock on, start LockService and open
 * StartActivity.
 */
package com.zennolix.fingerprintlock.secureapp.vault.activities.AllActivities;

import android.content.Context;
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

import app.lock.AppSettings;
import app.lock.StatusBarUtil;
import app.lock.GestureStorage;

import com.zennolix.fingerprintlock.secureapp.vault.R;
import com.zennolix.fingerprintlock.secureapp.vault.model.LockStage;
import com.zennolix.fingerprintlock.secureapp.vault.services.LockService;
import com.zennolix.fingerprintlock.secureapp.vault.widget.LockPatternView;
import com.zennolix.fingerprintlock.secureapp.vault.widget.PatternListenerAdapter;

import app.locale.LocaleHelper;

import app.lock.listeners.ForgotPasswordDigit3Listener;
import app.lock.listeners.ForgotPasswordDigit4Listener;
import app.lock.listeners.ForgotPasswordDigit5Listener;
import app.lock.listeners.ForgotPasswordDigit6Listener;
import app.lock.listeners.ForgotPasswordDigit7Listener;
import app.lock.listeners.ForgotPasswordDigit8Listener;
import app.lock.listeners.ForgotPasswordDigit9Listener;
import app.lock.listeners.ForgotPasswordShowKeypadListener;
import app.lock.listeners.ForgotPasswordDigit0Listener;
import app.lock.listeners.ForgotPasswordBackspaceListener;
import app.lock.listeners.ForgotPasswordResetPinListener;
import app.lock.listeners.ForgotPasswordPatternListener;
import app.lock.listeners.ForgotPasswordHideKeypadListener;
import app.lock.listeners.ForgotPasswordDigit1Listener;
import app.lock.listeners.ForgotPasswordDigit2Listener;
import app.lock.listeners.MemoryRegionCodec;

import app.lock2.PatternStageUpdaterTwoHints;

import service.ServiceStarter;

import base.BaseActivity;

import app.lock.LockPatternListener;

import java.util.List;
import java.util.Objects;

public class ForgotPasswordActivity extends BaseActivity implements View.OnClickListener, LockPatternListener {

    public LockPatternView patternView;
    public PatternStageUpdaterTwoHints stageController;
    public GestureStorage presenter;
    public TextView lockTipView;
    public TextView resetButton;
    /**
     * Pattern handed over by the stage controller through setPattern; it stays null until then and
     * is what onChoiceConfirmed saves.
     */
    public List<LockPatternView.PatternCell> selectedPattern = null;
    public RelativeLayout topLayout;
    public LinearLayout switchPinLayout;
    public LinearLayout layoutOne;
    /**
     * Stored lock kind read in initViews; it is "" when nothing is saved, and only a match with
     * R.string.pin selects the keypad.
     */
    public String lockType;
    public android.widget.TextView pinPromptText;
    public android.widget.TextView resetText;

    public LinearLayout layoutTwo;

    public android.widget.RelativeLayout patternLayout;
    public android.widget.RelativeLayout pinLayout;

    public android.widget.RelativeLayout num1Layout;
    public android.widget.RelativeLayout num2Layout;
    public android.widget.RelativeLayout num3Layout;
    public android.widget.RelativeLayout num4Layout;
    public android.widget.RelativeLayout num5Layout;
    public android.widget.RelativeLayout num6Layout;
    public android.widget.RelativeLayout num7Layout;
    public android.widget.RelativeLayout num8Layout;
    public android.widget.RelativeLayout num9Layout;
    public android.widget.RelativeLayout num0Layout;
    public android.widget.RelativeLayout numBackLayout;


    public android.widget.LinearLayout switchPatternLayout;
    public android.widget.ImageView dot1;
    public android.widget.ImageView dot2;
    public android.widget.ImageView dot3;
    public android.widget.ImageView dot4;


    public Vibrator vibrator;
    public Boolean patternVibration;


    /**
     * One shared Runnable, so removeCallbacks can cancel a clear that is still pending before a
     * new one is posted.
     */
    public final Runnable clearPatternTask = new Runnable() {
        @Override
        public void run() {
            patternView.clearPattern();
        }
    };
    public LockStage currentStage = LockStage.Introduction;
    /**
     * Digits typed so far; updateDots stores or compares this field, not its argument, once four
     * dots are filled.
     */
    public String enteredPin="";

    @Override
    public int getLayoutId() {
        // Applies the language saved under "lan" in the "NAME" preferences, defaulting to "en",
        // before the layout id is returned.
        SharedPreferences pref = this.getSharedPreferences("NAME", MODE_PRIVATE);
        SharedPreferences.Editor editPref = pref.edit();
        String langCode = pref.getString("lan", "en");
        LocaleHelper.setLocale(this, langCode);
        return R.layout.activity_forgot_password;
    }

    @Override
    public void initData() {

        // Pushes the content down by the status bar height so the top views are not drawn under
        // it.
        topLayout.setPadding(0, StatusBarUtil.getStatusBarHeight(this), 0, 0);
        // Starts on the first step: the reset button and the second layout stay hidden until the
        // stage controller shows them.
        resetButton.setVisibility(View.GONE);
        layoutTwo.setVisibility(View.GONE);
        layoutOne.setVisibility(View.VISIBLE);
        // The activity is passed twice, as context and as the listener the controller reports
        // stages to, along with the views the controller toggles.
        stageController = new PatternStageUpdaterTwoHints(this,this,resetButton,switchPinLayout,layoutTwo,layoutOne);
        presenter = new GestureStorage(this);
        // The adapter receives raw gestures from patternView and forwards them to the callback set
        // on the next line.
        PatternListenerAdapter listener = new PatternListenerAdapter(patternView, this);
        listener.callback = new ForgotPasswordPatternListener(this);
        patternView.setOnPatternListener(listener);
        patternView.setTactileFeedbackEnabled(false);

        // Both switch layouts get listeners here, so the user can move between keypad and pattern
        // grid.
        switchPinLayout.setOnClickListener(new ForgotPasswordHideKeypadListener(this));

        pinPromptText=(android.widget.TextView)findViewById(R.id.txt);
        Log.e("ttt", "ffffffffff: "+lockType);

        android.widget.TextView tv_try_again = (android.widget.TextView) findViewById(R.id.tvswitchpattern);
        Log.e("kkk", "ButtonClick://// ");
        // Each key gets its own listener holding this activity, so the listeners can reach
        // enteredPin and the dot views through the public fields.
        num1Layout.setOnClickListener(new ForgotPasswordDigit1Listener(this));
        num2Layout.setOnClickListener(new ForgotPasswordDigit2Listener(this));
        num3Layout.setOnClickListener(new ForgotPasswordDigit3Listener(this));
        num4Layout.setOnClickListener(new ForgotPasswordDigit4Listener(this));
        num5Layout.setOnClickListener(new ForgotPasswordDigit5Listener(this));
        num6Layout.setOnClickListener(new ForgotPasswordDigit6Listener(this));
        num7Layout.setOnClickListener(new ForgotPasswordDigit7Listener(this));
        num8Layout.setOnClickListener(new ForgotPasswordDigit8Listener(this));
        num9Layout.setOnClickListener(new ForgotPasswordDigit9Listener(this));
        switchPatternLayout.setOnClickListener(new ForgotPasswordShowKeypadListener(this));
        num0Layout.setOnClickListener(new ForgotPasswordDigit0Listener(this));
        numBackLayout.setOnClickListener(new ForgotPasswordBackspaceListener(this));
        resetText.setOnClickListener(new ForgotPasswordResetPinListener(this));

    }

    @Override
    public void initViews(Bundle savedInstanceState) {

        Log.e("pinnnn","onCreate222: //////////");
        // Resetting "Firstpin" on every creation means the first complete PIN typed here is always
        // treated as a new PIN, not a confirmation.
        SharedPreferences.Editor editorPIN = AppSettings.getInstance().prefs.edit();
        editorPIN.putBoolean("Firstpin", false);
        editorPIN.apply();

        patternView = (LockPatternView) findViewById(R.id.lock_pattern_view);
        lockTipView = (TextView) findViewById(R.id.lock_tip);
        resetButton = (TextView) findViewById(R.id.btn_reset);
        topLayout = (RelativeLayout) findViewById(R.id.top_layout);
        switchPinLayout = (LinearLayout) findViewById(R.id.switch_pin);
        layoutOne = (LinearLayout) findViewById(R.id.layout_one);
        layoutTwo = (LinearLayout) findViewById(R.id.layout_two);

        patternLayout = (RelativeLayout) findViewById(R.id.Pattern_ll);
        pinLayout = (RelativeLayout) findViewById(R.id.PinLL);

        num1Layout = (RelativeLayout) findViewById(R.id.lout_num1);
        num2Layout = (RelativeLayout) findViewById(R.id.lout_num2);
        num3Layout = (RelativeLayout) findViewById(R.id.lout_num3);
        num4Layout = (RelativeLayout) findViewById(R.id.lout_num4);
        num5Layout = (RelativeLayout) findViewById(R.id.lout_num5);
        num6Layout = (RelativeLayout) findViewById(R.id.lout_num6);
        num7Layout = (RelativeLayout) findViewById(R.id.lout_num7);
        num8Layout = (RelativeLayout) findViewById(R.id.lout_num8);
        num9Layout = (RelativeLayout) findViewById(R.id.lout_num9);
        num0Layout = (RelativeLayout) findViewById(R.id.lout_num0);
        numBackLayout = (RelativeLayout) findViewById(R.id.lout_numback);
        RelativeLayout num10 = (RelativeLayout)findViewById(R.id.lout_main_passcode);
        switchPatternLayout = (android.widget.LinearLayout) findViewById(R.id.RL_Switchpattern);


        dot1 = (android.widget.ImageView)findViewById(R.id.img_dot1);
        dot2 = (android.widget.ImageView)findViewById(R.id.img_dot2);
        dot3 = (android.widget.ImageView)findViewById(R.id.img_dot3);
        dot4 = (android.widget.ImageView)findViewById(R.id.img_dot4);


        resetText = (android.widget.TextView)findViewById(R.id.reset);


        // Read before the visibility choice below, which compares it against the localized PIN
        // string.
        lockType = AppSettings.getInstance().prefs.getString("Locktype", "");

        vibrator = (Vibrator)getSystemService(Context.VIBRATOR_SERVICE);
        patternVibration = AppSettings.getInstance().prefs.getBoolean("pattern_vibration", false);





        // Only one input method is visible at a time; any other stored value, including "", shows
        // the pattern grid.
        if (lockType.equals(getResources().getString(R.string.pin))) {
            pinLayout.setVisibility(View.VISIBLE);
            patternLayout.setVisibility(View.GONE);


        } else {
            //pin is no selected
            pinLayout.setVisibility(View.GONE);
            patternLayout.setVisibility(View.VISIBLE);

        }


    }

    /**
     * Fills as many dots as the string has characters, from 0 to 4; longer strings match no branch
     * and change nothing. If setting an image throws, the PIN is cleared and the dots are redrawn
     * empty. At length 4 it also finishes the entry: with "Firstpin" false it saves the PIN and
     * asks for confirmation; otherwise it compares enteredPin with the saved one. For example,
     * "1234" then "1234" turns the lock on, while "1234" then "1243" shows a toast and asks again.
     */
    public void updateDots(String strString)
    {
        Log.e("kkk", "strlengtyh "+strString.length());

        if (strString.length() == 0)
        {
            try
            {
                dot1.setImageResource(R.drawable.open_dot);
                dot2.setImageResource(R.drawable.open_dot);
                dot3.setImageResource(R.drawable.open_dot);
                dot4.setImageResource(R.drawable.open_dot);
            }
            catch (Exception e)
            {
                enteredPin = "";
                updateDots("");
            }
        }

        if (strString.length() == 1)
        {
            try
            {
                Log.d("MEHUUUU", "FeelDot:1 ");
                dot1.setImageResource(R.drawable.feel_dot);
                dot2.setImageResource(R.drawable.open_dot);
                dot3.setImageResource(R.drawable.open_dot);
                dot4.setImageResource(R.drawable.open_dot);
            } catch (Exception e)
            {
                enteredPin = "";
                updateDots("");
            }
        }

        if (strString.length() == 2)
        {
            try
            {
                Log.d("MEHUUUU", "FeelDot:2 ");
                dot1.setImageResource(R.drawable.feel_dot);
                dot2.setImageResource(R.drawable.feel_dot);
                dot3.setImageResource(R.drawable.open_dot);
                dot4.setImageResource(R.drawable.open_dot);
            }
            catch (Exception e)
            {
                enteredPin = "";
                updateDots("");
            }
        }
        if (strString.length() == 3)
        {
            try
            {
                Log.d("MEHUUUU", "FeelDot:4 ");
                dot1.setImageResource(R.drawable.feel_dot);
                dot2.setImageResource(R.drawable.feel_dot);
                dot3.setImageResource(R.drawable.feel_dot);
                dot4.setImageResource(R.drawable.open_dot);
            }
            catch (Exception e)
            {
                enteredPin = "";
                updateDots("");
            }
        }

        // A full PIN fills all four dots, then moves to the store-or-confirm step below.
        if (strString.length() == 4)
        {
            try
            {

                Log.d("MEHUUUU", "FeelDot:5 ");
                dot1.setImageResource(R.drawable.feel_dot);
                dot2.setImageResource(R.drawable.feel_dot);
                dot3.setImageResource(R.drawable.feel_dot);
                dot4.setImageResource(R.drawable.feel_dot);

            }
            catch (Exception e)
            {
                enteredPin = "";
                updateDots("");
            }

            Log.e("ddd", "FeelDot: ");

            // The first complete entry stores the PIN, the second one confirms it
            Boolean Firstpin = AppSettings.getInstance().prefs.getBoolean("Firstpin", false);
            Log.e("ddd", ".........: "+Firstpin);
            if (!Firstpin)
            {
                // Saves the first entry under "Pinlock" and clears it, so the next four digits
                // start a fresh confirmation.
                AppSettings.getInstance().prefs.edit().putString("Pinlock", enteredPin).apply();
                enteredPin = "";
                // Switches the screen to the confirm step: changes the prompt, shows the reset
                // text and the second layout, and hides the switch to pattern.
                pinPromptText.setText(R.string.confirmpin);
                resetText.setVisibility(View.VISIBLE);
                layoutTwo.setVisibility(View.VISIBLE);
                layoutOne.setVisibility(View.GONE);
                switchPatternLayout.setVisibility(View.GONE);


                updateDots("");

                // Set only after the first entry is saved, so the next four-digit entry takes the
                // comparison branch.
                MemoryRegionCodec.putBooleanPreference(AppSettings.getInstance().prefs, "Firstpin",true);


            }
            else
            {
                String strconfirmpattern = AppSettings.getInstance().prefs.getString("Pinlock", "");
                Log.e("kkk", "FeelDot: ");
                // Exact string comparison with the PIN saved on the first pass.
                if (enteredPin.equals(strconfirmpattern))
                {
                    // Turns the lock on, then tries to start LockService; any exception is
                    // swallowed, so the PIN is still saved if the service fails to start.
                    MemoryRegionCodec.putBooleanPreference(AppSettings.getInstance().prefs, "app_lock_state", true);
                    try {
                        ServiceStarter starter = ServiceStarter.getInstance();
                        starter.context = this;
                        starter.start(LockService.class);
                    } catch (Exception e) {
                    }
                    // Storing the localized PIN string makes initViews pick the keypad next time;
                    // "Finalpin" keeps the confirmed value.
                    AppSettings.getInstance().prefs.edit().putString("Locktype", getResources().getString(R.string.pin)).apply();
                    AppSettings.getInstance().prefs.edit().putString("Finalpin", enteredPin).apply();
                    Intent i = new Intent(ForgotPasswordActivity.this, StartActivity.class);
                    startActivity(i);

                    finish();
                }
                else
                {
                    // On a mismatch only the confirmation is cleared: "Pinlock" and "Firstpin"
                    // stay set, so the next four digits are compared again.
                    Toast.makeText(this, "your password doesn't match", Toast.LENGTH_SHORT).show();
                    enteredPin = "";
                    updateDots("");

                }
            }
        }
    }

    @Override
    public void onHelpScreen() {
    }

    /**
     * Entering the confirm or introduction stage wipes the drawn pattern so the next drawing
     * starts empty.
     */
    @Override
    public void onNeedToConfirm() {
        patternView.clearPattern();
    }

    @Override
    public void onIntroduction() {
        patternView.clearPattern();
    }

    public void onPatternCancel() {
    }

    @Override
    public void onClick(View v) {

        // The reset button is only registered as a click target in onFirstChoiceValid. It returns
        // the controller to Introduction and restores the first-step layout.
        if (v.getId() == R.id.btn_reset) {

            Log.e("opk", "setStepOne:///// ");
            stageController.applyStage(LockStage.Introduction);
            lockTipView.setText(getString(R.string.lock_recording_intro_header));
            switchPinLayout.setVisibility(View.VISIBLE);
            resetButton.setVisibility(View.GONE);
            layoutTwo.setVisibility(View.GONE);
            layoutOne.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setPatternEnabled(boolean isVisible, LockPatternView.DisplayMode mode) {
        // Enables or disables drawing, then applies the display mode in either case.
        if (isVisible) {
            patternView.inputEnabled = true;
        } else {
            patternView.inputEnabled = false;
        }
        patternView.setDisplayMode(mode);
    }

    @Override
    public void setPattern(List<LockPatternView.PatternCell> pattern) {
        selectedPattern = pattern;
    }

    @Override
    public void showHeaderResource(int resId) {
        lockTipView.setText(resId);
    }

    @Override
    public void showMessage(String message, boolean isError) {
        // The isError flag is ignored; errors and normal messages look the same.
        lockTipView.setText(message);
    }

    @Override
    public void onFirstChoiceValid() {
        // Makes the reset button clickable only once a first pattern has been accepted.
        resetButton.setOnClickListener(ForgotPasswordActivity.this);
    }

    @Override
    public void setStage(LockStage stage) {
         currentStage = stage;
    }

    /**
     * Final step of the pattern path: saves selectedPattern through GestureStorage, turns the lock
     * on and starts LockService, ignoring any start failure.
     */
    @Override
    public void onChoiceConfirmed() {
        presenter.savePattern(selectedPattern);
        patternView.clearPattern();

            MemoryRegionCodec.putBooleanPreference(AppSettings.getInstance().prefs, "app_lock_state", true);
            try {
                ServiceStarter starter = ServiceStarter.getInstance();
                starter.context = this;
                starter.start(LockService.class);
            } catch (Exception e) {
            }

        // The literal "Pattern" is stored, so initViews shows the pattern grid next time unless it
        // equals the localized PIN string.
        AppSettings.getInstance().prefs.edit().putString("Locktype", "Pattern").apply();
        Log.e("kko", "createpwd: ");
        Intent intent = new Intent(ForgotPasswordActivity.this,StartActivity.class);
        startActivity(intent);
        finish();


    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results with request codes 1 or 58 close this screen; any other result
        // leaves it open.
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

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Throws NullPointerException if stageController was never created, that is, if initData
        // did not run.
        Objects.requireNonNull(stageController);
    }

    @Override
    public void showWrongPattern() {
        // Shows the pattern as wrong, then clears it after 500 ms; cancelling first means repeated
        // errors restart the delay instead of stacking clears.
        patternView.setDisplayMode(LockPatternView.DisplayMode.Wrong);
        patternView.removeCallbacks(clearPatternTask);
        patternView.postDelayed(clearPatternTask, 500);
    }

    @Override
    public void onChoiceTooShort() {
        // Same feedback as a wrong pattern: a red display cleared after 500 ms.
        patternView.setDisplayMode(LockPatternView.DisplayMode.Wrong);
        patternView.removeCallbacks(clearPatternTask);
        patternView.postDelayed(clearPatternTask, 500);
    }
}
