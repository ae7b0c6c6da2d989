/*
 * Builds a closed rectangle path centred on an animated position, with an animated size and corner
 * radius. The path is cached until one of those animations, or a registered trim content, reports
 * a change. getPath traces the outline clockwise in screen coordinates, starting on the right
 * edge, and rounds each corner with a quarter arc when the radius is positive. It then hands the
 * result to the collected trim modifiers. Size, position and corner radius can each be overridden
 * through value callbacks.
 */
package app.lottie.content;

import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import callbacks.ValueCallback;
import lottie.AnimationDrawable;
import lottie.LottieProperty;
import keyframes.BaseKeyframeAnimation;
import keyframes.FloatAnimation;
import keypath.ItemSource;
import app.anim.shape.RectangleShape;
import layers.LayerContainer;
import app.graphics.MathUtils;

import java.util.List;

public class RoundedRectangleContent implements BaseKeyframeAnimation.AnimationListener, ItemKey, PathContent {
    public final Path path = new Path();
    public final RectF rect = new RectF();
    public ItemGridAdapter modifiers = new ItemGridAdapter(0);

    public final String shapeName;
    public final boolean isHidden;
    public final AnimationDrawable lottieDrawable;
    public final BaseKeyframeAnimation<?, PointF> position;
    public final BaseKeyframeAnimation<?, PointF> size;

    public final BaseKeyframeAnimation<?, Float> cornerRadius;
    /**
     * True while path matches the current animation values; onValueChanged clears it so the next
     * getPath rebuilds.
     */
    public boolean pathValid;

    @Override
    public void onValueChanged() {
        pathValid = false;
        lottieDrawable.invalidateSelf();
    }

    @Override
    public Path getPath() {
        if (pathValid) return path;

        path.reset();

        // A hidden shape caches an empty path, so it still skips rebuilding until a value changes.
        if (isHidden) {
            pathValid = true;
            return path;
        }

        PointF size = this.size.getValue();
        float halfWidth = size.x / 2f;
        float halfHeight = size.y / 2f;
        float radius = cornerRadius == null ? 0 : ((FloatAnimation) cornerRadius).getFloatValue();
        // The radius is clamped to half the shorter side so opposite arcs never overlap. A 100 by
        // 40 size gives half sizes 50 and 20, so a radius of 30 becomes 20.
        float maxRadius = Math.min(halfWidth, halfHeight);
        if (radius > maxRadius) radius = maxRadius;

        PointF position = this.position.getValue();
        // Starts on the right edge just below the top-right corner and runs down it; with radius 0
        // the edge spans the full height.
        path.moveTo(position.x + halfWidth, position.y - halfHeight + radius);
        path.lineTo(position.x + halfWidth, position.y + halfHeight - radius);
        if (radius > 0) {
            rect.set(
                    position.x + halfWidth - 2 * radius,
                    position.y + halfHeight - 2 * radius,
                    position.x + halfWidth,
                    position.y + halfHeight);
            // The arc box is the 2r square in the bottom-right corner. Sweeping from 0 to 90
            // degrees goes from the right side to the bottom side. Passing false joins the arc to
            // the current point with a line instead of starting a new contour; the other three
            // corners follow the same pattern.
            path.arcTo(rect, 0, 90, false);
        }
        path.lineTo(position.x - halfWidth + radius, position.y + halfHeight);
        if (radius > 0) {
            rect.set(
                    position.x - halfWidth,
                    position.y + halfHeight - 2 * radius,
                    position.x - halfWidth + 2 * radius,
                    position.y + halfHeight);
            path.arcTo(rect, 90, 90, false);
        }
        path.lineTo(position.x - halfWidth, position.y - halfHeight + radius);
        if (radius > 0) {
            rect.set(
                    position.x - halfWidth,
                    position.y - halfHeight,
                    position.x - halfWidth + 2 * radius,
                    position.y - halfHeight + 2 * radius);
            path.arcTo(rect, 180, 90, false);
        }
        path.lineTo(position.x + halfWidth - radius, position.y - halfHeight);
        if (radius > 0) {
            rect.set(
                    position.x + halfWidth - 2 * radius,
                    position.y - halfHeight,
                    position.x + halfWidth,
                    position.y - halfHeight + 2 * radius);
            path.arcTo(rect, 270, 90, false);
        }
        // After closing, the path goes to the collected trim modifiers before it is cached.
        path.close();

        modifiers.apply(path);

        pathValid = true;
        return path;
    }

    @Override
    public String getName() {
        return shapeName;
    }

    @Override
    public void setContents(List<Content> contentsBefore, List<Content> contentsAfter) {
        for (int i = 0; i < contentsBefore.size(); i++) {
            Content content = contentsBefore.get(i);
            // Only trim contents with type 1 that come before this shape are collected. Listening
            // to them makes a trim change invalidate the cached path.
            if (content instanceof TrimPathContent && ((TrimPathContent) content).type == 1) {
                ((List) modifiers.items).add((TrimPathContent) content);
                ((TrimPathContent) content).listeners.add(this);
            }
        }
    }

    public RoundedRectangleContent(AnimationDrawable lottieDrawable,
                                   LayerContainer layer,
                                   RectangleShape model) {
        this.shapeName = model.name;
        this.isHidden = model.isReversed;
        this.lottieDrawable = lottieDrawable;
        position = model.position.createAnimation();
        size = model.size.createAnimation();
        cornerRadius = model.cornerRadius.createAnimation();
        // Each animation is registered with the layer and reports to this content, so any change
        // clears the cache.
        layer.addAnimation(position);
        layer.addAnimation(size);
        layer.addAnimation(cornerRadius);
        position.listeners.add(this);
        size.listeners.add(this);
        cornerRadius.listeners.add(this);
    }

    @Override
    public void resolveKeyPath(ItemSource keyPath, int depth, List<ItemSource> accumulator, ItemSource currentPartialKeyPath) {
        MathUtils.addHitItem(keyPath, depth, accumulator, currentPartialKeyPath, this);
    }

    @Override
    public <T> void addValueCallback(T property, ValueCallback<T> callback) {
        BaseKeyframeAnimation<?,?> anim;

        if (property == LottieProperty.SIZE) {
            anim = size;
        } else if (property == LottieProperty.POSITION) {
            anim = position;
        } else if (property == LottieProperty.CORNER_RADIUS) {
            anim = cornerRadius;
        } else {
            // Properties other than size, position and corner radius are ignored.
            return;
        }

        anim.setValueCallback((ValueCallback) callback);
    }
}
