/*
 * Shows the installed apps in category tabs and lets the user search them by text. initViews
 * applies the saved language, binds the views, asks the presenter to load app info and loads a
 * banner ad when the network is up. The presenter reports back through onAppInfoLoaded, which
 * builds nine tab fragments, gives each the full list and installs them in a pager tied to the tab
 * strip. Typing hides the tabs and runs a background search whose result fills a new list adapter,
 * while an empty field reloads the full list. initData makes sure the lock service is running.
 */
package com.zennolix.fingerprintlock.secureapp.vault.activities.AllActivities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.zennolix.fingerprintlock.secureapp.vault.R;
import com.zennolix.fingerprintlock.secureapp.vault.model.CommLockInfo;
import com.zennolix.fingerprintlock.secureapp.vault.services.LockService;
import com.google.android.material.tabs.TabLayout;

import service.ServiceStarter;

import ads.AdHelper;

import app.lock.listeners.MainPageChangeListener;

import app.lock2.AppListPresenter;

import app.intruder.ui.AppListAdapter;

import app.locale.LocaleHelper;

import config.AdConfigManager;

import fragments.AllAppsFragment;
import fragments.GameAppsFragment;
import fragments.HotAppsFragment;
import fragments.ImageAppsFragment;
import fragments.LockedAppsFragment;
import fragments.PaymentAppsFragment;
import fragments.PlayerAppsFragment;
import fragments.SocialAppsFragment;
import fragments.HotPageFragmentB;

import base.BaseActivity;

