/*
 * Runs the launch screen: it requests ad consent, sets up ads, prepares storage folders and
 * background services, plays a fade-in and then sends the user to a lock screen, a lock-type
 * screen or language selection. Control passes from initViews to initAds, which is guarded to run
 * once per activity and then calls initUi. initUi starts a 1500 ms fade whose end listener either
 * fetches remote settings when online or posts SplashProceedRunnable after 4000 ms when offline.
 * moveToNext and gotoHome are the later steps, and gotoHome always finishes the activity after
 * starting the next screen. Static fields hold the ad config manager, the loaded interstitial and
 * the current instance across calls.
 */
package com.zennolix.fingerprintlock.secureapp.vault.activities.AllActivities;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.RemoteException;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import service.ServiceStarter;

import database.IntruderDbHelper;

import app.lock.AppSettings;
import app.lock.StatusBarUtil;

import ads.ActivityAdHelper;
import ads.ActivityListenerPair;
import ads.AdHelper;
import ads.BackgroundTimerService;
import ads.ValueHolder;

import app.locale.iq;
import app.locale.jq;
import app.locale.kq;
import app.locale.kz;
import app.locale.nr;
import app.locale.r2_2;
import app.locale.sr;
import app.locale.w00;
import app.locale.xn;
import app.locale.z80;

import appopen.AppOpenManager;

import app.lock.listeners.AdsConfigLoadListener;
import app.lock.listeners.PackageNameRequest;
import app.lock.listeners.SplashAdRunnable;
import app.lock.listeners.SplashConsentCallback;
import app.lock.listeners.SplashProceedRunnable;
import app.lock.listeners.SplashSetupListener;
import app.lock.listeners.SplashStringCallback;

import hb.e_2;
import hb.j_2;
import hb.n_2;

import config.AdConfigManager;

import j6.h1_2;

import k7.n1_2;
import k7.q1_2;
import k7.r1_2;

import base.BaseActivity;

import com.zennolix.fingerprintlock.secureapp.vault.R;
import com.zennolix.fingerprintlock.secureapp.vault.activities.Language.FirstSelect_Language;
import com.zennolix.fingerprintlock.secureapp.vault.activities.NewAppinstall.AppInstallService;
import com.zennolix.fingerprintlock.secureapp.vault.services.LoadAppListService;
import com.zennolix.fingerprintlock.secureapp.vault.services.LockService;

import java.io.File;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Overrides the BaseActivity hooks; initAction and initData are left empty, so all work starts
 * from initViews.
 */
public class SplashActivity extends BaseActivity {
    public static k6.a_2 interstitialAd;
    public ImageView splashImage;
    public ObjectAnimator fadeAnimator;
    public e_2 remoteConfig;
    /**
     * Static so the static loadInterstitialAd can use it; initUi and loadInterstitialAd both
     * replace it, so readers always see the most recently created manager.
     */
    public static AdConfigManager appSettings;
    public SharedPreferences prefs;
    public SharedPreferences.Editor editor;
    public boolean initialized = false;
    /**
     * Set in initUi and cleared in onDestroy only while it still points to this activity, so an
     * older activity's teardown never clears a newer one.
     */
    public static SplashActivity instance;
    public IntruderDbHelper dbHelper;
    /**
     * Computed when the class loads and recomputed to the same Downloads path in initUi just
     * before the folder is created.
     */
    public static File chatSecureDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/.ChatSecure");
    /**
     * Stays false until the fade ends and the is_lock preference is read, so gotoHome called
     * before that takes the unlocked route.
     */
    public boolean isLocked;
    public final AtomicBoolean sdkInitStarted =
            new AtomicBoolean(false);
    public static AppOpenManager consentManager;
    public static k6.a_2 splashAd;
    public ActivityAdHelper consentHelper;

