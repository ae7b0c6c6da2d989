/*
 * Shows one row per app with its label, icon and a lock checkbox, and saves lock changes through
 * an AppLockManager. updateApps replaces the list and redraws it. onCreateViewHolder inflates
 * rows, and onBindViewHolder fills each row from the CommLockInfo at its position. It also
 * attaches an AppListLockListener, which writes the new state back through this adapter's
 * lockStore.
 */
package app.intruder.ui;

import android.content.Context;
import android.content.pm.PackageManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zennolix.fingerprintlock.secureapp.vault.R;
import com.zennolix.fingerprintlock.secureapp.vault.model.CommLockInfo;

import java.util.ArrayList;
import java.util.List;

import lock.AppLockManager;

public class AppListAdapter extends RecyclerView.Adapter {
    // apps shown in the list
    public List<CommLockInfo> apps = new ArrayList<>();

    // variable for managing app_lock
    public PackageManager packageManager;
    /**
     * Built once per adapter and shared by every row listener created in onBindViewHolder.
     */
    public AppLockManager lockStore;

    public AppListAdapter(Context context) {
        this.packageManager = context.getPackageManager();
        this.lockStore = new AppLockManager(context);
    }

    /**
     * Copies the given items into this adapter's own list instead of keeping the caller's list, so
     * later adds or removes on that list don't change what is shown. Every row is redrawn because
     * any row may differ. An empty list leaves the view empty.
     */
    public void updateApps(List<CommLockInfo> apps) {
        this.apps.clear();
        this.apps.addAll(apps);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return apps.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_main_list, parent, false);

        return new AppListViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns AppListViewHolder.
        AppListViewHolder viewHolder = (AppListViewHolder) holder;
        CommLockInfo lockInfo = apps.get(position);

        viewHolder.appName.setText(packageManager.getApplicationLabel(lockInfo.getAppInfo()));
        // The checked state comes from the model on each bind, because a recycled row still shows
        // the previous app's state. The listener set below replaces that row's earlier one, so a
        // click acts on the app shown now.
        viewHolder.lockSwitch.setChecked(lockInfo.isLocked());
        viewHolder.appIcon.setImageDrawable(packageManager.getApplicationIcon(lockInfo.getAppInfo()));

        // set listener for lock button
        viewHolder.lockSwitch.setOnClickListener(new AppListLockListener(this, viewHolder, lockInfo, position));
    }

    public class AppListViewHolder extends RecyclerView.ViewHolder{
        public ImageView appIcon;
        public TextView appName;
        public CheckBox lockSwitch;

        /**
         * Views are looked up once per row, so binding doesn't search the layout again.
         */
        public AppListViewHolder(View itemView) {
            super(itemView);
            appIcon = itemView.findViewById(R.id.app_icon);
            appName = itemView.findViewById(R.id.app_name);
            lockSwitch = itemView.findViewById(R.id.switch_compat);
        }
    }
}
