/*
 * Decides at the end of the splash which full-screen ad, if any, runs before activity.gotoHome().
 * Offline, it goes home directly. Online with isInter false, API 29 and up starts an
 * AppOpenManager load with the unit id saved in the "AppopenSplesh1" preferences and leaves
 * gotoHome to afterEventAction; below API 29 it goes home. With isInter true, a loaded
 * SplashActivity.splashAd is shown and SplashInterstitialCallback handles the exit. Otherwise
 * AdHelper.adRequestCount is reset to clickThreshold before going home.
 */
package app.lock.listeners;

import android.content.Context;
import android.os.Build;
import android.os.RemoteException;
import android.util.Log;

import ads.AdHelper;

import appopen.AfterEventListener;
import appopen.AppOpenLoadCallback;
import appopen.AppOpenManager;

import app.ads.f2_2;

import com.zennolix.fingerprintlock.secureapp.vault.activities.AllActivities.SplashActivity;

import app.locale.bn;
import app.locale.eq;
import app.locale.fq;
import app.locale.hn;
import app.locale.on;
import app.locale.qo;
import app.locale.un;
import app.locale.w00;
import app.locale.wn;
import app.locale.yh;

import x6.m_2;

import java.util.Objects;

public class SplashAdRunnable implements Runnable {
    
    @Override
    public void run() {
        // Offline skips all ad work and falls through to the final gotoHome.
        if (AdHelper.isNetworkAvailable(this.activity)) {
            Log.e("DDDiduu", "onlineee: =======>");
            // isInter false selects the app-open ad; below API 29 this branch goes straight
            // to gotoHome.
            if (!SplashActivity.appSettings.getConfig().isInter) {
                if (Build.VERSION.SDK_INT >= 29) {
                    // The AppOpenManager is created once and kept in the static
                    // SplashActivity.consentManager, so later runs reuse it.
                    if (SplashActivity.consentManager == null) {
                        SplashActivity.consentManager = new AppOpenManager(this.activity);
                    }
                    AppOpenManager consentManager = SplashActivity.consentManager;
                    Context context = this.activity;
                    // "" is the default, and a failed preference read also leaves "" as the unit
                    // id.
                    String color = "";
                    try {
                        color = context.getSharedPreferences("AppopenSplesh1", Context.MODE_PRIVATE).getString("color", "");
                    } catch (Exception e) {
                    }
                    // Every outcome ends in gotoHome; a false status first resets adRequestCount
                    // to clickThreshold.
                    AfterEventListener iAfterEvent = new AfterEventListener() {

                        public void afterEventAction(boolean status) {
                            Log.e("DDDiduu", "afterEventAction: " + status);
                            if (status) {
                                Log.e("DDDiduu", "----------->: ");

                            } else {
                                Log.e("DDDiduu", "hello----------->: " + status);

                                AdHelper.adRequestCount = SplashActivity.appSettings.getConfig().clickThreshold;
                            }
                            SplashAdRunnable.this.activity.gotoHome();
                        }
                    };
                    Objects.requireNonNull(consentManager);
                    // loadCallback must be assigned before the request, because it is read back
                    // into appopencb and handed to yh.
                    consentManager.loadCallback = new AppOpenLoadCallback(consentManager, iAfterEvent);
                    Log.d("ORANGEE", "fetchAd: ");
                    SplashActivity splashActivity = consentManager.activity;
                    Log.d("NPA", "false");
                    eq requestBuilder = new eq();
                    requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
                    fq request = new fq(requestBuilder);
                    d6.a_2.a_3 appopencb = consentManager.loadCallback;
                    m_2.i(splashActivity, "Context cannot be null.");
                    m_2.i(color, "adUnitId cannot be null.");
                    w00 options = new w00();
                    f2_2 requestFactory = f2_2.b;
                    try {
                        if (false) {
                            throw (RemoteException) null;
                        }
                        android.content.Context context2 = splashActivity;
                        bn adSize = bn.A();
                        String adUnitId = color;
                        un adService = wn.f.b;
                        qo adManager = (qo) new on(adService, context2, adSize, adUnitId, options).d(context2, false);
                        // A null adManager means no load starts here.
                        if (adManager != null) {
                            adManager.J3(new hn(1));
                            adManager.d3(new yh(appopencb, adUnitId));
                            adManager.B3(requestFactory.n(context2, request));
                        }
                        // The method returns without reaching the trailing gotoHome, leaving that
                        // call to iAfterEvent.
                        return;
                    } catch (RemoteException e2) {
                        j6.h1_2.l("#007 Could not call remote method.", e2);
                        return;
                    }
                }
                this.activity.gotoHome();
                return;
            } else if (this.activity.initialized) {
                if (SplashActivity.splashAd != null) {
                    Log.d("DDDiduu", "The interstitial ad ready.");
                    SplashActivity splashActivity2 = this.activity;
                    boolean isStarted = true;
                    // The ad is shown only at lifecycle STARTED or later. compareTo below zero
                    // means an earlier state such as CREATED.
                    if (splashActivity2.getLifecycle().getCurrentState().compareTo(androidx.lifecycle.Lifecycle.State.STARTED) < 0) {
                        isStarted = false;
                    }
                    if (isStarted) {
                        SplashActivity.splashAd.d(splashActivity2);
                    }

                    // Attached after the show call. Its handlers clear splashAd, load another and
                    // go home.
                    b6.k_2 fullScreenContentCallback = new SplashInterstitialCallback(splashActivity2);

                    SplashActivity.splashAd.b(fullScreenContentCallback);
                    // Returning skips the trailing gotoHome, which is left to the callback.
                    return;
                }
                Log.d("DDDiduu", "The interstitial ad wasn't ready yet.");
                // No interstitial is loaded yet, so adRequestCount restarts from clickThreshold before
                // going home.
                AdHelper.adRequestCount = SplashActivity.appSettings.getConfig().clickThreshold;
            } else {
                // When the activity is not initialized, the counter is reset as for an unready ad
                // and the flow goes home.
                Log.d("DDDiduu", "else");
                AdHelper.adRequestCount = SplashActivity.appSettings.getConfig().clickThreshold;
            }
        } else {
            Log.e("Mirelle", "elsee: =======>");
        }
        // Shared exit for the offline, not-ready and not-initialized cases.
        this.activity.gotoHome();
    }

    public final SplashActivity activity;

    public SplashAdRunnable(SplashActivity activity) {
        this.activity = activity;
    }
}
