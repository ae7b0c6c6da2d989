/*
 * Model for a rectangle with an animated position, size and corner radius, plus a direction flag.
 * Every field is final and set only by the constructor. createContent builds a
 * RoundedRectangleContent from this model, and toString reports only position and size.
 */
package app.anim.shape;

import android.graphics.PointF;

import app.lottie.content.Content;
import app.lottie.content.RoundedRectangleContent;

import anim.AnimationDrawable;

import animatable.AnimatableFloatValue;
import animatable.AnimatablePointValue;

import layer.LayerContainer;

public class RectangleShape implements ContentModel {

  public final String name;
  public final AnimatablePointValue<PointF, PointF> position;
  /**
   * Size is an animated point value rather than a single number, so it carries two components.
   */
  public final AnimatablePointValue<PointF, PointF> size;
  public final AnimatableFloatValue cornerRadius;
  public final boolean isReversed;

  public RectangleShape(String name, AnimatablePointValue<PointF, PointF> position,
      AnimatablePointValue<PointF, PointF> size, AnimatableFloatValue cornerRadius, boolean isReversed) {
    this.name = name;
    this.position = position;
    this.size = size;
    this.cornerRadius = cornerRadius;
    this.isReversed = isReversed;
  }

  @Override
  public Content createContent(AnimationDrawable animationDrawable, LayerContainer layerModel) {
    return new RoundedRectangleContent(animationDrawable, layerModel, this);
  }

  @Override
  public String toString() {
    return "RectangleShape{"
        + "position=" + position
        + ", size=" + size
        + '}';
  }
}
