/*
 * Loads, caches and shows ads for the app's screens. It handles banner views added straight into a
 * layout, six native ads each kept in a static field, and an interstitial shown before another
 * activity is opened. Each native loader checks its field first, so an ad fetched once, including
 * by the two preload methods, is reused by later screens until a failure or the listener's T
 * callback clears it. Styling reads the static adSettings, which most methods replace with a fresh
 * AdConfigManager for their context before calling getConfig(). The interstitial paths share
 * SplashActivity.interstitialAd with the callback classes, which clear it and start the target
 * activity.
 */
package ads;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zennolix.fingerprintlock.secureapp.vault.R;
import com.zennolix.fingerprintlock.secureapp.vault.activities.AllActivities.SplashActivity;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.firebase.analytics.FirebaseAnalytics;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import util.LogTextBuilder;

import dialogs.AdLoadDialogHelper;

import app.ads.f2_2;

import app.locale.dr;
import app.locale.eq;
import app.locale.fq;
import app.locale.mo;
import app.locale.n30;
import app.locale.o30;
import app.locale.oq;
import app.locale.rn;
import app.locale.rq;
import app.locale.sq;
import app.locale.um;
import app.locale.un;
import app.locale.w00;
import app.locale.wn;
import app.locale.wt;

import config.AdConfigManager;

import j6.h1_2;

public class AdHelper {
    // The ad config (remote values saved by AdsConfigLoadListener); empty means not set.
    public String adStatus = "";
    /**
     * Compared case-insensitively with "true" in the populate methods to choose the adbgtrue
     * drawable set; any other value, including empty, takes the adbgfalse set.
     */
    public String themeMode = "";
    public String privacyPolicy = "";
    /**
     * Interstitial unit read by showInterstitialThenStart; when empty, that method skips the
     * loading dialog and the request and starts the target activity directly.
     */
    public String adUnitId = "";
    public String interSplashId = "";
    public String exitNativeAdId = "";
    public String bannerId = "";
    public String guideEnabled = "";
    /**
     * When empty, the stock drawables are kept; otherwise it goes through Color.parseColor, so it
     * must be a form that method accepts, such as "#3366FF", or the populate methods throw
     * IllegalArgumentException to their caller.
     */
    public String tintColor = "";
    public String exitAdEnabled = "";
    public String nativeHomeId = "";
    public String isNativeHome = "";
    public String nativeSeqBigId = "";
    public String bannerSeqId = "";
    public String isNativeSecQue = "";
    public String isMediumSelfie = "";
    public String mediumNativeId = "";
    public String mediumBannerSelfieId = "";
    public String isMediumBin = "";
    public String nativeMediumBinId = "";
    public String bannerMediumBinId = "";
    public String isLanguage = "";
    public String nativeLanguageId = "";
    public String langBannerInlineId = "";
    public String patternBannerId = "";
    public String patternBannerOtherId = "";
    public String pinBannerId = "";
    public String pinBannerOtherId = "";
    public String bannerAdId = "";
    public boolean isInter;
    public int clickThreshold;
    public static int adRequestCount;

    /**
     * Records one analytics event named eventName whose parameter bundle holds the single pair
     * actionName to actionValue, sent through the FirebaseAnalytics instance for the given context
     * with the other arguments fixed as shown.
     */
    public static void logAdEvent(Context context, String actionName, String actionValue, String eventName) {
        Bundle params = new Bundle();
        params.putString(actionName, actionValue);
        FirebaseAnalytics.getInstance(context)
                .a.b(null, eventName, params, false, true, null);
    }

    /**
     * Cache for each native ad slot. Null means nothing is held, so the matching load method sends
     * a request; non-null means the next call shows the stored ad at once. A successful load sets
     * the field, and failure or the T callback resets it to null. mediumNativeAd and
     * fourthNativeAd can also be filled by the preload methods without any view.
     */
    public static o6.b_2 nativeAd, thirdNativeAd, fourthNativeAd, mediumNativeAd, secondMediumNativeAd, secondNativeAd;
    /**
     * Shared by every static method and replaced on most calls, so it holds a manager built from
     * the latest caller's context; all reads go through getConfig().
     */
    public static AdConfigManager adSettings;

    /**
     * Also replaces the static adSettings, so constructing an AdHelper with an activity changes
     * what the static methods read until the next replacement.
     */
    public AdHelper(Activity mContext) {
        adSettings = new AdConfigManager(mContext);
    }

    // Gson builds the saved config through this, so the field defaults apply.
    public AdHelper() {
    }

    /**
     * Creates a banner view with size b6.g_2.l for adUnitId, sends its request and adds it to
     * linearLayout. No network or adStatus check is made here, unlike loadSmallBannerAd. A new
     * view is built on every call and nothing is removed first, so a second call with the same
     * linearLayout adds a second banner.
     */
    public static void loadBannerAd(Activity activity, LinearLayout linearLayout, FrameLayout placeholder, String adUnitId) {
        adSettings = new AdConfigManager(activity);
        b6.j_2 adView = new b6.h_2(activity);
        adView.setAdSize(b6.g_2.l);
        adView.setAdUnitId(adUnitId);
        b6.f_2 adRequest = new b6.f_2(new b6.f_2.a_2());
        adView.a(adRequest);
        linearLayout.addView(adView);
        // The listener is attached only after the request was sent and the view joined the layout;
        // handling of the placeholder is left entirely to BigBannerListener.
        adView.setAdListener(new BigBannerListener(placeholder));
    }

