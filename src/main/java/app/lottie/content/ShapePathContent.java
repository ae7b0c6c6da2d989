/*
 * Produces a shape's path from an animated path value, sets its fill type to even-odd and passes
 * it through the trim contents collected in setContents. The result is cached until the shape
 * animation or a trim reports a change.
 */
package app.lottie.content;

import android.graphics.Path;

import lottie.AnimationDrawable;
import keyframes.BaseKeyframeAnimation;
import app.anim.shape.ShapePath;
import layers.LayerContainer;

import java.util.List;

public class ShapePathContent implements PathContent, BaseKeyframeAnimation.AnimationListener {
    public final Path path = new Path();
    public ItemGridAdapter trimPaths = new ItemGridAdapter(0);

    /**
     * When true, getPath returns the cached path; onValueChanged sets it to false to force a
     * rebuild.
     */
    public boolean dirty;
    @Override
    public void onValueChanged() { dirty = false; lottieDrawable.invalidateSelf(); }

    public final boolean isHidden;
    public final AnimationDrawable lottieDrawable;
    public final BaseKeyframeAnimation<?, Path> shapeData;

    @Override
    public void setContents(List<Content> contentsBefore, List<Content> contentsAfter) {
        for (int i = 0; i < contentsBefore.size(); i++) {
            Content content = contentsBefore.get(i);
            // As in the rectangle content, only type 1 trims placed before this shape are kept,
            // and each one gets this content as a listener.
            if (content instanceof TrimPathContent && ((TrimPathContent) content).type == 1) {
                ((List) trimPaths.items).add((TrimPathContent) content);
                ((TrimPathContent) content).listeners.add(this);
            }
        }
    }

    @Override
    public Path getPath() {

        if (dirty) {
            return path;
        }
        path.reset();

        if (isHidden) {
            dirty = true;
            return path;
        }

        // path.set copies the animated value into this object's own path, so later trimming
        // changes only the copy.
        path.set(shapeData.getValue());
        path.setFillType(Path.FillType.EVEN_ODD);
        trimPaths.apply(path);

        dirty = true;
        return path;
    }

    public ShapePathContent(AnimationDrawable lottieDrawable, LayerContainer layer, ShapePath shape) {
        this.isHidden = shape.hidden;
        this.lottieDrawable = lottieDrawable;
        this.shapeData = shape.shapeData.createAnimation();
        layer.addAnimation(this.shapeData);
        this.shapeData.listeners.add(this);
    }
}
