/*
 * Repeats a group of earlier shape contents several times, placing each copy with a per-copy
 * transform and drawing it with an alpha interpolated between start and end opacities.
 * absorbContents moves the contents that come before this one in its parent's list into a private
 * ContentGroup. It must run before setContents, getPath, draw or getBounds, because all of them
 * use that group. Copy count, offset and the transform are animations on the layer that call
 * onValueChanged, which invalidates the drawable.
 */
package app.lottie.content;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

import callbacks.ValueCallback;
import lottie.AnimationDrawable;
import lottie.LottieProperty;
import keyframes.BaseKeyframeAnimation;
import keyframes.TransformKeyframeAnimation;
import keypath.ItemSource;
import app.anim.shape.PolystarShape;
import layers.LayerContainer;
import app.graphics.MathUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.ListIterator;

public class RepeaterContent
        implements DrawableContent,
        PathContent,
        PathGroupContent,
        BaseKeyframeAnimation.AnimationListener,
        ItemKey {

    public final Matrix matrix = new Matrix();
    public final Path path = new Path();

    public final String shapeName;
    public final boolean isHidden;
    public final AnimationDrawable lottieDrawable;
    public final LayerContainer layer;
    public ContentGroup contentGroup;
    public final TransformKeyframeAnimation transform;

    public final BaseKeyframeAnimation<Float, Float> copies;
    public final BaseKeyframeAnimation<Float, Float> offset;

    @Override
    public void onValueChanged() { lottieDrawable.invalidateSelf(); }

    @Override
    public void setContents(List<Content> contentsBefore, List<Content> contentsAfter) {
        contentGroup.setContents(contentsBefore, contentsAfter);
    }

    @Override
    public void absorbContents(ListIterator<Content> contentsIterator) {
        // Absorbing happens only once; later calls leave both the group and the list untouched.
        if (contentGroup != null) return;

        // Walks back to this content, then moves every item before it into a new list. With [A, B,
        // R, C] and the iterator at the end, C is passed, R stops the walk, B and A are removed,
        // and reversing restores [A, B]. If this content is never found, the group is empty.
        while (contentsIterator.hasPrevious() && contentsIterator.previous() != this) {
            // skip
        }
        List<Content> content = new ArrayList<>();
        while (contentsIterator.hasPrevious()) {
            content.add(contentsIterator.previous());
            contentsIterator.remove();
        }
        java.util.Collections.reverse(content);
        this.contentGroup = new ContentGroup(lottieDrawable, layer, "Repeater", isHidden, content, null);
    }

    @Override
    public Path getPath() {
        Path groupPath = contentGroup.getPath();
        path.reset();
        float copies = this.copies.getValue().floatValue();
        float offset = this.offset.getValue().floatValue();

        // The float count is truncated, so 3.7 copies gives indices 2, 1 and 0, and a count below
        // 1 gives an empty path. Each index is shifted by the offset before the transform builds
        // its matrix.
        for (int i = (int) copies - 1; i >= 0; i--) {
            matrix.set(transform.getMatrixForRepeater(i+offset));
            path.addPath(groupPath, matrix);
        }

        return path;
    }

    @Override
    public void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        float copies = this.copies.getValue().floatValue();
        float offset = this.offset.getValue().floatValue();
        // Opacities are read as percentages and scaled to fractions between 0 and 1.
        float startOpacity = this.transform.startOpacity.getValue().floatValue() / 100f;
        float endOpacity = this.transform.endOpacity.getValue().floatValue() / 100f;

        for (int i = (int) copies-1; i >= 0; i--) {
            matrix.set(parentMatrix);
            // preConcat applies the copy's own transform before the parent matrix, so copies are
            // laid out in the repeater's local space.
            matrix.preConcat(transform.getMatrixForRepeater(i+offset));

            // The interpolation fraction i / copies runs from (n-1)/n down to 0; with 4 copies it
            // is 0.75, 0.5, 0.25 and 0. The result is scaled by parentAlpha and truncated to int.
            float alpha = MathUtils.lerp(startOpacity, endOpacity, i / copies) * ((float) parentAlpha);

            contentGroup.draw(canvas, matrix, ((int) alpha));
        }
    }

    @Override
    public void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
        contentGroup.getBounds(outBounds, parentMatrix, applyParents);
    }

    @Override
    public String getName() {
        return shapeName;
    }

    @Override
    public void resolveKeyPath(ItemSource keyPath, int depth, List<ItemSource> accumulator, ItemSource currentPartialKeyPath) {
        MathUtils.addHitItem(keyPath, depth, accumulator, currentPartialKeyPath, this);
    }

    @Override
    public <T> void addValueCallback(T property, ValueCallback<T> callback) {
        // The transform gets the first chance to claim the property. Only unclaimed properties are
        // checked against copies and offset, and any other property is ignored.
        if (transform.applyValueCallback(property, callback)) {
            return;
        } else if (property == LottieProperty.REPEATER_COPIES) {
            copies.setValueCallback((ValueCallback<Float>) callback);
        } else if (property == LottieProperty.REPEATER_OFFSET) {
            offset.setValueCallback((ValueCallback<Float>) callback);
        }
    }

    public RepeaterContent(AnimationDrawable lottieDrawable, LayerContainer layer,
                           PolystarShape repeater) {
        this.lottieDrawable = lottieDrawable;
        this.layer = layer;
        this.shapeName = repeater.name;
        this.isHidden = repeater.hidden;

        // The copy count animation is built from the model's pointCount, and the offset animation
        // from its radius.
        this.copies = repeater.pointCount.createAnimation();
        layer.addAnimation(copies);
        copies.listeners.add(this);

        this.offset = repeater.radius.createAnimation();
        layer.addAnimation(offset);
        offset.listeners.add(this);

        this.transform = new TransformKeyframeAnimation(repeater.rotation);

        this.transform.addAnimationsToLayer(layer);
        this.transform.setListener(this);
    }
}