    /**
     * Shows the first native slot in container, inflated from R.layout.google_native. If nativeAd
     * is null, it builds a loader for adUnitId whose success callback stores the ad and replaces
     * the children of container with the filled view. If nativeAd is set, no request is made and
     * the cached ad is drawn at once. linearLayout is only passed on to the recursive reload.
     */
    public static void loadNativeAd(Activity activity, ViewGroup container, RelativeLayout layout,
                                    LinearLayout linearLayout, FrameLayout placeholder, String adUnitId) {
        Log.e("Pokiya", "--------1111------>");

        adSettings = new AdConfigManager(activity);
        Log.e("Pokiya", LogTextBuilder.start("--------addd------>").append(secondNativeAd).toString());
        // A cached ad from an earlier call takes the else branch, so one loaded ad can be shown by
        // several screens in turn without a new request.
        if (nativeAd == null) {
            Log.e("Pokiya", "--------ifff------>");
            b6.e_2.a_2 builder = new b6.e_2.a_2(activity, adUnitId);
            builder.b(new o6.b_2.c_2() {
                @Override
                public void a(o6.b_2 nativeAd_) {
                    Log.e("Pokiya", "--------loaddd------>");
                    // The placeholder is hidden once real content exists; removeAllViews below
                    // keeps exactly one ad view in container even when this callback runs again
                    // after a reload.
                    placeholder.setVisibility(View.GONE);
                    NativeAdView adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.google_native, null);
                    TextView callToAction = adView.findViewById(R.id.ad_call_to_action);
                    // Stored before populateNativeAd runs, because that method reads the headline,
                    // body, call-to-action and icon from the static nativeAd rather than from its
                    // parameter.
                    nativeAd = nativeAd_;
                    populateNativeAd(nativeAd, adView, activity);
                    container.removeAllViews();
                    container.addView(adView);
                }
            });
            // Video options are built from a builder whose field a is false, wrapped with fixed
            // values in wt and dr, and set on builder before builder.a() builds the loader at the
            // end of this branch.
            b6.r.a_2 videoOptionsBuilder = new b6.r.a_2();
            videoOptionsBuilder.a = false;
            b6.r videoOptions = new b6.r(videoOptionsBuilder);
            try {
                // keeps the catch valid where the call declares no checked exception
                if (false) {
                    throw (RemoteException) null;
                }
                builder.b.G0(new wt(4, false, -1, false, 1, new dr(videoOptions), false, 0));
            } catch (RemoteException e) {
                // A RemoteException is only logged; the load still continues without these
                // options.
                h1_2.j("Failed to specify native ad options", e);
            }
            // c handles a failed load by clearing the cache and hiding placeholder, layout and
            // container, so the screen keeps no empty ad space. T clears the cache first so that
            // the recursive call takes the request branch instead of redrawing the old ad. Each T
            // event therefore starts one fresh request with the same views and unit id.
            builder.c(new b6.c_2() {
                @Override
                public void c(b6.l_2 loadAdError) {
                    nativeAd = null;
                    Log.e("Pokiya", "-------------->failed");
                    placeholder.setVisibility(View.GONE);
                    layout.setVisibility(View.GONE);
                    container.setVisibility(View.GONE);
                }

                @Override
                public void T() {
                    nativeAd = null;
                    loadNativeAd(activity, container, layout,
                            linearLayout, placeholder, adUnitId);
                }
            });
            // builder.a() builds the loader, and adLoader.a sends a single request whose result
            // arrives through the two listeners registered above.
            b6.e_2 adLoader = builder.a();
            b6.f_2 adRequest = new b6.f_2(new b6.f_2.a_2());
            adLoader.a(adRequest);
        } else {
            Log.e("Pokiya", "--------elsee------>");
            Log.d("BHUMIII66", "LoadLanguage_NativeAdsID1 elsee: ");
            placeholder.setVisibility(View.GONE);
            NativeAdView adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.google_native, null);
            NativeAdView adView1 = adView.findViewById(R.id.ad_view);
            populateNativeAd(nativeAd, adView, activity);
            container.removeAllViews();
            container.addView(adView);

        }
    }

    /**
     * Same flow as loadNativeAd, but for the secondNativeAd slot, rendered by
     * populateSecondNativeAd. The two slots are cached apart, so two screens can hold different
     * ads at once.
     */
    public static void loadSecondNativeAd(Activity activity, ViewGroup container, RelativeLayout layout,
                                          LinearLayout linearLayout, FrameLayout placeholder, String adUnitId) {
        Log.e("Pokiya", "--------1111------>");

        adSettings = new AdConfigManager(activity);
        Log.e("Pokiya", LogTextBuilder.start("--------addd------>").append(secondNativeAd).toString());
        if (secondNativeAd == null) {
            Log.e("Pokiya", "--------ifff------>");
            b6.e_2.a_2 builder = new b6.e_2.a_2(activity, adUnitId);
            builder.b(new o6.b_2.c_2() {
                @Override
                public void a(o6.b_2 nativeAd_) {
                    Log.e("Pokiya", "--------loaddd------>");
                    placeholder.setVisibility(View.GONE);
                    NativeAdView adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.google_native, null);
                    TextView callToAction = adView.findViewById(R.id.ad_call_to_action);
                    // Set before populateSecondNativeAd is called, because that method reads its
                    // content from the static secondNativeAd.
                    secondNativeAd = nativeAd_;
                    populateSecondNativeAd(secondNativeAd, adView, activity);
                    container.removeAllViews();
                    container.addView(adView);
                }
            });
            b6.r.a_2 videoOptionsBuilder = new b6.r.a_2();
            videoOptionsBuilder.a = false;
            b6.r videoOptions = new b6.r(videoOptionsBuilder);
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                builder.b.G0(new wt(4, false, -1, false, 1, new dr(videoOptions), false, 0));
            } catch (RemoteException e) {
                h1_2.j("Failed to specify native ad options", e);
            }
            builder.c(new b6.c_2() {
                @Override
                public void c(b6.l_2 loadAdError) {
                    secondNativeAd = null;
                    Log.e("Pokiya", "-------------->failed");
                    layout.setVisibility(View.GONE);
                    placeholder.setVisibility(View.GONE);
                    container.setVisibility(View.GONE);
                }

                @Override
                public void T() {
                    // Cleared first for the same reason as in loadNativeAd: otherwise the
                    // recursive call would redraw the old cached ad instead of requesting a new
                    // one.
                    secondNativeAd = null;
                    loadSecondNativeAd(activity, container, layout,
                            linearLayout, placeholder, adUnitId);
                }
            });
            b6.e_2 adLoader = builder.a();
            b6.f_2 adRequest = new b6.f_2(new b6.f_2.a_2());
            adLoader.a(adRequest);
        } else {
            Log.e("Pokiya", "--------elsee------>");
            Log.d("BHUMIII66", "LoadLanguage_NativeAdsID1 elsee: ");
            placeholder.setVisibility(View.GONE);
            NativeAdView adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.google_native, null);
            NativeAdView adView1 = adView.findViewById(R.id.ad_view);
            populateSecondNativeAd(secondNativeAd, adView, activity);
            container.removeAllViews();
            container.addView(adView);

        }
    }

    /**
     * Fetches an ad into fourthNativeAd without touching any view, so a later loadFourthNativeAd
     * finds the cache filled and shows it at once. The loader is assembled by hand: the loaded
     * listener, the video options and the failure listener are each attached in their own try
     * block, so a failed step is logged and the remaining steps still run. Nothing happens when
     * fourthNativeAd is already set.
     */
    @SuppressLint("MissingPermission")
    public static void preloadFourthNativeAd(Context context, String adUnitId) {
        // The field stays null while a request is still in flight, so a second call made before
        // the first result arrives sends another request.
        if (fourthNativeAd == null) {
            // The builder comes from wn.f.b, a new w00, the context and adUnitId, and is cast to
            // mo so that D1, G0, H2 and f can be called on it directly.
            un clientHolder = wn.f.b;
            w00 adapterCreator = new w00();
            mo loaderBuilder = (mo) new rn(clientHolder, context, adUnitId, adapterCreator).d(context, false);
            o6.b_2.c_2 loadedListener = new o6.b_2.c_2() {
                @Override
                public void a(o6.b_2 nativeAd_) {
                    // Only stores the ad, since there is no view to fill here.
                    fourthNativeAd = nativeAd_;
                }
            };
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                // If registering the loaded listener throws, the request can still go out but
                // nothing will store its result, so fourthNativeAd stays null.
                loaderBuilder.D1(new o30(loadedListener));
            } catch (RemoteException e) {
                h1_2.j("Failed to add google native ad listener", e);
            }
            b6.r.a_2 videoOptionsBuilder = new b6.r.a_2();
            videoOptionsBuilder.a = false;
            b6.r videoOptions = new b6.r(videoOptionsBuilder);
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                loaderBuilder.G0(new wt(4, false, -1, false, 1, new dr(videoOptions), false, 0));
            } catch (RemoteException e) {
                h1_2.j("Failed to specify native ad options", e);
            }
            b6.c_2 adListener = new b6.c_2() {
                @Override
                public void c(b6.l_2 loadAdError) {
                    // A failed preload leaves the cache empty, so loadFourthNativeAd later sends
                    // its own request.
                    fourthNativeAd = null;
                }
            };
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                loaderBuilder.H2(new um(adListener));
            } catch (RemoteException e) {
                h1_2.j("Failed to set AdListener.", e);
            }
            b6.e_2 adLoader;
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                // If building the loader throws, a loader around rq(new sq()) is used instead, so
                // the request step below still has an object to call on.
                adLoader = new b6.e_2(context, loaderBuilder.f(), f2_2.b);
            } catch (RemoteException e) {
                h1_2.g("Failed to build AdLoader.", e);
                sq fallbackLoader = new sq();
                adLoader = new b6.e_2(context, new rq(fallbackLoader), f2_2.b);
            }
            // The request builder gets one fixed string added to its list d before fq is built
            // from it; the same value is used by preloadMediumNativeAd.
            eq requestBuilder = new eq();
            requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
            fq adRequest = new fq(requestBuilder);
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                // Sends the request. A RemoteException is logged, and the preload ends with
                // fourthNativeAd still null.
                adLoader.c.h2(adLoader.a.n(adLoader.b, adRequest));
            } catch (RemoteException e) {
                h1_2.g("Failed to load ad.", e);
            }
        }
    }

    /**
     * Medium-size variant for mediumNativeAd, using R.layout.google_ad_native_medium and
     * populateMediumNativeAd, which reads the static field and takes no ad argument. Unlike the
     * other native loaders, a failure hides only placeholder and container and leaves layout as it
     * was.
     */
    @SuppressLint("MissingPermission")
    public static void loadMediumNativeAd(Activity activity, ViewGroup container,
                                          RelativeLayout layout, LinearLayout linearLayout,
                                          FrameLayout placeholder, String adUnitId) {
        adSettings = new AdConfigManager(activity);
        // preloadMediumNativeAd fills this same field, so after a successful preload this call
        // skips the request and draws the ad at once.
        if (mediumNativeAd == null) {
            b6.e_2.a_2 builder = new b6.e_2.a_2(activity, adUnitId);
            builder.b(new o6.b_2.c_2() {
                @Override
                public void a(o6.b_2 nativeAd_) {
                    placeholder.setVisibility(View.GONE);
                    NativeAdView adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.google_ad_native_medium, null);
                    // Must be assigned before populateMediumNativeAd runs, because that method
                    // reads only the static mediumNativeAd.
                    mediumNativeAd = nativeAd_;
                    populateMediumNativeAd(adView, activity);
                    container.removeAllViews();
                    container.addView(adView);

                }
            });
            b6.r.a_2 videoOptionsBuilder = new b6.r.a_2();
            videoOptionsBuilder.a = false;
            b6.r videoOptions1 = new b6.r(videoOptionsBuilder);
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                builder.b.G0(new wt(4, false, -1, false, 1, new dr(videoOptions1), false, 0));
            } catch (RemoteException e) {
                h1_2.j("Failed to specify native ad options", e);
            }
            builder.c(new b6.c_2() {
                @Override
                public void c(b6.l_2 loadAdError) {
                    mediumNativeAd = null;
                    placeholder.setVisibility(View.GONE);
                    container.setVisibility(View.GONE);
                    Log.d("MANNANN555", "onAdFailedToLoad: ");
                    Log.d("MANNANN555", "loadAdError: " + loadAdError.a);
                }

                @Override
                public void T() {
                    // Cleared so that the recursive call sends a new request instead of redrawing
                    // the cached ad.
                    mediumNativeAd = null;
                    loadMediumNativeAd(activity, container, layout, linearLayout, placeholder, adUnitId);

                }
            });
            b6.e_2 adLoader = builder.a();
            b6.f_2 adRequest = new b6.f_2(new b6.f_2.a_2());
            adLoader.a(adRequest);
        } else {
            Log.d("MANNANN555", "LoadMediumPIN_NativeAdsID1: ");
            placeholder.setVisibility(View.GONE);
            NativeAdView adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.google_ad_native_medium, null);
            NativeAdView adView1 = adView.findViewById(R.id.ad_view);
            populateMediumNativeAd(adView, activity);
            container.removeAllViews();
            container.addView(adView);

        }
    }

    /**
     * Same as loadMediumNativeAd, but for secondMediumNativeAd and populateSecondMediumNativeAd.
     * Failure likewise hides placeholder and container but not layout.
     */
    public static void loadSecondMediumNativeAd(Activity activity, ViewGroup container, RelativeLayout layout, LinearLayout linearLayout, FrameLayout placeholder, String adUnitId) {
        adSettings = new AdConfigManager(activity);
        if (secondMediumNativeAd == null) {
            b6.e_2.a_2 builder = new b6.e_2.a_2(activity, adUnitId);
            builder.b(new o6.b_2.c_2() {
                @Override
                public void a(o6.b_2 nativeAd_) {
                    placeholder.setVisibility(View.GONE);
                    NativeAdView adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.google_ad_native_medium, null);
                    // Assigned before populating, because populateSecondMediumNativeAd reads only
                    // the static field.
                    secondMediumNativeAd = nativeAd_;
                    populateSecondMediumNativeAd(adView, activity);
                    container.removeAllViews();
                    container.addView(adView);
                }
            });
            b6.r.a_2 videoOptionsBuilder = new b6.r.a_2();
            videoOptionsBuilder.a = false;
            b6.r videoOptions1 = new b6.r(videoOptionsBuilder);
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                builder.b.G0(new wt(4, false, -1, false, 1, new dr(videoOptions1), false, 0));
            } catch (RemoteException e) {
                h1_2.j("Failed to specify native ad options", e);
            }
            builder.c(new b6.c_2() {
                @Override
                public void c(b6.l_2 loadAdError) {
                    secondMediumNativeAd = null;
                    placeholder.setVisibility(View.GONE);
                    container.setVisibility(View.GONE);
                    Log.d("MANNANN555", "onAdFailedToLoad: ");
                    Log.d("MANNANN555", "loadAdError: " + loadAdError.a);
                }

                @Override
                public void T() {
                    secondMediumNativeAd = null;
                    loadSecondMediumNativeAd(activity, container, layout, linearLayout, placeholder, adUnitId);
                }
            });
            b6.e_2 adLoader = builder.a();
            b6.f_2 adRequest = new b6.f_2(new b6.f_2.a_2());
            adLoader.a(adRequest);
        } else {
            Log.d("MANNANN555", "LoadMediumPIN_NativeAdsID1: ");
            placeholder.setVisibility(View.GONE);
            NativeAdView adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.google_ad_native_medium, null);
            NativeAdView adView1 = adView.findViewById(R.id.ad_view);
            populateSecondMediumNativeAd(adView, activity);
            container.removeAllViews();
            container.addView(adView);
        }
    }

    /**
     * Same hand-built load as preloadFourthNativeAd, but the result goes into mediumNativeAd,
     * which loadMediumNativeAd then shows without a request. This method also replaces adSettings,
     * which the fourth-slot preload does not.
     */
    @SuppressLint("MissingPermission")
    public static void preloadMediumNativeAd(Context context, String adUnitId) {
        adSettings = new AdConfigManager(context);
        // Skips when mediumNativeAd is already filled, whether by an earlier preload or by
        // loadMediumNativeAd itself.
        if (mediumNativeAd == null) {
            un clientHolder = wn.f.b;
            w00 adapterCreator = new w00();
            mo loaderBuilder = (mo) new rn(clientHolder, context, adUnitId, adapterCreator).d(context, false);
            o6.b_2.c_2 loadedListener = new o6.b_2.c_2() {
                @Override
                public void a(o6.b_2 nativeAd_) {
                    // Only caches the ad; populateMediumNativeAd reads it later when a screen
                    // calls loadMediumNativeAd.
                    mediumNativeAd = nativeAd_;
                }
            };
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                loaderBuilder.D1(new o30(loadedListener));
            } catch (RemoteException e) {
                h1_2.j("Failed to add google native ad listener", e);
            }
            b6.r.a_2 videoOptionsBuilder = new b6.r.a_2();
            videoOptionsBuilder.a = false;
            b6.r videoOptions = new b6.r(videoOptionsBuilder);
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                loaderBuilder.G0(new wt(4, false, -1, false, 1, new dr(videoOptions), false, 0));
            } catch (RemoteException e) {
                h1_2.j("Failed to specify native ad options", e);
            }
            b6.c_2 adListener = new b6.c_2() {
                @Override
                public void c(b6.l_2 loadAdError) {
                    // Resetting on failure lets the next loadMediumNativeAd take its request
                    // branch.
                    mediumNativeAd = null;
                }
            };
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                loaderBuilder.H2(new um(adListener));
            } catch (RemoteException e) {
                h1_2.j("Failed to set AdListener.", e);
            }
            b6.e_2 adLoader;
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                adLoader = new b6.e_2(context, loaderBuilder.f(), f2_2.b);
            } catch (RemoteException e) {
                h1_2.g("Failed to build AdLoader.", e);
                sq fallbackLoader = new sq();
                // Fallback loader built as in preloadFourthNativeAd, so the request step below
                // never runs on an unassigned adLoader.
                adLoader = new b6.e_2(context, new rq(fallbackLoader), f2_2.b);
            }
            eq requestBuilder = new eq();
            requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
            fq adRequest = new fq(requestBuilder);
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                // A RemoteException here is logged and leaves mediumNativeAd null.
                adLoader.c.h2(adLoader.a.n(adLoader.b, adRequest));
            } catch (RemoteException e) {
                h1_2.g("Failed to load ad.", e);
            }
        }
    }

    /**
     * Third copy of the loadNativeAd flow, cached in thirdNativeAd and rendered by
     * populateThirdNativeAd. Failure hides layout, placeholder and container.
     */
    public static void loadThirdNativeAd(Activity activity, ViewGroup container,
                                         RelativeLayout layout, LinearLayout linearLayout,
                                         FrameLayout placeholder, String adUnitId) {
        Log.e("Pokiya", "--------1111------>");

        adSettings = new AdConfigManager(activity);
        Log.e("Pokiya", LogTextBuilder.start("--------addd------>").append(thirdNativeAd).toString());
        if (thirdNativeAd == null) {
            Log.e("Pokiya", "--------ifff------>");
            b6.e_2.a_2 builder = new b6.e_2.a_2(activity, adUnitId);
            builder.b(new o6.b_2.c_2() {
                @Override
                public void a(o6.b_2 nativeAd_) {
                    Log.e("Pokiya", "--------loaddd------>");
                    placeholder.setVisibility(View.GONE);
                    NativeAdView adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.google_native, null);
                    TextView callToAction = adView.findViewById(R.id.ad_call_to_action);
                    // Set before populateThirdNativeAd, because that method reads content from the
                    // static thirdNativeAd.
                    thirdNativeAd = nativeAd_;
                    populateThirdNativeAd(thirdNativeAd, adView, activity);
                    container.removeAllViews();
                    container.addView(adView);
                }
            });
            b6.r.a_2 videoOptionsBuilder = new b6.r.a_2();
            videoOptionsBuilder.a = false;
            b6.r videoOptions = new b6.r(videoOptionsBuilder);
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                builder.b.G0(new wt(4, false, -1, false, 1, new dr(videoOptions), false, 0));
            } catch (RemoteException e) {
                h1_2.j("Failed to specify native ad options", e);
            }
            builder.c(new b6.c_2() {
                @Override
                public void c(b6.l_2 loadAdError) {
                    thirdNativeAd = null;
                    Log.e("Pokiya", "-------------->failed");
                    layout.setVisibility(View.GONE);
                    placeholder.setVisibility(View.GONE);
                    container.setVisibility(View.GONE);
                }

                @Override
                public void T() {
                    // Cleared so that the recursive call sends a fresh request rather than taking
                    // the cached branch.
                    thirdNativeAd = null;
                    loadThirdNativeAd(activity, container, layout,
                            linearLayout, placeholder, adUnitId);
                }
            });
            b6.e_2 adLoader = builder.a();
            b6.f_2 adRequest = new b6.f_2(new b6.f_2.a_2());
            adLoader.a(adRequest);
        } else {
            Log.e("Pokiya", "--------elsee------>");
            Log.d("BHUMIII66", "LoadLanguage_NativeAdsID1 elsee: ");
            placeholder.setVisibility(View.GONE);
            NativeAdView adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.google_native, null);
            NativeAdView adView1 = adView.findViewById(R.id.ad_view);
            populateThirdNativeAd(thirdNativeAd, adView, activity);
            container.removeAllViews();
            container.addView(adView);

        }
    }

    /**
     * Fourth copy of the flow, for fourthNativeAd, which preloadFourthNativeAd may already have
     * filled. Its failure handler also logs the error's a value through TextUtils2.appendAndLog.
     */
    public static void loadFourthNativeAd(Activity activity, ViewGroup container,
                                          RelativeLayout layout, LinearLayout linearLayout,
                                          FrameLayout placeholder, String adUnitId) {
        Log.e("Pokiya00", "--------1111------>");

        adSettings = new AdConfigManager(activity);
        Log.e("Pokiya00", LogTextBuilder.start("--------addd------>").append(fourthNativeAd).toString());
        if (fourthNativeAd == null) {
            Log.e("Pokiya00", "--------ifff------>");
            b6.e_2.a_2 builder = new b6.e_2.a_2(activity, adUnitId);
            builder.b(new o6.b_2.c_2() {
                @Override
                public void a(o6.b_2 nativeAd_) {
                    Log.e("Pokiya00", "--------loaddd------>");
                    placeholder.setVisibility(View.GONE);
                    NativeAdView adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.google_native, null);
                    TextView callToAction = adView.findViewById(R.id.ad_call_to_action);
                    // Set before populateFourthNativeAd, because that method reads the static
                    // fourthNativeAd for every asset.
                    fourthNativeAd = nativeAd_;
                    populateFourthNativeAd(fourthNativeAd, adView, activity);
                    container.removeAllViews();
                    container.addView(adView);
                }
            });
            b6.r.a_2 videoOptionsBuilder = new b6.r.a_2();
            videoOptionsBuilder.a = false;
            b6.r videoOptions = new b6.r(videoOptionsBuilder);
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                builder.b.G0(new wt(4, false, -1, false, 1, new dr(videoOptions), false, 0));
            } catch (RemoteException e) {
                h1_2.j("Failed to specify native ad options", e);
            }
            builder.c(new b6.c_2() {
                @Override
                public void c(b6.l_2 adError) {
                    fourthNativeAd = null;
                    TextUtils2.appendAndLog(LogTextBuilder.start("-------------->failed"), adError.a, "Pokiya00");
                    layout.setVisibility(View.GONE);
                    placeholder.setVisibility(View.GONE);
                    container.setVisibility(View.GONE);
                }

                @Override
                public void T() {
                    // Cleared so that the recursive call requests again instead of redrawing the
                    // cached ad.
                    fourthNativeAd = null;
                    loadFourthNativeAd(activity, container, layout,
                            linearLayout, placeholder, adUnitId);
                }
            });
            b6.e_2 adLoader = builder.a();
            b6.f_2 adRequest = new b6.f_2(new b6.f_2.a_2());
            adLoader.a(adRequest);
        } else {
            Log.e("Pokiya00", "--------elsee------>");
            Log.d("BHUMIII66", "LoadLanguage_NativeAdsID1 elsee: ");
            placeholder.setVisibility(View.GONE);
            NativeAdView adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.google_native, null);

            NativeAdView adView1 = adView.findViewById(R.id.ad_view);
            populateFourthNativeAd(fourthNativeAd, adView, activity);
            container.removeAllViews();
            container.addView(adView);

        }
    }

    /**
     * Same steps as loadBannerAd, but with size b6.g_2.j and BigBannerAdListener for the
     * placeholder. It also makes no network or adStatus check.
     */
    @SuppressLint("MissingPermission")
    public static void loadAdaptiveBannerAd(Activity activity,
                                            LinearLayout bannerContainer,
                                            FrameLayout placeholderContainer,
                                            String bannerId) {
        adSettings = new AdConfigManager(activity);
        b6.j_2 mAdView = new b6.h_2(activity);
        mAdView.setAdSize(b6.g_2.j);
        mAdView.setAdUnitId(bannerId);
        b6.f_2 adRequest = new b6.f_2(new b6.f_2.a_2());

        mAdView.a(adRequest);
        // Added after the request was sent; each call adds another view to bannerContainer without
        // clearing it.
        bannerContainer.addView(mAdView);
        mAdView.setAdListener(new BigBannerAdListener(placeholderContainer));
    }

    /**
     * Shows a banner of size b6.g_2.h only when a network is available and the config's adStatus
     * is exactly "on"; otherwise it hides both the placeholder and the container. The comparison
     * is case-sensitive here, so "ON" hides the banner, while showInterstitialThenStart would
     * accept that value.
     */
    @SuppressLint("MissingPermission")
    public static void loadSmallBannerAd(Activity activity, ViewGroup smallBannerContainer,
                                         FrameLayout smallBannerPlaceHolder, String SmallBannerId) {
        adSettings = new AdConfigManager(activity);
        // Checked before the config, so an offline device never builds a banner view and the slot
        // is hidden at once.
        if (!isNetworkAvailable(activity)) {
            smallBannerPlaceHolder.setVisibility(View.GONE);
            smallBannerContainer.setVisibility(View.GONE);
            return;
        }
        // A null adStatus returns without hiding anything, leaving placeholder and container as
        // the layout left them.
        if (adSettings.getConfig().adStatus == null) {
            return;
        }
        if (adSettings.getConfig().adStatus.equals("on")) {
            b6.j_2 mAdView = new b6.h_2(activity);
            mAdView.setAdSize(b6.g_2.h);
            mAdView.setAdUnitId(SmallBannerId);
            b6.f_2 adRequest = new b6.f_2(new b6.f_2.a_2());
            mAdView.a(adRequest);
            // Clearing first lets the method run again on the same container without stacking
            // banners.
            smallBannerContainer.removeAllViews();
            smallBannerContainer.addView(mAdView);
            mAdView.setAdListener(new b6.c_2() {

                // On failure both views are hidden, so no empty slot or placeholder stays on
                // screen.
                @Override
                public void c(b6.l_2 adError) {
                    Log.d("PARV", LogTextBuilder.start("SmallBanner_ID1 onAdFailedToLoad: ").append(adError.a).toString());
                    smallBannerPlaceHolder.setVisibility(View.GONE);
                    smallBannerContainer.setVisibility(View.GONE);
                }

                @Override
                public void T() {
                }

                @Override
                public void b() {
                }

                // f hides only the placeholder; the container holding the banner stays visible.
                @Override
                public void f() {
                    Log.d("PARV", "SmallBanner_ID1 onAdLoaded: ");
                    smallBannerPlaceHolder.setVisibility(View.GONE);
                }

                @Override
                public void g() {
                }
            });
        } else {
            // Any other adStatus, such as "off" or "ON", hides both views.
            smallBannerPlaceHolder.setVisibility(View.GONE);
            smallBannerContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Shows an interstitial, then opens targetClass. With no network, an adStatus other than "on"
     * in any case, or an empty adUnitId, it starts targetClass directly. With a null adStatus it
     * returns and opens nothing. Otherwise it shows a full-screen loading dialog and requests the
     * ad through k6.a_2.a, and InterstitialLoadCallback finishes the flow.
     */
    public static void showInterstitialThenStart(AppCompatActivity activity, Class<?> targetClass) {
        if (isNetworkAvailable(activity)) {
            adSettings = new AdConfigManager(activity);
            // Unlike the other branches, a null adStatus ends the method without navigation, so
            // the caller stays on its screen.
            if (adSettings.getConfig().adStatus == null) {
                return;
            }
            if (adSettings.getConfig().adStatus.equalsIgnoreCase("on")) {
                if (!adSettings.getConfig().adUnitId.equals("")) {

                    Dialog dialog = new Dialog(activity, R.style.full_screen_dialog);
                    AdLoadDialogHelper.setUpDialog(activity, R.layout.ad_load_dialog, null, dialog, false)
                            .setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    // The window is stretched to fill the screen, so the loading layout covers the
                    // activity while the request runs.
                    dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

                    b6.f_2 request = new b6.f_2(new b6.f_2.a_2());
                    TextUtils2.appendAndLog(LogTextBuilder.start("loadadmobads_ID1: --------->"), adSettings.getConfig().adUnitId, "TAG");
                    // The callback receives the dialog, the activity and targetClass so it can
                    // close the dialog and navigate whichever way the load ends.
                    k6.a_2.a(activity, adSettings.getConfig().adUnitId, request, new InterstitialLoadCallback(dialog, activity, targetClass));

                } else {
                    activity.startActivity(new Intent(activity, targetClass));
                }
            } else {
                activity.startActivity(new Intent(activity, targetClass));
            }
        } else {
            activity.startActivity(new Intent(activity, targetClass));
        }
    }

    /**
     * Binds an ad to the views of R.layout.google_native. It registers the media, headline, body,
     * call-to-action and icon views with adView, styles them from the config, then fills them.
     * Content is read from the static nativeAd, and loadedAd is used only for the video controller
     * lookup at the end. Both calls in loadNativeAd pass nativeAd itself, so the two refer to the
     * same ad there.
     */
    public static void populateNativeAd(o6.b_2 loadedAd, NativeAdView adView, Activity activity) {
        adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));

        ((MediaView) adView.findViewById(R.id.ad_media)).setImageScaleType(ImageView.ScaleType.FIT_XY);
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        // getMediaView returns the view registered just above, and its content comes from the
        // static nativeAd.
        adView.getMediaView().setMediaContent(nativeAd.d());
        TextView adText = adView.findViewById(R.id.txtAds);
        adSettings = new AdConfigManager(activity);
        // themeMode "true" in any case uses the adbgtrue, ads_icon and adbox drawables; anything
        // else uses adbgfalse, ads_iconfalse and adbox1. Within each, an empty tintColor keeps
        // those drawables, and any other value tints the txtAds label and the call-to-action
        // button, so "#3366FF" tints both blue. These steps are outside the try block, so an
        // unparsable tintColor throws to the caller.
        if (adSettings.getConfig().themeMode.equalsIgnoreCase("true")) {
            Log.e("TAG", "truee: ----->");
            adView.setBackground(ContextCompat.getDrawable(activity, R.drawable.adbgtrue));
            if (adSettings.getConfig().tintColor.equalsIgnoreCase("")) {
                adText.setBackground(ContextCompat.getDrawable(activity, R.drawable.ads_icon));
                adView.findViewById(R.id.ad_call_to_action).setBackground(
                        ContextCompat.getDrawable(activity, R.drawable.adbox));
            } else {
                adText.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(adSettings.getConfig().tintColor)));
                adView.findViewById(R.id.ad_call_to_action).setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(adSettings.getConfig().tintColor)));
            }
        } else {
            Log.e("TAG", "falsee: ----->");
            adView.setBackground(ContextCompat.getDrawable(activity, R.drawable.adbgfalse));
            if (adSettings.getConfig().tintColor.equalsIgnoreCase("")) {
                adText.setBackground(ContextCompat.getDrawable(activity, R.drawable.ads_iconfalse));
                adView.findViewById(R.id.ad_call_to_action).setBackground(
                        ContextCompat.getDrawable(activity, R.drawable.adbox1));
            } else {
                adText.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(adSettings.getConfig().tintColor)));
                adView.findViewById(R.id.ad_call_to_action).setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(adSettings.getConfig().tintColor)));
            }
        }

        // Every step from here is inside a try with an empty catch, so a failure part-way leaves
        // the views partly filled and is not logged.
        try {
            ((TextView) adView.getHeadlineView()).setText(nativeAd.c());
            // A missing body is made INVISIBLE, so it keeps its space and the layout does not
            // shift; a missing icon below uses GONE and frees its space.
            if (nativeAd.a() == null) {
                adView.getBodyView().setVisibility(View.INVISIBLE);
            } else {
                adView.getBodyView().setVisibility(View.VISIBLE);
                ((TextView) adView.getBodyView()).setText(nativeAd.a());
            }
            if (nativeAd.b() == null) {
                adView.getCallToActionView().setVisibility(View.INVISIBLE);
            } else {
                adView.getCallToActionView().setVisibility(View.VISIBLE);
                ((Button) adView.getCallToActionView()).setText(nativeAd.b());
            }
            // The icon is read by casting the ad to n30 and taking its field c, whose b supplies
            // the drawable.
            if (((n30) nativeAd).c == null) {
                adView.getIconView().setVisibility(View.GONE);
            } else {
                ((ImageView) adView.getIconView()).setImageDrawable(((n30) nativeAd).c.b);
                adView.getIconView().setVisibility(View.VISIBLE);
            }
            // Called after all asset views are registered and filled, so the ad is bound to a
            // complete view.
            adView.setNativeAd(nativeAd);
            // The controller comes from loadedAd, not from the static field. vc.a() decides
            // whether a listener is attached at all, and that listener's a() does nothing.
            b6.q_2 vc = ((oq) loadedAd.d()).a();
            if (vc.a()) {
                vc.b(new b6.q_2.a_2() {
                    @Override
                    public void a() {
                    }
                });
            }
        } catch (Exception e) {
        }
    }

    /**
     * Fills R.layout.google_ad_native_medium from the static mediumNativeAd, with no media view
     * and no video controller step. Only the headline is inside a try, which logs the exception. A
     * null mediumNativeAd or a failing later step therefore throws to the caller.
     */
    public static void populateMediumNativeAd(NativeAdView adView, Activity activity) {
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        TextView adText = adView.findViewById(R.id.txtAds);
        ContextCompat.getDrawable(activity, R.drawable.ads_icon);
        adSettings = new AdConfigManager(activity);
        if (adSettings.getConfig().themeMode.equalsIgnoreCase("true")) {
            adView.setBackground(ContextCompat.getDrawable(activity, R.drawable.adbgtrue));
            if (adSettings.getConfig().tintColor.equalsIgnoreCase("")) {
                adText.setBackground(ContextCompat.getDrawable(activity, R.drawable.ads_icon));
                adView.findViewById(R.id.ad_call_to_action).setBackground(
                        ContextCompat.getDrawable(activity, R.drawable.adbox));
            } else {
                adText.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(adSettings.getConfig().tintColor)));
                adView.findViewById(R.id.ad_call_to_action).setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(adSettings.getConfig().tintColor)));
            }
        } else {
            // With a non-true theme the headline turns white, and a set tintColor tints only the
            // call-to-action button; txtAds keeps the background from its layout.
            Log.d("ANJALII", "else: ");
            adView.setBackground(ContextCompat.getDrawable(activity, R.drawable.adbgfalse));
            ((TextView) adView.getHeadlineView()).setTextColor(activity.getResources().getColor(R.color.white));
            if (adSettings.getConfig().tintColor.equalsIgnoreCase("")) {
                adText.setBackground(ContextCompat.getDrawable(activity, R.drawable.ads_iconfalse));
                adView.findViewById(R.id.ad_call_to_action).setBackground(
                        ContextCompat.getDrawable(activity, R.drawable.adbox1));
            } else {
                adView.findViewById(R.id.ad_call_to_action).setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(adSettings.getConfig().tintColor)));
            }
        }
        try {
            ((TextView) adView.getHeadlineView()).setText(mediumNativeAd.c());
        } catch (Exception e) {
            Log.d("FINII", LogTextBuilder.start("Exception: ").append(e.getMessage()).toString());
        }
        // Body, call-to-action and icon are handled outside the try, with the same INVISIBLE and
        // GONE rules as populateNativeAd.
        if (mediumNativeAd.a() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(mediumNativeAd.a());
        }
        if (mediumNativeAd.b() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(mediumNativeAd.b());
        }
        if (((n30) mediumNativeAd).c == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(((n30) mediumNativeAd).c.b);
            adView.getIconView().setVisibility(View.VISIBLE);
        }
        // Binding happens after every asset view has been filled.
        adView.setNativeAd(mediumNativeAd);
    }

    /**
     * Same steps as populateMediumNativeAd, reading secondMediumNativeAd instead. The white
     * headline and the button-only tint also apply to the non-true theme.
     */
    public static void populateSecondMediumNativeAd(NativeAdView adView, Activity activity) {
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        TextView adText = adView.findViewById(R.id.txtAds);
        ContextCompat.getDrawable(activity, R.drawable.ads_icon);
        adSettings = new AdConfigManager(activity);
        if (adSettings.getConfig().themeMode.equalsIgnoreCase("true")) {
            adView.setBackground(ContextCompat.getDrawable(activity, R.drawable.adbgtrue));
            if (adSettings.getConfig().tintColor.equalsIgnoreCase("")) {
                adText.setBackground(ContextCompat.getDrawable(activity, R.drawable.ads_icon));
                adView.findViewById(R.id.ad_call_to_action).setBackground(
                        ContextCompat.getDrawable(activity, R.drawable.adbox));
            } else {
                adText.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(adSettings.getConfig().tintColor)));
                adView.findViewById(R.id.ad_call_to_action).setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(adSettings.getConfig().tintColor)));
            }
        } else {
            Log.d("ANJALII", "else: ");
            adView.setBackground(ContextCompat.getDrawable(activity, R.drawable.adbgfalse));
            ((TextView) adView.getHeadlineView()).setTextColor(activity.getResources().getColor(R.color.white));
            if (adSettings.getConfig().tintColor.equalsIgnoreCase("")) {
                adText.setBackground(ContextCompat.getDrawable(activity, R.drawable.ads_iconfalse));
                adView.findViewById(R.id.ad_call_to_action).setBackground(
                        ContextCompat.getDrawable(activity, R.drawable.adbox1));
            } else {
                adView.findViewById(R.id.ad_call_to_action).setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(adSettings.getConfig().tintColor)));
            }
        }
        try {
            ((TextView) adView.getHeadlineView()).setText(secondMediumNativeAd.c());
        } catch (Exception e) {
            Log.d("FINII", LogTextBuilder.start("Exception: ").append(e.getMessage()).toString());
        }

        if (secondMediumNativeAd.a() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(secondMediumNativeAd.a());
        }

        if (secondMediumNativeAd.b() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(secondMediumNativeAd.b());
        }

        if (((n30) secondMediumNativeAd).c == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(((n30) secondMediumNativeAd).c.b);
            adView.getIconView().setVisibility(View.VISIBLE);
        }
        adView.setNativeAd(secondMediumNativeAd);
    }

    /**
     * Same binding as populateNativeAd, but content comes from the static secondNativeAd. The
     * nativeAd parameter, which shadows the static field of that name, is used only for the video
     * controller. loadSecondNativeAd passes secondNativeAd, so both refer to one ad.
     */
    public static void populateSecondNativeAd(o6.b_2 nativeAd, NativeAdView adView, Activity activity) {
        adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));

        ((MediaView) adView.findViewById(R.id.ad_media)).setImageScaleType(ImageView.ScaleType.FIT_XY);
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        // Media content is taken from the static secondNativeAd, not from the parameter.
        adView.getMediaView().setMediaContent(secondNativeAd.d());
        TextView adText = adView.findViewById(R.id.txtAds);
        adSettings = new AdConfigManager(activity);
        if (adSettings.getConfig().themeMode.equalsIgnoreCase("true")) {
            Log.e("TAG", "truee: ----->");
            adView.setBackground(ContextCompat.getDrawable(activity, R.drawable.adbgtrue));
            if (adSettings.getConfig().tintColor.equalsIgnoreCase("")) {
                adText.setBackground(ContextCompat.getDrawable(activity, R.drawable.ads_icon));
                adView.findViewById(R.id.ad_call_to_action).setBackground(
                        ContextCompat.getDrawable(activity, R.drawable.adbox));
            } else {
                adText.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(adSettings.getConfig().tintColor)));
                adView.findViewById(R.id.ad_call_to_action).setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(adSettings.getConfig().tintColor)));
            }
        } else {
            Log.e("TAG", "falsee: ----->");
            adView.setBackground(ContextCompat.getDrawable(activity, R.drawable.adbgfalse));
            if (adSettings.getConfig().tintColor.equalsIgnoreCase("")) {
                adText.setBackground(ContextCompat.getDrawable(activity, R.drawable.ads_iconfalse));
                adView.findViewById(R.id.ad_call_to_action).setBackground(
                        ContextCompat.getDrawable(activity, R.drawable.adbox1));
            } else {
                adText.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(adSettings.getConfig().tintColor)));
                adView.findViewById(R.id.ad_call_to_action).setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(adSettings.getConfig().tintColor)));
            }
        }
        try {
            ((TextView) adView.getHeadlineView()).setText(secondNativeAd.c());
            if (secondNativeAd.a() == null) {
                adView.getBodyView().setVisibility(View.INVISIBLE);
            } else {
                adView.getBodyView().setVisibility(View.VISIBLE);
                ((TextView) adView.getBodyView()).setText(secondNativeAd.a());
            }
            if (secondNativeAd.b() == null) {
                adView.getCallToActionView().setVisibility(View.INVISIBLE);
            } else {
                adView.getCallToActionView().setVisibility(View.VISIBLE);
                ((Button) adView.getCallToActionView()).setText(secondNativeAd.b());
            }
            if (((n30) secondNativeAd).c == null) {
                adView.getIconView().setVisibility(View.GONE);
            } else {
                ((ImageView) adView.getIconView()).setImageDrawable(((n30) secondNativeAd).c.b);
                adView.getIconView().setVisibility(View.VISIBLE);
            }
            adView.setNativeAd(secondNativeAd);
            // The controller comes from the parameter; the empty catch below also swallows any
            // failure here.
            b6.q_2 vc = ((oq) nativeAd.d()).a();
            if (vc.a()) {
                vc.b(new b6.q_2.a_2() {
                    @Override
                    public void a() {
                    }
                });
            }
        } catch (Exception e) {
        }
    }

    /**
     * Same binding for thirdNativeAd. natNativeAd is used only for the video controller, and
     * loadThirdNativeAd passes thirdNativeAd for it.
     */
    public static void populateThirdNativeAd(o6.b_2 natNativeAd, NativeAdView natNativeAdView, Activity activity) {
        natNativeAdView.setMediaView((MediaView) natNativeAdView.findViewById(R.id.ad_media));

        ((MediaView) natNativeAdView.findViewById(R.id.ad_media)).setImageScaleType(ImageView.ScaleType.FIT_XY);
        natNativeAdView.setHeadlineView(natNativeAdView.findViewById(R.id.ad_headline));
        natNativeAdView.setBodyView(natNativeAdView.findViewById(R.id.ad_body));
        natNativeAdView.setCallToActionView(natNativeAdView.findViewById(R.id.ad_call_to_action));
        natNativeAdView.setIconView(natNativeAdView.findViewById(R.id.ad_app_icon));
        // Read from the static thirdNativeAd, like every asset below.
        natNativeAdView.getMediaView().setMediaContent(thirdNativeAd.d());
        TextView adText = natNativeAdView.findViewById(R.id.txtAds);
        adSettings = new AdConfigManager(activity);
        if (adSettings.getConfig().themeMode.equalsIgnoreCase("true")) {
            Log.e("TAG", "truee: ----->");
            natNativeAdView.setBackground(ContextCompat.getDrawable(activity, R.drawable.adbgtrue));
            if (adSettings.getConfig().tintColor.equalsIgnoreCase("")) {
                adText.setBackground(ContextCompat.getDrawable(activity, R.drawable.ads_icon));
                natNativeAdView.findViewById(R.id.ad_call_to_action).setBackground(
                        ContextCompat.getDrawable(activity, R.drawable.adbox));
            } else {
                adText.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(adSettings.getConfig().tintColor)));
                natNativeAdView.findViewById(R.id.ad_call_to_action).setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(adSettings.getConfig().tintColor)));
            }
        } else {
            Log.e("TAG", "falsee: ----->");
            natNativeAdView.setBackground(ContextCompat.getDrawable(activity, R.drawable.adbgfalse));
            if (adSettings.getConfig().tintColor.equalsIgnoreCase("")) {
                adText.setBackground(ContextCompat.getDrawable(activity, R.drawable.ads_iconfalse));
                natNativeAdView.findViewById(R.id.ad_call_to_action).setBackground(
                        ContextCompat.getDrawable(activity, R.drawable.adbox1));
            } else {
                adText.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(adSettings.getConfig().tintColor)));
                natNativeAdView.findViewById(R.id.ad_call_to_action).setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(adSettings.getConfig().tintColor)));
            }
        }
        try {
            ((TextView) natNativeAdView.getHeadlineView()).setText(thirdNativeAd.c());
            if (thirdNativeAd.a() == null) {
                natNativeAdView.getBodyView().setVisibility(View.INVISIBLE);
            } else {
                natNativeAdView.getBodyView().setVisibility(View.VISIBLE);
                ((TextView) natNativeAdView.getBodyView()).setText(thirdNativeAd.a());
            }
            if (thirdNativeAd.b() == null) {
                natNativeAdView.getCallToActionView().setVisibility(View.INVISIBLE);
            } else {
                natNativeAdView.getCallToActionView().setVisibility(View.VISIBLE);
                ((Button) natNativeAdView.getCallToActionView()).setText(thirdNativeAd.b());
            }
            if (((n30) thirdNativeAd).c == null) {
                natNativeAdView.getIconView().setVisibility(View.GONE);
            } else {
                ((ImageView) natNativeAdView.getIconView()).setImageDrawable(((n30) thirdNativeAd).c.b);
                natNativeAdView.getIconView().setVisibility(View.VISIBLE);
            }
            natNativeAdView.setNativeAd(thirdNativeAd);
            b6.q_2 vc = ((oq) natNativeAd.d()).a();
            if (vc.a()) {
                vc.b(new b6.q_2.a_2() {
                    @Override
                    public void a() {
                    }
                });
            }
        } catch (Exception e) {
        }
    }

    /**
     * Same binding for fourthNativeAd. natNativeAd is used only for the video controller, and
     * loadFourthNativeAd passes fourthNativeAd for it.
     */
    public static void populateFourthNativeAd(o6.b_2 natNativeAd, NativeAdView natNativeAdView, Activity activity) {
        natNativeAdView.setMediaView((MediaView) natNativeAdView.findViewById(R.id.ad_media));

        ((MediaView) natNativeAdView.findViewById(R.id.ad_media)).setImageScaleType(ImageView.ScaleType.FIT_XY);
        natNativeAdView.setHeadlineView(natNativeAdView.findViewById(R.id.ad_headline));
        natNativeAdView.setBodyView(natNativeAdView.findViewById(R.id.ad_body));
        natNativeAdView.setCallToActionView(natNativeAdView.findViewById(R.id.ad_call_to_action));
        natNativeAdView.setIconView(natNativeAdView.findViewById(R.id.ad_app_icon));
        // Read from the static fourthNativeAd, which preloadFourthNativeAd may have filled before
        // any view existed.
        natNativeAdView.getMediaView().setMediaContent(fourthNativeAd.d());
        TextView adText = natNativeAdView.findViewById(R.id.txtAds);
        adSettings = new AdConfigManager(activity);
        if (adSettings.getConfig().themeMode.equalsIgnoreCase("true")) {
            Log.e("TAG", "truee: ----->");
            natNativeAdView.setBackground(ContextCompat.getDrawable(activity, R.drawable.adbgtrue));
            if (adSettings.getConfig().tintColor.equalsIgnoreCase("")) {
                adText.setBackground(ContextCompat.getDrawable(activity, R.drawable.ads_icon));
                natNativeAdView.findViewById(R.id.ad_call_to_action).setBackground(
                        ContextCompat.getDrawable(activity, R.drawable.adbox));
            } else {
                adText.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(adSettings.getConfig().tintColor)));
                natNativeAdView.findViewById(R.id.ad_call_to_action).setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(adSettings.getConfig().tintColor)));
            }
        } else {
            Log.e("TAG", "falsee: ----->");
            natNativeAdView.setBackground(ContextCompat.getDrawable(activity, R.drawable.adbgfalse));
            if (adSettings.getConfig().tintColor.equalsIgnoreCase("")) {
                adText.setBackground(ContextCompat.getDrawable(activity, R.drawable.ads_iconfalse));
                natNativeAdView.findViewById(R.id.ad_call_to_action).setBackground(
                        ContextCompat.getDrawable(activity, R.drawable.adbox1));
            } else {
                adText.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(adSettings.getConfig().tintColor)));
                natNativeAdView.findViewById(R.id.ad_call_to_action).setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(adSettings.getConfig().tintColor)));
            }
        }
        try {
            ((TextView) natNativeAdView.getHeadlineView()).setText(fourthNativeAd.c());
            if (fourthNativeAd.a() == null) {
                natNativeAdView.getBodyView().setVisibility(View.INVISIBLE);
            } else {
                natNativeAdView.getBodyView().setVisibility(View.VISIBLE);
                ((TextView) natNativeAdView.getBodyView()).setText(fourthNativeAd.a());
            }
            if (fourthNativeAd.b() == null) {
                natNativeAdView.getCallToActionView().setVisibility(View.INVISIBLE);
            } else {
                natNativeAdView.getCallToActionView().setVisibility(View.VISIBLE);
                ((Button) natNativeAdView.getCallToActionView()).setText(fourthNativeAd.b());
            }
            if (((n30) fourthNativeAd).c == null) {
                natNativeAdView.getIconView().setVisibility(View.GONE);
            } else {
                ((ImageView) natNativeAdView.getIconView()).setImageDrawable(((n30) fourthNativeAd).c.b);
                natNativeAdView.getIconView().setVisibility(View.VISIBLE);
            }
            natNativeAdView.setNativeAd(fourthNativeAd);
            b6.q_2 vc = ((oq) natNativeAd.d()).a();
            if (vc.a()) {
                vc.b(new b6.q_2.a_2() {
                    @Override
                    public void a() {
                    }
                });
            }
        } catch (Exception e) {
        }
    }

    /**
     * Returns true only when there is an active network that reports itself connected. No active
     * network gives false, and the ad methods then hide their slots or skip straight to
     * navigation.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connect = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        return connect.getActiveNetworkInfo() != null && connect.getActiveNetworkInfo().isConnected();
    }

    /**
     * Stores the flag under IS_GUIDE in the "rate" preferences file, which isGuideShown reads
     * back; apply() commits the change asynchronously. putBoolean unboxes freq, so passing null
     * throws NullPointerException.
     */
    public static void setGuideShown(Context context, Boolean freq) {
        SharedPreferences prefs = context.getSharedPreferences("rate", 0);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("IS_GUIDE", freq);
        editor.apply();
    }

    /**
     * Returns false when the key was never written or when reading the preferences throws.
     */
    public static Boolean isGuideShown(Context context) {
        try {
            SharedPreferences prefs = context.getSharedPreferences("rate", 0);
            return prefs.getBoolean("IS_GUIDE", false);
        } catch (Exception ex) {
            return false;
        }
    }

    /**
     * Shows the interstitial already held in SplashActivity.interstitialAd behind a full-screen
     * loading dialog, then leaves navigation to SplashAdCallback. The step is delayed by 1000 ms
     * on a Handler created with the calling thread's looper, so the method must be called from a
     * looper thread such as the main thread. SplashActivity.interstitialAd must be non-null,
     * because b is called on it immediately.
     */
    public static void showSplashAd(AppCompatActivity activity, Class<?> targetClass) {
        Dialog dialog = new Dialog(activity,
                R.style.full_screen_dialog);
        // The object returned by setUpDialog is given the full-screen size; the dialog itself is
        // kept so the delayed step can dismiss it.
        AdLoadDialogHelper.setUpDialog(activity, R.layout.ad_load_dialog, null, dialog, false)
                .setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Log.e("ffff", "run: ----->");
                // If the activity has not reached STARTED, the ad is shown once the activity
                // starts again.
                if (activity.getLifecycle().getCurrentState().compareTo(Lifecycle.State.STARTED) >= 0) {
                    Log.e("ffff", "run111: ----->");
                    SplashActivity.interstitialAd.d(activity);
                    // Dismissed only after d(activity) was called on the shared ad, so the loading
                    // screen stays up until then.
                    dialog.dismiss();
                } else {
                    // Passing this re-registers the same Runnable, so when it runs again it
                    // repeats the state check and either proceeds or waits for the next start.
                    runOnStart(activity, this);
                }
            }
        }, 1000);
        // The callback is attached right away, before the delayed step, so it is in place whenever
        // d(activity) is called.
        SplashActivity.interstitialAd.b(new SplashAdCallback(activity, targetClass));
    }

    /**
     * Runs the task once the owner next reaches STARTED, for a delayed ad step that found its
     * activity stopped.
     */
    public static void runOnStart(LifecycleOwner owner, Runnable task) {
        // One new observer is added per call; each waits for an ON_START event dispatched by this
        // owner.
        owner.getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_START) {
                    // Removing the observer before running the task makes it one-shot, so later
                    // ON_START events do not run it again.
                    source.getLifecycle().removeObserver(this);
                    task.run();
                }
            }
        });
    }
}
