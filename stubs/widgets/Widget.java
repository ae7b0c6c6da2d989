// Stand-in for ConstraintLayout's solver ConstraintWidget as R8-merged code in app.lock.AdHelper uses it (the real fields are package-private).
package widgets;

public class Widget {
    public int horizontalResolution, verticalResolution;
    public int[] dimensionBehaviors = new int[2];
    public Anchor left = new Anchor(), right = new Anchor(), top = new Anchor(), bottom = new Anchor(), baseline = new Anchor();
    public int x, y, width, height, minWidth, minHeight, baselineDistance, visibility;

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
