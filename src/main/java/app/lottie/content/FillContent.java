/*
 * Draws a solid fill for one shape. The PaintLayer superclass is configured from the shape model.
 * Before each draw, the paint's color comes from a keyframed color animation, and a color filter
 * is added when a filter animation is installed. Both animations are registered with the layer and
 * report changes to this object. addValueCallback sends a color callback to the color animation
 * and a filter callback to a new filter animation, or drops the filter when the callback is null.
 */
package app.lottie.content;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;

import callbacks.ValueCallback;
import codec.PaintCapCodec;
import app.lock.listeners.TransportContextCodec;
import lottie.AnimationDrawable;
import lottie.LottieProperty;
import keyframes.BaseKeyframeAnimation;
import keyframes.ColorAnimation;
import keyframes.ColorFilterAnimation;
import app.anim.shape.ShapeTransform;
import layers.LayerContainer;

public class FillContent extends PaintLayer {
    public final String shapeName;
    public final boolean isHidden;
    public final BaseKeyframeAnimation<Integer, Integer> colorAnimation;
    public BaseKeyframeAnimation<ColorFilter, ColorFilter> colorFilterAnimation;
    public final LayerContainer layer;

    public FillContent(AnimationDrawable animationDrawable, LayerContainer layer, ShapeTransform shapeFill) {
        // The model's width goes through PaintCapCodec for the cap argument and its height through
        // TransportContextCodec for the join argument; the remaining model fields are passed
        // unchanged.
        super(animationDrawable,
                layer,
                PaintCapCodec.toPaintCap(shapeFill.width),
                TransportContextCodec.toPaintJoin(shapeFill.height),
                shapeFill.radius,
                shapeFill.anchor,
                shapeFill.skew,
                shapeFill.rotation,
                shapeFill.position);

        this.layer = layer;
        this.shapeName = shapeFill.name;
        this.isHidden = shapeFill.hidden;
        this.colorAnimation = shapeFill.scale.createAnimation();
        // The color animation gets this content as a listener and is added to the layer, so it
        // advances with the layer and reports each change here.
        this.colorAnimation.listeners.add(this);
        layer.addAnimation(this.colorAnimation);
    }

    @Override
    public void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        if (isHidden) {
            return;
        }

        // Paint state is set before super.draw so the superclass draws with the current color and
        // filter. The cast requires createAnimation to have returned a ColorAnimation.
        paint.setColor(((ColorAnimation)this.colorAnimation).getColor(((ColorAnimation)this.colorAnimation).getStartValue(),
                ((ColorAnimation)this.colorAnimation).getEndValue()));
        if(this.colorFilterAnimation != null) {
            paint.setColorFilter(this.colorFilterAnimation.getValue());
        }

        super.draw(canvas, parentMatrix, parentAlpha);
    }

    @Override
    public <T> void addValueCallback(T property, ValueCallback<T> callback) {
        super.addValueCallback(property, callback);

        if(property == LottieProperty.COLOR) {
            this.colorAnimation.setValueCallback((ValueCallback<Integer>) callback);
        } else if(property == LottieProperty.COLOR_FILTER) {
            // The old filter animation is taken out of the layer first, so at most one filter
            // animation stays registered whether it is replaced or cleared.
            if(this.colorFilterAnimation != null) {
                this.layer.animations.remove(this.colorFilterAnimation);
            }

            if(callback == null) {
                this.colorFilterAnimation = null;
            } else {
                this.colorFilterAnimation = new ColorFilterAnimation<ColorFilter>((ValueCallback<ColorFilter>) callback, null);
                this.colorFilterAnimation.listeners.add(this);
                this.layer.addAnimation(this.colorFilterAnimation);
            }
        }
    }

    @Override
    public String getName() {
        return shapeName;
    }
}
