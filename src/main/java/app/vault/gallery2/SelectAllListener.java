/*
 * Switches the media grid between every item selected and none, choosing by the adapter's
 * selectAllFlag and flipping the flag on each click. Both branches rewrite the count label and
 * call notifyDataSetChanged, so every visible item rebinds with its new checkbox state.
 */
package app.vault.gallery2;

import android.view.View;

import com.zennolix.fingerprintlock.secureapp.vault.R;

import java.util.ArrayList;
import java.util.List;

import debug.DebugLogger;

public class SelectAllListener implements View.OnClickListener {
    public final MediaAdapter adapter;

    public SelectAllListener(MediaAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        if (adapter.selectAllFlag) {
            adapter.selectAllBox.setChecked(true);
            // The list is cleared first, so the loop adds every position once: 5 items give [0, 1,
            // 2, 3, 4] and a label ending in "(5)".
            adapter.selectedItems.clear();
            adapter.selectAllFlag = false;
            List<Integer> tempItems = new ArrayList<>();
            for (int i = 0; i < adapter.items.size(); i++) {
                if (!adapter.selectedItems.contains(i)) {
                    tempItems.add(i);
                }
            }
            adapter.selectedItems.addAll(tempItems);
            adapter.countView.setText(adapter.activity.getResources().getString(R.string.hide) + " " + "(" + (adapter.selectedItems.size()) + ")");
            DebugLogger.logList(adapter.selectedItems, new StringBuilder().append("selectAll: "), "MANNNNN");
            adapter.notifyDataSetChanged();
        } else {

            adapter.selectAllFlag = true;
            adapter.selectedItems.clear();
            adapter.selectAllBox.setChecked(false);
            adapter.countView.setText(adapter.activity.getResources().getString(R.string.hide) + " " + "(" + (adapter.selectedItems.size()) + ")");
            // countView is made visible showing 0; the rebind that follows sets it again from
            // selectionMode for each bound item.
            adapter.countView.setVisibility(View.VISIBLE);
            adapter.notifyDataSetChanged();
        }
    }
}
