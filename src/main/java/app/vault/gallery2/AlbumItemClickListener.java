/*
 * Handles a tap on a folder row. Outside selection mode it opens the folder, sometimes behind an
 * interstitial; in selection mode it toggles the folder. Selection mode is read from whether the
 * row's checkbox is GONE. An ad is due only when the network is up and the shared
 * AdHelper.adRequestCount has reached the configured clickThreshold. A cached
 * SplashActivity.interstitialAd is shown after a delay; an empty slot triggers a fresh load
 * handled by AdapterAdLoadCallback. Every path that skips the ad opens the folder directly.
 */
package app.vault.gallery2;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import com.zennolix.fingerprintlock.secureapp.vault.R;
import com.zennolix.fingerprintlock.secureapp.vault.activities.AllActivities.SplashActivity;

import java.io.File;

import com.google.android.gms.ads.AdRequest;
import interstitial.AdLoader;
import ads.AdHelper;
import ads.TextUtils2;
import base.BaseActivity;
import debug.DebugLogger;
import dialogs.AdLoadDialogHelper;
import util.LogTextBuilder;

public class AlbumItemClickListener implements View.OnClickListener {
    public final FolderAdapter adapter;
    public final FolderAdapter.FolderViewHolder holder;
    public final String path;
    public final int position;

