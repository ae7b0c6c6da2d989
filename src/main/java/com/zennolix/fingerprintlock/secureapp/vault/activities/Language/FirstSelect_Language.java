/*
 * Runs a first-run language picker screen that also shows an ad area. onCreate inflates the bound
 * layout, applies the stored language code, and looks up the ad containers. When the network is
 * available it calls loadAds, which uses the AdConfigManager config to pick a native ad, a pair of
 * banners, or a collapsed empty area. The ten row handlers share the selectedLanguage field and
 * reveal ivDone. The ivDone handler marks the choice as made, passes the code to setAppLanguage to
 * apply the locale and save it under "lan", then opens Type_Lock_Activity and finishes.
 */
package com.zennolix.fingerprintlock.secureapp.vault.activities.Language;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import ads.AdHelper;
import ads.BannerHideAdListener;
import ads.BannerLogListener;

import adsdk.BannerRequest;
import adsdk.BannerSize;
import adsdk.BannerView;
import adsdk.BaseBannerView;

import adsutil.AdSizeHelper;

import base.BaseActivity;

import app.binding.AbstractLanguageNativeBinding;

import com.zennolix.fingerprintlock.secureapp.vault.R;
import com.zennolix.fingerprintlock.secureapp.vault.activities.AllActivities.Type_Lock_Activity;
import com.google.ads.mediation.admob.AdMobAdapter;

import config.AdConfigManager;

import androidx.databinding.DataBindingUtil;

import java.util.Locale;

/**
 * The view fields below are filled in onCreate and must be set before loadAds runs, because every
 * ad path writes into them.
 */
public class FirstSelect_Language extends BaseActivity {

    /**
     * Generated binding for activity_firstselect_language; the ten language rows and ivDone are
     * reached through it rather than through findViewById.
     */
    public AbstractLanguageNativeBinding binding;
    /**
     * Receives the banner views in loadAds; it is cleared with removeAllViews before the second
     * banner is added.
     */
    public LinearLayout bannerNativeLayout;
    /**
     * Outer ad area whose layout params are reset to full width and wrap-content height whenever
     * no ad is shown.
     */
    public RelativeLayout addContainLayout;
    /**
     * Host for the native ad view, passed to AdHelper.loadThirdNativeAd together with the other
     * three containers.
     */
    public FrameLayout nativeDetail;
    /**
     * Loading placeholder; it is hidden on every no-ad path and handed to BannerHideAdListener on
     * the banner path.
     */
    public FrameLayout shimmerLayout;


    /**
     * Config and preferences wrapper, created in onCreate before setAppLanguage or loadAds runs,
     * since both dereference it.
     */
    public AdConfigManager prefs;

    /**
     * Code applied when ivDone is tapped; starts as "en" and is overwritten by whichever row was
     * tapped last, so repeated taps keep only the latest choice.
     */
    public String selectedLanguage = "en";

