/*
 * Toggles selection of every folder in the adapter from the select-all control, alternating on the
 * adapter's selectable flag. When selectable is true, the selection is rebuilt to hold every
 * folder index, pendingCount is summed from each folder's image and video counts, and selectable
 * turns false. Otherwise the selection and count are cleared and selectable turns true. Both
 * branches rewrite the hide label and redraw the list.
 */
package app.vault.gallery2;

import android.view.View;

import com.zennolix.fingerprintlock.secureapp.vault.R;

import java.util.stream.Collectors;
import java.util.stream.IntStream;

import debug.DebugLogger;

public class SelectAllClickListener implements View.OnClickListener {
    public final FolderAdapter adapter;

    public SelectAllClickListener(FolderAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        if (adapter.selectable) {
            adapter.selectAllBox.setChecked(true);

            // Clearing first means the filter's contains check never matches, so every index is
            // added and counted once. With three folders holding 4, 0 and 6 items,
            // selectedPositions becomes [0, 1, 2] and pendingCount becomes 10.
            adapter.selectedPositions.clear();
            adapter.pendingCount = 0;
            adapter.selectable = false;
            // Select every folder index and add its media count to the pending total
            adapter.selectedPositions.addAll(IntStream.range(0, adapter.folderPaths.size()).boxed().filter(integer -> {
                        if (adapter.selectedPositions.contains(integer)) {
                            return false;
                        } else {
                            int images = adapter.queryImages(adapter.folderPaths.get(integer)).size();
                            int videos = adapter.queryVideos(adapter.folderPaths.get(integer)).size();
                            int total = images + videos;

                            adapter.pendingCount = adapter.pendingCount + total;
                            return true;
                        }
                    })
                    .collect(Collectors.toList()));


            adapter.hideButton.setText(adapter.activity.getResources().getString(R.string.hide) + " (" + adapter.pendingCount + ")");

            DebugLogger.logList(adapter.selectedPositions, new StringBuilder().append("selectAll: "), "MANNNNN");
            adapter.notifyDataSetChanged();

        } else {
            // Deselecting leaves the hide button visible, with a count of 0 in its label.
            adapter.selectable = true;

            adapter.selectedPositions.clear();
            adapter.pendingCount = 0;
            adapter.selectAllBox.setChecked(false);
            adapter.hideButton.setText(adapter.activity.getResources().getString(R.string.hide) + " (" + adapter.pendingCount + ")");
            adapter.hideButton.setVisibility(View.VISIBLE);
            adapter.notifyDataSetChanged();
        }
    }
}
