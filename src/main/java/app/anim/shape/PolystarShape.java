/*
 * Holds the animated point count, radius and rotation of a star-like element, plus its name and
 * hidden flag, all set once in the constructor. createContent wraps the model in a RepeaterContent
 * for the given drawable and layer, and that content takes its values from this object.
 */
package app.anim.shape;

import app.lottie.content.Content;
import app.lottie.content.RepeaterContent;

import anim.AnimationDrawable;

import animatable.AnimatableFloatValue;
import animatable.AnimatableScalarValue;

import layer.LayerContainer;

public class PolystarShape implements ContentModel {

  public final String name;
  public final AnimatableFloatValue pointCount;
  public final AnimatableFloatValue radius;
  public final AnimatableScalarValue rotation;
  public final boolean hidden;

  public PolystarShape(String name, AnimatableFloatValue pointCount, AnimatableFloatValue radius,
      AnimatableScalarValue rotation, boolean hidden) {
    this.name = name;
    this.pointCount = pointCount;
    this.radius = radius;
    this.rotation = rotation;
    this.hidden = hidden;
  }

  @Override
  public Content createContent(AnimationDrawable animationDrawable, LayerContainer layerModel) {
    return new RepeaterContent(animationDrawable, layerModel, this);
  }
}
