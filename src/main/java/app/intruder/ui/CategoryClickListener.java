/*
 * Handles a tap on an intruder row. When checkboxes are hidden and a network is available, it
 * counts the open in the shared AdHelper.adRequestCount. Once that count reaches the configured
 * clickThreshold, it either shows the already loaded SplashActivity.interstitialAd after a delayed
 * task, or loads a new ad through AdLoader with BannerAdCallback, and then resets the count. Every
 * other path opens ImageShowActivity directly, with the file path under the "pathh" extra.
 */
package app.intruder.ui;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import ads.AdHelper;

import dialogs.AdLoadDialogHelper;

import com.google.android.gms.ads.AdRequest;

import com.zennolix.fingerprintlock.secureapp.vault.R;
import com.zennolix.fingerprintlock.secureapp.vault.activities.AllActivities.ImageShowActivity;
import com.zennolix.fingerprintlock.secureapp.vault.activities.AllActivities.SplashActivity;

import base.BaseActivity;

import interstitial.AdLoader;

import java.io.File;

public class CategoryClickListener implements View.OnClickListener {
    public final IntruderAdapter holder;
    public final IntruderAdapter.IntruderViewHolder item;
    public final File file;

    public CategoryClickListener(IntruderAdapter holder, IntruderAdapter.IntruderViewHolder item, File file) {
        this.holder = holder;
        this.item = item;
        this.file = file;
    }

    @Override
    public void onClick(View v) {
        // A visible checkbox means selection mode, so the tap opens the image with no ad logic and
        // no change to the count.
        if (item.checkBox.getVisibility() == View.GONE) {
            if (AdHelper.isNetworkAvailable(holder.activity)) {
                // Every configured number of opens, an interstitial ad is shown before the image
                AdHelper.adRequestCount++;
                // The counter is static and shared by all rows, so opens add up across the list.
                // With a threshold of 3, the third qualifying tap raises the count from 2 to 3,
                // takes this branch, and the count goes back to 0 afterwards.
                if (AdHelper.adRequestCount >= holder.adRequestHelper.getConfig().clickThreshold) {
                    // A non-null stored ad was loaded earlier, so it is shown rather than loaded
                    // again.
                    if (SplashActivity.interstitialAd != null) {
                        Log.e("drash", "onClick: 1111---->");
                        BaseActivity activity = holder.activity;
                        Dialog dialog = new Dialog(activity, R.style.full_screen_dialog);
                        AdLoadDialogHelper.setUpDialog(activity, R.layout.ad_load_dialog, null, dialog, false).setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                        // The handler is bound to this thread's looper, and after 1000 ms
                        // DismissDialogTask shows the stored ad and dismisses this dialog.
                        new Handler().postDelayed(new DismissDialogTask(holder, activity, dialog), 1000);

                        // The callback is set right after the task is posted and before the
                        // delayed show, so InterstitialOpenCallback receives the dismissal or
                        // failure and opens the image then.
                        SplashActivity.interstitialAd.setFullScreenCallback(new InterstitialOpenCallback(holder, activity, file));
                    } else {
                        Log.e("drash", "onClick: 222---->");

                        BaseActivity activity = holder.activity;
                        if (AdHelper.isNetworkAvailable(activity)) {
                            // A load needs the configured status to equal "on" (ignoring case) and
                            // a non-empty ad unit id. If either is missing, the image opens at
                            // once.
                            if (holder.adRequestHelper.getConfig().adStatus.equalsIgnoreCase("on")) {
                                if (!holder.adRequestHelper.getConfig().adUnitId.equals("")) {
                                    Dialog dialog = new Dialog(activity, R.style.full_screen_dialog);
                                    // While the ad loads, the dialog window gets a transparent
                                    // background and is stretched to fill the screen.
                                    AdLoadDialogHelper.setUpDialog(activity, R.layout.ad_load_dialog, null, dialog, false).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                    dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                                    AdRequest build = new AdRequest(new AdRequest.Builder());
                                    Log.e("TAG", "loadadmobads_ID1: --------->" + holder.adRequestHelper.getConfig().adUnitId);
                                    // From here BannerAdCallback owns the dialog: it dismisses the
                                    // dialog and shows the ad or opens the image when the load
                                    // finishes or fails.
                                    AdLoader.load(activity, holder.adRequestHelper.getConfig().adUnitId, build, new BannerAdCallback(holder, dialog, activity, file));
                                }
                                else{
                                    activity.startActivity(new Intent(activity, ImageShowActivity.class).putExtra("pathh", file.getAbsolutePath()));

                                }
                            } else {
                                activity.startActivity(new Intent(activity, ImageShowActivity.class).putExtra("pathh", file.getAbsolutePath()));

                            }

                        }
                        else {
                            activity.startActivity(new Intent(activity, ImageShowActivity.class).putExtra("pathh", file.getAbsolutePath()));

                        }
                    }


                    // The count resets whenever the threshold branch runs, even when no ad could
                    // be loaded, so the next attempt waits another full cycle of taps.
                    AdHelper.adRequestCount=0;
                }
                else{
                    // Below the threshold the image opens immediately, and the count keeps its new
                    // value.
                    holder.activity.startActivity(new Intent(holder.activity, ImageShowActivity.class).putExtra("pathh", file.getAbsolutePath()));

                }

            } else {
                // Offline, the count is not advanced and the image opens without any ad checks.
                holder.activity.startActivity(new Intent(holder.activity, ImageShowActivity.class).putExtra("pathh", file.getAbsolutePath()));
            }

        } else {
            holder.activity.startActivity(new Intent(holder.activity, ImageShowActivity.class).putExtra("pathh", file.getAbsolutePath()));
        }
    }
}
