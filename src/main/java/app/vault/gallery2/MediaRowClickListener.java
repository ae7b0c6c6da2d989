/*
 * Toggles the selection of one media item when its round checkbox is tapped, doing the same
 * bookkeeping as MediaCheckListener's selection branch but with no full-screen branch. The
 * position comes from holder.getAdapterPosition() at click time rather than from a value saved at
 * bind. After the toggle it rewrites the count label and sets the select-all box, selectAllFlag,
 * and the visibility of countView and bottomBar from the new selection size.
 */
package app.vault.gallery2;

import android.view.View;

import com.zennolix.fingerprintlock.secureapp.vault.R;

import java.io.File;

import util.LogTextBuilder;
import debug.DebugLogger;

public class MediaRowClickListener implements View.OnClickListener {
    public final MediaAdapter adapter;
    public final MediaAdapter.MediaViewHolder holder;

    public MediaRowClickListener(MediaAdapter adapter, MediaAdapter.MediaViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        String size;
        // The length is in bytes. It is read before the toggle, and stored or removed with the
        // item.
        size = String.valueOf(new File(adapter.items.get(holder.getAdapterPosition()).name).length());
        // Removal goes through Integer.valueOf so the list drops the matching position value, not
        // the element at that index.
        if (adapter.selectedItems.contains(holder.getAdapterPosition())) {
            adapter.selectedItems.remove(Integer.valueOf(holder.getAdapterPosition()));
            adapter.selectedSizes.remove(size);
            holder.checkBox.setChecked(false);
            holder.checkBoxSquare.setChecked(false);
        } else {
            adapter.selectedItems.add(holder.getAdapterPosition());
            adapter.selectedSizes.add(size);
            holder.checkBox.setChecked(true);
            holder.checkBoxSquare.setChecked(true);

        }
        DebugLogger.logList(adapter.selectedItems, LogTextBuilder.start("onClick: "), "MANNNNN");
        adapter.countView.setText(adapter.activity.getResources().getString(R.string.hide) + " " + "(" + (adapter.selectedItems.size()) + ")");
        // For example, with 4 items, selecting the fourth checks the select-all box; deselecting
        // down to 0 hides the count label and bottom bar and clears selectAllFlag.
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
