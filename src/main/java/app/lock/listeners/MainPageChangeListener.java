/*
 * Refreshes the app-list tab that a ViewPager in MainActivity has come to rest on. When the pager
 * reports a scroll with zero pixel offset, the position decides which fragment class to expect.
 * The fragment is then looked up in the support FragmentManager by a tag built from a fixed prefix
 * and the pager's current item. If it has the expected class, it is told to refresh and is stored
 * back into the activity's tabFragments at that position. Positions 0 to 8 each map to one class;
 * any other position, and the selection and scroll-state callbacks, do nothing.
 */
package app.lock.listeners;

import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.zennolix.fingerprintlock.secureapp.vault.activities.AllActivities.MainActivity;

import util.LogTextBuilder;

/**
 * Holds only the activity, and reads its pager, fragment manager and tabFragments list on each
 * callback.
 */
public class MainPageChangeListener implements ViewPager.OnPageChangeListener {
    public final MainActivity activity;

    public MainPageChangeListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // This callback fires on every scroll frame. A zero pixel offset means the pager is
        // aligned on page `position`, so the lookups below run only when a swipe settles or the
        // pager is at rest.
        if (positionOffsetPixels == 0) {
            // Page 0 expects LockedAppsFragment. The position blocks are independent ifs, but at
            // most one runs because position holds a single value.
            if (position == 0) {
                FragmentManager fragManager = activity.getSupportFragmentManager();
                // The tag ends in getCurrentItem(), not in position. For current item 3 it is the
                // prefix followed by 3. If the two differ, the fragment found may fail the class
                // check below, and then nothing is refreshed.
                String fragTag = LogTextBuilder.start("android:switcher:2131362756:").append(activity.viewPager.getCurrentItem()).toString();
                Fragment currFrag = fragManager.findFragmentByTag(fragTag);
                // instanceof is false for null, so a page whose fragment has not been added yet is
                // skipped without error.
                if (currFrag instanceof fragments.LockedAppsFragment) {
                    fragments.LockedAppsFragment lockFrag = (fragments.LockedAppsFragment) currFrag;
                    lockFrag.refreshOnVisible(true);
                    // List.set replaces an entry and never grows the list, so tabFragments must
                    // already hold at least position + 1 entries.
                    activity.tabFragments.set(position, lockFrag);
                }
                Log.e("kko1", "lockkkkk: ");
            }
            // Page 1 repeats the same lookup and expects AllAppsFragment.
            if (position == 1) {
                Log.e("kko1", "all: ");
                FragmentManager fragLoader = activity.getSupportFragmentManager();
                String fragTag2 = LogTextBuilder.start("android:switcher:2131362756:")
                        .append(activity.viewPager.getCurrentItem())
                        .toString();
                Fragment currFrag2 = fragLoader.findFragmentByTag(fragTag2);
                if (currFrag2 instanceof fragments.AllAppsFragment) {
                    fragments.AllAppsFragment allAppsFragment = (fragments.AllAppsFragment) currFrag2;
                    allAppsFragment.refreshOnVisible(true);
                    // Stores the refreshed instance back at index 1, so tabFragments keeps the
                    // live fragment.
                    activity.tabFragments.set(position, allAppsFragment);
                }
            }
            // Page 2 expects HotAppsFragment.
            if (position == 2) {
                Log.e("kko1", "hottt: ");
                FragmentManager pendingFragTag = activity.getSupportFragmentManager();
                String fragTag = LogTextBuilder.start("android:switcher:2131362756:")
                        .append(activity.viewPager.getCurrentItem())
                        .toString();
                Fragment currFrag3 = pendingFragTag.findFragmentByTag(fragTag);
                if (currFrag3 instanceof fragments.HotAppsFragment) {
                    fragments.HotAppsFragment hotAppsFrag = (fragments.HotAppsFragment) currFrag3;
                    hotAppsFrag.refreshOnVisible(true);
                    activity.tabFragments.set(position, hotAppsFrag);
                }
            }
            // Page 3 expects SocialAppsFragment.
            if (position == 3) {
                Log.e("kko1", "hottt: ");
                FragmentManager fragManager2 = activity.getSupportFragmentManager();
                String fragTag2 = LogTextBuilder.start("android:switcher:2131362756:")
                        .append(activity.viewPager.getCurrentItem())
                        .toString();
                Fragment currFrag4 = fragManager2.findFragmentByTag(fragTag2);
                if (currFrag4 instanceof fragments.SocialAppsFragment) {
                    fragments.SocialAppsFragment socialAppsFrag = (fragments.SocialAppsFragment) currFrag4;
                    socialAppsFrag.refreshOnVisible(true);
                    activity.tabFragments.set(position, socialAppsFrag);
                }
            }
            // Page 4 expects HotPageFragmentB.
            if (position == 4) {
                Log.e("kko1", "hottt: ");
                FragmentManager fragMgr = activity.getSupportFragmentManager();
                String fragTag3 = LogTextBuilder.start("android:switcher:2131362756:")
                        .append(activity.viewPager.getCurrentItem())
                        .toString();
                Fragment currFrag5 = fragMgr.findFragmentByTag(fragTag3);
                if (currFrag5 instanceof fragments.HotPageFragmentB) {
                    fragments.HotPageFragmentB hotPageFrag = (fragments.HotPageFragmentB) currFrag5;
                    hotPageFrag.refreshOnVisible(true);
                    activity.tabFragments.set(position, hotPageFrag);
                }
            }
            // Page 5 expects PaymentAppsFragment.
            if (position == 5) {
                Log.e("kko1", "hottt: ");
                FragmentManager fragLoader2 = activity.getSupportFragmentManager();
                String fragTag3 = LogTextBuilder.start("android:switcher:2131362756:")
                        .append(activity.viewPager.getCurrentItem())
                        .toString();
                Fragment currFrag6 = fragLoader2.findFragmentByTag(fragTag3);
                if (currFrag6 instanceof fragments.PaymentAppsFragment) {
                    fragments.PaymentAppsFragment paymentFrag = (fragments.PaymentAppsFragment) currFrag6;
                    paymentFrag.refreshOnVisible(true);
                    activity.tabFragments.set(position, paymentFrag);
                }
            }
            // Page 6 expects PlayerAppsFragment.
            if (position == 6) {
                Log.e("kko1", "hottt: ");
                FragmentManager fragManager3 = activity.getSupportFragmentManager();
                String fragTag4 = LogTextBuilder.start("android:switcher:2131362756:")
                        .append(activity.viewPager.getCurrentItem())
                        .toString();
                Fragment currFrag7 = fragManager3.findFragmentByTag(fragTag4);
                if (currFrag7 instanceof fragments.PlayerAppsFragment) {
                    fragments.PlayerAppsFragment playerFrag = (fragments.PlayerAppsFragment) currFrag7;
                    playerFrag.refreshOnVisible(true);
                    activity.tabFragments.set(position, playerFrag);
                }
            }
            // Page 7 expects ImageAppsFragment.
            if (position == 7) {
                Log.e("kko1", "hottt: ");
                FragmentManager fragLoader3 = activity.getSupportFragmentManager();
                String fragTag4 = LogTextBuilder.start("android:switcher:2131362756:")
                        .append(activity.viewPager.getCurrentItem())
                        .toString();
                Fragment currFrag8 = fragLoader3.findFragmentByTag(fragTag4);
                if (currFrag8 instanceof fragments.ImageAppsFragment) {
                    fragments.ImageAppsFragment imageFrag = (fragments.ImageAppsFragment) currFrag8;
                    imageFrag.refreshOnVisible(true);
                    activity.tabFragments.set(position, imageFrag);
                }
            }
            // Page 8 expects GameAppsFragment. Positions above 8 fall through every check and do
            // nothing.
            if (position == 8) {
                Log.e("kko1", "hottt: ");
                FragmentManager aiManager = activity.getSupportFragmentManager();
                String fragTag5 = LogTextBuilder.start("android:switcher:2131362756:")
                        .append(activity.viewPager.getCurrentItem())
                        .toString();
                Fragment currFrag9 = aiManager.findFragmentByTag(fragTag5);
                if (currFrag9 instanceof fragments.GameAppsFragment) {
                    fragments.GameAppsFragment gameFrag = (fragments.GameAppsFragment) currFrag9;
                    gameFrag.refreshOnVisible(true);
                    activity.tabFragments.set(position, gameFrag);
                }
            }
        }
    }

    /**
     * Selection is ignored, so refreshing depends on onPageScrolled reaching a zero offset.
     */
    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
