/*
 * Handles a tap on a folder row in two modes, chosen by whether the row's checkbox is visible.
 * With the checkbox hidden, the tap opens the folder. Once the shared AdHelper.adRequestCount
 * reaches the configured clickThreshold with a network available, an interstitial is shown or
 * loaded first and the folder opens from that ad's callback. With the checkbox visible, the tap
 * toggles the folder in the selection, with the same bookkeeping and toolbar updates as
 * CheckboxClickListener.
 */
package app.vault.folders;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zennolix.fingerprintlock.secureapp.vault.R;
import com.zennolix.fingerprintlock.secureapp.vault.activities.AllActivities.SplashActivity;
import com.zennolix.fingerprintlock.secureapp.vault.activities.Vault.VAULTPHOTOVIDEO.vault_TempVaultActivity;

import dialogs.AdLoadDialogHelper;
import ads.TextUtils2;
import ads.AdHelper;

import java.io.File;

public class ItemToggleClickListener implements View.OnClickListener {
    public final FolderAdapter adapter;
    public final FolderAdapter.FolderViewHolder holder;
    public final FileItem item;
    public final int position;

    public ItemToggleClickListener(FolderAdapter adapter, FolderAdapter.FolderViewHolder holder, FileItem item, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Both shared more menus are closed on every tap, in either mode.
        vault_TempVaultActivity.gridmore.setVisibility(View.GONE);
        vault_TempVaultActivity.llmore.setVisibility(View.GONE);
        if (holder.checkBox.getVisibility() == View.GONE) {
            // Every adCount-th open goes through an interstitial ad first
            if (AdHelper.isNetworkAvailable(adapter.context) && ++AdHelper.adRequestCount >= adapter.helper.getConfig().clickThreshold) {
                // A preloaded interstitial is used at once. The loading dialog is prepared,
                // AdWaitRunnable is posted for one second later to call the ad and dismiss that
                // dialog, and an AdLoadCallback is handed to the ad so the folder opens from
                // there.
                if (SplashActivity.interstitialAd != null) {
                    final androidx.appcompat.app.AppCompatActivity activity = adapter.listener;
                    Dialog loadingDialog = new Dialog(activity, R.style.full_screen_dialog);
                    // -1 for both sizes is ViewGroup.LayoutParams.MATCH_PARENT, so the dialog
                    // fills the screen.
                    AdLoadDialogHelper.setUpDialog(activity, R.layout.ad_load_dialog, null, loadingDialog, false).setLayout(-1, -1);
                    final AdWaitRunnable waitRunnable = new AdWaitRunnable(adapter, activity, loadingDialog);
                    final Handler handler = new Handler();
                    handler.postDelayed(waitRunnable, 1000L);
                    SplashActivity.interstitialAd.b(new AdLoadCallback(adapter, activity, item));
                } else {
                    androidx.appcompat.app.AppCompatActivity activity = adapter.listener;
                    // With no ad loaded, the folder opens straight away unless all three hold: the
                    // network is up, the config's adStatus is "on" in any letter case, and an
                    // adUnitId is set.
                    if (!AdHelper.isNetworkAvailable(activity) || !adapter.helper.getConfig().adStatus.equalsIgnoreCase("on") || adapter.helper.getConfig().adUnitId.equals("")) {
                        adapter.openFolder(item);
                    } else {
                        Dialog loadingDialog = new Dialog(activity, R.style.full_screen_dialog);
                        AdLoadDialogHelper.setUpDialog(activity, R.layout.ad_load_dialog, null, loadingDialog, false).setBackgroundDrawable(
                                new ColorDrawable(Color.TRANSPARENT));
                        loadingDialog.getWindow().setLayout(-1, -1);

                        // A new request is built and loading starts with the configured unit id.
                        // AdLoadCallback2 gets the adapter, loading dialog, activity and item, the
                        // same values FullScreenAdCallback later reads from it.
                        b6.f_2.a_2 requestBuilder = new b6.f_2.a_2();
                        final b6.f_2 request = new b6.f_2(requestBuilder);
                        TextUtils2.appendAndLog(new StringBuilder("loadadmobads_ID1: --------->"), adapter.helper.getConfig().adUnitId, "TAG");
                        k6.a_2.a(activity, adapter.helper.getConfig().adUnitId, request, new AdLoadCallback2(adapter, loadingDialog, activity, item));

                    }
                }
                // Reset after either ad branch, including the one that opens the folder directly,
                // so the next ad waits another clickThreshold counted taps.
                AdHelper.adRequestCount = 0;
            } else {
                adapter.openFolder(item);
            }
        } else {
            // Checkbox is visible, so toggle selection
            String folderLengthText = new File(adapter.folders.get(position).path).length() + "";
            Log.e("TAG", "Elsee: Elsee");

            // contains(position) autoboxes the int, while remove needs Integer.valueOf to match by
            // value rather than by index.
            if (adapter.selectedPositions.contains(position)) {
                adapter.selectedPositions.remove(Integer.valueOf(position));
                File file = new File(adapter.folders.get(position).path);
                int countFiles = adapter.countFiles(file);
                adapter.selectedCount -= countFiles;
                adapter.selectedPaths.remove(folderLengthText);
                holder.checkBox.setChecked(false);
            } else {
                adapter.selectedPositions.add(Integer.valueOf(position));
                File file2 = new File(adapter.folders.get(position).path);
                int countFiles2 = adapter.countFiles(file2);
                adapter.selectedCount += countFiles2;
                adapter.selectedPaths.add(folderLengthText);
                holder.checkBox.setChecked(true);
            }

            Log.d("MANNNNN", "onClick: " + adapter.selectedPositions.size());
            vault_TempVaultActivity.txtcount.setText(String.valueOf(adapter.selectedPositions.size()));

            // Same three outcomes as in CheckboxClickListener, though here the partial case only
            // shows the selection bar and sets ascending.
            if (adapter.selectedPositions.size() == adapter.folders.size()) {
                adapter.selectionLayout.setVisibility(View.VISIBLE);
                adapter.selectionLayout.setVisibility(View.VISIBLE);
                adapter.actionLayout.setVisibility(View.VISIBLE);
                adapter.bottomLayout.setVisibility(View.GONE);
                adapter.emptyLayout.setVisibility(View.GONE);
                adapter.selectAllBox.setChecked(true);
                adapter.ascending = true;

            } else {
                if (adapter.selectedPositions.size() > 0) {
                    adapter.selectionLayout.setVisibility(View.VISIBLE);
                    adapter.ascending = true;

                } else {
                    adapter.ascending = false;
                    adapter.selectionLayout.setVisibility(View.GONE);
                    adapter.actionLayout.setVisibility(View.GONE);
                    adapter.bottomLayout.setVisibility(View.VISIBLE);
                    adapter.emptyLayout.setVisibility(View.VISIBLE);
                    holder.checkBox.setVisibility(View.GONE);
                    for (int i = 0; i < adapter.getItemCount(); i++) {
                        RecyclerView.ViewHolder viewHolder = adapter.recyclerView.findViewHolderForAdapterPosition(i);
                        if (viewHolder instanceof FolderAdapter.FolderViewHolder) {
                            ((FolderAdapter.FolderViewHolder) viewHolder).checkBox.setVisibility(View.GONE);
                            adapter.selectedCount = 0;
                        }
                    }
                }
                adapter.selectAllBox.setChecked(false);
            }
        }
    }
}