    /**
     * Picks one of three outcomes from the config: native ad, banner, or collapsed empty area. The
     * parameters serve only as ad unit ids, while the emptiness checks read the config fields
     * nativeLanguageId and langBannerInlineId directly. Example: adStatus "ON", isLanguage "TRUE"
     * and a non-empty nativeLanguageId take the native path, since every comparison ignores case.
     * isLanguage "false" with an empty banner id falls through to the collapsed layout.
     */
    public void loadAds(final String iD_native, final String iD_banner) {

        RelativeLayout.LayoutParams params;
        // The network is checked here as well, so any caller gets the same collapsed fallback when
        // offline.
        if (AdHelper.isNetworkAvailable(this)) {
            // Any adStatus other than "on", in any letter case, skips all ad loading.
            if (this.prefs.getConfig().adStatus.equalsIgnoreCase("on")) {
                // When isLanguage is "true" only the native ad is tried; an empty native id
                // collapses the area instead of falling back to the banner.
                if (this.prefs.getConfig().isLanguage.equalsIgnoreCase("true")) {
                    if (!this.prefs.getConfig().nativeLanguageId.equalsIgnoreCase("")) {


                        // The native helper receives all four views, and this path returns before
                        // the layout params and shimmer are touched below.
                        AdHelper.loadThirdNativeAd(FirstSelect_Language.this, nativeDetail, addContainLayout, bannerNativeLayout,
                                shimmerLayout, iD_native);
                        return;

                    } else {
                        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the ad area spans the
                        // width and shrinks to its content height; the three other fallback
                        // branches build the same params.
                        params = new RelativeLayout.LayoutParams(-1, -2);

                    }
                } else if (!this.prefs.getConfig().langBannerInlineId.equalsIgnoreCase("")) {
                    // Banner branch, reached only when isLanguage is not "true" and a banner id is
                    // set.
                    Log.d("JANEEEEE", "Bignative:elseeeee ");

                    final FrameLayout frameLayout2 = shimmerLayout;
                    final ViewGroup viewGroup2 = bannerNativeLayout;
                    // Replaces the static settings held by AdHelper with a fresh AdConfigManager
                    // before the banners load.
                    AdHelper.adSettings = new AdConfigManager(this);
                    // First a collapsible banner, then it is replaced by a plain anchored banner
                    BannerRequest.Builder builder = new BannerRequest.Builder();
                    // The "collapsible" extra with value "bottom" is attached through the
                    // AdMobAdapter extras bundle, and only this first request carries it.
                    Bundle bundle = new Bundle();
                    bundle.putString("collapsible", "bottom");
                    builder.addExtrasBundle(AdMobAdapter.class, bundle);
                    BannerRequest adRequest = new BannerRequest(builder);
                    BaseBannerView adView = new BannerView(FirstSelect_Language.this);
                    adView.setAdUnitId(iD_banner);
                    // The first view is attached before its size is set and before its load
                    // starts.
                    viewGroup2.addView(adView);
                    // A width of -1 from getAdWidth is mapped to BannerSize.INVALID; any other
                    // value becomes the anchored width of the 320-based size.
                    int adWidth = AdSizeHelper.getAdWidth(FirstSelect_Language.this, 1);
                    // The 320 by 0 size is only a starting value; its anchoredSize and isAnchored
                    // are overwritten below whenever the width is not -1.
                    BannerSize adSize = new BannerSize(320, 0);
                    if (adWidth == -1) {
                        adSize = BannerSize.INVALID;
                    } else {
                        adSize.anchoredSize = adWidth;
                        adSize.isAnchored = true;
                    }
                    adView.setAdSize(adSize);
                    // BannerHideAdListener is given both the shimmer and the banner container of
                    // this first request.
                    adView.setAdListener(new BannerHideAdListener(frameLayout2, viewGroup2));
                    adView.loadAd(adRequest);
                    // Applies the same -1 rule, but getAdWidth is called with 0 instead of 1, so
                    // the two banners can get different widths.
                    int adWidth2 = AdSizeHelper.getAdWidth(FirstSelect_Language.this, 0);
                    BannerSize adSize2;
                    if (adWidth2 == -1) {
                        adSize2 = BannerSize.INVALID;
                    } else {
                        adSize2 = new BannerSize(320, 0);
                        adSize2.anchoredSize = adWidth2;
                        adSize2.isAnchored = true;
                    }
                    // Second banner with the same unit id and a plain request without the
                    // collapsible extra; its load starts before it is attached.
                    BaseBannerView adView2 = new BannerView(FirstSelect_Language.this);
                    adView2.setAdUnitId(iD_banner);
                    adView2.setAdSize(adSize2);
                    BannerRequest.Builder builder2 = new BannerRequest.Builder();
                    adView2.loadAd(new BannerRequest(builder2));
                    // removeAllViews detaches the first banner, leaving adView2 as the only child;
                    // its listener is set after it is attached and after loading has begun.
                    viewGroup2.removeAllViews();
                    viewGroup2.addView(adView2);
                    adView2.setAdListener(new BannerLogListener());
                    return;
                } else {
                    params = new RelativeLayout.LayoutParams(-1, -2);

                }
            } else {
                params = new RelativeLayout.LayoutParams(-1, -2);

            }
        } else {
            params = new RelativeLayout.LayoutParams(-1, -2);

        }

        // Shared tail of the four no-ad paths: applies the collapsed params chosen above and hides
        // the shimmer.
        addContainLayout.setLayoutParams(params);
        shimmerLayout.setVisibility(View.GONE);
    }


