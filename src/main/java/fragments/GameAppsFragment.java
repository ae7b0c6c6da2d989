/*
 * Shows the CommLockInfo entries from the "data" argument whose isGameApp() is true in a
 * RecyclerView, with no_data visible only when none match. initViews binds the views, records its
 * view and activity in the static rr and activity fields, and fills the first AppListAdapter. Once
 * rr is set and the fragment is visible, refreshOnVisible filters the arguments again and installs
 * a fresh adapter on the views found through rr. onDestroyView releases the statics only when rr
 * holds this instance's view.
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
import util.LogTextBuilder;

public class GameAppsFragment extends BaseFragment {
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
            // The "data" list is read again on each visible refresh. A missing arguments Bundle or
            // key ends in NullPointerException, either here or in the loop.
            commLockInfos = getArguments().getParcelableArrayList("data");

            shownList = new ArrayList<>();

            for (CommLockInfo info : commLockInfos) {
                if (info.isGameApp())
                    shownList.add(info);
            }

            // Found through the shared rr, so these may be the views of another instance that ran
            // initViews later than this one.
            no_data = (TextView) rr.findViewById(R.id.no_data);

            // For example, four entries with none flagged as games leave shownList empty, so
            // no_data becomes VISIBLE over an empty list.
            if (shownList.size() > 0) {
                no_data.setVisibility(View.GONE);
            } else {
                no_data.setVisibility(View.VISIBLE);
            }

            recyclerView = (RecyclerView) rr.findViewById(R.id.recycler_view);
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            // A new adapter is built on every visible refresh, from the static activity rather
            // than getContext(), so earlier adapter state is dropped.
            adapter = new AppListAdapter(activity);
            recyclerView.setAdapter(adapter);

            adapter.updateApps(shownList);

            StringBuilder builder = new StringBuilder().append("Refresh lock data: ");
            LogTextBuilder.logList(shownList, builder, "kko1");
        }
    }

    @Override
    public void initViews(View view) {
        rr = view;
        activity = getActivity();
        recyclerView = (RecyclerView) findView(R.id.recycler_view);
        no_data = (TextView) findView(R.id.no_data);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        commLockInfos = getArguments().getParcelableArrayList("data");

        // Built from getContext() here, whereas each refresh builds its adapter from the static
        // activity.
        adapter = new AppListAdapter(getContext());
        recyclerView.setAdapter(adapter);

        shownList = new ArrayList<>();

        for (CommLockInfo info : commLockInfos) {
            if (info.isGameApp()) {
                shownList.add(info);
            }
        }
        if (shownList.size() > 0) {
            no_data.setVisibility(View.GONE);
        } else {
            no_data.setVisibility(View.VISIBLE);
        }

        adapter.updateApps(shownList);
    }

    @Override
    public void onDestroyView() {
        // Only the instance whose view rr holds clears the statics, so a newer instance's
        // references survive an older one's teardown.
        if (rr != null && rr == getView()) {
            rr = null;
            activity = null;
        }
        super.onDestroyView();
    }
}
