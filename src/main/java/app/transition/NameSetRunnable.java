package app.transition;

import android.view.View;

import java.util.ArrayList;
import java.util.Map;

import androidx.core.view.ViewCompat;

/**
 * Uses each view's current value as a key into names and passes the result to ViewCompat.setTransitionName. An absent
 * key gives null.
 */
public class NameSetRunnable implements Runnable {
    public final Map names;
    public final ArrayList sharedViews;

    public NameSetRunnable(TransitionImpl transitionImpl, ArrayList arrayList, Map map) {
        this.sharedViews = arrayList;
        this.names = map;
    }

    @Override
    public void run() {
        int size = this.sharedViews.size();
        for (int i = 0; i < size; i++) {
            View view = (View) this.sharedViews.get(i);
            String name = ViewCompat.getTransitionName(view);
            ViewCompat.setTransitionName(view, (String) this.names.get(name));
        }
    }
}
