// Stand-in for ConstraintLayout's solver LinearSystem as R8-merged code in app.lock.AdHelper uses it (the real members it reads are package-private).
package solver;

import widgets.Anchor;

public class EquationSystem {
    public Object createVariable(Anchor anchor) {
        return new Object();
    }

    public void addEquality(Object variable, int value) {
    }
}
