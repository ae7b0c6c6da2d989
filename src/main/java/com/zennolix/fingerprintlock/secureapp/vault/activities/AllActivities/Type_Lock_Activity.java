/*
 * Sets up an app lock, either through a pattern panel or a four-digit PIN keypad, and checks the
 * PIN when a PIN lock already exists. initViews looks up views, shows only the fingerprint panel
 * at first, wires cancel and ok to move to the pattern panel and preloads a native ad. initData
 * then builds the pattern controller and listeners and picks the PIN title from the stored
 * Locktype. Pattern input comes back through the LockPatternListener methods and ends in
 * onChoiceConfirmed, while PIN entry lives in pinInput and updatePinDots acts once four characters
 * are present. Both completed set-ups turn on app_lock_state, start LockService and open
 * SecurityQueActivity.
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
import app.lock.GestureStorage;
import app.lock.StatusBarUtil;
import app.lock.listeners.LockBackspaceListener;
import app.lock.listeners.LockDigit8Listener;
import app.lock.listeners.LockDigit9Listener;
import app.lock.listeners.LockDigit0Listener;
import app.lock.listeners.LockPanelSwitchListener;
import app.lock.listeners.MemoryRegionCodec;
import app.lock.listeners.TypeLockDigit3Listener;
import app.lock.listeners.TypeLockDigit4Listener;
import app.lock.listeners.TypeLockDigit5Listener;
import app.lock.listeners.TypeLockDigit6Listener;
import app.lock.listeners.TypeLockDigit7Listener;
import app.lock.listeners.TypeLockKey1Listener;
import app.lock.listeners.TypeLockKey2Listener;
import app.lock.listeners.TypeLockPatternListener;
import app.lock.listeners.TypeLockResetPinListener;
import app.lock.listeners.TypeLockToggleViewsListener;
import app.locale.LocaleHelper;
import app.lock2.FullPatternStageUpdater;
import ads.AdHelper;
import config.AdConfigManager;
import service.ServiceStarter;
import androidx.core.content.ContextCompat;
import base.BaseActivity;
import app.lock.LockPatternListener;

import com.zennolix.fingerprintlock.secureapp.vault.R;
import com.zennolix.fingerprintlock.secureapp.vault.model.LockStage;
import com.zennolix.fingerprintlock.secureapp.vault.services.LockService;
import com.zennolix.fingerprintlock.secureapp.vault.widget.LockPatternView;
import com.zennolix.fingerprintlock.secureapp.vault.widget.PatternListenerAdapter;

import java.util.List;
import java.util.Objects;

public class Type_Lock_Activity extends BaseActivity implements View.OnClickListener, LockPatternListener {
    /**
     * Pattern last passed to setPattern; it is null until then, and it is what onChoiceConfirmed
     * saves.
     */
    public List<LockPatternView.PatternCell> pattern;
    public GestureStorage patternStore;
    public TextView resetButton;
    public LockPatternView patternView;
    public TextView tipText;
    /**
     * A single shared Runnable, so showWrongPattern and onChoiceTooShort can remove a pending
     * clear before posting a new one instead of queuing several.
     */
    public final Runnable clearPatternTask;
    /**
     * Starts at Introduction and changes only through setStage.
     */
    public LockStage currentStage;

    public FullPatternStageUpdater stageController;

    public RelativeLayout topLayout;
    public LinearLayout switchPinLayout;
    public TextView cancelButton;
    public TextView okButton;
    public View stepIndicator1;
    public View stepIndicator2;
    public TextView stepLabel2;
    public TextView stepLabel3;

    public RelativeLayout patternLayout;
    public RelativeLayout fingerLayout;
    public RelativeLayout pinLayout;
    public Vibrator vibrator;
    public Boolean patternVibration;
    public RelativeLayout num1Button, num2Button, num3Button, num4Button, num5Button;
    public RelativeLayout num6Button, num7Button, num8Button, num9Button, num0Button, backspaceButton;

    public LinearLayout switchPatternLayout;
