/*
 * Completion handler that SplashActivity's remoteConfig task calls when it finishes. On success it
 * builds a fresh AdHelper in AdConfigHolder.config from remoteConfig.c string values and
 * serializes it with Gson into the "Securefolderads" preference. It then rebuilds
 * SplashActivity.appSettings and starts ad requests. The interstitial request and the two native
 * requests read their unit ids back through SplashActivity.appSettings.getConfig(), so the store
 * and the rebuild must come first. The app-open unit id goes to a separate preference file that
 * SplashAdRunnable reads later. Both outcomes end in activity.moveToNext(), so the splash
 * continues whether or not config arrived.
 */
package app.lock.listeners;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.RemoteException;
import android.util.Log;

import config.AdConfigManager;

import ads.AdHelper;
import ads.AppOpenLoadListener;
import ads.ClearAdOnFailListener;
import ads.ThirdNativeAdListener;
import ads.ClearThirdNativeAdListener;

import adstate.AdConfigHolder;

import app.ads.f2_2;

import util.LogTextBuilder;

import com.zennolix.fingerprintlock.secureapp.vault.activities.AllActivities.SplashActivity;

import app.locale.dr;
import app.locale.eq;
import app.locale.fq;
import app.locale.mo;
import app.locale.o30;
import app.locale.rn;
import app.locale.rq;
import app.locale.sq;
import app.locale.um;
import app.locale.un;
import app.locale.w00;
import app.locale.wn;
import app.locale.wt;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.JsonNull;

import ib.j_2;

import s7.d_2;
import s7.i_2;

import java.io.IOException;
import java.io.StringWriter;

public class AdsConfigLoadListener implements d_2<Boolean> {

