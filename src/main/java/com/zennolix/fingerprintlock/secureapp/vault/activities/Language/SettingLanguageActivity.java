/*
 * Lets the user pick one of ten language codes from a list of rows, then applies and stores the
 * choice before moving to the settings screen. On creation the stored language is read through
 * AdConfigManager and reapplied by setAppLocale, and a click listener is attached to each row. A
 * row click only repaints the rows so one shows the selected drawable, keeps a code in
 * selectedLanguage and shows the done icon; nothing is applied yet. The done click marks a
 * language as chosen, passes the code to setAppLocale, which changes the locale and writes it
 * under "lan", then replaces this screen with SettingActivity, as the back button also does.
 */
package com.zennolix.fingerprintlock.secureapp.vault.activities.Language;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import com.zennolix.fingerprintlock.secureapp.vault.R;
import com.zennolix.fingerprintlock.secureapp.vault.activities.AllActivities.SettingActivity;

import base.BaseActivity;

import java.util.Locale;

import config.AdConfigManager;
import app.binding.AbstractLanguageBinding;
import androidx.databinding.DataBindingUtil;

/**
 * Its only state is one pending language code: the row clicks edit it, and only the done icon
 * commits it.
 */
public class SettingLanguageActivity extends BaseActivity {
    /**
     * Generated binding for the settinglanguage layout, assigned in onCreate; every listener reads
     * its row views through it, so it stays null until that assignment.
     */
    public AbstractLanguageBinding binding;
    /**
     * Preferences wrapper created in onCreate; setAppLocale writes through its editor, so calling
     * setAppLocale before that assignment throws a NullPointerException.
     */
    public AdConfigManager languagePrefs;

    /**
     * Code chosen by the last row click, not yet applied. It starts as "en", so pressing done
     * before any row click applies "en".
     */
    public String selectedLanguage = "en";

