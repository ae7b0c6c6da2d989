package base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * Inflates the subclass's layout and hands the root to its views step. The pager marks the page
 * shown through setUserVisibleHint, which refreshes it.
 */
public abstract class BaseFragment extends Fragment {
    public View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(getLayoutResId(), container, false);
        initViews(rootView);
        return rootView;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        refreshOnVisible(isVisibleToUser);
    }

    public abstract int getLayoutResId();

    public abstract void initViews(View view);

    public void refreshOnVisible(boolean isVisibleToUser) {
    }

    public View findView(int id) {
        return rootView.findViewById(id);
    }
}
