/*
 * Shows a grid of media files, each loaded by path with Glide, and tracks a multi-selection over
 * them. Selection lives in selectedItems, which holds adapter positions, and selectedSizes, which
 * holds file lengths as strings. MediaCheckListener, MediaLongClickListener, MediaRowClickListener
 * and SelectAllListener change these lists directly, and the adapter then rebinds. A long press
 * turns on selectionMode; while it is on, each bind shows the checkboxes, countView and bottomBar.
 * selectAllFlag tells SelectAllListener whether its next click selects every item or clears the
 * selection.
 */
package app.vault.gallery2;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.zennolix.fingerprintlock.secureapp.vault.R;

import java.util.ArrayList;
import java.util.List;

import app.vault.VaultDatabase;
import app.vault.folders.TitledItem;

public class MediaAdapter extends RecyclerView.Adapter<MediaAdapter.MediaViewHolder> {
    public boolean selectAllFlag = true;
    public List<TitledItem> items;
    public Activity activity;
    public List<Integer> selectedItems = new ArrayList<>();
    public ArrayList<String> selectedSizes = new ArrayList<>();
    public RelativeLayout bottomBar;
    public List<Object> extras = new ArrayList<>();
    public TextView countView;
    public CheckBox selectAllBox;
    public boolean selectionMode = false;

    /**
     * countView, selectAllBox and bottomBar are host-screen views shared by all items; the
     * listeners change their text, checked state and visibility.
     */
    public MediaAdapter(Activity activity, List<TitledItem> items, TextView textView, CheckBox ivAdd, RelativeLayout ivAdd2) {
        this.items = items;
        this.countView = textView;
        this.selectAllBox = ivAdd;
        this.activity = activity;
        this.bottomBar = ivAdd2;
        VaultDatabase databaseHandler = new VaultDatabase(activity);
    }

    @Override
    public MediaViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.media_item_layout, parent, false);
        return new MediaViewHolder(view);
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(MediaViewHolder holder, int position) {
        TitledItem mediaItem = items.get(position);
        // Only names ending exactly in ".jpg" or ".png" count as images; any other name, such as
        // one ending in ".jpeg" or ".JPG", gets the video badge.
        if( mediaItem.name.endsWith(".jpg")|| mediaItem.name.endsWith(".png")){
            holder.videoIcon.setVisibility(View.GONE);
        }else{
            holder.videoIcon.setVisibility(View.VISIBLE);
        }
        // The square checkbox only mirrors the selection; disabling it leaves the round checkbox
        // and the card as the views that react to touches.
        holder.checkBoxSquare.setClickable(false);
        holder.checkBoxSquare.setEnabled(false);
        com.bumptech.glide.request.BaseRequestOptions<?> request = com.bumptech.glide.Glide.with(holder.itemView.getContext())
                .load(mediaItem.name);

        ((com.bumptech.glide.RequestBuilder<?>) request.centerCrop()).into(holder.thumbView);
        // Both checkboxes are reset from selectedItems on every bind because holders are reused
        // for other positions.
        holder.checkBox.setChecked(selectedItems.contains(position));
        holder.checkBoxSquare.setChecked(selectedItems.contains(position));
        if (selectionMode) {
            holder.checkBox.setVisibility(View.VISIBLE);
            countView.setVisibility(View.VISIBLE);
            bottomBar.setVisibility(View.VISIBLE);
        } else {
            holder.checkBox.setVisibility(View.GONE);
            countView.setVisibility(View.GONE);
            bottomBar.setVisibility(View.GONE);
        }
        // The card's listener keeps the position from this bind, while the checkbox listener reads
        // holder.getAdapterPosition() at the moment it is clicked.
        holder.cardView.setOnClickListener(new MediaCheckListener(this, holder, position));

        holder.cardView.setOnLongClickListener(new MediaLongClickListener(this, position, holder));

        holder.checkBox.setOnClickListener(new MediaRowClickListener(this, holder));

        selectAllBox.setOnClickListener(new SelectAllListener(this));


    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class MediaViewHolder extends RecyclerView.ViewHolder {
        public ImageView thumbView,videoIcon;
        public CheckBox checkBox;
        public CheckBox checkBoxSquare;
        public CardView cardView;

        public MediaViewHolder(View itemView) {
            super(itemView);
            thumbView = itemView.findViewById(R.id.mediaImageView);
            videoIcon = itemView.findViewById(R.id.ivVideos);
            checkBox = itemView.findViewById(R.id.check_box);
            checkBoxSquare = itemView.findViewById(R.id.checkbox_squre);
            cardView = itemView.findViewById(R.id.rlMAin12);
        }
    }


}
