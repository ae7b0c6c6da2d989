/*
 * Base for adapters that handle transition objects passed as Object. Subclasses implement the
 * abstract methods, while this class supplies shared view-tree helpers. The helpers collect
 * visible or named views, capture and swap transition names on shared-element views, and compute a
 * view's screen bounds. setNameOverrides renames the new views at once and restores both sets in a
 * one-shot pre-draw callback, so the swapped names last only until the next draw of the given
 * view.
 */
package app.transition;

import android.annotation.SuppressLint;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import androidx.core.view.OneShotPreDrawListener;
import androidx.core.view.ViewGroupCompat;
import androidx.core.view.ViewCompat;

@SuppressLint("UnknownNullness")
public abstract class TransitionImpl {

    /**
     * Compares by identity against only the first minChildrenIndex entries. Example: with
     * minChildrenIndex 2, a match at index 3 returns false.
     */
    public static boolean containsView(List<View> views, View view, int minChildrenIndex) {
        for (int i = 0; i < minChildrenIndex; i++) {
            if (views.get(i) == view) {
                return true;
            }
        }
        return false;
    }

    /**
     * Appends startView and its descendants for which ViewCompat.getTransitionName is non-null. A child with a null
     * result is not added, so its subtree is never visited.
     */
    public static void collectTransitioningViews(List<View> list, View startView) {
        // Entries before this index are the ones checked for duplicates; views added in this call
        // start here.
        int minChildrenIndex = list.size();
        // A startView already among those earlier entries adds nothing.
        if (containsView(list, startView, minChildrenIndex)) {
            return;
        }
        if (ViewCompat.getTransitionName(startView) != null) {
            list.add(startView);
        }
        // The list grows while this loop runs, so each newly added group is visited in turn,
        // giving a breadth-first walk.
        for (int listIndex = minChildrenIndex; listIndex < list.size(); listIndex++) {
            View view = list.get(listIndex);
            if (!(view instanceof ViewGroup)) {
                continue;
            }
            ViewGroup viewGroup = (ViewGroup) view;
            int childCount = viewGroup.getChildCount();
            for (int childIndex = 0; childIndex < childCount; childIndex++) {
                View child = viewGroup.getChildAt(childIndex);
                // Duplicates are checked only against entries that were in the list before this
                // call.
                if (!containsView(list, child, minChildrenIndex)) {
                    if (ViewCompat.getTransitionName(child) != null) {
                        list.add(child);
                    }
                }
            }
        }
    }

    public abstract Object cloneTransition(Object obj);

    public abstract void beginDelayedTransition(ViewGroup sceneRoot, Object trans);

    public abstract Object wrapTransition(Object transition);

    /**
     * A view that is not VISIBLE hides its whole subtree. A group for which ViewGroupCompat.isTransitionGroup is true is
     * added whole instead of its children.
     */
    public void addVisibleViews(ArrayList<View> views, View endState) {
        View child = endState;
        // Recursion stops at views that are not VISIBLE, at non-groups and at transition groups.
        if (child.getVisibility() == View.VISIBLE) {
            if (!(child instanceof ViewGroup)) {
                views.add(child);
            } else {
                ViewGroup group = (ViewGroup) child;
                if (ViewGroupCompat.isTransitionGroup(group)) {
                    views.add(child);
                } else {
                    int childCount = group.getChildCount();
                    for (int index = 0; index < childCount; index++) {
                        addVisibleViews(views, group.getChildAt(index));
                    }
                }
            }
        }
    }