import app.lock2.AppListView;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity implements AppListView {

    /**
     * Static, so it outlives any one instance; onResume rebinds it to this screen's view and
     * onDestroy clears it only while it still points at that view, so an older instance being
     * destroyed can't null the field a newer one is using.
     */
    public static TextView searchEdit;
    public RecyclerView searchRecyclerView;
    public TabLayout tabLayout;
    public ViewPager viewPager;
    public RelativeLayout allAppsLayout;
    public ImageView cancelButton;
    public TextView noDataView;
    public ImageView backButton;
    public ProgressBar progressBar;
    public LinearLayout bannerContainer;
    public FrameLayout shimmerFrame;
    public AppListPresenter lockInfoSearcher;
    public List<CommLockInfo> lockInfos;
    public List<Fragment> tabFragments;
    public List<String> tabTitles;
    /**
     * Bumped on every text change; a search result is applied only if its captured number still
     * equals this counter. For example, typing "a" then "ab" gives 1 and 2; if the "a" search
     * finishes last, 1 != 2 and its result is dropped.
     */
    private int searchSeq;
    /**
     * Kept so a later load can remove the old listener before adding a new one.
     */
    private MainPageChangeListener pageChangeListener;

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }




    @Override
    public void initViews(Bundle savedInstanceState) {
        // Reads the language code from the "NAME" preferences, defaulting to "en", and applies it
        // to this activity.
        SharedPreferences sharedPreferences = this.getSharedPreferences("NAME", 0);
        sharedPreferences.edit();
        String languageToLoad = sharedPreferences.getString("lan", "en");
        LocaleHelper.setLocale(this, languageToLoad);
        searchEdit = (TextView) findViewById(R.id.edit_search);
        searchRecyclerView = (RecyclerView) findViewById(R.id.search_recycler_view);
        tabLayout = (TabLayout) findViewById(R.id.tab_layout);
        viewPager = (ViewPager) findViewById(R.id.view_pager);
        allAppsLayout = (RelativeLayout) findViewById(R.id.All_linear);
        cancelButton = (ImageView) findViewById(R.id.btn_cancel);
        noDataView = (TextView) findViewById(R.id.no_data);
        backButton = (ImageView) findViewById(R.id.btn_back);
        progressBar = (ProgressBar) findViewById(R.id.pb);
        bannerContainer = (LinearLayout) findViewById(R.id.banner_container);
        shimmerFrame = (FrameLayout) findViewById(R.id.fl_shimemr1);

        // The presenter gets this activity both as context and as the AppListView that receives
        // onAppInfoLoaded once loadAppInfo finishes.
        lockInfoSearcher = new AppListPresenter(this, this);
        lockInfoSearcher.loadAppInfo();
        // The banner loads only with a network and a configured banner id; any exception from the
        // ad setup is swallowed so the list still shows. Without a network, both the banner and
        // its shimmer placeholder are hidden.
        if (AdHelper.isNetworkAvailable(MainActivity.this))
        {
            try {

                AdHelper.adSettings = new AdConfigManager(this);
                if (AdHelper.adSettings.getConfig().bannerId != null) {


                    AdHelper.loadSmallBannerAd(this, bannerContainer, shimmerFrame, AdHelper.adSettings.getConfig().bannerId);
                }

            } catch (Exception e) {
            }

        }
        else {
            bannerContainer.setVisibility(View.GONE);
            shimmerFrame.setVisibility(View.GONE);
        }


    }





    @Override
    public void initAction() {
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Taken before the branch so that clearing the field also invalidates any search
                // still running.
                final int seq = ++searchSeq;
                // An empty field reloads the full list through the presenter and shows the tabs
                // again instead of search results.
                if (s.length() == 0) {
                    Log.e("kppp", "afterTextChanged:000 ");
                    lockInfoSearcher.loadAppInfo();
                    allAppsLayout.setVisibility(View.VISIBLE);
                    searchRecyclerView.setVisibility(View.GONE);
                    noDataView.setVisibility(View.GONE);
                } else {
                    Log.e("kppp", "comeee: ");
                    allAppsLayout.setVisibility(View.GONE);
                    searchRecyclerView.setVisibility(View.VISIBLE);
                    String query = s.toString();
                    // Handles the result of this one query. Searches run on the shared thread
                    // pool, so several can be in flight and finish out of order, which is why the
                    // sequence check comes first.
                    AppListPresenter.SearchResultCallback callback = new AppListPresenter.SearchResultCallback() {
                        @Override
                        public void onSearchResult(List<CommLockInfo> lockInfos) {
                            if (seq != searchSeq) {
                                return;
                            }
                            // An empty result shows the "no data" view over the empty list.
                            if (lockInfos.size() == 0) {
                                noDataView.setVisibility(View.VISIBLE);
                            } else {
                                noDataView.setVisibility(View.GONE);
                            }
                            Log.e("kppp", "onSearchResult: " + lockInfos);
                            // Each result gets a fresh layout manager and adapter, whose list is
                            // replaced and then refreshed.
                            searchRecyclerView.setLayoutManager(new LinearLayoutManager(MainActivity.this, LinearLayoutManager.VERTICAL, false));
                            AppListAdapter itemAdapter = new AppListAdapter(MainActivity.this);
                            searchRecyclerView.setAdapter(itemAdapter);
                            itemAdapter.apps.clear();
                            itemAdapter.apps.addAll(lockInfos);
                            itemAdapter.notifyDataSetChanged();

                        }
                    };
                    // Runs the search in the background and reports to the callback
                    lockInfoSearcher.new SearchTask(callback).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[]{query});
                }
            }

        });

        searchEdit.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Enter is consumed by returning true, so it is handled no further; every other
                // key returns false and goes on to the field.
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    Log.e("dfff", "onKey: 1111");
                    return true;
                }
                Log.e("dfff", "onKey: 222");
                return false;
            }
        });


        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting empty text triggers afterTextChanged with length 0, which reloads the
                // list and hides the "no data" view as well.
                searchEdit.setText("");
                allAppsLayout.setVisibility(View.VISIBLE);
                searchRecyclerView.setVisibility(View.GONE);
            }
        });
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On a touch down outside the focused EditText, focus is cleared and the keyboard hidden.
        // Raw screen coordinates are compared with the field's global visible rect; the event is
        // always passed on to super.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View currentFocus = getCurrentFocus();
            if (currentFocus instanceof EditText) {
                Rect outRect = new Rect();
                currentFocus.getGlobalVisibleRect(outRect);
                if (!outRect.contains((int) ev.getRawX(), (int) ev.getRawY())) {
                    currentFocus.clearFocus();
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void onBackPressed() {

        Log.e("pokiya","onBackPressed:///");
        Log.e("pokiya","onBackPressed:/// false");
        // Resets the flag on StartActivity and finishes directly instead of calling the default
        // back handling.
        StartActivity.lockedAppsLoaded = false;
        finish();

    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebinds the shared static field to this instance's view whenever the screen comes to the
        // front.
        searchEdit = (TextView) findViewById(R.id.edit_search);
    }

    @Override
    protected void onDestroy() {
        if (searchEdit == findViewById(R.id.edit_search)) {
            searchEdit = null;
        }
        super.onDestroy();
    }

    @Override
    public void onAppInfoLoaded(List<CommLockInfo> lockInfos) {
        // Hides the loading indicator on the first result; later loads find it already gone.
        if (progressBar.getVisibility() == View.VISIBLE) {
            progressBar.setVisibility(View.GONE);

        }

        Log.e("oopk", "mymethod: ///////////");
        // The latest list is kept in a field; the same list object is handed to every tab below.
        this.lockInfos = lockInfos;
        // Counts the locked entries, which is only logged.
        int lock = 0;
        for (CommLockInfo info : lockInfos) {
            info.isSysApp();
            if (info.isIshotApp()) {
            }
            if (info.isSocialApp()) {
            }
            if (info.isPlayerApp()) {
            }
            if (info.isImageApp()) {
            }
            if (!info.isSysApp()) {
                if (info.isSysApp()) {
                }
            }
            if (info.isGameApp()) {
            }
            if (info.isPaymentApp()) {
            }
            if (info.isLocked()) {
                lock = lock + 1;
                Log.e("oopk", "lock: ///////////" + lock);
            }

        }

        // Nine titles whose order must match tabFragments; getCount uses the size of this list, so
        // both lists must be the same length.
        tabTitles = new ArrayList<>();
        tabTitles.add(getResources().getString(R.string.lock));
        tabTitles.add(getResources().getString(R.string.all));
        tabTitles.add(getResources().getString(R.string.hot));
        tabTitles.add(getResources().getString(R.string.social));
        tabTitles.add(getResources().getString(R.string.system));
        tabTitles.add(getResources().getString(R.string.payment));
        tabTitles.add(getResources().getString(R.string.player));
        tabTitles.add(getResources().getString(R.string.photos));
        tabTitles.add(getResources().getString(R.string.games));
        Log.e("MainActivity", "loadAppInfoSuccess1: " + lockInfos.size());

        // Each tab gets the full list under "data". The cast throws if the list is not an
        // ArrayList, and the catch then leaves that fragment with no arguments.
        Fragment lockfragment = new LockedAppsFragment();
        try {
            Bundle bundle5 = new Bundle();
            bundle5.putParcelableArrayList("data", (ArrayList<? extends Parcelable>) lockInfos);
            lockfragment.setArguments(bundle5);
        } catch (Exception ignored) {
        }

        Fragment allpagefragment = new AllAppsFragment();
        try {
            Bundle bundle2 = new Bundle();
            bundle2.putParcelableArrayList("data", (ArrayList<? extends Parcelable>) lockInfos);
            allpagefragment.setArguments(bundle2);
        } catch (Exception ignored) {
        }

        Fragment hotpagefragment = new HotAppsFragment();
        try {
            Bundle bundle2 = new Bundle();
            bundle2.putParcelableArrayList("data", (ArrayList<? extends Parcelable>) lockInfos);
            hotpagefragment.setArguments(bundle2);
        } catch (Exception ignored) {
        }

        Fragment socialpagefragment = new SocialAppsFragment();
        Log.e("kkk", "helllooo: ");
        try {
            Bundle bundle2 = new Bundle();
            bundle2.putParcelableArrayList("data", (ArrayList<? extends Parcelable>) lockInfos);
            socialpagefragment.setArguments(bundle2);
        } catch (Exception ignored) {
        }

        // The "system" tab is served by HotPageFragmentB.
        Fragment sysapppagefragment = new HotPageFragmentB();
        try {
            Bundle bundle2 = new Bundle();
            bundle2.putParcelableArrayList("data", (ArrayList<? extends Parcelable>) lockInfos);
            sysapppagefragment.setArguments(bundle2);
        } catch (Exception ignored) {
        }
        Fragment paymentpagefragment = new PaymentAppsFragment();
        try {
            Bundle bundle2 = new Bundle();
            bundle2.putParcelableArrayList("data", (ArrayList<? extends Parcelable>) lockInfos);
            paymentpagefragment.setArguments(bundle2);
        } catch (Exception ignored) {
        }
        Fragment playerpagefragment = new PlayerAppsFragment();
        Log.e("kkk", "helllooo: ");
        try {
            Bundle bundle2 = new Bundle();
            bundle2.putParcelableArrayList("data", (ArrayList<? extends Parcelable>) lockInfos);
            playerpagefragment.setArguments(bundle2);
        } catch (Exception ignored) {
        }
        Fragment photospagefragment = new ImageAppsFragment();
        Log.e("kkk", "helllooo: ");
        try {
            Bundle bundle2 = new Bundle();
            bundle2.putParcelableArrayList("data", (ArrayList<? extends Parcelable>) lockInfos);
            photospagefragment.setArguments(bundle2);
        } catch (Exception ignored) {
        }
        Fragment gamespagefragment = new GameAppsFragment();
        try {
            Bundle bundle2 = new Bundle();
            bundle2.putParcelableArrayList("data", (ArrayList<? extends Parcelable>) lockInfos);
            gamespagefragment.setArguments(bundle2);
        } catch (Exception ignored) {
        }
        Log.e("MainActivity", "loadAppInfoSuccess2: " + lockInfos.size());



        // Same order as tabTitles, so position 0 is the locked tab and position 8 is games.
        tabFragments = new ArrayList<>();
        tabFragments.add(lockfragment);
        tabFragments.add(allpagefragment);
        tabFragments.add(hotpagefragment);
        tabFragments.add(socialpagefragment);
        tabFragments.add(sysapppagefragment);
        tabFragments.add(paymentpagefragment);
        tabFragments.add(playerpagefragment);
        tabFragments.add(photospagefragment);
        tabFragments.add(gamespagefragment);

        // A new adapter is made for each load; its getItemId keeps the new fragments apart from
        // those of earlier loads.
        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager(), tabFragments, tabTitles);
        viewPager.setAdapter(adapter);

        // The tab strip takes its labels from the adapter's getPageTitle.
        tabLayout.setupWithViewPager(viewPager);

        // Removing the previous listener keeps repeated loads, such as after a search is cleared,
        // from stacking several listeners on the pager.
        if (pageChangeListener != null) {
            viewPager.removeOnPageChangeListener(pageChangeListener);
        }
        pageChangeListener = new MainPageChangeListener(this);
        viewPager.addOnPageChangeListener(pageChangeListener);


    }

    @Override
    public void initData() {

        // The singleton gets this activity as its context before each use. LockService is started
        // only when it is not running, and a failed start is ignored; checkLockService runs in
        // both cases.
        ServiceStarter serviceStarter = ServiceStarter.getInstance();
        serviceStarter.context = this;
        if (!serviceStarter.isServiceRunning(LockService.class)) {
            try {
                ServiceStarter serviceStarter2 = ServiceStarter.getInstance();
                serviceStarter2.context = this;
                serviceStarter2.start(LockService.class);
            } catch (Exception ignored) {
            }
        }
        ServiceStarter serviceStarter3 = ServiceStarter.getInstance();
        serviceStarter3.context = this;
        serviceStarter3.checkLockService();
    }

    /**
     * Serves fixed lists of fragments and titles given by index.
     */
    public class TabPagerAdapter extends FragmentPagerAdapter {

        public List<Fragment> fragments;
        public List<String> titles;

        public TabPagerAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
            super(fm);

            Log.e("MainActivity", "CommentPagerAdapter: " + fragments);
            this.fragments = fragments;
            this.titles = titles;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        // Each load brings new tab fragments; an id per fragment keeps the pager from reattaching
        // the ones of the previous load, which hold that load's list.
        @Override
        public long getItemId(int position) {
            return System.identityHashCode(fragments.get(position));
        }

        @Override
        public int getCount() {
            // The count comes from the titles, so the fragments list needs at least as many
            // entries or getItem fails.
            return titles.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }

}
