/*
 * Lists every CommLockInfo from the fragment's "data" argument in a RecyclerView through an
 * AppListAdapter, and shows the no_data view only when that list is empty. initViews binds the
 * views, stores its view and activity in the static rr and activity fields, and fills the first
 * adapter. When the fragment is visible and rr is set, refreshOnVisible rereads the arguments and
 * puts a new adapter on the views it finds through rr. All instances of the class share rr and
 * activity, and onDestroyView releases them only for the instance that set rr.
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

public class AllAppsFragment extends BaseFragment {
    public RecyclerView recyclerView;
    public TextView no_data;
    /**
     * This is static, so it holds the view of whichever instance last ran initViews, until
     * that instance's view is destroyed.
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

        // While rr is null, before any initViews or after the view it held is destroyed, nothing
        // below runs, not even the log line.
        if (rr == null) return;
        Log.e("kko1", ".......Refresh: " + isVisibleToUser);
        if (isVisibleToUser) {
            // Requires an arguments Bundle with a parcelable list under "data". Without the Bundle
            // this call throws NullPointerException; without the key the for loop below throws it.
            commLockInfos = getArguments().getParcelableArrayList("data");

            shownList = new ArrayList<>();

            // system and non-system apps alike end up in the list
            for (CommLockInfo info : commLockInfos) {
                if (!info.isSysApp())
                    shownList.add(info);
                if (info.isSysApp())
                    shownList.add(info);
            }

            // Lookups go through the static rr, so the refresh lands on the view of whichever
            // instance last ran initViews, filled from this instance's arguments.
            no_data = (TextView) rr.findViewById(R.id.no_data);

            if (shownList.size() > 0) {
                no_data.setVisibility(View.GONE);
            } else {
                no_data.setVisibility(View.VISIBLE);
            }

            recyclerView = (RecyclerView) rr.findViewById(R.id.recycler_view);
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            // A new adapter is built on every visible refresh, from the static activity rather
            // than getContext(), so any earlier adapter state is dropped.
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
        Log.e("kkop", ".......All//////: ");
        recyclerView = (RecyclerView) findView(R.id.recycler_view);
        no_data = (TextView) findView(R.id.no_data);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        commLockInfos = getArguments().getParcelableArrayList("data");

        // initViews builds its adapter from getContext(), while refreshOnVisible uses the static
        // activity.
        adapter = new AppListAdapter(getContext());
        recyclerView.setAdapter(adapter);

        shownList = new ArrayList<>();

        for (CommLockInfo info : commLockInfos) {
            if (!info.isSysApp()) {
                shownList.add(info);
            } else if (info.isSysApp()) {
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
        // Compares against this instance's view, so destroying an older instance cannot clear the
        // rr and activity set by a newer one. If both are null, the assignments change nothing.
        if (rr == getView()) {
            rr = null;
            activity = null;
        }
        super.onDestroyView();
    }
}