    /**
     * Applies a language code to the whole process and to this context's resources, then persists
     * it. Locale.setDefault changes the JVM-wide default, so later formatting anywhere in the
     * process follows it. The code is not checked here: new Locale accepts any string, so an
     * unknown code yields a locale with no matching resources rather than an error. Example: "de"
     * builds Locale("de"), makes it the default and stores "de" under "lan".
     */
    public final void setAppLocale(String languageCode) {
        Locale locale = new Locale(languageCode);
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        // Updating the base context's resources makes later resource lookups and inflations
        // through that context use the new locale; views already on screen keep the text they were
        // given.
        getBaseContext().getResources().updateConfiguration(config,
                getBaseContext().getResources().getDisplayMetrics());
        // Save language to preferences
        languagePrefs.editor = languagePrefs.sharedPreferences.edit();
        // Each call overwrites the previous value under "lan", so the last applied code wins.
        languagePrefs.editor.putString("lan", languageCode);
        // commit writes synchronously, so the code is stored before the done handler starts
        // SettingActivity; its boolean result is ignored.
        languagePrefs.editor.commit();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs BaseActivity's setup before the layout is inflated.
        super.onCreate(savedInstanceState);
        // Inflates the layout, sets it as content and returns its binding; this must come before
        // the listeners below, which dereference binding.
        binding = DataBindingUtil.setContentView(this, R.layout.settinglanguage);

        // Asking the window to draw the system bar backgrounds and clearing translucent status
        // lets the status bar take its colour from the window rather than overlay the content.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        // Must be created before the next line, since setAppLocale writes through it.
        languagePrefs = new AdConfigManager(this);
        // Reapplies the stored language on entry and writes it back under "lan"; no row background
        // is changed here, so the stored choice is not highlighted by this call.
        setAppLocale(languagePrefs.getLanguage());

        // Each of the ten row listeners follows one pattern: set all ten row backgrounds, giving
        // only the clicked row the langselected drawable, store a fixed code and show ivDone.
        // Repainting every row is what keeps exactly one row highlighted, so a new row needs a
        // line in every listener. The code each row stores is the literal in its listener, not
        // what the row's name suggests.
        binding.rlHindi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.rlHindi.setBackground(getDrawable(R.drawable.langselected));
                binding.rlSpanish.setBackground(getDrawable(R.drawable.grey_btn3));
                binding.rlPortugal.setBackground(getDrawable(R.drawable.grey_btn3));
                binding.rlIndonesia.setBackground(getDrawable(R.drawable.grey_btn3));
                binding.rlTurkish.setBackground(getDrawable(R.drawable.grey_btn3));
                binding.rlItalian.setBackground(getDrawable(R.drawable.grey_btn3));
                binding.rlEnglish.setBackground(getDrawable(R.drawable.grey_btn3));
                binding.rlArabic.setBackground(getDrawable(R.drawable.grey_btn3));
                binding.rlGerman.setBackground(getDrawable(R.drawable.grey_btn3));
                binding.rlFrance.setBackground(getDrawable(R.drawable.grey_btn3));
                // The row bound as rlHindi stores "en", the same value as the field default.
                selectedLanguage = "en";
                // The done icon is made visible on the first selection; later clicks leave it
                // visible.
                binding.ivDone.setVisibility(View.VISIBLE);
            }
        });
        binding.rlSpanish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.rlHindi.setBackground(getDrawable(R.drawable.grey_btn3));
                binding.rlSpanish.setBackground(getDrawable(R.drawable.langselected));
                binding.rlPortugal.setBackground(getDrawable(R.drawable.grey_btn3));
                binding.rlIndonesia.setBackground(getDrawable(R.drawable.grey_btn3));
                binding.rlTurkish.setBackground(getDrawable(R.drawable.grey_btn3));
                binding.rlItalian.setBackground(getDrawable(R.drawable.grey_btn3));
                binding.rlEnglish.setBackground(getDrawable(R.drawable.grey_btn3));
                binding.rlArabic.setBackground(getDrawable(R.drawable.grey_btn3));
                binding.rlGerman.setBackground(getDrawable(R.drawable.grey_btn3));
                binding.rlFrance.setBackground(getDrawable(R.drawable.grey_btn3));
                // The row bound as rlSpanish stores "hi".
                selectedLanguage = "hi";
                binding.ivDone.setVisibility(View.VISIBLE);
            }
        });
        binding.rlItalian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.rlHindi.setBackground(getDrawable(R.drawable.grey_btn3));
                binding.rlSpanish.setBackground(getDrawable(R.drawable.grey_btn3));
                binding.rlPortugal.setBackground(getDrawable(R.drawable.grey_btn3));
                binding.rlIndonesia.setBackground(getDrawable(R.drawable.grey_btn3));
                binding.rlTurkish.setBackground(getDrawable(R.drawable.grey_btn3));
                binding.rlItalian.setBackground(getDrawable(R.drawable.langselected));
                binding.rlEnglish.setBackground(getDrawable(R.drawable.grey_btn3));
                binding.rlArabic.setBackground(getDrawable(R.drawable.grey_btn3));
                binding.rlGerman.setBackground(getDrawable(R.drawable.grey_btn3));
                binding.rlFrance.setBackground(getDrawable(R.drawable.grey_btn3));
                // The row bound as rlItalian stores "pt".
                selectedLanguage = "pt";
                binding.ivDone.setVisibility(View.VISIBLE);

            }
        });
        binding.rlIndonesia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.rlHindi.setBackground(getDrawable(R.drawable.grey_btn3));
                binding.rlSpanish.setBackground(getDrawable(R.drawable.grey_btn3));
                binding.rlPortugal.setBackground(getDrawable(R.drawable.grey_btn3));
                binding.rlIndonesia.setBackground(getDrawable(R.drawable.langselected));
                binding.rlTurkish.setBackground(getDrawable(R.drawable.grey_btn3));
                binding.rlItalian.setBackground(getDrawable(R.drawable.grey_btn3));
                binding.rlEnglish.setBackground(getDrawable(R.drawable.grey_btn3));
                binding.rlArabic.setBackground(getDrawable(R.drawable.grey_btn3));
                binding.rlGerman.setBackground(getDrawable(R.drawable.grey_btn3));
                binding.rlFrance.setBackground(getDrawable(R.drawable.grey_btn3));
                // The row bound as rlIndonesia stores "fr".
                selectedLanguage = "fr";
                binding.ivDone.setVisibility(View.VISIBLE);


            }
        });
        binding.rlTurkish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.rlHindi.setBackground(getDrawable(R.drawable.grey_btn3));
                binding.rlSpanish.setBackground(getDrawable(R.drawable.grey_btn3));
                binding.rlPortugal.setBackground(getDrawable(R.drawable.grey_btn3));
                binding.rlIndonesia.setBackground(getDrawable(R.drawable.grey_btn3));
                binding.rlTurkish.setBackground(getDrawable(R.drawable.langselected));
                binding.rlItalian.setBackground(getDrawable(R.drawable.grey_btn3));
                binding.rlEnglish.setBackground(getDrawable(R.drawable.grey_btn3));
                binding.rlArabic.setBackground(getDrawable(R.drawable.grey_btn3));
                binding.rlGerman.setBackground(getDrawable(R.drawable.grey_btn3));
                binding.rlFrance.setBackground(getDrawable(R.drawable.grey_btn3));
                // The row bound as rlTurkish stores "es".
                selectedLanguage = "es";
                binding.ivDone.setVisibility(View.VISIBLE);


            }
        });
        binding.rlArabic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.rlHindi.setBackground(getDrawable(R.drawable.grey_btn3));
                binding.rlSpanish.setBackground(getDrawable(R.drawable.grey_btn3));
                binding.rlPortugal.setBackground(getDrawable(R.drawable.grey_btn3));
                binding.rlIndonesia.setBackground(getDrawable(R.drawable.grey_btn3));
                binding.rlTurkish.setBackground(getDrawable(R.drawable.grey_btn3));
                binding.rlItalian.setBackground(getDrawable(R.drawable.grey_btn3));
                binding.rlEnglish.setBackground(getDrawable(R.drawable.grey_btn3));
                binding.rlArabic.setBackground(getDrawable(R.drawable.langselected));
                binding.rlGerman.setBackground(getDrawable(R.drawable.grey_btn3));
                binding.rlFrance.setBackground(getDrawable(R.drawable.grey_btn3));
                // The row bound as rlArabic stores "it".
                selectedLanguage = "it";
                binding.ivDone.setVisibility(View.VISIBLE);


            }
        });
        binding.rlEnglish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.rlHindi.setBackground(getDrawable(R.drawable.grey_btn3));
                binding.rlSpanish.setBackground(getDrawable(R.drawable.grey_btn3));
                binding.rlPortugal.setBackground(getDrawable(R.drawable.grey_btn3));
                binding.rlIndonesia.setBackground(getDrawable(R.drawable.grey_btn3));
                binding.rlTurkish.setBackground(getDrawable(R.drawable.grey_btn3));
                binding.rlItalian.setBackground(getDrawable(R.drawable.grey_btn3));
                binding.rlEnglish.setBackground(getDrawable(R.drawable.langselected));
                binding.rlArabic.setBackground(getDrawable(R.drawable.grey_btn3));
                binding.rlGerman.setBackground(getDrawable(R.drawable.grey_btn3));
                binding.rlFrance.setBackground(getDrawable(R.drawable.grey_btn3));
                // The row bound as rlEnglish stores "ar".
                selectedLanguage = "ar";
                binding.ivDone.setVisibility(View.VISIBLE);


            }
        });
        binding.rlGerman.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.rlHindi.setBackground(getDrawable(R.drawable.grey_btn3));
                binding.rlSpanish.setBackground(getDrawable(R.drawable.grey_btn3));
                binding.rlPortugal.setBackground(getDrawable(R.drawable.grey_btn3));
                binding.rlIndonesia.setBackground(getDrawable(R.drawable.grey_btn3));
                binding.rlTurkish.setBackground(getDrawable(R.drawable.grey_btn3));
                binding.rlItalian.setBackground(getDrawable(R.drawable.grey_btn3));
                binding.rlEnglish.setBackground(getDrawable(R.drawable.grey_btn3));
                binding.rlArabic.setBackground(getDrawable(R.drawable.grey_btn3));
                binding.rlGerman.setBackground(getDrawable(R.drawable.langselected));
                binding.rlFrance.setBackground(getDrawable(R.drawable.grey_btn3));
                // The row bound as rlGerman stores "tr".
                selectedLanguage = "tr";
                binding.ivDone.setVisibility(View.VISIBLE);


            }
        });
        binding.rlFrance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.rlHindi.setBackground(getDrawable(R.drawable.grey_btn3));
                binding.rlSpanish.setBackground(getDrawable(R.drawable.grey_btn3));
                binding.rlPortugal.setBackground(getDrawable(R.drawable.grey_btn3));
                binding.rlIndonesia.setBackground(getDrawable(R.drawable.grey_btn3));
                binding.rlTurkish.setBackground(getDrawable(R.drawable.grey_btn3));
                binding.rlItalian.setBackground(getDrawable(R.drawable.grey_btn3));
                binding.rlEnglish.setBackground(getDrawable(R.drawable.grey_btn3));
                binding.rlArabic.setBackground(getDrawable(R.drawable.grey_btn3));
                binding.rlGerman.setBackground(getDrawable(R.drawable.grey_btn3));
                binding.rlFrance.setBackground(getDrawable(R.drawable.langselected));
                // The row bound as rlFrance stores "de".
                selectedLanguage = "de";
                binding.ivDone.setVisibility(View.VISIBLE);


            }
        });
        binding.rlPortugal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.rlHindi.setBackground(getDrawable(R.drawable.grey_btn3));
                binding.rlSpanish.setBackground(getDrawable(R.drawable.grey_btn3));
                binding.rlPortugal.setBackground(getDrawable(R.drawable.langselected));
                binding.rlIndonesia.setBackground(getDrawable(R.drawable.grey_btn3));
                binding.rlTurkish.setBackground(getDrawable(R.drawable.grey_btn3));
                binding.rlItalian.setBackground(getDrawable(R.drawable.grey_btn3));
                binding.rlEnglish.setBackground(getDrawable(R.drawable.grey_btn3));
                binding.rlArabic.setBackground(getDrawable(R.drawable.grey_btn3));
                binding.rlGerman.setBackground(getDrawable(R.drawable.grey_btn3));
                binding.rlFrance.setBackground(getDrawable(R.drawable.grey_btn3));
                // The row bound as rlPortugal stores "in".
                selectedLanguage = "in";
                binding.ivDone.setVisibility(View.VISIBLE);

            }
        });


        // Commits the pending choice and leaves for the settings screen.
        binding.ivDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Records that a language was chosen before, and regardless of, the code check
                // below.
                AdConfigManager.setLanguageSelected(SettingLanguageActivity.this, Boolean.TRUE);
                // Local copy shadows the field and holds the value current at click time.
                String selectedLanguage = SettingLanguageActivity.this.selectedLanguage;
                // Only a known language code is applied; otherwise the locale stays unchanged
                if (selectedLanguage.equals("en")
                        || selectedLanguage.equals("hi")
                        || selectedLanguage.equals("pt")
                        || selectedLanguage.equals("fr")
                        || selectedLanguage.equals("es")
                        || selectedLanguage.equals("it")
                        || selectedLanguage.equals("tr")
                        || selectedLanguage.equals("de")
                        || selectedLanguage.equals("in")
                        || selectedLanguage.equals("ar")) {
                    // Every row listener and the field default use one of the ten listed codes, so
                    // with this class's own writes the check always passes; it only skips a value
                    // placed in the public field from outside.
                    setAppLocale(selectedLanguage);
                }
                // The new settings screen is started with the locale already updated and stored.
                startActivity(new Intent(SettingLanguageActivity.this,SettingActivity.class));
                // Finishing keeps this screen from remaining underneath the settings screen.
                SettingLanguageActivity.this.finish();
            }
        });
    }

    /**
     * Back opens SettingActivity and finishes instead of calling super, and the pending code is
     * neither applied nor stored.
     */
    @Override
    public void onBackPressed() {

        // Any row clicked before pressing back is discarded, since setAppLocale is not called on
        // this path.
        startActivity(new Intent(this, SettingActivity.class));
        finish();

    }


    /**
     * Only delegates to BaseActivity; nothing is refreshed on resume, so a language changed
     * elsewhere is not reapplied here until onCreate runs again.
     */
    @Override
    public void onResume() {
        super.onResume();
    }

}
