/*
 * Describes a solid fill: its animated color and opacity, a Path.FillType, a fillEnabled switch, a
 * name and a hidden flag. createContent returns a SolidFillContent built from this model for the
 * given drawable and layer.
 */
package app.anim.shape;

import android.graphics.Path;

import app.lottie.content.Content;
import content.SolidFillContent;

import anim.AnimationDrawable;

import animatable.AnimatableColorValue;
import animatable.AnimatableIntegerValue;

import layer.LayerContainer;

public class ShapeFill implements ContentModel {
  public final AnimatableColorValue color;

  public final String name;
  /**
   * Android's rule for which areas of a self-crossing path count as inside, such as winding or
   * even-odd.
   */
  public final Path.FillType fillType;
  public final AnimatableIntegerValue opacity;
  public final boolean hidden;

  public final boolean fillEnabled;

  public ShapeFill(String name, boolean fillEnabled, Path.FillType fillType,
      AnimatableColorValue color,
      AnimatableIntegerValue opacity, boolean hidden) {
    this.name = name;
    this.fillEnabled = fillEnabled;
    this.fillType = fillType;
    this.color = color;
    this.opacity = opacity;
    this.hidden = hidden;
  }

  @Override
  public Content createContent(AnimationDrawable animationDrawable, LayerContainer layerModel) {
    return new SolidFillContent(animationDrawable, layerModel, this);
  }

  @Override
  public String toString() {
    return "ShapeFill{"
        + "color="
        + ", fillEnabled=" + fillEnabled
        + '}';
  }
}
