/*
 * Holds the start, end and offset animations of a trim, each registered on the layer. It relays
 * every change in them to each listener in its list; shape contents join that list when they
 * collect the trim in setContents.
 */
package app.lottie.content;

import java.util.ArrayList;
import java.util.List;

import keyframes.BaseKeyframeAnimation;
import app.anim.shape.TrimPath;
import layers.LayerContainer;

public class TrimPathContent implements Content, BaseKeyframeAnimation.AnimationListener {
    public final List<BaseKeyframeAnimation.AnimationListener> listeners = new ArrayList<>();

    public final boolean isHidden;
    /**
     * Shape contents collect a trim only when its type is 1.
     */
    public final int type;
    public final BaseKeyframeAnimation<?, Float> startAnimation;
    public final BaseKeyframeAnimation<?, Float> endAnimation;
    public final BaseKeyframeAnimation<?, Float> offsetAnimation;

    @Override
    public void onValueChanged() {
        // Listeners are called in the order they were added; a listener added twice is called
        // twice.
        for (int i = 0; i < this.listeners.size() ; i++) {
            (this.listeners.get(i)).onValueChanged();
        }
    }

    @Override
    public void setContents(List<Content> contentsBefore, List<Content> contentsAfter) {
    }

    public TrimPathContent(LayerContainer layer, TrimPath shapeTrimPath) {
        this.isHidden = shapeTrimPath.hidden;
        this.type = shapeTrimPath.type;

        this.startAnimation = shapeTrimPath.start.createAnimation();
        this.endAnimation = shapeTrimPath.end.createAnimation();
        this.offsetAnimation = shapeTrimPath.offset.createAnimation();
        layer.addAnimation(this.startAnimation);
        layer.addAnimation(this.endAnimation);
        layer.addAnimation(this.offsetAnimation);
        this.startAnimation.listeners.add(this);
        this.endAnimation.listeners.add(this);
        this.offsetAnimation.listeners.add(this);
    }
}