    @Override
    public void b(i_2<Boolean> task) {
        // task.o() picks the branch. When it is false, no config field changes and only moveToNext
        // runs.
        if (task.o()) {
            task.l().booleanValue();
            Log.d("ZORAAAAA", "data------> " + task.l());
            (AdConfigHolder.config = new AdHelper(this.activity)).adStatus = this.activity.remoteConfig.c("Ads_status");
            Log.d("ZORAAAAA", LogTextBuilder.start("Ads_Status------> ").append(this.activity.remoteConfig.c("Ads_status")).toString());

            String click = this.activity.remoteConfig.c("Ads_FirstClick");
            // An empty "Ads_FirstClick" keeps clickThreshold at the AdHelper default. A non-number
            // such as "abc" ends in the empty catch with the same result, while "3" gives 3.
            if (click.equalsIgnoreCase("")) {
            } else {
                try {
                    AdConfigHolder.config.clickThreshold = Integer.parseInt(click);
                } catch (Exception e) {

                }
            }
            // Each assignment copies one key's string unchanged. No key is validated here, so
            // whatever remoteConfig.c returns reaches AdHelper as is.
            AdConfigHolder.config.themeMode = this.activity.remoteConfig.c("Is_Twist");
            AdConfigHolder.config.privacyPolicy = this.activity.remoteConfig.c("Privacy_Policy");
            this.activity.remoteConfig.c("Ads1_Appopen_Splash");
            AdConfigHolder.config.adUnitId = this.activity.remoteConfig.c("Ads1_Inter_Other");

            AdConfigHolder.config.interSplashId = this.activity.remoteConfig.c("Ads1_Inter_Splash");
            AdConfigHolder.config.exitNativeAdId = this.activity.remoteConfig.c("Ads1_Native_Exit");
            AdConfigHolder.config.bannerId = this.activity.remoteConfig.c("Ads1_Banner");
            AdConfigHolder.config.guideEnabled = this.activity.remoteConfig.c("Is_Rating");
            AdConfigHolder.config.tintColor = this.activity.remoteConfig.c("Ads_Nativecolor");
            AdConfigHolder.config.exitAdEnabled = this.activity.remoteConfig.c("Is_Exitads");
            AdConfigHolder.config.nativeHomeId = this.activity.remoteConfig.c("Ads1_Native_Home");
            AdConfigHolder.config.isNativeHome = this.activity.remoteConfig.c("Is_Native_Home");
            AdConfigHolder.config.nativeSeqBigId = this.activity.remoteConfig.c("Ads_Native_seqbig");
            AdConfigHolder.config.bannerSeqId = this.activity.remoteConfig.c("Ads1_Banner_seq");
            AdConfigHolder.config.isNativeSecQue = this.activity.remoteConfig.c("Is_Native_SecQue");
            AdConfigHolder.config.isMediumSelfie = this.activity.remoteConfig.c("Is_Medium_selfie");
            AdConfigHolder.config.mediumNativeId = this.activity.remoteConfig.c("Medium_Native_selfie");
            AdConfigHolder.config.mediumBannerSelfieId = this.activity.remoteConfig.c("Medium_Banner_selfie");
            AdConfigHolder.config.isMediumBin = this.activity.remoteConfig.c("Is_Medium_bin");
            AdConfigHolder.config.nativeMediumBinId = this.activity.remoteConfig.c("Native_Mediumbin");
            AdConfigHolder.config.bannerMediumBinId = this.activity.remoteConfig.c("Banner_Mediumbin");
            AdConfigHolder.config.isLanguage = this.activity.remoteConfig.c("Is_Language");
            AdConfigHolder.config.nativeLanguageId = this.activity.remoteConfig.c("Ads1_Native_Language");
            AdConfigHolder.config.langBannerInlineId = this.activity.remoteConfig.c("Ads1_Lang_Banner_Inline");

            AdConfigHolder.config.patternBannerId = this.activity.remoteConfig.c("Pattern_Banner");
            AdConfigHolder.config.patternBannerOtherId = this.activity.remoteConfig.c("Pattern_Banner_other");
            AdConfigHolder.config.pinBannerId = this.activity.remoteConfig.c("Pin_Banner");
            AdConfigHolder.config.pinBannerOtherId = this.activity.remoteConfig.c("Pin_Banner_other");

            // Resolve the "isinter" flag from the active values, falling back to the defaults
            AdHelper config = AdConfigHolder.config;
            // j_2.d reads "isinter" from getHandler.c first. getHandler.d is consulted only when
            // that value is null or matches neither pattern.
            j_2 getHandler = this.activity.remoteConfig.g;
            String activeValue = j_2.d(getHandler.c, "isinter");
            boolean isInter = true;
            resolve:
            {
                if (activeValue != null) {
                    // A match against j_2.e leaves isInter true, after getHandler.a is called with
                    // the key.
                    if (j_2.e.matcher(activeValue).matches()) {
                        getHandler.a("isinter", j_2.b(getHandler.c));
                        break resolve;
                    }
                    // A match against j_2.f does the same call but sets isInter to false.
                    if (j_2.f.matcher(activeValue).matches()) {
                        getHandler.a("isinter", j_2.b(getHandler.c));
                        isInter = false;
                        break resolve;
                    }
                }
                // Fallback trace: a default matching j_2.e gives true, and one matching j_2.f
                // gives false. Any other default calls j_2.e("isinter", "Boolean") and gives
                // false, and a null default does the same. So with no usable value anywhere,
                // isInter ends false.
                String defaultValue = j_2.d(getHandler.d, "isinter");
                if (defaultValue != null) {
                    if (!j_2.e.matcher(defaultValue).matches()) {
                        if (!j_2.f.matcher(defaultValue).matches()) {
                            j_2.e("isinter", "Boolean");
                        }
                        isInter = false;
                    }
                } else {
                    j_2.e("isinter", "Boolean");
                    isInter = false;
                }
            }
            // SplashAdRunnable takes the app-open path when isInter is false and the splash
            // interstitial path when it is true.
            config.isInter = isInter;

            // The value under "ads1_appopen_splash" is saved as "color" in the "AppopenSplesh1"
            // preferences, the same key SplashAdRunnable reads as its ad unit id. apply() writes
            // in the background, but the in-memory value is visible at once.
            SharedPreferences.Editor editor = activity.getSharedPreferences("AppopenSplesh1", Context.MODE_PRIVATE).edit();
            editor.putString("color", this.activity.remoteConfig.c("ads1_appopen_splash"));
            editor.apply();

            // Set after the isinter block but still before serialization, so it is part of the
            // stored JSON.
            AdConfigHolder.config.bannerAdId = this.activity.remoteConfig.c("Ads1_Banner_Home");

            // Store the config as JSON under "Securefolderads"
            AdConfigManager settings = SplashActivity.appSettings;
            AdHelper savedConfig = AdConfigHolder.config;
            // Gson serializes the instance fields of AdHelper, with AdHelper.class as the declared
            // type. By default it skips static and transient fields.
            Gson gson = new Gson();
            String json;
            // A null config would be stored as the JSON literal null rather than being skipped.
            if (savedConfig == null) {
                JsonNull jsonNull = JsonNull.INSTANCE;
                StringWriter writer = new StringWriter();
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    gson.toJson(jsonNull, gson.newJsonWriter(writer));
                } catch (IOException e) {
                    // A writer IOException is rethrown as Gson's unchecked JsonIOException, which
                    // leaves b() without reaching moveToNext.
                    throw new JsonIOException(e);
                }
                json = writer.toString();
            } else {
                StringWriter writer = new StringWriter();
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    gson.toJson(savedConfig, AdHelper.class, gson.newJsonWriter(writer));
                } catch (IOException e) {
                    throw new JsonIOException(e);
                }
                json = writer.toString();
            }
            settings.editor.putString("Securefolderads", json);
            // commit() writes synchronously, so the JSON is persisted before the replacement
            // AdConfigManager below is created.
            settings.editor.commit();
            // Every later getConfig() call in this method goes through this new instance.
            SplashActivity.appSettings = new AdConfigManager(this.activity);

