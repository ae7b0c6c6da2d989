/*
 * Describes a stroke: its animated width, position, opacity, dash offset, dash and gap lengths and
 * miter limit, plus a name, an integer index and a hidden flag. The constructor only stores these
 * values. createContent passes this model to a StrokeContent for the drawable and layer.
 */
package app.anim.shape;

import android.graphics.PointF;

import app.lottie.content.Content;
import content.StrokeContent;

import anim.AnimationDrawable;

import animatable.AnimatableFloatValue;
import animatable.AnimatablePointValue;

import layer.LayerContainer;

public class StrokeShape implements ContentModel {

  public final String name;
  public final int index;
  public final AnimatableFloatValue width;
  public final AnimatablePointValue<PointF, PointF> position;
  public final AnimatableFloatValue opacity;
  public final AnimatableFloatValue dashOffset;
  public final AnimatableFloatValue dashLength;
  public final AnimatableFloatValue gapLength;
  public final AnimatableFloatValue miterLimit;
  public final boolean hidden;

  public StrokeShape(String name, int index, AnimatableFloatValue width,
      AnimatablePointValue position, AnimatableFloatValue opacity,
      AnimatableFloatValue dashOffset,
      AnimatableFloatValue dashLength,
      AnimatableFloatValue gapLength,
      AnimatableFloatValue miterLimit, boolean hidden) {
    this.name = name;
    this.index = index;
    this.width = width;
    // position arrives as a raw AnimatablePointValue and is stored in the PointF-typed field
    // without any check of its type arguments.
    this.position = position;
    this.opacity = opacity;
    this.dashOffset = dashOffset;
    this.dashLength = dashLength;
    this.gapLength = gapLength;
    this.miterLimit = miterLimit;
    this.hidden = hidden;
  }

  @Override
  public Content createContent(AnimationDrawable animationDrawable, LayerContainer layerModel) {
    return new StrokeContent(animationDrawable, layerModel, this);
  }
}
