/*
 * Shows the entries of the "data" argument whose isLocked() flag is set in a RecyclerView backed
 * by AppListAdapter, with no_data visible only for an empty result. initViews binds the views,
 * records its view and activity in the static rr and activity, and fills the first adapter. When
 * visible and rr is set, refreshOnVisible filters again and installs a new adapter on the views
 * reached through rr. Both passes emit log lines about the input and filtered lists along the way.
 */
package fragments;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zennolix.fingerprintlock.secureapp.vault.R;
import com.zennolix.fingerprintlock.secureapp.vault.model.CommLockInfo;

import java.util.ArrayList;
import java.util.List;

import app.intruder.ui.AppListAdapter;
import base.BaseFragment;
import lock.AppLockManager;
import util.LogTextBuilder;

public class LockedAppsFragment extends BaseFragment {
    public RecyclerView recyclerView;
    public TextView no_data;
    /**
     * This is static, so it keeps the view of the last instance to run initViews until that view is
     * destroyed. refreshOnVisible returns early while it is null.
     */
    public static View rr;
    public static Activity activity;
    public AppListAdapter adapter;

    public List<CommLockInfo> shownList;

    public List<CommLockInfo> commLockInfos;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_app_list;
    }

    @Override
    public void refreshOnVisible(boolean isVisibleToUser) {
        super.refreshOnVisible(isVisibleToUser);

        if (rr == null) return;
        Log.e("kko1", ".......Refresh: " + isVisibleToUser);
        if (isVisibleToUser) {
            // Reread on every visible refresh. A missing Bundle throws NullPointerException here,
            // and a missing "data" key throws it on the size() call below.
            commLockInfos = getArguments().getParcelableArrayList("data");
            Log.e("kko1", LogTextBuilder.start(".......Refresh: ").append(commLockInfos.size()).toString());
            shownList = new ArrayList<>();

            for (CommLockInfo info : commLockInfos) {

                if (info.isLocked())
                    shownList.add(info);
            }
            StringBuilder builder = LogTextBuilder.start(".......listsize----->: ");
            LogTextBuilder.logList(shownList, builder, "kko1");
            // Reached through the static rr, so these are the views of whichever instance last ran
            // initViews, not necessarily this one.
            no_data = (TextView) rr.findViewById(R.id.no_data);
            // VISIBLE when no entry is locked, GONE when at least one is, the same rule initViews
            // applies.
            no_data.setVisibility(shownList.isEmpty() ? View.VISIBLE : View.GONE);
            recyclerView = (RecyclerView) rr.findViewById(R.id.recycler_view);
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            // A new adapter is built on every visible refresh, from the static activity rather
            // than getContext().
            adapter = new AppListAdapter(activity);
            recyclerView.setAdapter(adapter);

            adapter.updateApps(shownList);

            StringBuilder refreshBuilder = new StringBuilder().append("Refresh lock data: ");
            LogTextBuilder.logList(shownList, refreshBuilder, "kko1");
        }
    }

    @Override
    public void initViews(View view) {
        rr = view;
        activity = getActivity();

        Log.e("kkop", ".......//////: ");
        recyclerView = (RecyclerView) findView(R.id.recycler_view);
        no_data = (TextView) findView(R.id.no_data);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        commLockInfos = getArguments().getParcelableArrayList("data");

        adapter = new AppListAdapter(getContext());
        recyclerView.setAdapter(adapter);

        shownList = new ArrayList<>();

        for (CommLockInfo info : commLockInfos) {
            // Only feeds the log. The filter below uses the isLocked() flag carried in the
            // argument list, so the logged AppLockManager result and the shown list can differ.
            Log.e("Robin", LogTextBuilder.start("getlockkklisttt---->: ").append(AppLockManager.isPackageLocked(info.getPackageName())).toString());

            if (info.isLocked()) {
                shownList.add(info);
                StringBuilder listBuilder = new StringBuilder().append("getlisttt---->: ");
                // Runs inside the loop after each add, so with three locked entries logList gets
                // the list at sizes 1, 2 and 3 before the final log below.
                LogTextBuilder.logList(shownList, listBuilder, "Robin");
            }
        }
        no_data.setVisibility(shownList.isEmpty() ? View.VISIBLE : View.GONE);
        StringBuilder builder = new StringBuilder().append("lock: ");
        LogTextBuilder.logList(shownList, builder, "kkop");
        adapter.updateApps(shownList);
    }

    @Override
    public void onDestroyView() {
        // Clears the statics only when rr still holds this instance's view; if both rr and
        // getView() are null, the assignments change nothing.
        if (rr == getView()) {
            rr = null;
            activity = null;
        }
        super.onDestroyView();
    }
}
