/*
 * Binds an animated shape value to a name, an integer index and a hidden flag. createContent wraps
 * the model in a ShapePathContent for the drawable and layer.
 */
package app.anim.shape;

import app.lottie.content.Content;
import app.lottie.content.ShapePathContent;

import anim.AnimationDrawable;

import animatable.AnimatableShapeValue;

import layer.LayerContainer;

public class ShapePath implements ContentModel {
  public final String name;
  public final int index;
  /**
   * The animated value is the part that changes over time, while the index and name are fixed and
   * are the only fields that toString reports.
   */
  public final AnimatableShapeValue shapeData;
  public final boolean hidden;

  public ShapePath(String name, int index,
      AnimatableShapeValue shapeData, boolean hidden) {
    this.name = name;
    this.index = index;
    this.shapeData = shapeData;
    this.hidden = hidden;
  }

  @Override
  public Content createContent(AnimationDrawable animationDrawable, LayerContainer layerModel) {
    return new ShapePathContent(animationDrawable, layerModel, this);
  }

  @Override
  public String toString() {
    return "ShapePath{" + "name=" + name + ", index=" + index + '}';
  }
}
