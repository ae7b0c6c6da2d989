/*
 * Lets the user pick which of nine launcher entry points represents the app, each identified by a
 * fully qualified component name: the main SplashActivity or one of eight aliases. On creation the
 * saved name under the "icon" key of AppSettings prefs decides which tile gets the selection
 * marker and which image fills the preview. Tapping a tile only changes the in-memory field
 * currentIconName and the highlight; nothing is stored or switched until the apply button is
 * pressed. Apply saves the new name, then asks PackageManager to disable the previously saved
 * component and enable the new one.
 */
package com.zennolix.fingerprintlock.secureapp.vault.activities.AllActivities;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import base.BaseActivity;

import app.binding.BaseAppListBinding;

import com.zennolix.fingerprintlock.secureapp.vault.R;

import app.locale.LocaleHelper;

import app.lock.AppSettings;

/**
 * Screen for choosing the launcher icon; each tile maps to a component name string that is both
 * stored in prefs and passed to ComponentName.
 */
public class LogoChangeActivity extends BaseActivity {

    /**
     * Copied into an unused local by every tile listener; no other code in this class reads it.
     */
    public static final int NO_INDEX = 0;
    /**
     * Large preview of the currently chosen icon, updated on load and on every tile tap alongside
     * the tile highlight.
     */
    public ImageView selectedIconView;
    /**
     * Commits currentIconName to prefs and switches the enabled launcher component.
     */
    public RelativeLayout applyButton;
    // layouts for the selectable icons
    public RelativeLayout icon1Layout, icon2Layout, icon3Layout, icon4Layout, icon5Layout, icon6Layout, icon7Layout, icon8Layout, icon9Layout;
    /**
     * Held as a field because changeicon reads it later from the apply click handler.
     */
    public PackageManager packageManager;
    /**
     * The pending choice: overwritten in onCreate with the saved value, then by each tile tap, and
     * read by the apply handler.
     */
    public String currentIconName = "com.zennolix.fingerprintlock.secureapp.vault.activities.AllActivities.SplashActivity";
    /**
     * Gives access to the selectIconN markers and appIconN backgrounds that the select methods
     * toggle.
     */
    public BaseAppListBinding binding;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        //get lang
        SharedPreferences prefs = getSharedPreferences("NAME", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        String language = prefs.getString("lan", "en");
        // The locale is set before setContentView, so whatever LocaleHelper changes is already in
        // place when the layout is inflated.
        LocaleHelper.setLocale(LogoChangeActivity.this, language);

        // Inflates the layout and returns the binding; findViewById calls below work on this same
        // view tree, so this must come first.
        binding = DataBindingUtil.setContentView(LogoChangeActivity.this, R.layout.activity_logo_change);


        getWindow().addFlags(Integer.MIN_VALUE);
        getWindow().clearFlags(67108864);


        // calling getPackageManager
        // function to initialize it
        packageManager = getPackageManager();

        // initializing our layout for
        // icons using findviewbyid method.
        icon1Layout = findViewById(R.id.icon1);
        icon2Layout = findViewById(R.id.icon2);
        icon3Layout = findViewById(R.id.icon3);
        icon4Layout = findViewById(R.id.icon4);
        icon5Layout = findViewById(R.id.icon5);
        icon6Layout = findViewById(R.id.icon6);
        applyButton = findViewById(R.id.btnapply);

        ImageView ivicon1 = findViewById(R.id.appicon1);
        ImageView ivicon2 = findViewById(R.id.appicon2);
        ImageView ivicon3 = findViewById(R.id.appicon3);
        ImageView ivicon4 = findViewById(R.id.appicon4);
        ImageView ivicon5 = findViewById(R.id.appicon5);
        ImageView ivicon6 = findViewById(R.id.appicon6);

        icon7Layout = findViewById(R.id.icon7);
        icon8Layout = findViewById(R.id.icon8);
        icon9Layout = findViewById(R.id.icon9);
        ImageView ivicon7 = findViewById(R.id.appicon7);
        ImageView ivicon8 = findViewById(R.id.appicon8);
        ImageView ivicon9 = findViewById(R.id.appicon9);

        selectedIconView = findViewById(R.id.iv_selectedicon);

        ((ImageView) findViewById(R.id.back)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                onBackPressed();
            }
        });


        // The default is the main SplashActivity name, so when no choice has been saved the first
        // tile is highlighted and the logo drawable is shown.
        String s = AppSettings.getInstance().prefs.getString("icon", "com.zennolix.fingerprintlock.secureapp.vault.activities.AllActivities.SplashActivity");
        // Seeding currentIconName with the saved value means pressing apply without tapping a tile
        // hits the "Already Applied" branch.
        currentIconName = s;
        // Maps the saved name to its preview drawable and highlight method; for example a saved
        // Aliasthree shows logo3 and calls selectIconThree, which marks the fourth tile. A value
        // matching none of the nine names leaves every tile unmarked and the preview as inflated,
        // while currentIconName still holds that value.
        if(s.equals("com.zennolix.fingerprintlock.secureapp.vault.activities.AllActivities.SplashActivity"))
        {
            selectedIconView.setImageDrawable(getDrawable(R.drawable.logo));
            selectDefaultIcon();
            Log.d("ICONLOG", "SplashActivity: ");
        }
        else if(s.equals("com.zennolix.fingerprintlock.secureapp.vault.activities.AllActivities.SplashActivityAliasone"))
        {
            Log.d("ICONLOG", "SplashActivityAliasone: ");
            selectedIconView.setImageDrawable(getDrawable(R.drawable.logo1));
            selectIconOne();
        } else if (s.equals("com.zennolix.fingerprintlock.secureapp.vault.activities.AllActivities.SplashActivityAliastwo")) {
            Log.d("ICONLOG", "SplashActivityAliastwo: ");
            selectedIconView.setImageDrawable(getDrawable(R.drawable.logo2));
            selectIconTwo();
        } else  if(s.equals("com.zennolix.fingerprintlock.secureapp.vault.activities.AllActivities.SplashActivityAliasthree"))
        {
            selectedIconView.setImageDrawable(getDrawable(R.drawable.logo3));
            selectIconThree();
        }
        else if (s.equals("com.zennolix.fingerprintlock.secureapp.vault.activities.AllActivities.SplashActivityAliasfour")) {
            selectedIconView.setImageDrawable(getDrawable(R.drawable.calculator_four));
            selectIconFour();
        }
        else if (s.equals("com.zennolix.fingerprintlock.secureapp.vault.activities.AllActivities.SplashActivityAliasfive")) {
            selectedIconView.setImageDrawable(getDrawable(R.drawable.calculator_five));
            selectIconFive();
        }else if (s.equals("com.zennolix.fingerprintlock.secureapp.vault.activities.AllActivities.SplashActivityAliassix")) {
            selectedIconView.setImageDrawable(getDrawable(R.drawable.calculator_six));
            selectIconSix();
        }else if (s.equals("com.zennolix.fingerprintlock.secureapp.vault.activities.AllActivities.SplashActivityAliasseven")) {
            selectedIconView.setImageDrawable(getDrawable(R.drawable.calculator_seven));
            selectIconSeven();
        }else if (s.equals("com.zennolix.fingerprintlock.secureapp.vault.activities.AllActivities.SplashActivityAliaseight")) {
            selectedIconView.setImageDrawable(getDrawable(R.drawable.calculator_eight));
            selectIconEight();
        }


        // Apply compares the previously saved name with the pending one to decide whether any
        // component switch is needed.
        applyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Read before the write below on purpose: if it were read afterwards it would
                // always equal currentIconName and changeicon would never run.
                String icon = AppSettings.getInstance().prefs.getString("icon", "com.zennolix.fingerprintlock.secureapp.vault.activities.AllActivities.SplashActivity");
                Log.e("klll", "onClick: ----------->" + icon);
                Log.e("klll", "onClick222: ----------->" + currentIconName);
                // The pending name is written even when it equals the saved one, so pressing apply
                // twice just rewrites the same value; SharedPreferences apply updates the
                // in-memory copy at once and writes to disk in the background.
                SharedPreferences.Editor iconEditor = AppSettings.getInstance().prefs.edit();
                iconEditor.putString("icon", currentIconName);
                iconEditor.apply();
                // Example: saved value is SplashActivity, user tapped the third tile so
                // currentIconName is Aliastwo; the strings differ, so changeicon disables
                // SplashActivity and enables Aliastwo.
                if (icon.equals(currentIconName)) {
                    Toast.makeText(LogoChangeActivity.this, "Already Applied Icon.", Toast.LENGTH_SHORT).show();
                } else {
                    changeicon(icon, currentIconName);
                    Toast.makeText(LogoChangeActivity.this, "Icon Changed Successfully", Toast.LENGTH_SHORT).show();
                }

            }
        });


        /// icon 1 click->>
        icon1Layout.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("WrongConstant")
            @Override
            public void onClick(View view) {
                int e = NO_INDEX;
                selectDefaultIcon();
                // Until a tile is tapped, currentIconName holds the saved choice.
                currentIconName = "com.zennolix.fingerprintlock.secureapp.vault.activities.AllActivities.SplashActivity";
                selectedIconView.setImageDrawable(getDrawable(R.drawable.logo));
            }
        });


        // Second tile selects Aliasone; note the method name is one lower than the tile number,
        // because selectIconOne marks tile two.
        icon2Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int e = NO_INDEX;
                selectIconOne();
                currentIconName = "com.zennolix.fingerprintlock.secureapp.vault.activities.AllActivities.SplashActivityAliasone";
                selectedIconView.setImageDrawable(getDrawable(R.drawable.logo1));
            }
        });

        // Third tile selects Aliastwo with the logo2 preview.
        icon3Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int e = NO_INDEX;
                selectIconTwo();
                currentIconName = "com.zennolix.fingerprintlock.secureapp.vault.activities.AllActivities.SplashActivityAliastwo";
                selectedIconView.setImageDrawable(getDrawable(R.drawable.logo2));
            }
        });

        // Fourth tile selects Aliasthree with the logo3 preview.
        icon4Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int e = NO_INDEX;
                selectIconThree();
                currentIconName = "com.zennolix.fingerprintlock.secureapp.vault.activities.AllActivities.SplashActivityAliasthree";
                selectedIconView.setImageDrawable(getDrawable(R.drawable.logo3));
            }
        });

        // Fifth tile selects Aliasfour; from here on the previews use the calculator drawables.
        icon5Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int e = NO_INDEX;
                selectIconFour();
                currentIconName = "com.zennolix.fingerprintlock.secureapp.vault.activities.AllActivities.SplashActivityAliasfour";
                selectedIconView.setImageDrawable(getDrawable(R.drawable.calculator_four));
            }
        });

        // Sixth tile selects Aliasfive.
        icon6Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int e = NO_INDEX;
                selectIconFive();
                currentIconName = "com.zennolix.fingerprintlock.secureapp.vault.activities.AllActivities.SplashActivityAliasfive";
                selectedIconView.setImageDrawable(getDrawable(R.drawable.calculator_five));
            }
        });

        // Seventh tile selects Aliassix.
        icon7Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int e = NO_INDEX;
                selectIconSix();
                currentIconName = "com.zennolix.fingerprintlock.secureapp.vault.activities.AllActivities.SplashActivityAliassix";
                selectedIconView.setImageDrawable(getDrawable(R.drawable.calculator_six));
            }
        });

        // Eighth tile selects Aliasseven.
        icon8Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int e = NO_INDEX;
                selectIconSeven();
                currentIconName = "com.zennolix.fingerprintlock.secureapp.vault.activities.AllActivities.SplashActivityAliasseven";
                selectedIconView.setImageDrawable(getDrawable(R.drawable.calculator_seven));
            }
        });

        // Ninth and last tile selects Aliaseight, matching the last branch of the startup chain.
        icon9Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int e = NO_INDEX;
                selectIconEight();
                currentIconName = "com.zennolix.fingerprintlock.secureapp.vault.activities.AllActivities.SplashActivityAliaseight";
                selectedIconView.setImageDrawable(getDrawable(R.drawable.calculator_eight));
            }
        });


    }


    /**
     * Marks tile nine (Aliaseight): every one of the nine markers and backgrounds is set
     * explicitly, so whatever was highlighted before is cleared and exactly one tile ends up
     * marked.
     */
    public final void selectIconEight() {
        binding.selectIcon1.setVisibility(View.GONE);
        binding.selectIcon2.setVisibility(View.GONE);
        binding.selectIcon3.setVisibility(View.GONE);
        binding.selectIcon4.setVisibility(View.GONE);
        binding.selectIcon5.setVisibility(View.GONE);
        binding.selectIcon6.setVisibility(View.GONE);
        binding.selectIcon7.setVisibility(View.GONE);
        binding.selectIcon8.setVisibility(View.GONE);
        binding.selectIcon9.setVisibility(View.VISIBLE);

        binding.appIcon1.setBackground(null);
        binding.appIcon2.setBackground(null);
        binding.appIcon3.setBackground(null);
        binding.appIcon4.setBackground(null);
        binding.appIcon5.setBackground(null);
        binding.appIcon6.setBackground(null);
        binding.appIcon7.setBackground(null);
        binding.appIcon8.setBackground(null);
        binding.appIcon9.setBackground(getResources().getDrawable(R.drawable.selected_box));
    }

    /**
     * Marks tile six (Aliasfive) by showing selectIcon6 and giving appIcon6 the selected_box
     * background while clearing the other eight.
     */
    public final void selectIconFive() {
        binding.selectIcon1.setVisibility(View.GONE);
        binding.selectIcon2.setVisibility(View.GONE);
        binding.selectIcon3.setVisibility(View.GONE);
        binding.selectIcon4.setVisibility(View.GONE);
        binding.selectIcon5.setVisibility(View.GONE);
        binding.selectIcon6.setVisibility(View.VISIBLE);
        binding.selectIcon7.setVisibility(View.GONE);
        binding.selectIcon8.setVisibility(View.GONE);
        binding.selectIcon9.setVisibility(View.GONE);

        binding.appIcon1.setBackground(null);
        binding.appIcon2.setBackground(null);
        binding.appIcon3.setBackground(null);
        binding.appIcon4.setBackground(null);
        binding.appIcon5.setBackground(null);
        binding.appIcon6.setBackground(getResources().getDrawable(R.drawable.selected_box));
        binding.appIcon7.setBackground(null);
        binding.appIcon8.setBackground(null);
        binding.appIcon9.setBackground(null);

    }

    /**
     * Marks tile five (Aliasfour); same full reset pattern as the other select methods.
     */
    public final void selectIconFour() {
        binding.selectIcon1.setVisibility(View.GONE);
        binding.selectIcon2.setVisibility(View.GONE);
        binding.selectIcon3.setVisibility(View.GONE);
        binding.selectIcon4.setVisibility(View.GONE);
        binding.selectIcon5.setVisibility(View.VISIBLE);
        binding.selectIcon6.setVisibility(View.GONE);
        binding.selectIcon7.setVisibility(View.GONE);
        binding.selectIcon8.setVisibility(View.GONE);
        binding.selectIcon9.setVisibility(View.GONE);

        binding.appIcon1.setBackground(null);
        binding.appIcon2.setBackground(null);
        binding.appIcon3.setBackground(null);
        binding.appIcon4.setBackground(null);
        binding.appIcon5.setBackground(getResources().getDrawable(R.drawable.selected_box));
        binding.appIcon6.setBackground(null);
        binding.appIcon7.setBackground(null);
        binding.appIcon8.setBackground(null);
        binding.appIcon9.setBackground(null);


    }

    /**
     * Marks tile one, the default SplashActivity entry; called both at startup for the default
     * value and from the first tile's listener.
     */
    public final void selectDefaultIcon() {
        binding.selectIcon1.setVisibility(View.VISIBLE);
        binding.selectIcon2.setVisibility(View.GONE);
        binding.selectIcon3.setVisibility(View.GONE);
        binding.selectIcon4.setVisibility(View.GONE);
        binding.selectIcon5.setVisibility(View.GONE);
        binding.selectIcon6.setVisibility(View.GONE);
        binding.selectIcon7.setVisibility(View.GONE);
        binding.selectIcon8.setVisibility(View.GONE);
        binding.selectIcon9.setVisibility(View.GONE);

        binding.appIcon1.setBackground(getResources().getDrawable(R.drawable.selected_box));
        binding.appIcon2.setBackground(null);
        binding.appIcon3.setBackground(null);
        binding.appIcon4.setBackground(null);
        binding.appIcon5.setBackground(null);
        binding.appIcon6.setBackground(null);
        binding.appIcon7.setBackground(null);
        binding.appIcon8.setBackground(null);
        binding.appIcon9.setBackground(null);

    }

    /**
     * Marks tile two (Aliasone); the one-position offset between method name and tile index holds
     * for all eight alias methods.
     */
    public final void selectIconOne() {
        binding.selectIcon1.setVisibility(View.GONE);
        binding.selectIcon2.setVisibility(View.VISIBLE);
        binding.selectIcon3.setVisibility(View.GONE);
        binding.selectIcon4.setVisibility(View.GONE);
        binding.selectIcon5.setVisibility(View.GONE);
        binding.selectIcon6.setVisibility(View.GONE);
        binding.selectIcon7.setVisibility(View.GONE);
        binding.selectIcon8.setVisibility(View.GONE);
        binding.selectIcon9.setVisibility(View.GONE);

        binding.appIcon1.setBackground(null);
        binding.appIcon2.setBackground(getResources().getDrawable(R.drawable.selected_box));
        binding.appIcon3.setBackground(null);
        binding.appIcon4.setBackground(null);
        binding.appIcon5.setBackground(null);
        binding.appIcon6.setBackground(null);
        binding.appIcon7.setBackground(null);
        binding.appIcon8.setBackground(null);
        binding.appIcon9.setBackground(null);
    }

    /**
     * Marks tile eight (Aliasseven).
     */
    public final void selectIconSeven() {
        binding.selectIcon1.setVisibility(View.GONE);
        binding.selectIcon2.setVisibility(View.GONE);
        binding.selectIcon3.setVisibility(View.GONE);
        binding.selectIcon4.setVisibility(View.GONE);
        binding.selectIcon5.setVisibility(View.GONE);
        binding.selectIcon6.setVisibility(View.GONE);
        binding.selectIcon7.setVisibility(View.GONE);
        binding.selectIcon8.setVisibility(View.VISIBLE);
        binding.selectIcon9.setVisibility(View.GONE);

        binding.appIcon1.setBackground(null);
        binding.appIcon2.setBackground(null);
        binding.appIcon3.setBackground(null);
        binding.appIcon4.setBackground(null);
        binding.appIcon5.setBackground(null);
        binding.appIcon6.setBackground(null);
        binding.appIcon7.setBackground(null);
        binding.appIcon8.setBackground(getResources().getDrawable(R.drawable.selected_box));
        binding.appIcon9.setBackground(null);

    }

    /**
     * Marks tile seven (Aliassix).
     */
    public final void selectIconSix() {

        binding.selectIcon1.setVisibility(View.GONE);
        binding.selectIcon2.setVisibility(View.GONE);
        binding.selectIcon3.setVisibility(View.GONE);
        binding.selectIcon4.setVisibility(View.GONE);
        binding.selectIcon5.setVisibility(View.GONE);
        binding.selectIcon6.setVisibility(View.GONE);
        binding.selectIcon7.setVisibility(View.VISIBLE);
        binding.selectIcon8.setVisibility(View.GONE);
        binding.selectIcon9.setVisibility(View.GONE);

        binding.appIcon1.setBackground(null);
        binding.appIcon2.setBackground(null);
        binding.appIcon3.setBackground(null);
        binding.appIcon4.setBackground(null);
        binding.appIcon5.setBackground(null);
        binding.appIcon6.setBackground(null);
        binding.appIcon7.setBackground(getResources().getDrawable(R.drawable.selected_box));
        binding.appIcon8.setBackground(null);
        binding.appIcon9.setBackground(null);
    }

    /**
     * Marks tile four (Aliasthree).
     */
    public final void selectIconThree() {
        binding.selectIcon1.setVisibility(View.GONE);
        binding.selectIcon2.setVisibility(View.GONE);
        binding.selectIcon3.setVisibility(View.GONE);
        binding.selectIcon4.setVisibility(View.VISIBLE);
        binding.selectIcon5.setVisibility(View.GONE);
        binding.selectIcon6.setVisibility(View.GONE);
        binding.selectIcon7.setVisibility(View.GONE);
        binding.selectIcon8.setVisibility(View.GONE);
        binding.selectIcon9.setVisibility(View.GONE);

        binding.appIcon1.setBackground(null);
        binding.appIcon2.setBackground(null);
        binding.appIcon3.setBackground(null);
        binding.appIcon4.setBackground(getResources().getDrawable(R.drawable.selected_box));
        binding.appIcon5.setBackground(null);
        binding.appIcon6.setBackground(null);
        binding.appIcon7.setBackground(null);
        binding.appIcon8.setBackground(null);
        binding.appIcon9.setBackground(null);
    }

    /**
     * Marks tile three (Aliastwo).
     */
    public final void selectIconTwo() {
        binding.selectIcon1.setVisibility(View.GONE);
        binding.selectIcon2.setVisibility(View.GONE);
        binding.selectIcon3.setVisibility(View.VISIBLE);
        binding.selectIcon4.setVisibility(View.GONE);
        binding.selectIcon5.setVisibility(View.GONE);
        binding.selectIcon6.setVisibility(View.GONE);
        binding.selectIcon7.setVisibility(View.GONE);
        binding.selectIcon8.setVisibility(View.GONE);
        binding.selectIcon9.setVisibility(View.GONE);

        binding.appIcon1.setBackground(null);
        binding.appIcon2.setBackground(null);
        binding.appIcon3.setBackground(getResources().getDrawable(R.drawable.selected_box));
        binding.appIcon4.setBackground(null);
        binding.appIcon5.setBackground(null);
        binding.appIcon6.setBackground(null);
        binding.appIcon7.setBackground(null);
        binding.appIcon8.setBackground(null);
        binding.appIcon9.setBackground(null);
    }

    // Disables the launcher alias str and enables str2 without killing the app
    private void changeicon(String str, String str2) {
        Log.d("MEAHUUU", "changeicon:str " + str);
        Log.d("MEAHUUU", "changeicon:str2 " + str2);
        // The old component is disabled before the new one is enabled; changeicon is only called
        // from the apply handler's else branch, so the two names passed in always differ.
        this.packageManager.setComponentEnabledSetting(new ComponentName(getApplicationContext(), str), 2, 1);
        // Both names are resolved against the application context's package, so each must be a
        // component declared in this app's package.
        this.packageManager.setComponentEnabledSetting(new ComponentName(getApplicationContext(), str2), 1, 1);
    }

    @Override
    public void onBackPressed() {
        finish();
    }


}
