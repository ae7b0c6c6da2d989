// Stand-in for ConstraintLayout's solver ConstraintWidgetContainer as R8-merged code in app.lock.AdHelper uses it.
package widgets;

public class WidgetContainer extends Widget {
}
