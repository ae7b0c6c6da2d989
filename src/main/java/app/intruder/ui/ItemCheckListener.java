/*
 * Copies one row's checkbox click into the adapter's selectedFiles, and shows the delete control
 * only while that selection is non-empty.
 */
package app.intruder.ui;

import android.util.Log;
import android.view.View;

import com.zennolix.fingerprintlock.secureapp.vault.activities.AllActivities.IntruderActivity;

import java.io.File;

public class ItemCheckListener implements View.OnClickListener {
    public final IntruderAdapter holder;
    public final int position;
    public final IntruderAdapter.IntruderViewHolder item;
    public final File file;

    public ItemCheckListener(IntruderAdapter holder, int position, IntruderAdapter.IntruderViewHolder item, File file) {
        this.holder = holder;
        this.position = position;
        this.item = item;
        this.file = file;
    }

    @Override
    public void onClick(View v) {
        Log.e("jkkk", "checkbox: " + position);
        // The checkbox has already toggled by the time onClick runs, so isChecked gives the new
        // state.
        if (item.checkBox.isChecked()) {
            if (!holder.selectedFiles.contains(file)) {
                holder.selectedFiles.add(file);
            }
            Log.e("AAAAAAAA", "add: " + holder.selectedFiles);
        } else if (!item.checkBox.isChecked() && holder.selectedFiles.contains(file)) {
            holder.selectedFiles.remove(file);
        }
        Log.e("jkkk", "checksize: " + holder.selectedFiles);
        // Visibility follows the size after the change: with one file selected, unchecking it
        // makes the size 0 and hides delete.
        if (holder.selectedFiles.size() == 0) {
            IntruderActivity.deleteTextView.setVisibility(View.GONE);
        } else {
            IntruderActivity.deleteTextView.setVisibility(View.VISIBLE);
        }
    }
}
