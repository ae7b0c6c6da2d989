/*
 * Starts selection mode on a long press. It swaps IntruderActivity's main layout for the selection
 * layout, turns checkboxes on, adds the pressed file to selectedFiles, and updates the delete
 * control and the selected-count label. It then rebinds every row.
 */
package app.intruder.ui;

import android.util.Log;
import android.view.View;

import com.zennolix.fingerprintlock.secureapp.vault.R;
import com.zennolix.fingerprintlock.secureapp.vault.activities.AllActivities.IntruderActivity;

import java.io.File;

public class ItemLongClickListener implements View.OnLongClickListener {
    public final IntruderAdapter holder;
    public final int position;
    public final File file;

    public ItemLongClickListener(IntruderAdapter holder, int position, File file) {
        this.holder = holder;
        this.position = position;
        this.file = file;
    }

    @Override
    public boolean onLongClick(View v) {
        IntruderActivity.selectedLayout.setVisibility(View.VISIBLE);
        IntruderActivity.mainLayout.setVisibility(View.GONE);
        // selectAll is cleared so the next bind does not force ticks over the new selection, and
        // it is cleared again just before the rebind.
        holder.selectAll = false;
        // This row is recorded and its file added to selectedFiles, which ticks the checkbox on
        // bind.
        holder.selectedPosition = position;
        Log.e("jkkk", "onLongClick: " + position);
        holder.checkboxesVisible = true;
        if (!holder.selectedFiles.contains(file)) {
            holder.selectedFiles.add(file);
        }
        Log.e("AAAAAAAA", "lonkclick: " + holder.selectedFiles);
        // Since the file was just added, the size is at least one here, so the delete control
        // becomes visible.
        if (holder.selectedFiles.size() == 0) {
            Log.e("AAAAAAAA", "00000: " + holder.selectedFiles);

            IntruderActivity.deleteTextView.setVisibility(View.GONE);
        } else {
            Log.e("AAAAAAAA", "1111: " + holder.selectedFiles);

            IntruderActivity.deleteTextView.setVisibility(View.VISIBLE);
        }
        // The label is the selection count, a space and the localized sel string, for example 3
        // followed by that text.
        IntruderActivity.selectTextView.setText(holder.selectedFiles.size() + " " + holder.activity.getResources().getString( R.string.sel));
        holder.selectAll = false;

        // Rebinding every row makes each one show its checkbox and take its tick from
        // selectedFiles.
        holder.notifyDataSetChanged();
        // Returning true consumes the long press, so no ordinary click fires after it.
        return true;
    }
}