    /**
     * Maps each VISIBLE named view under startView to its name, recursing through all children in
     * depth-first order. A later view with the same name replaces the earlier one, and a hidden
     * view stops the descent into its subtree.
     */
    public void collectNamedViews(Map<String, View> nameToView, View startView) {
        if (startView.getVisibility() == View.VISIBLE) {
            String transitionName = ViewCompat.getTransitionName(startView);
            if (transitionName != null) {
                nameToView.put(transitionName, startView);
            }
            if (startView instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) startView;
                int childCount = group.getChildCount();
                for (int childIndex = 0; childIndex < childCount; childIndex++) {
                    collectNamedViews(nameToView, group.getChildAt(childIndex));
                }
            }
        }
    }

    /**
     * Returned names keep the order of sharedElements. Each view also gets ViewCompat.setTransitionName(view, null)
     * after its value is read.
     */
    public ArrayList<String> captureNames(ArrayList<View> sharedElements) {
        ArrayList<String> names = new ArrayList<>();
        int sharedElementSize = sharedElements.size();
        for (int index = 0; index < sharedElementSize; index++) {
            View view = sharedElements.get(index);
            // A null name is kept as a null entry, so indices still match sharedElements.
            names.add(ViewCompat.getTransitionName(view));
            ViewCompat.setTransitionName(view, null);
        }
        return names;
    }

    /**
     * For each index below newViews.size(), saves and clears the name of views[i] and looks it up
     * in map. The new view whose names entry equals that value takes the old name. Example:
     * views[0] named "a", map a→"b", names[1] "b" gives newViews[1] the name "a". views and names
     * need at least newViews.size() entries.
     */
    public void setNameOverrides(View view, final ArrayList<View> views, final ArrayList<View> newViews,
            final ArrayList<String> names, final Map<String, String> map) {
        final int newViewsSize = newViews.size();
        // Saved before clearing so the pre-draw callback can put them back.
        final ArrayList<String> originalNames = new ArrayList<>();
        for (int i = 0; i < newViewsSize; i++) {
            View view2 = views.get(i);
            String name = ViewCompat.getTransitionName(view2);
            originalNames.add(name);
            // Views without a name are recorded as null and left unchanged.
            if (name != null) {
                ViewCompat.setTransitionName(view2, null);
                String targetValue = map.getOrDefault(name, null);
                for (int j = 0; j < newViewsSize; j++) {
                    if (targetValue.equals(names.get(j))) {
                        ViewCompat.setTransitionName(newViews.get(j), name);
                        // Only the first matching new view is renamed.
                        break;
                    }
                }
            }
        }
        // The runnable passes names[i] with newViews[i] and originalNames[i] with views[i] back to
        // ViewCompat.setTransitionName.
        OneShotPreDrawListener.add(view, new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < newViewsSize; i++) {
                    ViewCompat.setTransitionName(newViews.get(i), names.get(i));
                    ViewCompat.setTransitionName(views.get(i), originalNames.get(i));
                }
            }
        });
    }

    public abstract void replaceTargets(Object transition, ArrayList<View> oldTargets, ArrayList<View> newTargets);

    /**
     * Treats a null list like an empty one, so one call tests both.
     */
    public static boolean isNullOrEmpty(List list) {
        return list == null || list.isEmpty();
    }

    /**
     * Runs onCompleteRunnable at once on the calling thread, without using the fragment,
     * transition or cancellation signal.
     */
    public void runReadyTransition(androidx.fragment.app.Fragment fragment, Object exitTransition, androidx.core.os.CancellationSignal transitionInfo,
            Runnable onCompleteRunnable) {
        onCompleteRunnable.run();
    }

    public abstract void addTarget(Object transition, View child);

    public abstract void addTargets(Object target, ArrayList<View> addViews);

    public abstract void removeTarget(Object transition, View view);

    public abstract void setEpicenterTarget(Object t, View child, ArrayList<View> addedViews);

    public abstract void setTargetView(Object transition, View view);

    public abstract void setEpicenterRect(Object transition, Rect bounds);

    public abstract boolean canHandle(Object transition);

    public abstract Object mergeTransitions(Object overlapTransition, Object fragmentTransition,
            Object sharedElementsTransition);

    public abstract Object mergeTransitionsTogether(Object transition1, Object transition2,
            Object transition3);

    public abstract void mergeEnterExitTransitions(Object container, Object enterTransition,
            ArrayList<View> excludeViews,
            Object exitTransition, ArrayList<View> exitViews, Object sharedElementTransition, ArrayList<View> sharedElementsIn);

    public abstract void swapTargets(Object sharedElementsTransition, ArrayList<View> enterViews, ArrayList<View> outViews);

    public abstract void setSharedTargets(Object transition, View view, ArrayList<View> targets);

    /**
     * rect is left untouched when ViewCompat.isLaidOut(view) is false.
     */
    public void computeViewBounds(View view, Rect rect) {
        if (ViewCompat.isLaidOut(view)) {
            // Starts from the view's local box 0, 0, width, height.
            RectF bounds = new RectF();
            float width = (float) view.getWidth();
            int height = view.getHeight();
            bounds.set(0, 0, width, (float) height);
            Matrix matrix = view.getMatrix();
            // Applies the view's own transform matrix before shifting by its left and top into
            // parent coordinates.
            matrix.mapRect(bounds);
            bounds.offset((float) view.getLeft(), (float) view.getTop());
            ViewParent parent = view.getParent();
            // Walks up while the parent is a View, subtracting each ancestor's scroll and applying
            // its matrix and offset. Example: a 100-wide view at left 10, inside a parent at left
            // 0 scrolled 30 on x, gets left 10 - 30 = -20.
            while (parent instanceof View) {
                View parentView = (View) parent;
                bounds.offset(-parentView.getScrollX(), -parentView.getScrollY());
                matrix = parentView.getMatrix();
                matrix.mapRect(bounds);
                bounds.offset(parentView.getLeft(), parentView.getTop());
                parent = parentView.getParent();
            }
            int[] location = new int[2];
            // Adding the root view's screen position turns root coordinates into screen
            // coordinates.
            view.getRootView().getLocationOnScreen(location);
            bounds.offset((float) location[0], (float) location[1]);
            // Each edge is rounded on its own; for example, left 10.4 and right 110.6 become 10
            // and 111.
            rect.set(Math.round(bounds.left), Math.round(bounds.top), Math.round(bounds.right), Math.round(bounds.bottom));
            return;
        }
    }
}
