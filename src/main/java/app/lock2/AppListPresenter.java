package app.lock2;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;

import com.zennolix.fingerprintlock.secureapp.vault.model.CommLockInfo;

import org.litepal.crud.DataSupport;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.lock.LockInfoUtils;

/**
 * Reads the app rows LoadAppListService keeps off the main thread and hands them to the view on
 * the main thread: one per installed package, with its ApplicationInfo, sorted by name.
 */
public class AppListPresenter {
    public AppListView view;
    public Context context;
    /** The rows of the last load; the search looks through these, so its hits are the shown rows. */
    public volatile List<CommLockInfo> loaded;

    public AppListPresenter(AppListView view, Context context) {
        this.view = view;
        this.context = context;
    }

    public void loadAppInfo() {
        final Handler handler = new Handler(Looper.getMainLooper());
        AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                final List<CommLockInfo> lockInfos = loaded = loadLockInfos();
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        view.onAppInfoLoaded(lockInfos);
                    }
                });
            }
        });
    }

    public List<CommLockInfo> loadLockInfos() {
        PackageManager packageManager = context.getPackageManager();
        List<CommLockInfo> lockInfos = new ArrayList<>();
        for (CommLockInfo info : LockInfoUtils.removeDuplicatePackages(DataSupport.findAll(CommLockInfo.class))) {
            try {
                info.appInfo = packageManager.getApplicationInfo(info.getPackageName(), 0);
                lockInfos.add(info);
            } catch (PackageManager.NameNotFoundException ignored) {
                // uninstalled since LoadAppListService last ran
            }
        }
        Collections.sort(lockInfos, (a, b) -> a.getAppName().compareToIgnoreCase(b.getAppName()));
        return lockInfos;
    }

    public interface SearchResultCallback {
        void onSearchResult(List<CommLockInfo> lockInfos);
    }

    /** Finds the apps whose name contains the query, ignoring case. */
    public class SearchTask extends AsyncTask<String, Void, List<CommLockInfo>> {
        public SearchResultCallback callback;

        public SearchTask(SearchResultCallback callback) {
            this.callback = callback;
        }

        @Override
        protected List<CommLockInfo> doInBackground(String... query) {
            List<CommLockInfo> found = new ArrayList<>();
            for (CommLockInfo info : loaded != null ? loaded : loadLockInfos()) {
                if (info.getAppName().toLowerCase().contains(query[0].toLowerCase())) {
                    found.add(info);
                }
            }
            return found;
        }

        @Override
        protected void onPostExecute(List<CommLockInfo> found) {
            callback.onSearchResult(found);
        }
    }
}
