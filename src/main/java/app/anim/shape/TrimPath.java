/*
 * Holds the animated start, end and offset of a trim, along with an integer type, a name and a
 * hidden flag. createContent does not pass the drawable on: TrimPathContent gets only the layer
 * and this model.
 */
package app.anim.shape;

import app.lottie.content.Content;
import app.lottie.content.TrimPathContent;

import anim.AnimationDrawable;

import animatable.AnimatableFloatValue;

import layer.LayerContainer;

public class TrimPath implements ContentModel {

  public final String name;
  public final int type;
  public final AnimatableFloatValue start;
  public final AnimatableFloatValue end;
  public final AnimatableFloatValue offset;
  public final boolean hidden;

  public TrimPath(String name, int type, AnimatableFloatValue start, AnimatableFloatValue end,
      AnimatableFloatValue offset, boolean hidden) {
    this.name = name;
    this.type = type;
    this.start = start;
    this.end = end;
    this.offset = offset;
    this.hidden = hidden;
  }

  @Override
  public Content createContent(AnimationDrawable animationDrawable, LayerContainer layerModel) {
    return new TrimPathContent(layerModel, this);
  }

  @Override
  public String toString() {
    // Prints the three animated values through their own toString, in the order start, end,
    // offset.
    return "Trim Path: {start: " + start + ", end: " + end + ", offset: " + offset + "}";
  }
}