    // Method to set the application's language
    public final void setAppLanguage(String language) {
        // Builds a Locale from the bare code, such as "pt" or "in"; the string is used as given
        // with no check against the ten known codes.
        Locale locale = new Locale(language);
        // Also sets the process-wide default, so later Locale-dependent formatting in this process
        // uses the new language.
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        // Updates the base context resources in place with a fresh Configuration holding only the
        // locale, so resources read afterwards resolve to that language; views already inflated
        // keep their current text.
        getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
        AdConfigManager adConfigManager = prefs;
        // A new editor is stored on the shared AdConfigManager field before writing, and the code
        // is saved under the key "lan".
        adConfigManager.editor = adConfigManager.sharedPreferences.edit();
        adConfigManager.editor.putString("lan", language);
        // commit writes synchronously, so the saved code is on disk before the caller goes on to
        // start the next screen.
        adConfigManager.editor.commit();

    }

    @Override
    public void onBackPressed() {
        // finishAffinity closes this activity and the activities below it in the task that share
        // its affinity, so back leaves the app instead of returning to an earlier screen.
        finishAffinity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The bound layout must be set before the window flag changes and the findViewById calls
        // below.
        binding = (AbstractLanguageNativeBinding) DataBindingUtil.setContentView(this, R.layout.activity_firstselect_language);

        // Draw the system bar backgrounds with an opaque status bar
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // Clearing the translucent flag keeps content from drawing under the status bar.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);


        // Initialize preferences
        prefs = new AdConfigManager(this);

        // Set the app language from shared preferences
        String savedLanguage = prefs.getLanguage();
        // Applies the stored code and writes it back under "lan"; this runs after the layout is
        // inflated, so it affects only resources read afterwards.
        setAppLanguage(savedLanguage);


        // These four lookups must finish before loadAds, which writes into all of them.
        addContainLayout = findViewById(R.id.addcontain);
        nativeDetail = findViewById(R.id.native_detail);
        bannerNativeLayout = findViewById(R.id.banner_native);
        shimmerLayout = findViewById(R.id.fl_shimemr);

        // When offline, no config is read and the ad area goes straight to the collapsed state
        // below.
        if (AdHelper.isNetworkAvailable(this)) {


            // Any exception from reading the config or setting up ads is caught and ignored, so
            // the picker still opens without ads.
            try {
                AdHelper.adSettings = new AdConfigManager(this);
                // Null ids skip loadAds entirely, leaving the ad area and shimmer as the layout
                // defines them; empty strings still enter loadAds and are handled there.
                if (AdHelper.adSettings.getConfig().nativeLanguageId != null && AdHelper.adSettings.getConfig().langBannerInlineId != null)
                    loadAds(AdHelper.adSettings.getConfig().nativeLanguageId, AdHelper.adSettings.getConfig().langBannerInlineId);
            } catch (Exception e) {

            }

        } else {
            // Same collapsed state as the fallback tail of loadAds.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-1, -2);
            addContainLayout.setLayoutParams(params);
            shimmerLayout.setVisibility(View.GONE);
        }


        // The ten row handlers share one pattern. Each gives the tapped row the langselected
        // background, resets the other nine to grey_btn3, stores a code in selectedLanguage and
        // shows ivDone. The rows and the codes they store pair up as written, for example rlHindi
        // stores "en" and rlEnglish stores "ar". Adding a row means adding its reset to every
        // handler.
        binding.rlHindi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
                selectedLanguage = "en"; // English
                binding.ivDone.setVisibility(View.VISIBLE);
            }
        });


        binding.rlSpanish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
                selectedLanguage ="hi"; // Hindi
                binding.ivDone.setVisibility(View.VISIBLE);
            }

        });

        binding.rlItalian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
                selectedLanguage = "pt"; // Portuguese
                binding.ivDone.setVisibility(View.VISIBLE);
            }
        });

        binding.rlIndonesia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
                selectedLanguage = "fr"; // French
                binding.ivDone.setVisibility(View.VISIBLE);
            }
        });

        binding.rlTurkish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
                selectedLanguage = "es"; // Spanish
                binding.ivDone.setVisibility(View.VISIBLE);
            }
        });

        binding.rlArabic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
                selectedLanguage = "it"; // Italian
                binding.ivDone.setVisibility(View.VISIBLE);
            }
        });

        binding.rlGerman.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
                selectedLanguage = "tr"; // Turkish
                binding.ivDone.setVisibility(View.VISIBLE);
            }
        });

        binding.rlFrance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
                selectedLanguage = "de"; // German
                binding.ivDone.setVisibility(View.VISIBLE);
            }

        });

        binding.rlPortugal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
                selectedLanguage = "in"; // Indonesian
                binding.ivDone.setVisibility(View.VISIBLE);
            }
            });

        // Each of the ten codes set by these handlers matches a branch of the ivDone chain, so any
        // completed selection reaches setAppLanguage.
        binding.rlEnglish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
                selectedLanguage = "ar"; // Arabic
                binding.ivDone.setVisibility(View.VISIBLE);
            }
        });


    // The selection flag is saved through setLanguageSelected before branching, so it is stored
    // even in the branch that only finishes.
    binding.ivDone.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {

            AdConfigManager.setLanguageSelected(FirstSelect_Language.this, true);

            // Each known code applies and saves the locale, opens Type_Lock_Activity and finishes
            // this screen; for example "in" calls setAppLanguage("in"). The language is persisted
            // before the next activity starts, so that screen can read it.
            if (selectedLanguage.equals("en")) {
                setAppLanguage("en");
                startActivity(new Intent(FirstSelect_Language.this, Type_Lock_Activity.class));
                finish();

            } else if (selectedLanguage.equals("hi")) {
                setAppLanguage("hi");
                startActivity(new Intent(FirstSelect_Language.this, Type_Lock_Activity.class));
                finish();

            } else if (selectedLanguage.equals("pt")) {
                setAppLanguage("pt");
                startActivity(new Intent(FirstSelect_Language.this, Type_Lock_Activity.class));
                finish();

            } else if (selectedLanguage.equals("fr")) {
                setAppLanguage("fr");
                startActivity(new Intent(FirstSelect_Language.this, Type_Lock_Activity.class));
                finish();

            } else if (selectedLanguage.equals("es")) {
                setAppLanguage("es");
                startActivity(new Intent(FirstSelect_Language.this, Type_Lock_Activity.class));
                finish();

            } else if (selectedLanguage.equals("it")) {
                setAppLanguage("it");
                startActivity(new Intent(FirstSelect_Language.this, Type_Lock_Activity.class));
                finish();

            } else if (selectedLanguage.equals("tr")) {
                setAppLanguage("tr");
                startActivity(new Intent(FirstSelect_Language.this, Type_Lock_Activity.class));
                finish();

            } else if (selectedLanguage.equals("de")) {
                setAppLanguage("de");
                startActivity(new Intent(FirstSelect_Language.this, Type_Lock_Activity.class));
                finish();

            } else if (selectedLanguage.equals("in")) {
                setAppLanguage("in");
                startActivity(new Intent(FirstSelect_Language.this, Type_Lock_Activity.class));
                finish();

            } else if (selectedLanguage.equals("ar")) {
                setAppLanguage("ar");
                startActivity(new Intent(FirstSelect_Language.this, Type_Lock_Activity.class));
                finish();

            } else {

                // Any value outside the ten codes only closes this screen, without applying a
                // locale or opening the next one.
                finish();
            }
            }

    });
    }

    @Override
    public void onResume() {
        // No extra work on resume; ads and language are set only in onCreate.
        super.onResume();

    }

}
