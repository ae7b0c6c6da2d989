/*
 * Settings screen for the app lock: onCreate reads the lock type, the chosen launcher icon and
 * each switch's state from AppSettings prefs, shows them, and writes user changes back through
 * onCheckedChanged and the intruder button. The change-password and security-question rows count
 * clicks in AdHelper.adRequestCount. When the count reaches clickThreshold, they go through
 * showInterstitialThenOpen if SplashActivity.interstitialAd is already held, or otherwise through
 * openLockScreen, which loads one first. Both paths end in openTarget, where type 1 or 2 picks the
 * screen. Turning the app-lock switch on or off starts or stops LockService through the
 * ServiceStarter singleton, and turning it off also cancels its restart alarm.
 */
package com.zennolix.fingerprintlock.secureapp.vault.activities.AllActivities;

import android.app.AlarmManager;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Lifecycle;

import ads.AdHelper;

import b6.f_2;
import b6.k_2;
import b6.l_2;

import app.lock.AppSettings;
import app.lock.LockNotificationHelper;

import config.AdConfigManager;

import app.binding.ActivitySettingBinding;

import dialogs.AdLoadDialogHelper;

import service.ServiceStarter;

import app.lock.listeners.MemoryRegionCodec;

import app.locale.LocaleHelper;

import com.zennolix.fingerprintlock.secureapp.vault.R;
import com.zennolix.fingerprintlock.secureapp.vault.activities.Language.SettingLanguageActivity;
import com.zennolix.fingerprintlock.secureapp.vault.receiver.LockRestarterBroadcastReceiver;
import com.zennolix.fingerprintlock.secureapp.vault.services.LockService;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Implementing OnCheckedChangeListener lets one method, onCheckedChanged, serve all four switches,
 * told apart by view id.
 */
public class SettingActivity extends AppCompatActivity implements CompoundButton.OnCheckedChangeListener {
    /**
     * Set in onCreate and read by every click listener, so no listener can run before onCreate has
     * bound the layout.
     */
    public ActivitySettingBinding binding;
    /**
     * Mirrors the "Intruder" pref and starts true to match that pref's default; the intruder
     * button flips it and the pref together so the two stay in step.
     */
    public Boolean intruderEnabled = true;
    /**
     * Raw "Locktype" pref, "" when never set; it is passed unchanged as the "class" extra to
     * ChangePasswordActivity.
     */
    public String lockType;
    public ImageView appIcon;
    /** The interstitial load callback of openLockScreen; SettingAdCallback reads its fields. */
    public class SettingAdLoadCallback extends k6.b_2 {
        public final AppCompatActivity host;
        /**
         * The type passed to openLockScreen, which openTarget reads as 2 for the security question
         * and anything else for the password.
         */
        public final int mode;
        public final SettingActivity settingActivity = SettingActivity.this;
        public final Dialog dialog;

