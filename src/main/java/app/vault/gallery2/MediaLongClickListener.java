package app.vault.gallery2;

import android.view.View;

import com.zennolix.fingerprintlock.secureapp.vault.R;

import java.io.File;

import debug.DebugLogger;

/**
 * A long press turns on selection mode and selects the pressed item. The position is appended
 * only if it is not already selected, so a second long press on the same item leaves it once.
 */
public class MediaLongClickListener implements View.OnLongClickListener {
    public final MediaAdapter adapter;
    public final int position;
    public final MediaAdapter.MediaViewHolder holder;

    public MediaLongClickListener(MediaAdapter adapter, int position, MediaAdapter.MediaViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View v) {
        // selectionMode is read during bind, so rows show their checkboxes once they are bound
        // again.
        adapter.selectionMode = true;
        String size = String.valueOf(new File(adapter.items.get(position).name).length());
        adapter.bottomBar.setVisibility(View.VISIBLE);
        adapter.countView.setVisibility(View.VISIBLE);
        if (!adapter.selectedItems.contains(position)) {
            adapter.selectedItems.add(position);
            adapter.selectedSizes.add(size);
        }
        holder.checkBox.setChecked(true);
        holder.checkBoxSquare.setChecked(true);

        if (adapter.selectedItems.size() == adapter.items.size()) {
            adapter.selectAllBox.setChecked(true);
            adapter.selectAllFlag = true;
        }
        adapter.countView.setText(adapter.activity.getResources().getString(R.string.hide) + " " + "(" + (adapter.selectedItems.size()) + ")");
        DebugLogger.logList(adapter.selectedItems, new StringBuilder().append("onLongClick: "), "MANNNNN");
        adapter.notifyDataSetChanged();
        // Returning true consumes the long press, so no click event follows it.
        return true;
    }
}
