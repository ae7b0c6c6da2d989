/*
 * Shows the apps of one section on a screen that holds several such sections, each row with a
 * label, icon and lock checkbox handled by a FirstListLockListener. Two static fields are shared
 * by every instance: lockedApps, the apps locked through these checkboxes, and lockCount. The
 * listener keeps both in step. The apps list is a public field that the owner fills before the
 * view binds. The context passed in must be the Activity that holds the sections, because the
 * listener casts it to find them.
 */
package app.intruder.ui;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;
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
import util.LogTextBuilder;

public class FirstAppListAdapter extends RecyclerView.Adapter {
    /**
     * Static, so every section's adapter sees the same count. FirstListLockListener raises and
     * lowers it together with lockedApps.
     */
    public static int lockCount;
    /**
     * Kept for FirstListLockListener, which casts it to Activity to reach the sections and reads
     * string resources from it.
     */
    public Context context;
    public List<CommLockInfo> apps = new ArrayList<>();
    public PackageManager packageManager;
    public AppLockManager lockStore;
    /**
     * Apps locked through every section's checkboxes. Entries are added or removed by
     * FirstListLockListener.
     */
    public static List<CommLockInfo> lockedApps = new ArrayList<>();

    /**
     * Each adapter gets its own AppLockManager, and every listener on its rows writes locks
     * through this one.
     */
    public FirstAppListAdapter(Context context, int lockCount) {

        this.context = context;
        packageManager = context.getPackageManager();
        lockStore = new AppLockManager(context);
    }

    @Override
    public int getItemCount() {
        return apps.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_inner_rv, parent, false);
        return new FirstListViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        FirstListViewHolder viewHolder = (FirstListViewHolder) holder;

        // Builds and logs a dump of the whole list on every bind, so each bind costs time in
        // proportion to the list's size.
        StringBuilder builder = LogTextBuilder.start(".......///: ");
        LogTextBuilder.logList(apps, builder, "rtyy");

        CommLockInfo lockInfo = apps.get(position);

        Log.e("CCx", "txttt: /////");
        viewHolder.appName.setText(packageManager.getApplicationLabel(lockInfo.getAppInfo()));
        Log.e("CCx", "txttt: /////" + packageManager.getApplicationLabel(lockInfo.getAppInfo()));
        // Set from the model on each bind because recycled rows keep the previous app's checked
        // state.
        viewHolder.lockSwitch.setChecked(lockInfo.isLocked());
        viewHolder.appIcon.setImageDrawable(packageManager.getApplicationIcon(lockInfo.getAppInfo()));

        Log.e("doppp", "....size...///: " + lockCount);
        Log.e("DDDDD", "BIND:--------> ");
        // The listener captures the position at bind time. The redraws it triggers rebind rows, so
        // a fresh listener with a current position replaces it.
        viewHolder.lockSwitch.setOnClickListener(new FirstListLockListener(this, lockInfo, viewHolder, position));

    }

    public class FirstListViewHolder extends RecyclerView.ViewHolder{
        public ImageView appIcon;
        public TextView appName;
        public CheckBox lockSwitch;

        /**
         * This row layout uses different view ids from the main list's rows, so this holder can't
         * be swapped for AppListViewHolder.
         */
        public FirstListViewHolder(View itemView) {
            super(itemView);
            appIcon = itemView.findViewById(R.id.appimg);
            appName = itemView.findViewById(R.id.appnm);
            lockSwitch = itemView.findViewById(R.id.ch_box);
        }
    }




}
