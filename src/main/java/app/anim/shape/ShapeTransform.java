/*
 * Bundles several animated values with fixed width, height and radius numbers under a name and a
 * hidden flag. It builds a FillContent from them through createContent. Every field is final and
 * assigned only in the constructor, which takes rotation as a raw List.
 */
package app.anim.shape;

import app.lottie.content.Content;
import app.lottie.content.FillContent;

import anim.AnimationDrawable;

import animatable.AnimatableColorValue;
import animatable.AnimatableFloatValue;
import animatable.AnimatableIntegerValue;

import layer.LayerContainer;

import java.util.List;

public class ShapeTransform implements ContentModel {
  public final String name;
  public final AnimatableFloatValue position;
  public final List<AnimatableFloatValue> rotation;
  public final AnimatableColorValue scale;
  public final AnimatableIntegerValue anchor;
  public final AnimatableFloatValue skew;
  public final int width;
  public final int height;
  public final float radius;
  public final boolean hidden;

  public ShapeTransform(String name, AnimatableFloatValue position,
      List rotation, AnimatableColorValue scale,
      AnimatableIntegerValue anchor, AnimatableFloatValue skew, int width, int height,
      float radius, boolean hidden) {
    this.name = name;
    this.position = position;
    // The raw List goes into a List<AnimatableFloatValue> field as an unchecked conversion, so
    // element types are not checked here; an element of another type only fails where it is read
    // as AnimatableFloatValue.
    this.rotation = rotation;
    this.scale = scale;
    this.anchor = anchor;
    this.skew = skew;
    this.width = width;
    this.height = height;
    this.radius = radius;
    this.hidden = hidden;
  }

  @Override
  public Content createContent(AnimationDrawable animationDrawable, LayerContainer layerModel) {
    return new FillContent(animationDrawable, layerModel, this);
  }


}
