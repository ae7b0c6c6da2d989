/*
 * Starts selection from a long press. It marks the adapter as in selection mode and records the
 * pressed row's path, extension, index and formatted size. It then switches the activity's shared
 * bars to the selection layout, adds the row and rebinds all rows.
 */
package app.vault.gallery;

import android.util.Log;
import android.view.View;

import com.zennolix.fingerprintlock.secureapp.vault.activities.Vault.HiddenVault.ActivtyAllFilesHiddenImges;

import java.io.File;

import debug.DebugLogger;

/**
 * A long press enters selection mode and adds the pressed row. A row already selected is not
 * added again, so selectedPositions.size() counts each row once.
 */
public class ItemLongClickListener implements View.OnLongClickListener {
    public final GalleryAdapter owner;
    public final int position;
    public final GalleryAdapter.ImageViewHolder holder;

    public ItemLongClickListener(GalleryAdapter owner, int position, GalleryAdapter.ImageViewHolder holder) {
        this.owner = owner;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View view) {
        owner.inSelectionMode = true;
        // selectedName takes path and selectedDate takes extension, the same fields the row's date
        // text is drawn from.
        owner.selectedName = owner.items.get(position).path;
        owner.selectedDate = owner.items.get(position).extension;
        File file = new File(owner.items.get(position).name);
        owner.selectedPosition = position;
        long length = file.length();
        owner.selectedSize = owner.formatFileSize(length);
        String valueOf = String.valueOf(file.length());
        ActivtyAllFilesHiddenImges.titleBar.setVisibility(View.GONE);
        Log.e("TAGdd", "onLongClick: ----------->1");
        ActivtyAllFilesHiddenImges.selectAllLayout.setVisibility(View.VISIBLE);
        ActivtyAllFilesHiddenImges.bottomBar.setVisibility(View.VISIBLE);
        ActivtyAllFilesHiddenImges.importButton.setVisibility(View.GONE);

        if (!owner.selectedPositions.contains(position)) {
            owner.selectedPositions.add(position);
            owner.selectedSizes.add(valueOf);
        }
        holder.selectCheckBox.setChecked(true);
        holder.squareCheckBox.setChecked(true);

        // Select-all is checked only when the count reaches items.size(); nothing here unchecks
        // it.
        if (owner.selectedPositions.size() == owner.items.size()) {
            owner.selectAllCheckBox.setChecked(true);
            owner.allSelected = true;
        }
        ActivtyAllFilesHiddenImges.countText.setText(String.valueOf(owner.selectedPositions.size()));
        StringBuilder sb = new StringBuilder();
        sb.append("onLongClick: ");
        DebugLogger.logList(owner.selectedPositions, sb, "OTTO");
        // Rebinding shows every row's checkbox, because inSelectionMode is now true.
        owner.notifyDataSetChanged();
        // Returning true consumes the press, so no tap click follows it.
        return true;
    }
}
