package app.lock2;

import com.zennolix.fingerprintlock.secureapp.vault.model.CommLockInfo;

import java.util.List;

/**
 * A screen that shows the app rows AppListPresenter loads.
 */
public interface AppListView {
    void onAppInfoLoaded(List<CommLockInfo> lockInfos);
}
