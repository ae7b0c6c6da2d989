/*
 * Handles a tap on a media card, using the position captured when the card was bound. Outside
 * selection mode, which it detects by the round checkbox being GONE, it opens ActivityFullScreen
 * with the file path under "imagepath". In selection mode it toggles the item in the adapter's
 * selection lists and updates the shared count label, select-all box and bottom bar.
 */
package app.vault.gallery2;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.zennolix.fingerprintlock.secureapp.vault.R;
import com.zennolix.fingerprintlock.secureapp.vault.activities.Vault.VAULTPHOTOVIDEO.FullScreen.ActivityFullScreen;

import java.io.File;

import util.LogTextBuilder;
import debug.DebugLogger;

public class MediaCheckListener implements View.OnClickListener {
    public final MediaAdapter adapter;
    public final MediaAdapter.MediaViewHolder holder;
    public final int position;

    public MediaCheckListener(MediaAdapter adapter, MediaAdapter.MediaViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // onBindViewHolder hides the checkbox exactly when selectionMode is false, so its
        // visibility stands for the mode here.
        if (holder.checkBox.getVisibility() == View.GONE) {
            Intent intent = new Intent(adapter.activity, ActivityFullScreen.class);

            intent.putExtra("imagepath", adapter.items.get(position).name);

            adapter.activity.startActivity(intent);

        } else {
            // File length in bytes as a string, so a 2048-byte file gives "2048"; it is added or
            // removed together with the position.
            String size = String.valueOf(new File(adapter.items.get(position).name).length());
            Log.e("TAG", "Elsee: Elsee");
            if (adapter.selectedItems.contains(position)) {
                // Integer.valueOf makes this remove by value, while remove(position) would drop
                // the element at that index. selectedSizes.remove drops the first equal string, so
                // files of equal size are interchangeable there.
                adapter.selectedItems.remove(Integer.valueOf(position));
                adapter.selectedSizes.remove(size);
                holder.checkBox.setChecked(false);
                holder.checkBoxSquare.setChecked(false);
            } else {
                adapter.selectedItems.add(position);
                adapter.selectedSizes.add(size);
                holder.checkBox.setChecked(true);
                holder.checkBoxSquare.setChecked(true);
            }
            DebugLogger.logList(adapter.selectedItems, LogTextBuilder.start("onClick: "), "MANNNNN");
            // The label is the hide string, a space, then the count in brackets, so 3 selected
            // items end it with "(3)".
            adapter.countView.setText(adapter.activity.getResources().getString(R.string.hide) + " " + "(" + (adapter.selectedItems.size()) + ")");
            // With every item selected the select-all box is checked; otherwise it is unchecked.
            // An empty selection also hides countView and bottomBar and sets selectAllFlag false,
            // which picks SelectAllListener's clearing branch on its next click.
            if (adapter.selectedItems.size() == adapter.items.size()) {
                adapter.bottomBar.setVisibility(View.VISIBLE);
                adapter.countView.setVisibility(View.VISIBLE);
                adapter.selectAllBox.setChecked(true);
                adapter.selectAllFlag = true;
            } else {
                if (adapter.selectedItems.size() > 0) {
                    adapter.bottomBar.setVisibility(View.VISIBLE);
                    adapter.countView.setVisibility(View.VISIBLE);
                    adapter.selectAllFlag = true;

                } else {
                    adapter.selectAllFlag = false;
                    adapter.countView.setVisibility(View.GONE);
                    adapter.bottomBar.setVisibility(View.GONE);
                }
                adapter.selectAllBox.setChecked(false);
            }
        }
    }
}