    @Override
    public void initViews(Bundle savedInstanceState) {
        // first of all initialize the gdpr consent stuff
        consentHelper = new ActivityAdHelper(this);
        // The same callback object backs both the success and failure listeners below, so either
        // outcome of the consent update reaches it.
        SplashConsentCallback consentCallback = new SplashConsentCallback(this);
        j9.d_2.a_2 paramsBuilder = new j9.d_2.a_2();
        paramsBuilder.a = false;
        j9.d_2 build = new j9.d_2(paramsBuilder);
        j9.b_2 consentInformation = consentHelper.consentInformation;
        ActivityListenerPair successListener = new ActivityListenerPair(consentHelper, consentCallback);
        ValueHolder failureListener = new ValueHolder(consentCallback);
        // request a consent info update on the consent background executor
        n1_2 consentImpl = (n1_2) consentInformation;
        synchronized (consentImpl.c) {
            consentImpl.d = true;
        }
        r1_2 updater = consentImpl.b;
        updater.c.execute(new q1_2(updater, this, build, successListener, failureListener));
        // This check runs right after the update task is queued and does not wait for it, so it
        // sees consent that was already stored; otherwise initAds is left to the consent callback.
        if (((n1_2) consentHelper.consentInformation).a()) {
            Log.d("ASD", "Already Consent Given");
            initAds();
        }
    }

