package app.transition;

import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import androidx.core.view.ViewCompat;

/**
 * For each view with a non-null value, finds the nameMap key whose value matches it and passes
 * that key to ViewCompat.setTransitionName. If no entry matches, null is passed.
 */
public class NameRestoreRunnable implements Runnable {
    public final Map nameMap;
    public final ArrayList sharedViews;

    public NameRestoreRunnable(TransitionImpl transitionImpl, ArrayList arrayList, Map map) {
        this.sharedViews = arrayList;
        this.nameMap = map;
    }

    @Override
    public void run() {
        int size = this.sharedViews.size();
        for (int i = 0; i < size; i++) {
            View view = (View) this.sharedViews.get(i);
            String name = ViewCompat.getTransitionName(view);
            if (name != null) {
                // Replace the name with the key that maps to it, or null if none does
                Iterator it = this.nameMap.entrySet().iterator();
                while (true) {
                    if (it.hasNext()) {
                        Map.Entry entry = (Map.Entry) it.next();
                        if (name.equals(entry.getValue())) {
                            name = (String) entry.getKey();
                            break;
                        }
                    } else {
                        name = null;
                        break;
                    }
                }
                ViewCompat.setTransitionName(view, name);
            }
        }
    }
}
