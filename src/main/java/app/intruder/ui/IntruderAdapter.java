/*
 * RecyclerView adapter that lists intruder image files, each with a Glide thumbnail, the file's
 * modification date and time, and a name taken from the file name. It holds the selection state
 * that the row listeners change (checkboxesVisible, selectAll, multiSelect, selectedPosition and
 * selectedFiles) and uses IntruderActivity's static views to show or hide the delete control. Taps
 * go to CategoryClickListener, long presses to ItemLongClickListener and checkbox clicks to
 * ItemCheckListener, each created on every bind with the row's position and file.
 */
package app.intruder.ui;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zennolix.fingerprintlock.secureapp.vault.R;
import com.zennolix.fingerprintlock.secureapp.vault.activities.AllActivities.IntruderActivity;

import base.BaseActivity;

import config.AdConfigManager;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class IntruderAdapter extends RecyclerView.Adapter {
    /**
     * CategoryClickListener reads clickThreshold, adStatus and adUnitId from this object's config.
     */
    public AdConfigManager adRequestHelper;
    public ArrayList<File> files;
    public BaseActivity activity;
    /**
     * multiSelect decides which tick selectAll forces on bind: true ticks each bound row and false
     * clears it.
     */
    public boolean multiSelect = false;
    public boolean selectAll = false;

    /**
     * Files chosen for deletion. A contains check before each add keeps duplicates out, and
     * contains and remove compare with File.equals, which compares paths.
     */
    public List<File> selectedFiles = new ArrayList<>();
    /**
     * Stays at -1 until a row is long-pressed.
     */
    public int selectedPosition = -1;
    /**
     * Whether rows show checkboxes; a long press sets it to true.
     */
    public boolean checkboxesVisible = false;


    public class IntruderViewHolder extends RecyclerView.ViewHolder {

        public CheckBox checkBox;
        public TextView nameText;
        public TextView dateText;
        public TextView timeText;
        public ImageView thumbnail;

        public LinearLayout container;

        /**
         * Looks up the row's views once per holder, so later binds reuse them without searching
         * the layout again.
         */
        public IntruderViewHolder(View itemView) {
            super(itemView);

            thumbnail = itemView.findViewById(R.id.img_thumb);
            dateText = itemView.findViewById(R.id.date);
            timeText = itemView.findViewById(R.id.itime);
            checkBox = itemView.findViewById(R.id.ch_box);
            nameText = itemView.findViewById(R.id.appnm);
            container = itemView.findViewById(R.id.LL);
        }
    }

    public IntruderAdapter(ArrayList<File> files, BaseActivity activity) {
        this.activity = activity;
        this.files = files;
        adRequestHelper = new AdConfigManager(activity);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup e, int viewType) {
        View view = LayoutInflater.from(e.getContext()).inflate(R.layout.item_intruder, e, false);
        return new IntruderViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        IntruderViewHolder holder = (IntruderViewHolder) viewHolder;
        File file = files.get(position);

        // Glide loads the image into the thumbnail tied to the activity's lifecycle, without
        // blocking the bind.
        com.bumptech.glide.Glide.with(activity).asDrawable().load(new File(file.getAbsolutePath())).into(holder.thumbnail);

        long lastModified = file.lastModified();


        // Both formats use the device locale, so month names and the am/pm marker follow it; with
        // the time pattern below, a file changed at 14:05 shows as 02:05 PM.
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MMM/yy", Locale.getDefault());
        String date = dateFormat.format(new Date(lastModified));
        holder.dateText.setText(date);


        SimpleDateFormat timeFormat = new SimpleDateFormat("hh:mm aa", Locale.getDefault());
        String time = timeFormat.format(new Date(lastModified));
        holder.timeText.setText(time);

        String bb = file.getName();

        // Expects at least one dot. indexOf finds the first one, so intruder12.jpg gives
        // intruder12, and removing the digits then leaves intruder.
        int aa = bb.indexOf(".");

        // Display name is the file name without extension and digits
        String name = bb.substring(0, aa);
        String numberRemoved = name.replaceAll("[0-9]", "");
        Log.e("mmmm", "SaveImage---->" + numberRemoved);


        holder.nameText.setText(numberRemoved);

        // New listener objects are attached on every bind and replace the ones from the row's
        // previous file.
        holder.container.setOnClickListener(new CategoryClickListener(this, holder, file));

        holder.itemView.setOnLongClickListener(new ItemLongClickListener(IntruderAdapter.this, position, file));

        // On bind, the tick comes from selectedFiles.
        if (checkboxesVisible) {
            if (selectedFiles.contains(file)) {
                holder.checkBox.setChecked(true);
            } else {
                holder.checkBox.setChecked(false);
            }
        }
        Log.e("jkk", "mAreCheckboxesVisible-------->: "+checkboxesVisible );
        // Visibility is set on every bind, so a recycled row does not keep a checkbox from an
        // earlier mode.
        holder.checkBox.setVisibility(checkboxesVisible ? View.VISIBLE : View.GONE);

        // In select-all mode each bound row has its tick forced and then synced into selectedFiles
        // through updateSelection. Files are therefore added or removed only as their rows are
        // bound, and rows that never come into view keep their earlier state.
        if (selectAll) {
            if (!multiSelect) {
                holder.checkBox.setChecked(false);
                updateSelection(holder.checkBox, file);
                // The delete control is shown while at least one file is selected and hidden when
                // none is.
                if (selectedFiles.size() != 0) {
                    IntruderActivity.deleteTextView.setVisibility(View.VISIBLE);
                }else {
                    IntruderActivity.deleteTextView.setVisibility(View.GONE);

                }
            } else {
                Log.e("AAAAAAAA", "//////truee: " );
                holder.checkBox.setChecked(true);
                updateSelection(holder.checkBox, file);
                if (selectedFiles.size() != 0) {
                    IntruderActivity.deleteTextView.setVisibility(View.VISIBLE);
                }else {
                    IntruderActivity.deleteTextView.setVisibility(View.GONE);

                }
            }
        }
        // The listener captures this holder and the bind-time position, so it always updates the
        // file shown in this row now.
        holder.checkBox.setOnClickListener(new ItemCheckListener(this, position, holder, file));


    }


    @Override
    public int getItemCount() {
        return files.size();
    }

    /**
     * Copies the checkbox state into selectedFiles: a ticked box adds the file once, an unticked
     * box removes it if present, and other files stay untouched.
     */
    public void updateSelection(CheckBox checkBox, File file) {
        if (checkBox.isChecked()) {
            if (!selectedFiles.contains(file)) {
                selectedFiles.add(file);
            }
            Log.e("AAAAAAAA", "alladd: " + selectedFiles);

        } else if (selectedFiles.contains(file)) {
            selectedFiles.remove(file);
        }


    }


    /**
     * Deletes depth first, children before their directory, because a non-empty directory cannot
     * be removed. listFiles returns null on an I/O error or for a path that is not a directory,
     * and in that case only this path's own delete is attempted.
     */
    public final void deleteRecursive(File file) {
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null)
                for (File child : children)
                    deleteRecursive(child);
        }

        file.delete();
    }


}