        public SettingAdLoadCallback(AppCompatActivity host, int mode, Dialog dialog) {
            this.host = host;
            this.mode = mode;
            this.dialog = dialog;
        }
    }
    /**
     * Read once in onCreate (default true) and not updated later; onCheckedChanged writes only the
     * pref.
     */
    public boolean lockNewAppOn;
    /**
     * Created first in onCreate; supplies the language, adStatus, adUnitId and clickThreshold used
     * throughout.
     */
    public AdConfigManager adConfig;
    /**
     * Whether the typeOptions panel is open; only the typeHeader listener changes it.
     */
    public boolean expanded = false;
    /**
     * Tries a load only when the network is up, adStatus equals "on" in any case and adUnitId is
     * non-empty; each other combination falls straight to openTarget, so the user always reaches
     * the target screen.
     */
    public void openLockScreen(AppCompatActivity baseActivity, int type) {
        if (AdHelper.isNetworkAvailable(baseActivity)) {
            if (adConfig.getConfig().adStatus.equalsIgnoreCase("on")) {
                if (!adConfig.getConfig().adUnitId.equals("")) {
                    // A full-screen loading dialog covers the screen while the load runs; each
                    // callback branch dismisses it.
                    final Dialog dialog = new Dialog(baseActivity, R.style.full_screen_dialog);
                    AdLoadDialogHelper.setUpDialog(baseActivity, R.layout.ad_load_dialog, null, dialog, false).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    final f_2.a_2 builder = new f_2.a_2();
                    final f_2 adRequest = new f_2(builder);
                    // On b the loaded object becomes the shared SplashActivity.interstitialAd; on
                    // a the shared field is cleared and the target opens directly.
                    k6.a_2.a(baseActivity, adConfig.getConfig().adUnitId, adRequest,  new SettingAdLoadCallback(baseActivity, type, dialog) {
                        @Override
                        public void b(Object ad) {
                            k6.a_2 interstitialAd = (k6.a_2) ad;
                            Log.e("TAG", "load: --------->");
                            SplashActivity.interstitialAd = interstitialAd;
                            dialog.dismiss();
                            // only show the ad while the activity is at least started
                            if (baseActivity.getLifecycle().getCurrentState().compareTo(Lifecycle.State.STARTED) >= 0) {
                                Log.e("TAG", "onloadfinish: ------->");
                                SplashActivity.interstitialAd.d(baseActivity);
                            } else {
                                // When the activity is below STARTED the ad is skipped and the
                                // target screen opens at once instead.
                                openTarget(type);
                            }
                            // The callback is given this load callback so it can reach the type
                            // and host captured in its fields.
                            SplashActivity.interstitialAd.b(new SettingAdCallback(this));
                        }

                        @Override
                        public void a(l_2 error) {
                            Log.e("TAG", "faileddd: --------->");
                            // Clearing the shared field makes the next threshold click take the
                            // openLockScreen path again rather than showInterstitialThenOpen.
                            SplashActivity.interstitialAd = null;
                            Log.e("TAG", "faileddd codeeeee: --------->" + error.a);
                            openTarget(type);
                            dialog.dismiss();
                        }
                    });
                } else {
                    openTarget(type);
                }
            } else {
                openTarget(type);
            }
        }else{
            openTarget(type);
        }
    }

