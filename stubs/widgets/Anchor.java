// Stand-in for ConstraintLayout's solver ConstraintAnchor as R8-merged code in app.lock.AdHelper uses it.
package widgets;

public class Anchor {
    public int margin;
    public Object variable;
}
