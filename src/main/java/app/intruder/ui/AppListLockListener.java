package app.intruder.ui;

import android.view.View;

import com.zennolix.fingerprintlock.secureapp.vault.model.CommLockInfo;

/**
 * Click handler for one row's lock checkbox in the main list. It updates only the item and the
 * lock store, with no count or saved size.
 */
public class AppListLockListener implements View.OnClickListener {
    public final AppListAdapter adapter;
    public final AppListAdapter.AppListViewHolder holder;
    public final CommLockInfo lockInfo;
    public final int position;

    public AppListLockListener(AppListAdapter adapter, AppListAdapter.AppListViewHolder holder, CommLockInfo lockInfo, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.lockInfo = lockInfo;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // app_lock is checked or not
        if (holder.lockSwitch.isChecked()) {
            // app_lock is locked
            lockInfo.setLocked(true);
            // update app_lock storage
            adapter.lockStore.setAppLocked(lockInfo.getPackageName(), true);
        } else {
            // app_lock is unlocked
            lockInfo.setLocked(false);
            // update app_lock state in lock store
            adapter.lockStore.setAppLocked(lockInfo.getPackageName(), false);
        }

        // refresh the changed row
        adapter.notifyItemChanged(position);
    }
}