    public AlbumItemClickListener(FolderAdapter adapter, FolderAdapter.FolderViewHolder holder, String path, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.path = path;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        Log.e("Pokiyyaa", "Mainclick: ==============>");
        // A GONE checkbox means the list is not in selection mode, so the tap opens the folder.
        if (holder.checkBox.getVisibility() == View.GONE) {
            Log.e("Pokiyyaa", "goneee: ==============>");
            // Without a network the folder opens at once and the tap is not counted.
            if (AdHelper.isNetworkAvailable(adapter.activity)) {

                Log.e("Pokiyyaa", "andarrr: ==============>");

                // Each online tap outside selection mode counts toward the next interstitial.
                AdHelper.adRequestCount++;
                Log.e("Pokiyyaa", LogTextBuilder.start("homefirstclick: ==============>").append(AdHelper.adRequestCount).toString());


                TextUtils2.appendAndLog(new StringBuilder().append("data: ==============>"), adapter.vaultStore.getConfig().clickThreshold, "Pokiyyaa");

                // An interstitial is due once the click count reaches the configured limit
                if (AdHelper.adRequestCount >=
                        adapter.vaultStore.getConfig().clickThreshold) {
                    Log.e("Pokiyyaa", "andr222: ==============>");
                    // A cached ad is shown behind a full-screen loading dialog. The folder then
                    // opens from AdapterInterstitialCallback when the ad closes or fails to show.
                    if (SplashActivity.interstitialAd != null) {
                        Log.e("Pokiyyaa", "firssst: ==============>");

                        BaseActivity activity = adapter.activity;
                        Dialog dialog = new Dialog(activity, R.style.full_screen_dialog);
                        AdLoadDialogHelper.setUpDialog(activity, R.layout.ad_load_dialog, null, dialog, false)
                                .setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

                        // The show is delayed 1000 ms. AdDelayedShowRunnable then shows the ad and
                        // closes the dialog, or waits until the activity is started.
                        new Handler().postDelayed(new AdDelayedShowRunnable(adapter, activity, dialog), 1000);
                        // The callback is set right after posting, so it is in place before the
                        // delayed show runs.
                        SplashActivity.interstitialAd.setFullScreenCallback(new AdapterInterstitialCallback(adapter, activity, path));
                    } else {
                        Log.e("Pokiyyaa", "seconnnddd: ==============>");

                        BaseActivity activity = adapter.activity;
                        // With no cached ad, a new one is loaded only if the network is up, the
                        // configured adStatus is "on" in any letter case and an ad unit id is set.
                        // Each other case opens the folder.
                        if (AdHelper.isNetworkAvailable(activity)) {
                            if (adapter.vaultStore.getConfig().adStatus.equalsIgnoreCase("on")) {
                                if (!adapter.vaultStore.getConfig().adUnitId.equals("")) {
                                    Dialog dialog1 = new Dialog(activity, R.style.full_screen_dialog);
                                    AdLoadDialogHelper.setUpDialog(activity, R.layout.ad_load_dialog, null, dialog1, false)
                                            .setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                    dialog1.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

                                    AdRequest.Builder builder = new AdRequest.Builder();
                                    AdRequest adRequest = new AdRequest(builder);
                                    TextUtils2.appendAndLog(LogTextBuilder.start("loadadmobads_ID1: --------->"), adapter.vaultStore.getConfig().adUnitId, "TAG");

                                    // AdapterAdLoadCallback closes dialog1 when the load ends and
                                    // then shows the ad or opens the folder.
                                    AdLoader.load(activity,
                                            adapter.vaultStore.getConfig().adUnitId,
                                            adRequest,
                                            new AdapterAdLoadCallback(adapter, dialog1, activity, path));

                                } else {

                                    adapter.openFolder(path);
                                }

                            } else {

                                adapter.openFolder(path);
                            }

                        } else {
                            adapter.openFolder(path);
                        }


                    }

                    // The counter resets once the threshold is reached, whether the ad was shown,
                    // loaded or skipped. With clickThreshold 3, taps one and two open the folder
                    // directly, and tap three goes through the ad path and starts the count again.
                    AdHelper.adRequestCount = 0;
                } else {
                    // Below the threshold the folder opens without an ad.
                    Log.e("Pokiyyaa", "barrrr: ==============>");

                    adapter.openFolder(path);
                }
            } else {

                adapter.openFolder(path);
            }


        } else {
            Log.e("Pokiyyaa", "visibllee: ==============>");

            // In selection mode the tap toggles this folder the same way AlbumCheckClickListener
            // does. It uses the position bound when the listener was created rather than the
            // holder's current position.
            String size = String.valueOf(new File(adapter.folderPaths.get(position)).length());
            Log.e("TAG", "Elsee: Elsee");
            if (adapter.selectedPositions.contains(position)) {
                adapter.selectedPositions.remove((Integer) position);
                int images = adapter.queryImages(adapter.folderPaths.get(position)).size();
                int videos = adapter.queryVideos(adapter.folderPaths.get(position)).size();
                int total = images + videos;
                // pendingCount moves by the folder's image plus video count, and the hide label
                // shows the new total.
                adapter.pendingCount = adapter.pendingCount - total;
                adapter.selectedSizes.remove(size);

                holder.checkBox.setChecked(false);
            } else {
                adapter.selectedPositions.add(position);
                int images = adapter.queryImages(adapter.folderPaths.get(position)).size();
                int videos = adapter.queryVideos(adapter.folderPaths.get(position)).size();
                int total = images + videos;
                adapter.pendingCount = adapter.pendingCount + total;
                adapter.selectedSizes.add(size);

                holder.checkBox.setChecked(true);
            }
            DebugLogger.logList(adapter.selectedPositions, LogTextBuilder.start("onClick: "), "MANNNNN");
            adapter.hideButton.setText(adapter.activity.getResources().getString(R.string.hide) + " (" + adapter.pendingCount + ")");
            // With all folders selected, the select-all box is checked. With none selected, the
            // bar and hide button hide and selectable is cleared.
            if (adapter.selectedPositions.size() == adapter.folderPaths.size()) {
                adapter.bottomBar.setVisibility(View.VISIBLE);
                adapter.hideButton.setVisibility(View.VISIBLE);
                adapter.selectAllBox.setChecked(true);
                adapter.selectable = true;
            } else {
                if (adapter.selectedPositions.size() > 0) {
                    adapter.bottomBar.setVisibility(View.VISIBLE);
                    adapter.hideButton.setVisibility(View.VISIBLE);
                    adapter.selectable = true;
                } else {
                    adapter.selectable = false;
                    adapter.hideButton.setVisibility(View.GONE);
                    adapter.bottomBar.setVisibility(View.GONE);

                }
                adapter.selectAllBox.setChecked(false);

            }
        }

    }
}
