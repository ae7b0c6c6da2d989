/*
 * Shows the system apps from the CommLockInfo list passed in the arguments under "data". initViews
 * sets up the RecyclerView and AppListAdapter and fills it once, and refreshOnVisible fills it
 * again each time the page becomes visible after that. showSystemApps builds a new filtered list
 * every time rather than editing the old one.
 */
package fragments;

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

/**
 * The System tab: only entries whose isSysApp() is true are listed.
 */
public class HotPageFragmentB extends BaseFragment {
    public RecyclerView recyclerView;
    public TextView no_data;
    public AppListAdapter adapter;
    public List<CommLockInfo> shownList;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_app_list;
    }

    @Override
    public void refreshOnVisible(boolean isVisibleToUser) {
        super.refreshOnVisible(isVisibleToUser);
        // The pager may mark the page before its views exist.
        if (isVisibleToUser && recyclerView != null) {
            showSystemApps();
        }
    }

    @Override
    public void initViews(View view) {
        recyclerView = (RecyclerView) findView(R.id.recycler_view);
        no_data = (TextView) findView(R.id.no_data);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new AppListAdapter(requireContext());
        recyclerView.setAdapter(adapter);
        showSystemApps();
    }

    public void showSystemApps() {
        // The arguments must hold a "data" list. Both callers reach this only after initViews has
        // set up no_data and adapter.
        List<CommLockInfo> commLockInfos = getArguments().getParcelableArrayList("data");
        shownList = new ArrayList<>();
        for (CommLockInfo info : commLockInfos) {
            if (info.isSysApp()) {
                shownList.add(info);
            }
        }
        // The empty-list message shows when no entry is a system app and hides otherwise.
        no_data.setVisibility(shownList.size() > 0 ? View.GONE : View.VISIBLE);
        adapter.updateApps(shownList);
    }
}
