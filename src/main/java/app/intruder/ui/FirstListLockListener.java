/*
 * Handles a click on a section row's lock checkbox. It copies the new checked state into the
 * CommLockInfo and adds the app to, or removes it from, the shared lockedApps list, adjusting
 * lockCount. It saves the list's size under "locksize" and writes the lock to lockStore. It then
 * redraws this row and every section, and shows or hides the activity's lock counter. The
 * adapter's context must be an Activity whose R.id.Rl_main children each contain an R.id.inner_rv
 * with an adapter.
 */
package app.intruder.ui;

import android.app.Activity;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.zennolix.fingerprintlock.secureapp.vault.R;
import com.zennolix.fingerprintlock.secureapp.vault.activities.AllActivities.FirstAppListActivity;
import com.zennolix.fingerprintlock.secureapp.vault.model.CommLockInfo;

import app.lock.AppSettings;
import util.LogTextBuilder;

public class FirstListLockListener implements View.OnClickListener {
    public final FirstAppListAdapter adapter;
    public final CommLockInfo lockInfo;
    public final FirstAppListAdapter.FirstListViewHolder holder;
    public final int position;

    public FirstListLockListener(FirstAppListAdapter adapter, CommLockInfo lockInfo, FirstAppListAdapter.FirstListViewHolder holder, int position) {
        this.adapter = adapter;
        this.lockInfo = lockInfo;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View view) {

        Log.e("DDDDD", LogTextBuilder.start("lockedornot:--------> ").append(lockInfo.isLocked()).toString());

        // A CheckBox toggles itself before its click listener runs, so isChecked already gives the
        // state the user just chose.
        if (holder.lockSwitch.isChecked()) {
            Log.e("DDDDD","true:--------> ");
            Log.e("AAAAAAAA","checkkkk: ");
            lockInfo.setLocked(true);
            // The contains guard keeps duplicates out and stops lockCount from drifting. For
            // example, locking A and then B gives a list size of 2, a saved locksize of 2 and a
            // lockCount of 2, while a repeated lock of A changes none of them.
            if (!adapter.lockedApps.contains(lockInfo)) {
                adapter.lockedApps.add(lockInfo);
                AppSettings settings = AppSettings.getInstance();
                int size = adapter.lockedApps.size();
                // The saved value is the list's size, not lockCount. apply writes in the
                // background, so the preference may lag briefly.
                SharedPreferences.Editor editor = settings.prefs.edit();
                editor.putInt("locksize", size);
                editor.apply();
                adapter.lockCount++;
            }
            Log.e("LockTag", LogTextBuilder.start("lockeddd------>: ").append(lockInfo.getAppName()).toString());
            // The store is written even when the guard skipped the list update, so the stored lock
            // always follows the checkbox.
            adapter.lockStore.setAppLocked(lockInfo.getPackageName(), true);
        } else {
            Log.e("DDDDD","falswe:--------> ");
            Log.e("AAAAAAAA","uncheckkkk: ");
            lockInfo.setLocked(false);
            // Mirrors the lock branch: only an app that is in the list is removed and counted
            // down, so unchecking an app that was never added leaves lockCount as it is.
            if (adapter.lockedApps.contains(lockInfo)) {
                adapter.lockedApps.remove(lockInfo);
                AppSettings settings = AppSettings.getInstance();
                int size = adapter.lockedApps.size();
                SharedPreferences.Editor editor = settings.prefs.edit();
                editor.putInt("locksize", size);
                editor.apply();
                adapter.lockCount--;
            }
            Log.e("LockTag", LogTextBuilder.start("unlockeddd------>: ").append(lockInfo.getPackageName()).toString());
            adapter.lockStore.setAppLocked(lockInfo.getPackageName(), false);
        }

        adapter.notifyItemChanged(position);
        // The app may show in other sections too: redraw them all.
        LinearLayout sections = ((Activity) adapter.context).findViewById(R.id.Rl_main);
        // The same app may appear in several sections. Rebinding every section's list makes all
        // its checkboxes show the new state, and the rebinds also replace the listeners with ones
        // holding current positions.
        for (int i = 0; i < sections.getChildCount(); i++) {
            ((RecyclerView) sections.getChildAt(i).findViewById(R.id.inner_rv)).getAdapter().notifyDataSetChanged();
        }
        // With a lockCount of 3, the text is the lock2 string followed by "(3)". At zero the
        // counter is hidden.
        if (adapter.lockCount == 0) {
            FirstAppListActivity.lockTextView.setVisibility(View.GONE);
        } else {
            FirstAppListActivity.lockTextView.setVisibility(View.VISIBLE);
            FirstAppListActivity.lockTextView.setText(adapter.context.getResources().getString(R.string.lock2) + "(" + adapter.lockCount + ")");
        }

    }
}