public ImageView dot1,dot2,dot3,dot4;
    /**
     * Set in initData from the Locktype preference (empty when unset) and read again by
     * updatePinDots at four characters, which relies on initData having run first.
     */
    public String lockType;
    public TextView titleText;
    public TextView resetPinButton;
    public Type_Lock_Activity() {

        this.pattern = null;
        this.clearPatternTask = new Runnable() {
            @Override
            public void run() {
                Type_Lock_Activity.this.patternView.clearPattern();
            }
        };
        this.currentStage = LockStage.Introduction;

    }

    @Override
    public void onChoiceConfirmed() {
        // Completes pattern setup: saves the pattern last given to setPattern, clears the drawing,
        // then turns the lock on and moves to the next screen.
        this.patternStore.savePattern(this.pattern);

        this.patternView.clearPattern();

        MemoryRegionCodec.putBooleanPreference(AppSettings.getInstance().prefs, "app_lock_state", true);
        // A failure to start the service is swallowed, so the lock type is still saved and the
        // next screen still opens.
        try {
            ServiceStarter serviceStarter = ServiceStarter.getInstance();
            serviceStarter.context = this;
            serviceStarter.start(LockService.class);
        } catch (Exception unused) {
        }

        SharedPreferences.Editor editor = AppSettings.getInstance().prefs.edit();
        // Stores the literal "Pattern", whereas the PIN path stores the localized R.string.pin
        // text that initData and updatePinDots compare against.
        editor.putString("Locktype", "Pattern");
        editor.apply();

        Log.e("kko", "createpwd: ");
        startActivity(new Intent(this, SecurityQueActivity.class));
        // finish() drops this screen from the back stack, so leaving SecurityQueActivity does not
        // come back to setup.
        finish();
    }

    /**
     * Uses the views looked up in initViews, so those fields must be assigned before this runs.
     */
    @Override
    public void initData() {
        // Pads the top layout by the status-bar height so its content starts below the status bar.
        this.topLayout.setPadding(0, StatusBarUtil.getStatusBarHeight(this), 0, 0);
        this.resetButton.setVisibility(View.GONE);
        // The controller receives the reset button, PIN switch, third step label and second
        // indicator; onClick resets these same views when going back to Introduction.
        this.stageController = new FullPatternStageUpdater(this, this, this.resetButton, this.switchPinLayout, this.stepLabel3, this.stepIndicator2);

        this.patternStore = new GestureStorage(this);
        // Pattern touch events go through PatternListenerAdapter to a TypeLockPatternListener
        // bound to this activity.
        PatternListenerAdapter segmentListener = new PatternListenerAdapter(this.patternView,
                this);
        segmentListener.callback = new TypeLockPatternListener(this);
        this.patternView.setOnPatternListener(segmentListener);
        this.patternView.setTactileFeedbackEnabled(false);

        this.switchPinLayout.setOnClickListener(new TypeLockToggleViewsListener(this));


        titleText = findViewById(R.id.txt);


        // Empty when nothing is stored, which falls to the else branch and the set-PIN flow.
        lockType = AppSettings.getInstance().prefs.getString("Locktype", "");
        Log.e("ttt", "ffffffffff: " + lockType);

        // Only an existing PIN lock asks for the PIN and hides the switch to the pattern panel;
        // any other value, empty included, shows the set-PIN title and the switch.
        if (lockType.equals(getResources().getString(R.string.pin))) {

            titleText.setText(R.string.enterpin);
            this.switchPatternLayout.setVisibility(View.GONE);

        } else {
            titleText.setText(R.string.setpin);
            this.switchPatternLayout.setVisibility(View.VISIBLE);
        }
        TextView tvswitchpattern = findViewById(R.id.tvswitchpattern);



        Log.e("kkk", "ButtonClick://// ");



        /*Adding ClickListner to the keyboard keys*/
        num1Button.setOnClickListener(new TypeLockKey1Listener(this));

        // Each digit key and the backspace key gets a separate listener class bound to this
        // activity.
        num2Button.setOnClickListener(new TypeLockKey2Listener(this));

        num3Button.setOnClickListener(new TypeLockDigit3Listener(this));

        num4Button.setOnClickListener(new TypeLockDigit4Listener(this));

        num5Button.setOnClickListener(new TypeLockDigit5Listener(this));

        num6Button.setOnClickListener(new TypeLockDigit6Listener(this));

        num7Button.setOnClickListener(new TypeLockDigit7Listener(this));

        num8Button.setOnClickListener(new LockDigit8Listener(this));

        num9Button.setOnClickListener(new LockDigit9Listener(this));

        // This switch is visible only when no PIN lock is set, as chosen by the branch above.
        switchPatternLayout.setOnClickListener(new LockPanelSwitchListener(this));


        num0Button.setOnClickListener(new LockDigit0Listener(this));

        backspaceButton.setOnClickListener(new LockBackspaceListener(this));


//*************Reset PIN Functionality******************************************************


        resetPinButton.setOnClickListener(new TypeLockResetPinListener(this));


    }

    @Override
    public void initViews(Bundle bundle) {
        Log.e("pinnnn", "onCreate222: //////////");
        // The language comes from a separate "NAME" preferences file, not AppSettings prefs,
        // defaults to "en" and is applied before any view is looked up.
        SharedPreferences sharedpreferences = getSharedPreferences("NAME", 0);
        SharedPreferences.Editor editor = sharedpreferences.edit();
        LocaleHelper.setLocale(this, sharedpreferences.getString("lan", "en"));

        this.patternView = (LockPatternView) findViewById(R.id.lock_pattern_view);
        this.tipText = (TextView) findViewById(R.id.lock_tip);
        this.resetButton = (TextView) findViewById(R.id.btn_reset);

        this.topLayout = (RelativeLayout) findViewById(R.id.top_layout);
        this.switchPinLayout = (LinearLayout) findViewById(R.id.switch_pin);

        this.cancelButton = (TextView) findViewById(R.id.cancel_btn);
        this.okButton = (TextView) findViewById(R.id.ok_btn);
        this.stepIndicator1 = findViewById(R.id.vw1);
        this.stepIndicator2 = findViewById(R.id.vw2);
        TextView tv1 = findViewById(R.id.tv1);
        this.stepLabel2 = (TextView) findViewById(R.id.tv2);
        this.stepLabel3 = (TextView) findViewById(R.id.tv3);


        this.patternLayout = (RelativeLayout) findViewById(R.id.Pattern_ll);
        this.fingerLayout = (RelativeLayout) findViewById(R.id.FingerLL);
        this.pinLayout = (RelativeLayout) findViewById(R.id.PinLL);

        this.vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        this.patternVibration = AppSettings.getInstance().prefs.getBoolean("pattern_vibration", false);



    /*switch layout variables*/

        num1Button = findViewById(R.id.lout_num1);
        num2Button = findViewById(R.id.lout_num2);
        num3Button = findViewById(R.id.lout_num3);
        num4Button = findViewById(R.id.lout_num4);
        num5Button = findViewById(R.id.lout_num5);
        num6Button = findViewById(R.id.lout_num6);
        num7Button = findViewById(R.id.lout_num7);
        num8Button = findViewById(R.id.lout_num8);
        num9Button = findViewById(R.id.lout_num9);
        num0Button = findViewById(R.id.lout_num0);
        backspaceButton = findViewById(R.id.lout_numback);
        RelativeLayout viewPagerContainer = findViewById(R.id.lout_main_passcode);
        switchPatternLayout = findViewById(R.id.RL_Switchpattern);
        dot1=findViewById(R.id.img_dot1);
        dot2=findViewById(R.id.img_dot2);
        dot3=findViewById(R.id.img_dot3);
        dot4=findViewById(R.id.img_dot4);
        resetPinButton = findViewById(R.id.reset);

        // Of the three panels only the fingerprint one shows at first; cancel and ok below both
        // switch to the pattern panel.
        this.fingerLayout.setVisibility(View.VISIBLE);
        this.pinLayout.setVisibility(View.GONE);
        this.patternLayout.setVisibility(View.GONE);

        // Cancel and ok run the same steps: tint the step-one indicator and label with the theme
        // color and show only the pattern panel.
        this.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                stepIndicator1.setBackgroundTintList(ContextCompat.getColorStateList(Type_Lock_Activity.this, R.color.themecolor));
                stepLabel2.setBackgroundTintList(ContextCompat.getColorStateList(Type_Lock_Activity.this, R.color.themecolor));
                patternLayout.setVisibility(View.VISIBLE);
                fingerLayout.setVisibility(View.GONE);
                pinLayout.setVisibility(View.GONE);

            }
        });
        this.okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                stepIndicator1.setBackgroundTintList(ContextCompat.getColorStateList(Type_Lock_Activity.this, R.color.themecolor));
                stepLabel2.setBackgroundTintList(ContextCompat.getColorStateList(Type_Lock_Activity.this, R.color.themecolor));
                patternLayout.setVisibility(View.VISIBLE);
                fingerLayout.setVisibility(View.GONE);
                pinLayout.setVisibility(View.GONE);
            }
        });

        AdConfigManager adSettings = new AdConfigManager(this);
        // The config goes into the static AdHelper.adSettings, so it outlives this activity; a
        // failed native-ad preload is ignored so setup continues.
        AdHelper.adSettings = adSettings;

        try {
            AdHelper.preloadFourthNativeAd(this, adSettings.getConfig().adUnitId);
        } catch (Exception ignored) {
        }

    }



    @Override
    public int getLayoutId() {
        return R.layout.activity_type_lock;
    }

    @Override
    public void initAction() {
        // Only the reset button uses this activity's onClick; other views get their own listeners.
        this.resetButton.setOnClickListener(this);
    }


    @Override
    public void setStage(LockStage currentStage) {
        this.currentStage = currentStage;
    }

    @Override
    public void onIntroduction() {
        this.patternView.clearPattern();
    }

    @Override
    public void onNeedToConfirm() {
        this.patternView.clearPattern();
    }

    @Override
    public void onFirstChoiceValid() {
    }


    @Override
    public void onHelpScreen() {
    }

    @Override
    public void onClick(View view) {
        // Takes pattern setup back to its first step: stage Introduction, the intro header, PIN
        // switch shown, reset hidden, and the step-two indicator and label greyed out again.
        if (view.getId() == R.id.btn_reset) {


            Log.e("opk", "setStepOne:///// ");
            this.stageController.applyStage(LockStage.Introduction);
            this.tipText.setText(getString(R.string.lock_recording_intro_header));

            this.switchPinLayout.setVisibility(View.VISIBLE);
            this.resetButton.setVisibility(View.GONE);

            this.stepIndicator2.setBackgroundTintList(ContextCompat.getColorStateList(Type_Lock_Activity.this, R.color.darkgreycolor));
            this.stepLabel3.setBackgroundTintList(ContextCompat.getColorStateList(Type_Lock_Activity.this, R.color.darkgreycolor));
        }
    }

    /**
     * When z is true the view takes input; otherwise it ignores touches.
     */
    @Override
    public void setPatternEnabled(boolean z, LockPatternView.DisplayMode displayMode) {
        if (z) {
            this.patternView.inputEnabled = true;
        } else {
            this.patternView.inputEnabled = false;
        }
        this.patternView.setDisplayMode(displayMode);
    }

    @Override
    public void setPattern(List<LockPatternView.PatternCell> list) {
        this.pattern = list;
    }

    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // -1 is Activity.RESULT_OK; request codes 1 and 58 both close this screen on success, and
        // other results are ignored.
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
    public void onBackPressed() {
        // Back finishes the screen directly instead of calling super.
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Throws NullPointerException if stageController was never set, as when initData did not
        // run.
        Objects.requireNonNull(this.stageController);
    }

    @Override
    public void showWrongPattern() {
        // Shows the error, then clears it 500 ms later; removing the pending task first restarts
        // the delay, so each new error gets the full 500 ms.
        this.patternView.setDisplayMode(LockPatternView.DisplayMode.Wrong);
        this.patternView.removeCallbacks(this.clearPatternTask);
        this.patternView.postDelayed(this.clearPatternTask, 500);
    }

    @Override
    public void showHeaderResource(int i) {
        this.tipText.setText(i);
    }

    @Override
    public void showMessage(String str, boolean z) {
        // The boolean is ignored; only the text is shown.
        this.tipText.setText(str);
    }

    @Override
    public void onChoiceTooShort() {
        // Same handling as showWrongPattern: wrong display mode, then a fresh 500 ms clear.
        this.patternView.setDisplayMode(LockPatternView.DisplayMode.Wrong);
        this.patternView.removeCallbacks(this.clearPatternTask);
        this.patternView.postDelayed(this.clearPatternTask, 500);

    }


    /**
     * Fills one dot per character of str, starting from dot1; a length above four changes no dot.
     * At exactly four it also runs the PIN logic, which reads pinInput rather than str, so the two
     * are expected to match. If setting an image throws, pinInput is cleared and the dots are
     * redrawn empty through a recursive call.
     */
    public void updatePinDots(String str) {
        int length = str.length();
        Log.e("kkk", "strlengtyh " + str.length());
        if (length == 0) {

            try{
                dot1.setImageResource(R.drawable.open_dot);
                dot2.setImageResource(R.drawable.open_dot);
                dot3.setImageResource(R.drawable.open_dot);
                dot4.setImageResource(R.drawable.open_dot);
            }catch (Exception ex){
                pinInput = "";
                updatePinDots(pinInput);
            }

        }

        if (length == 1) {

            try{
                Log.d("PinDots", "FeelDot:1 ");
                dot1.setImageResource(R.drawable.feel_dot);
                dot2.setImageResource(R.drawable.open_dot);
                dot3.setImageResource(R.drawable.open_dot);
                dot4.setImageResource(R.drawable.open_dot);
            }catch (Exception ex){
                pinInput = "";
                updatePinDots(pinInput);
            }


        }
        if (length == 2) {
            try{
                Log.d("PinDots", "FeelDot:2 ");
                dot1.setImageResource(R.drawable.feel_dot);
                dot2.setImageResource(R.drawable.feel_dot);
                dot3.setImageResource(R.drawable.open_dot);
                dot4.setImageResource(R.drawable.open_dot);
            }catch (Exception ex){
                pinInput = "";
                updatePinDots(pinInput);
            }

        }
        if (length == 3) {
            try{
                Log.d("PinDots", "FeelDot:4 ");
                dot1.setImageResource(R.drawable.feel_dot);
                dot2.setImageResource(R.drawable.feel_dot);
                dot3.setImageResource(R.drawable.feel_dot);
                dot4.setImageResource(R.drawable.open_dot);
            }catch (Exception ex){
                pinInput = "";
                updatePinDots(pinInput);
            }


        }

        if (length == 4) {
            try{

                Log.d("PinDots", "FeelDot:5 ");
                dot1.setImageResource(R.drawable.feel_dot);
                dot2.setImageResource(R.drawable.feel_dot);
                dot3.setImageResource(R.drawable.feel_dot);
                dot4.setImageResource(R.drawable.feel_dot);
            }catch (Exception ex){
                pinInput = "";
                updatePinDots(pinInput);
            }



            Log.e("ddd", "FeelDot: " + pinInput.length());

            // Firstpin false means no first entry is stored yet. On a fresh setup, entering 1234
            // saves it to Pinlock, clears pinInput, shows the confirm title and sets Firstpin;
            // entering 1234 again matches Pinlock and completes, while 1235 shows a toast and
            // clears the entry.
            Boolean pref = AppSettings.getInstance().prefs.getBoolean("Firstpin", false);
            Log.e("ddd", ".........: " + lockType);

            // A PIN lock is already set. If the entry equals the stored PIN, StartActivity is
            // opened, and this screen then closes at the finish() below.
            if (lockType.equals(getResources().getString(R.string.pin))) {

                titleText.setText(R.string.enterpin);

                // In this class Finalpin is written only by the confirm branch below, so the entry
                // is compared with the PIN confirmed at setup.
                if (!pinInput.equals(AppSettings.getInstance().prefs.getString("Finalpin", ""))) {
                    Toast.makeText(this, "your password doesn't match", Toast.LENGTH_SHORT).show();
                    pinInput = "";
                    updatePinDots(pinInput);
                    return;
                }

//Calling Intent of Start Activity

                Intent intent = new Intent(this, StartActivity.class);
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);

            } else {
                if (!pref) {

                    SharedPreferences.Editor pinEditor = AppSettings.getInstance().prefs.edit();
                    // The first entry is kept in Pinlock as a pending value; Finalpin, which later
                    // checks use, is written only after confirmation.
                    pinEditor.putString("Pinlock", pinInput);
                    pinEditor.apply();
                    pinInput = "";
                    titleText.setText(R.string.confirmpin);
                    resetPinButton.setVisibility(View.VISIBLE);
                    switchPatternLayout.setVisibility(View.GONE);

                    stepLabel3.setBackgroundTintList(ContextCompat.getColorStateList(Type_Lock_Activity.this, R.color.themecolor));
                    stepIndicator2.setBackgroundTintList(ContextCompat.getColorStateList(Type_Lock_Activity.this, R.color.themecolor));
                    // Redraws four empty dots; the return skips finish() so the screen stays open
                    // for the confirm entry.
                    updatePinDots(pinInput);
                    // Set after Pinlock is stored, so the next four-character entry takes the
                    // confirm branch.
                    MemoryRegionCodec.putBooleanPreference(AppSettings.getInstance().prefs, "Firstpin", true);
                    return;
                } else {
                    String Pinlock = AppSettings.getInstance().prefs.getString("Pinlock", "");
                    Log.e("kkk", "FeelDot: " + Pinlock.length());

                    if (pinInput.equals(Pinlock)) {


                        // On a match the lock is marked on and LockService is started, with start
                        // failures ignored as in onChoiceConfirmed.
                        MemoryRegionCodec.putBooleanPreference(AppSettings.getInstance().prefs, "app_lock_state", true);
                        try {
                            ServiceStarter serviceStarter = ServiceStarter.getInstance();
                            serviceStarter.context = this;
                            serviceStarter.start(LockService.class);
                        } catch (Exception unused) {
                        }



                        SharedPreferences.Editor lockTypeEditor = AppSettings.getInstance().prefs.edit();
                        // The localized R.string.pin value is written because initData compares
                        // the stored type against that same string.
                        lockTypeEditor.putString("Locktype", getResources().getString(R.string.pin));
                        lockTypeEditor.apply();
                        // Finalpin becomes the PIN that the check branch above compares against
                        // once Locktype holds the PIN value.
                        SharedPreferences.Editor finalPinEditor = AppSettings.getInstance().prefs.edit();
                        finalPinEditor.putString("Finalpin", pinInput);
                        finalPinEditor.apply();
                        startActivity(new Intent(this, SecurityQueActivity.class));


                    } else {
                        // On a mismatch the screen stays open with the entry cleared.
                        Toast.makeText(this, "your password doesn't match", Toast.LENGTH_SHORT).show();
                        pinInput = "";
                        updatePinDots(pinInput);
                        return;
                    }
                }
            }
            // Reached only after a successful check or confirmation; the first-entry and mismatch
            // branches return before it.
            finish();
        }
    }

    /**
     * Entry so far; it starts as "" and is cleared by the first-entry step, by every mismatch and
     * by any dot-image failure.
     */
    public String pinInput = "";


}
