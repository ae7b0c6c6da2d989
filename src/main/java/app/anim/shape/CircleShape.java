/*
 * Immutable description of an ellipse: a name, an animated center position and size, a direction
 * flag and a hidden flag, all fixed at construction. createContent turns it into an EllipseContent
 * for the given drawable and layer, passing itself so that content can read these fields.
 */
package app.anim.shape;

import android.graphics.PointF;

import app.lottie.content.Content;
import content.EllipseContent;

import anim.AnimationDrawable;

import animatable.AnimatablePointValue;
import animatable.AnimatableSizeValue;

import layer.LayerContainer;

public class CircleShape implements ContentModel {

  public final String name;
  public final AnimatablePointValue<PointF, PointF> position;
  public final AnimatableSizeValue size;
  public final boolean isReversed;
  public final boolean hidden;

  public CircleShape(String name, AnimatablePointValue<PointF, PointF> position, AnimatableSizeValue size,
      boolean isReversed, boolean hidden) {
    this.name = name;
    this.position = position;
    this.size = size;
    this.isReversed = isReversed;
    this.hidden = hidden;
  }

  @Override
  public Content createContent(AnimationDrawable animationDrawable, LayerContainer layerModel) {
    return new EllipseContent(animationDrawable, layerModel, this);
  }
}