            try {
                // The splash interstitial is requested only when online and when adStatus equals
                // "on", ignoring case, and SplashInterstitialCallback2 gets the result. Any
                // exception here, including a null adStatus, is swallowed so the native requests
                // still run.
                if (AdHelper.isNetworkAvailable(this.activity) && SplashActivity.appSettings.getConfig().adStatus.equalsIgnoreCase("on")) {
                    b6.f_2.a_2 requestBuilder = new b6.f_2.a_2();
                    b6.f_2 adRequest = new b6.f_2(requestBuilder);

                    k6.a_2.a(this.activity, SplashActivity.appSettings.getConfig().interSplashId, adRequest, new SplashInterstitialCallback2(this.activity));
                }
            } catch (Exception e) {
            }
            // nativeHomeId comes from the rebuilt settings rather than from AdConfigHolder
            // directly.
            String nativeAdUnitID = SplashActivity.appSettings.getConfig().nativeHomeId;
            AdHelper.adSettings = new AdConfigManager(this.activity);
            // A request is made only while AdHelper.secondNativeAd is null. AppOpenLoadListener is
            // attached through o30 and ClearAdOnFailListener through um.
            if (AdHelper.secondNativeAd == null) {
                un adService = wn.f.b;
                w00 adapterCreator = new w00();
                mo nativeAdHost = (mo) new rn(adService, this.activity, nativeAdUnitID, adapterCreator).d(this.activity, false);
                AppOpenLoadListener appOpenLoadListener = new AppOpenLoadListener();
                // Each builder step catches its own RemoteException and logs the matching message
                // through j6.h1_2, so one failed step does not stop the later ones.
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    nativeAdHost.D1(new o30(appOpenLoadListener));
                } catch (RemoteException e) {
                    j6.h1_2.j("Failed to add google native ad listener", e);
                }
                b6.r.a_2 videoOptionsBuilder = new b6.r.a_2();
                videoOptionsBuilder.a = false;
                b6.r videoOptions = new b6.r(videoOptionsBuilder);
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    nativeAdHost.G0(new wt(4, false, -1, false, 1, new dr(videoOptions), false, 0));
                } catch (RemoteException e) {
                    j6.h1_2.j("Failed to specify native ad options", e);
                }
                ClearAdOnFailListener adListener = new ClearAdOnFailListener();
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    nativeAdHost.H2(new um(adListener));
                } catch (RemoteException e) {
                    j6.h1_2.j("Failed to set AdListener.", e);
                }

                b6.e_2 adLoader;
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    adLoader = new b6.e_2(this.activity, nativeAdHost.f(), f2_2.b);
                } catch (RemoteException e) {
                    j6.h1_2.g("Failed to build AdLoader.", e);
                    sq fallbackLoader = new sq();
                    adLoader = new b6.e_2(this.activity, new rq(fallbackLoader), f2_2.b);
                }

                // One fixed entry is added to the builder's d list before the request is built.
                // The native-language block adds the same entry.
                eq requestBuilder = new eq();
                requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
                fq publisherAdRequest = new fq(requestBuilder);
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    // A RemoteException on load is logged and otherwise ignored, and the flow goes
                    // on to the next block.
                    adLoader.c.h2(adLoader.a.n(adLoader.b, publisherAdRequest));
                } catch (RemoteException e) {
                    j6.h1_2.g("Failed to load ad.", e);
                }
            }
            // Repeats the same sequence for nativeLanguageId, guarded by thirdNativeAd and using
            // ThirdNativeAdListener and ClearThirdNativeAdListener. isLanguage is not checked.
            String admobNativeId1 = SplashActivity.appSettings.getConfig().nativeLanguageId;
            if (AdHelper.thirdNativeAd == null) {
                un adService = wn.f.b;
                w00 adapterCreator = new w00();
                mo nativeAdHost = (mo) new rn(adService, this.activity, admobNativeId1, adapterCreator).d(this.activity, false);
                ThirdNativeAdListener setAdLListener = new ThirdNativeAdListener();
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    nativeAdHost.D1(new o30(setAdLListener));
                } catch (RemoteException e) {
                    j6.h1_2.j("Failed to add google native ad listener", e);
                }
                b6.r.a_2 videoOptionsBuilder = new b6.r.a_2();
                videoOptionsBuilder.a = false;
                b6.r videoOptions = new b6.r(videoOptionsBuilder);
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    nativeAdHost.G0(new wt(4, false, -1, false, 1, new dr(videoOptions), false, 0));
                } catch (RemoteException e) {
                    j6.h1_2.j("Failed to specify native ad options", e);
                }
                ClearThirdNativeAdListener adListener = new ClearThirdNativeAdListener();
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    nativeAdHost.H2(new um(adListener));
                } catch (RemoteException e) {
                    j6.h1_2.j("Failed to set AdListener.", e);
                }

                b6.e_2 adLoader;
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    adLoader = new b6.e_2(this.activity, nativeAdHost.f(), f2_2.b);
                } catch (RemoteException e) {
                    j6.h1_2.g("Failed to build AdLoader.", e);
                    sq fallbackLoader = new sq();
                    adLoader = new b6.e_2(this.activity, new rq(fallbackLoader), f2_2.b);
                }

                eq requestBuilder = new eq();
                requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
                fq publisherAdRequest = new fq(requestBuilder);
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    adLoader.c.h2(adLoader.a.n(adLoader.b, publisherAdRequest));
                } catch (RemoteException e) {
                    j6.h1_2.g("Failed to load ad.", e);
                }
            }

            // The medium native preload uses mediumNativeId from the rebuilt settings and is
            // started before moveToNext.
            AdHelper.preloadMediumNativeAd(this.activity, SplashActivity.appSettings.getConfig().mediumNativeId);
            this.activity.moveToNext();

        } else {
            // Nothing is stored or requested on this branch, so SplashActivity.appSettings is left
            // as it was.
            Log.d("ZORAAAAA", "Ads_Status: Faild");
            this.activity.moveToNext();
        }
    }

    /**
     * Supplies remoteConfig, preferences and moveToNext, and serves as the Context for every ad
     * request.
     */
    public final SplashActivity activity;

    public AdsConfigLoadListener(SplashActivity activity) {
        this.activity = activity;
    }
}