    /** Type 2 opens SecurityQueActivity with "setting"; any other type opens ChangePasswordActivity with lockType. */
    public void openTarget(int type) {
        if (type == 2) {
            startActivity(new Intent(SettingActivity.this, SecurityQueActivity.class).putExtra("class", "setting"));
        } else {
            startActivity(new Intent(SettingActivity.this, ChangePasswordActivity.class).putExtra("class", lockType));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adConfig = new AdConfigManager(this);
        // The locale is applied before setContentView so the inflated layout and later getString
        // calls use the saved language.
        LocaleHelper.setLocale(this, adConfig.getLanguage());
        binding = DataBindingUtil.setContentView(this, R.layout.activity_setting);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // Lets the window paint its own status-bar background instead of a translucent bar.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        appIcon = findViewById(R.id.appicon);
        lockType = AppSettings.getInstance().prefs.getString("Locktype","");
        Log.e("kjj", "typepeee:----------> "+lockType);
        // The default is the plain SplashActivity name, so with no saved choice the first case
        // applies and the standard logo shows.
        String icon = AppSettings.getInstance().prefs.
                getString("icon", "com.zennolix.fingerprintlock.secureapp.vault." +
                        "activities.AllActivities.SplashActivity");
        Log.e("kjj", "onCreate:----------> "+icon);
        // Maps each launcher alias name to its drawable; a string matching no case leaves the
        // image set by the layout.
        switch (icon) {
            case "com.zennolix.fingerprintlock.secureapp.vault.activities.AllActivities.SplashActivity":
                appIcon.setImageResource(R.drawable.logo);
                Log.e("kjj", "SplashActivity: ");
                break;
            case "com.zennolix.fingerprintlock.secureapp.vault.activities.AllActivities.SplashActivityAliasone":
                appIcon.setImageResource(R.drawable.logo1);
                Log.e("kjj", "SplashActivityAliasone: ");
                break;
            case "com.zennolix.fingerprintlock.secureapp.vault.activities.AllActivities.SplashActivityAliastwo":
                appIcon.setImageResource(R.drawable.logo2);
                Log.e("kjj", "SplashActivityAliastwo://///// ");
                break;
            case "com.zennolix.fingerprintlock.secureapp.vault.activities.AllActivities.SplashActivityAliasthree":
                appIcon.setImageResource(R.drawable.logo3);
                break;
            case "com.zennolix.fingerprintlock.secureapp.vault.activities.AllActivities.SplashActivityAliasfour":
                appIcon.setImageResource(R.drawable.calculator_four);
                break;
            case "com.zennolix.fingerprintlock.secureapp.vault.activities.AllActivities.SplashActivityAliasfive":
                appIcon.setImageResource(R.drawable.calculator_five);
                break;
            case "com.zennolix.fingerprintlock.secureapp.vault.activities.AllActivities.SplashActivityAliassix":
                appIcon.setImageResource(R.drawable.calculator_six);
                break;
            case "com.zennolix.fingerprintlock.secureapp.vault.activities.AllActivities.SplashActivityAliasseven":
                appIcon.setImageResource(R.drawable.calculator_seven);
                break;
            case "com.zennolix.fingerprintlock.secureapp.vault.activities.AllActivities.SplashActivityAliaseight":
                appIcon.setImageResource(R.drawable.calculator_eight);
                break;
        }
        Log.e("dfff", "onCreate: ===========>"+lockType);
        Log.e("dfff", "pin: ===========>"+getResources().getString(R.string.pin));
        Log.e("dfff", "pinnnn: ===========>"+getResources().getString(R.string.pinn));
        String currentType;
        // Normalises the stored type: the literal "Pin" or the localized pin string count as pin,
        // and anything else, including "", counts as pattern.
        if (lockType.equals("Pin") || lockType.equals(getResources().getString(R.string.pin))) {
            Log.e("dfff", "sameeee1111: ===========>");
            currentType = getResources().getString(R.string.pin);
        } else {
            Log.e("dfff", "elsee1111: ===========>");
            currentType = getResources().getString(R.string.pattern);
        }

        // The current type is shown in the title and in pinOption, and the other type in
        // changeTypeOption. For example, with lockType "" the title reads the pattern string and
        // changeTypeOption offers pinn.
        if (currentType.equals(getResources().getString(R.string.pin))) {
            Log.e("dfff", "sameeee: ===========>");
            binding.titleText.setText(getResources().getString(R.string.pinn));
            binding.pinOption.setText(getResources().getString(R.string.pinn));
            binding.changeTypeOption.setText(getResources().getString(R.string.pattern));

        } else {
            Log.e("dfff", "elsee2222: ===========>");
            binding.titleText.setText(getResources().getString(R.string.pattern));
            binding.pinOption.setText(getResources().getString(R.string.pattern));
            binding.changeTypeOption.setText(getResources().getString(R.string.pinn));
        }
        binding.typeHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles typeOptions open or closed and swaps the arrow to match.
                if (!expanded) {

                    binding.typeOptions.setVisibility(View.VISIBLE);
                    binding.typeArrow.setImageResource(R.drawable.ic_up);
                    expanded = true;
                } else {

                    binding.typeOptions.setVisibility(View.GONE);
                    binding.typeArrow.setImageResource(R.drawable.ic_down);
                    expanded = false;
                }
            }
        });
        binding.pinOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // pinOption holds the type already in use, so tapping it only closes the panel.
                binding.typeOptions.setVisibility(View.GONE);
                binding.typeArrow.setImageResource(R.drawable.ic_down);
            }
        });

        binding.changeTypeOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String selectedType;

                Log.e("Mirela", "onClick: ---------->" + binding.changeTypeOption.getText().toString());
                Log.e("Mirela", "onClick22: ---------->" + getResources().getText(R.string.pinn));

                // If the offered option is pinn, its localized text is passed on; otherwise the
                // literal "Pattern" is sent. For example, with pin current the option reads
                // pattern and "Pattern" goes as the "class" extra.
                if (binding.changeTypeOption.getText().toString().equals(getResources().getString(R.string.pinn))) {

                    selectedType = binding.changeTypeOption.getText().toString();
                    Log.e("Mirela", "pinnn: ---------->" + getResources().getText(R.string.pinn));
                } else {
                    Log.e("Mirela", "Pattern: ---------->" + getResources().getText(R.string.pinn));
                    selectedType = "Pattern";
                }

                binding.typeOptions.setVisibility(View.GONE);

                Intent intent = new Intent(SettingActivity.this, ChangePasswordActivity.class);
                intent.putExtra("class", selectedType);
                startActivity(intent);
            }
        });

        //change password
       binding.changePasswordRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Offline clicks open ChangePasswordActivity directly and leave the counter
                // unchanged. For example, with clickThreshold 3, two online clicks open it
                // directly and the third takes the ad path, then resets the count.
                if(AdHelper.isNetworkAvailable(SettingActivity.this)){
                    AdHelper.adRequestCount++;
                    if (AdHelper.adRequestCount >= adConfig.getConfig().clickThreshold) {
                        if (SplashActivity.interstitialAd != null) {
                            Log.e("mirel", "onClick: 1111---->");
                            showInterstitialThenOpen(SettingActivity.this, 1);
                        } else {
                            Log.e("mirel", "onClick: 222---->");
                            openLockScreen(SettingActivity.this, 1);
                        }
                        // Reset as soon as the ad path starts, before any ad finishes, so the next
                        // threshold clicks count from zero.
                        AdHelper.adRequestCount = 0;
                    } else {
                        startActivity(new Intent(SettingActivity.this, ChangePasswordActivity.class).putExtra("class", lockType));
                    }
                }else{
                    startActivity(new Intent(SettingActivity.this, ChangePasswordActivity.class).putExtra("class", lockType));
                }
            }
        });

        //back btn
        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        Log.e("TAG", "onCreate: ============>"+AppSettings.getInstance().prefs.getBoolean("app_lock_state", false));
        boolean appLockOn = AppSettings.getInstance().prefs.getBoolean("app_lock_state", false);
        boolean vibrationOn = AppSettings.getInstance().prefs.getBoolean("pattern_vibration", false);
        // Each switch is checked before its listener is attached, so restoring the saved state
        // does not fire onCheckedChanged and restart or stop the service.
        binding.appLockSwitch.setChecked(appLockOn);
        binding.appLockSwitch.setOnCheckedChangeListener(this);
        binding.vibrationSwitch.setChecked(vibrationOn);
        binding.vibrationSwitch.setOnCheckedChangeListener(this);

        //security question
        binding.securityQuestionRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same click counting as the change-password row, with type 2 so openTarget opens
                // SecurityQueActivity with "setting".
                if(AdHelper.isNetworkAvailable(SettingActivity.this)){
                    AdHelper.adRequestCount++;
                    if (AdHelper.adRequestCount >= adConfig.getConfig().clickThreshold) {
                        if (SplashActivity.interstitialAd != null) {
                            Log.e("mirel", "onClick: 1111---->");
                            showInterstitialThenOpen(SettingActivity.this, 2);
                        } else {
                            Log.e("mirel", "onClick: 222---->");
                            openLockScreen(SettingActivity.this, 2);
                        }
                        AdHelper.adRequestCount = 0;
                    } else {
                        startActivity(new Intent(SettingActivity.this, SecurityQueActivity.class).putExtra("class","setting"));
                    }
                }else{
                    startActivity(new Intent(SettingActivity.this, SecurityQueActivity.class).putExtra("class","setting"));
                }
            }
        });

        //language
        binding.languageRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(AdHelper.isNetworkAvailable(SettingActivity.this)){
                    AdHelper.adRequestCount++;
                    if (AdHelper.adRequestCount >= adConfig.getConfig().clickThreshold) {
                        if (SplashActivity.interstitialAd != null) {
                            AdHelper.showSplashAd(SettingActivity.this, SettingLanguageActivity.class);
                        } else {
                            AdHelper.showInterstitialThenStart(SettingActivity.this, SettingLanguageActivity.class);
                        }
                        AdHelper.adRequestCount = 0;
                    } else {
                        startActivity(new Intent(SettingActivity.this, SettingLanguageActivity.class));
                    }
                }else{
                    startActivity(new Intent(SettingActivity.this, SettingLanguageActivity.class));
                }
                finish();
            }
        });

        // Opens the icon chooser, whose choice feeds the "icon" pref read above.
        binding.logoRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SettingActivity.this, LogoChangeActivity.class));
            }
        });

        // Default true, so the button shows on until the user turns it off; intruderEnabled is
        // cleared only in the off branch.
        if (AppSettings.getInstance().prefs.getBoolean("Intruder",true)){
            binding.intruderButton.setBackground(getResources().getDrawable(R.drawable.on_button));
        }else {
            binding.intruderButton.setBackground(getResources().getDrawable(R.drawable.off_button));
            intruderEnabled = false;
        }
        binding.intruderButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Flips the button image, the stored "Intruder" pref and intruderEnabled together
                // on each tap.
                if (!intruderEnabled) {
                    binding.intruderButton.setBackground(getResources().getDrawable(R.drawable.on_button));
                    MemoryRegionCodec.putBooleanPreference(AppSettings.getInstance().prefs, "Intruder", true);
                    intruderEnabled = true;
                }else {
                    binding.intruderButton.setBackground(getResources().getDrawable(R.drawable.off_button));
                    MemoryRegionCodec.putBooleanPreference(AppSettings.getInstance().prefs, "Intruder", false);
                    intruderEnabled = false;
                }
            }
        });

        // Default true for new-app locking; set before the listener is attached, like the other
        // switches.
        lockNewAppOn = AppSettings.getInstance().prefs.getBoolean("lock_newapp", true);
        if (lockNewAppOn) {
            binding.lockNewAppSwitch.setChecked(true);
        } else {
            binding.lockNewAppSwitch.setChecked(false);
        }
        binding.lockNewAppSwitch.setOnCheckedChangeListener(this);
        Log.e("kovalen", "pelivar:---> "+ lockNewAppOn);

        // Default false for drawing the pattern path.
        boolean pathOn = AppSettings.getInstance().prefs.getBoolean("draw_path", false);
        if (pathOn) {
            binding.drawPathSwitch.setChecked(true);
        } else {
            binding.drawPathSwitch.setChecked(false);
        }
        binding.drawPathSwitch.setOnCheckedChangeListener(this);

        binding.languageRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SettingActivity.this, SettingLanguageActivity.class));
                finish();
            }
        });
    }
    /**
     * Callers invoke this only while SplashActivity.interstitialAd is non-null, since it calls
     * that object at once without a check. It shows the loading dialog and, after 1000 ms, shows
     * the ad if the activity is at least STARTED; otherwise the same runnable is handed to
     * AdHelper.runOnStart to try again later.
     */
    public void showInterstitialThenOpen(AppCompatActivity baseActivity, int type) {
        final Dialog dialog = new Dialog(baseActivity, R.style.full_screen_dialog);
        Window window = AdLoadDialogHelper.setUpDialog(baseActivity, R.layout.ad_load_dialog, null, dialog, false);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Log.e("ffff", "run: ----->");
                // The ad is shown and the dialog dismissed once the activity is at least
                // STARTED, at the end of the delay or when it starts again.
                if (baseActivity.getLifecycle().getCurrentState().compareTo(Lifecycle.State.STARTED) >= 0) {
                    Log.e("ffff", "run111: ----->");
                    SplashActivity.interstitialAd.d(baseActivity);
                    dialog.dismiss();
                } else {
                    AdHelper.runOnStart(baseActivity, this);
                }
            }
        }, 1000);
        // Registered at once, before the delayed runnable runs. Each method clears the shared
        // field; b and a also open the target, and a first starts a new load through
        // SplashActivity.loadInterstitialAd on the UI thread.
        SplashActivity.interstitialAd.b(new k_2() {
            @Override
            public void c() {
                SplashActivity.interstitialAd = null;
            }

            @Override
            public void b(b6.a_2 error) {
                Log.e("ffff", "run: ----->" + error.a);
                SplashActivity.interstitialAd = null;
                openTarget(type);
            }

            @Override
            public void a() {
                Log.e("ffff", "run222: ----->");
                baseActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        SplashActivity.interstitialAd = null;
                        SplashActivity.loadInterstitialAd(baseActivity);
                        openTarget(type);
                    }
                });
            }
        });
    }
    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, StartActivity.class));
        finish();
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        switch (compoundButton.getId()) {
            case R.id.checkbox_app_lock_on_off:
                SharedPreferences.Editor edit = AppSettings.getInstance().prefs.edit();
                edit.putBoolean("app_lock_state", z);
                edit.apply();
                ServiceStarter instance = ServiceStarter.getInstance();
                // Enabling stops any running LockService and then starts it through the singleton.
                // The context is reassigned before each use because the singleton keeps it as a
                // field. Failures in the stop and first start are swallowed, so the final start()
                // still runs.
                if (z) {
                    instance.context = this;
                    try {
                        if (instance.isServiceRunning(LockService.class)) {
                            instance.context.stopService(new Intent(instance.context, LockService.class));
                        }
                    } catch (Exception unused) {
                    }
                    try {
                        ServiceStarter instance2 = ServiceStarter.getInstance();
                        instance2.context = this;
                        instance2.start(LockService.class);
                    } catch (Exception unused2) {
                    }
                    ServiceStarter instance3 = ServiceStarter.getInstance();
                    instance3.context = this;
                    instance3.start();
                    return;
                }
                // Disabling stops LockService if it is running, then cancels the alarm broadcast
                // that would restart it.
                instance.context = this;
                try {
                    if (instance.isServiceRunning(LockService.class)) {
                        instance.context.stopService(new Intent(instance.context, LockService.class));
                    }
                } catch (Exception unused3) {
                }
                ServiceStarter instance4 = ServiceStarter.getInstance();
                instance4.context = this;
                try {
                    Intent intent = new Intent(instance4.context, LockRestarterBroadcastReceiver.class);
                    intent.putExtra("type", "startlockserviceFromAM");
                    // cancel finds the scheduled broadcast only if the receiver class, request
                    // code 95374 and flags match those used when it was set, because Android does
                    // not compare extras when matching PendingIntents.
                    PendingIntent broadcast = PendingIntent.getBroadcast(instance4.context, 95374, intent, LockNotificationHelper.flags);
                    ((AlarmManager) instance4.context.getSystemService(Context.ALARM_SERVICE)).cancel(broadcast);
                    return;
                } catch (Exception unused4) {
                    return;
                }
            case R.id.vibration_onoff:
                Log.e("kkk", "onCheckedChanged:---> " + z);
                SharedPreferences.Editor edit2 = AppSettings.getInstance().prefs.edit();
                // Only the pref changes; whatever reads "pattern_vibration" picks up the new value
                // on its next read.
                edit2.putBoolean("pattern_vibration", z);
                edit2.apply();
                return;
            case R.id.lock_newappp:
                Log.e("kovalen", "onCheckedChanged:---> " + z);
                SharedPreferences.Editor edit5 = AppSettings.getInstance().prefs.edit();
                edit5.putBoolean("lock_newapp", z);
                edit5.apply();
                return;
            case R.id.draw_path:
                Log.e("kovalen", "onCheckedChanged:---> " + z);
                SharedPreferences.Editor edit6 = AppSettings.getInstance().prefs.edit();
                edit6.putBoolean("draw_path", z);
                edit6.apply();
                return;
            default:
                return;
        }
    }

}