    public final void initUi() {
        instance = this;
        splashImage = (ImageView) findViewById(R.id.img_splash);
        appSettings = new AdConfigManager(this);

        // A failure to start AppInstallService is swallowed so the splash flow continues.
        try {
            Intent intent = new Intent(SplashActivity.this, AppInstallService.class);
            startService(intent);
        } catch (Exception e) {

        }
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        // Every status-bar and toolbar adjustment below applies only when the layout contains a
        // toolbar.
        if (toolbar != null) {

            getDelegate().setSupportActionBar(toolbar);
            getSupportActionBar().setTitle("");
            Window w = getWindow();
            // The translucent flag is cleared and the window draws its own transparent status bar,
            // and the layout flags let content extend underneath it.
            w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            w.setStatusBarColor(Color.TRANSPARENT);
            int flags = w.getDecorView().getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            w.getDecorView().setSystemUiVisibility(flags);
            ViewGroup rootView = (ViewGroup) w.getDecorView();
            ViewGroup childView = (ViewGroup) w.getDecorView().findViewById(android.R.id.content);
            View statuschildView = childView.getChildAt(0);

            int statusBarHeight = StatusBarUtil.getStatusBarHeight(w.getContext());
            FrameLayout.LayoutParams layoutParams = null;
            View realView = null;
            if (statuschildView != null) {
                layoutParams = (FrameLayout.LayoutParams) statuschildView.getLayoutParams();


                statuschildView.setFitsSystemWindows(true);
                // A negative top margin equal to the status bar height pulls the first content
                // child up under the bar; with a 24 px bar the margin becomes -24.
                layoutParams.topMargin = -statusBarHeight;
                statuschildView.setLayoutParams(layoutParams);
            }


            // The overlay is looked up by id first, so repeated calls reuse one view instead of
            // stacking new ones; a new one spans the full width and is as tall as the status bar.
            realView = rootView.findViewById(R.id.translucent_view);
            if (realView == null) {
                realView = new View(rootView.getContext());
                realView.setId(R.id.translucent_view);
                ViewGroup.LayoutParams lp =
                        new ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                StatusBarUtil.getStatusBarHeight(rootView.getContext()));
                rootView.addView(realView, lp);
            }

            // Alpha 51 out of 255 tints the status bar area black at about 20% opacity.
            realView.setBackgroundColor(Color.argb((int) 51.0F, 0, 0, 0));

            // The toolbar grows by the status bar height and gains the same extra top padding, so
            // its content sits below the bar; a 56 px toolbar with a 24 px bar becomes 80 px tall
            // with 24 px more top padding.
            ViewGroup.LayoutParams toolbarParams = toolbar.getLayoutParams();
            toolbarParams.height += StatusBarUtil.getStatusBarHeight(this);
            toolbar.setPadding(
                    toolbar.getPaddingLeft(),
                    toolbar.getPaddingTop() + StatusBarUtil.getStatusBarHeight(this),
                    toolbar.getPaddingRight(),
                    toolbar.getPaddingBottom());

            toolbar.setNavigationOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            finish();
                        }
                    });
            // titleView is inflated only once and reused on later calls.
            if (titleView == null) {
                titleView = (TextView) getLayoutInflater().inflate(R.layout.layout_toolbar_title, null);
            }
            getSupportActionBar().setCustomView(titleView, new androidx.appcompat.app.ActionBar.LayoutParams(Gravity.CENTER));


            // When the activity has a title, the TextView is re-read from the installed custom
            // view by its toolbar_title id and given that title.
            if (getTitle() != null) {
                titleView = (TextView) getSupportActionBar().getCustomView().findViewById(R.id.toolbar_title);
                titleView.setText(getTitle());
            }


            getSupportActionBar().setDisplayShowCustomEnabled(true);

            getSupportActionBar().setElevation(0f);
        }

        Log.e("kkl", "initData/////: " + AppSettings.getInstance().prefs.getBoolean("firsttimelist", false));
        // No lookup comes before the insert below, so each run of initUi adds another myintruder
        // row holding the hidden folder's absolute path.
        dbHelper = new IntruderDbHelper(this);

        String dir = Environment.getExternalStoragePublicDirectory((Environment.DIRECTORY_DOWNLOADS)).toString();
        this.chatSecureDir = new File(dir + "/.ChatSecure");

        // The mkdirs result is ignored, so a folder that already exists does not stop the flow.
        chatSecureDir.mkdirs();

        String image_data = chatSecureDir.getAbsolutePath();
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put("imagepath", image_data);

        db.insert("myintruder", null, cv);
        db.close();


        new File(dir + "/.Vaultdata").mkdirs();

        // ServiceStarter is obtained through getInstance, and its context is set to this activity
        // before each start call.
        ServiceStarter serviceStarter = ServiceStarter.getInstance();
        serviceStarter.context = this;
        serviceStarter.start(LoadAppListService.class);
        // LockService is started only when the app_lock_state preference is true, and any failure
        // to start it is swallowed.
        if (AppSettings.getInstance().prefs.getBoolean("app_lock_state", false)) {
            try {
                ServiceStarter lockStarter = ServiceStarter.getInstance();
                lockStarter.context = this;
                lockStarter.start(LockService.class);
            } catch (Exception e) {

            }
        }

        if (AppSettings.getInstance().prefs.getBoolean("app_lock_state", false)) {
            try {
                ServiceStarter lockStarter = ServiceStarter.getInstance();
                lockStarter.context = this;
                lockStarter.start(LockService.class);
            } catch (Exception e) {

            }
        }

        // Alpha goes from 0.5 to 1.0 over 1500 ms; the listener is attached right after start,
        // well before the animation can end, so onAnimationEnd still fires.
        fadeAnimator = ObjectAnimator.ofFloat(splashImage, "alpha", 0.5f, 1.0f);
        fadeAnimator.setDuration(1500);
        fadeAnimator.start();

        fadeAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {

                super.onAnimationEnd(animation);
                // This value later decides in gotoHome whether a lock screen or the setup screens
                // come next.
                isLocked = AppSettings.getInstance().prefs.getBoolean("is_lock", false);
                SplashActivity activity = SplashActivity.this;
                Objects.requireNonNull(activity);
                try {
                    Intent intent = new Intent(activity, BackgroundTimerService.class);
                    activity.startService(intent);
                } catch (RuntimeException ex) {
                }
                // When online, remote settings are fetched and AdsConfigLoadListener receives the
                // result, and any exception during that setup goes straight to gotoHome. When
                // offline, SplashProceedRunnable runs after 4000 ms instead.
                if (AdHelper.isNetworkAvailable(activity)) {
                    Log.e("Pokiyaaa", "onCreate:if ");

                    try {
                        l9.d_2 firebaseApp = l9.d_2.b();
                        firebaseApp.a();
                        activity.remoteConfig = ((n_2) firebaseApp.d.a(n_2.class)).a("firebase");
                        j_2.b_2 settingsBuilder = new j_2.b_2();
                        settingsBuilder.a(0L);
                        j_2 settings = new j_2(settingsBuilder, null);
                        e_2 remoteConfig = activity.remoteConfig;
                        s7.l_2.c(remoteConfig.b, new hb.a_2(remoteConfig, settings));
                        activity.remoteConfig.a().b(activity, new AdsConfigLoadListener(activity));
                    } catch (Exception ex) {
                        Log.d("SplashFlow", "Exception: " + ex.getMessage());
                        activity.gotoHome();
                    }
                } else {
                    Log.e("Pokiyaaa", "onCreate:gotoHome ");

                    Handler handler = new Handler();

                    Runnable runnable = new SplashProceedRunnable(activity);
                    int delay = 4000;
                    handler.postDelayed(runnable, delay);

                }
                Log.e("pinnn", "firstlockkk: " + (isLocked));

            }
        });


    }


    /**
     * Does nothing while the config manager holds no config. On the first launch it also sends a
     * one-time Volley request, and every call that passes the null check posts SplashAdRunnable
     * after 4000 ms.
     */
    public void moveToNext() {
        Log.d("SplashFlow", "MoveToNext------> ");
        if (appSettings.getConfig() == null) {
            return;
        }
        Log.d("SplashFlow", "MoveToNext: ");
        prefs = getSharedPreferences("MyPrefs", 0);
        editor = prefs.edit();
        // FIRST_APP defaults to true, so a fresh install sends the request; the flag is cleared
        // right after the request is queued, whether or not the request later succeeds.
        if (prefs.getBoolean("FIRST_APP", true)) {

            com.android.volley.Request<String> update_app_url = new PackageNameRequest(SplashActivity.this, 1,
                    "http://updates.example/services/update_app_download_service.php", new SplashStringCallback(SplashActivity.this), new SplashSetupListener(SplashActivity.this));
            // a new queue: disk cache in <cache>/volley, HTTP network; started, then the request added
            com.android.volley.RequestQueue queue = new com.android.volley.RequestQueue(
                    new com.android.volley.toolbox.DiskBasedCache(new File(getApplicationContext().getCacheDir(), "volley")),
                    new com.android.volley.toolbox.BasicNetwork(new com.android.volley.toolbox.HurlStack()));
            queue.start();
            queue.add(update_app_url);
            editor.putBoolean("FIRST_APP", false);
            // commit writes synchronously, so the cleared flag is stored before the delayed ad
            // step runs.
            editor.commit();
        }
        Handler handler = new Handler();
        Runnable runnable = new SplashAdRunnable(this);
        int delay = 4000;

        Log.e("DDDiduu", "hello: =======>");
        handler.postDelayed(runnable, delay);
    }

    /**
     * Loads an interstitial only when none is held, the network is available, adStatus equals "on"
     * in any letter case and the ad unit id is not empty. A loaded ad arrives in the static
     * interstitialAd through the callback, and a failure is only logged. Any exception, including
     * one caused by a missing config, is swallowed so callers are never interrupted.
     */
    public static void loadInterstitialAd(Context context) {
        appSettings = new AdConfigManager(context);

        try {
            if (interstitialAd == null && AdHelper.isNetworkAvailable(context)) {
                if (appSettings.getConfig().adStatus.equalsIgnoreCase("on")) {
                    if (!appSettings.getConfig().adUnitId.equals("")) {
                        final k6.b_2 fullScreenCallback =
                                new k6.b_2() {
                                    @Override
                                    public void a(b6.l_2 loadAdError) {
                                        Log.d("SplashAd", "onAdFailedToLoad: " + loadAdError.a);
                                    }

                                    @Override
                                    public void b(Object interstitial) {
                                        // Keeping the ad in the static field makes the null check
                                        // above skip further loads while this ad is held.
                                        interstitialAd = (k6.a_2) interstitial;

                                        Log.d("SplashFlowAd", "onAdLoaded: " + interstitialAd);
                                    }
                                };
                        b6.f_2.a_2 cusAdReqBuilder1 = new b6.f_2.a_2();
                        b6.f_2 cusAdRequest1 = new b6.f_2(cusAdReqBuilder1);

                        k6.a_2.a
                                (
                                        context,
                                        appSettings.getConfig().adUnitId,
                                        cusAdRequest1,
                                        fullScreenCallback);
                    }
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Starts an interstitial load, chooses the next screen from isLocked and the saved
     * preferences, starts it and finishes the splash so Back does not return here.
     */
    public void gotoHome() {

        // This call also replaces the static appSettings, so the config read further down comes
        // from a newly created manager.
        loadInterstitialAd(SplashActivity.this);

        Intent intent;
        Log.e("Pokiyaaa", "gotoHome:-------------> " + isLocked);
        if (!isLocked) {
            Log.e("Pokiyaaa", "gotoHome:IFFFFFFF ");


            // A missing or unreadable SETLANG preference leaves this at false, which leads to
            // language selection.
            Boolean isTwoColorThemeOn = false;

            try {
                SharedPreferences pref = getSharedPreferences("SETLANG", 0);
                isTwoColorThemeOn = pref.getBoolean("color", false);
            } catch (Exception e) {
            }

            if (isTwoColorThemeOn) {
                intent = new Intent(SplashActivity.this, Type_Lock_Activity.class);
            } else {
                // The click threshold is copied into AdHelper only on the language-selection path,
                // and only when a config is loaded.
                if (appSettings.getConfig() != null) {
                    AdHelper.adRequestCount = appSettings.getConfig().clickThreshold;
                }

                intent = new Intent(SplashActivity.this, FirstSelect_Language.class);
            }


        } else {
            Log.e("Pokiyaaa", "gotoHome:elseee ");
            String locktype = AppSettings.getInstance().prefs.getString("Locktype", "");
            Log.e("pinnn", "locktypeee: " + (locktype));
            // Locktype is compared with the localized pin string; any other value, including the
            // empty default, opens the pattern screen.
            if (locktype.equals(getResources().getString(R.string.pin))) {
                intent = new Intent(SplashActivity.this, PinLockActivity.class);
                // Both lock screens receive this app's own package name and the same lock_from
                // marker; only the PIN screen also gets status Fromsplash.
                intent.putExtra("lock_package_name", "com.zennolix.fingerprintlock.secureapp.vault");
                intent.putExtra("status","Fromsplash");
            } else {
                intent = new Intent(SplashActivity.this, PatternLockActivity.class);
                intent.putExtra("lock_package_name", "com.zennolix.fingerprintlock.secureapp.vault");
            }
            intent.putExtra("lock_from", "lock_from_lock_main_activity");
        }
        startActivity(intent);
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public void initAction() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void onDestroy() {
        // free up some resources here
        super.onDestroy();
        // Listeners are removed before cancel because cancelling an ObjectAnimator also delivers
        // onAnimationEnd, which would otherwise start services and navigation for a destroyed
        // activity.
        if (fadeAnimator != null) {
            fadeAnimator.removeAllListeners();
            fadeAnimator.cancel();
        }
        fadeAnimator = null;
        if (instance == this) {
            instance = null;
        }

    }

    /**
     * Sets up the ads SDK and then calls initUi; a RemoteException during setup is only logged,
     * and initUi still runs.
     */
    public final void initAds() {

        // getAndSet makes this body run at most once per activity, even though both the consent
        // callback and the already-consented check in initViews can call it. initUi is reached only
        // from here, so the UI and the splash flow start once.
        if (sdkInitStarted.getAndSet(true)) return;

        // This listener only logs completion, and the splash flow does not wait for it.
        g6.b_2 listener =
                new g6.b_2() {
                    @Override
                    public void a(g6.a_2 adapters) {

                        Log.d("ASD", "initilize SDk Done");
                    }
                };

        kq mobileAds = kq.a();
        // Under the lock on mobileAds.b, the listener is queued when d is set, called at once with
        // c() when e is set, or otherwise queued while d is set and the setup sequence runs.
        synchronized (mobileAds.b) {
            if (mobileAds.d) {
                mobileAds.a.add(listener);
            } else if (mobileAds.e) {
                listener.a(mobileAds.c());
            } else {
                mobileAds.d = true;
                mobileAds.a.add(listener);

                try {
                    if (kz.c == null) {kz.c = new kz(); }
                    kz.c.b(this, null);
                    mobileAds.d(this);
                    mobileAds.c.Y2(new jq(mobileAds));
                    mobileAds.c.b3(new w00());
                    mobileAds.c.f();
                    mobileAds.c.W2(null, new d7.b_2(null));

                    Objects.requireNonNull(mobileAds.f);
                    Objects.requireNonNull(mobileAds.f);
                    sr.a(this);

                    nr<Boolean> nrVar = sr.i3;
                    if (!((Boolean) xn.d.c.a(nrVar)).booleanValue() && !mobileAds.b().endsWith("0")) {
                        h1_2.f("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.");
                        mobileAds.g = new r2_2(mobileAds, 1);
                        z80.b.post(new iq(mobileAds, listener));
                    }
                } catch (RemoteException e) {
                    h1_2.j("MobileAdsSettingManager initialization failed", e);
                }
            }
        }
        Log.d("ASD", "Start--->" + AppSettings.getInstance().prefs.getBoolean("Start", false));
        // initUi runs as soon as the setup calls return, not when the listener fires.
        initUi();
    }
}
