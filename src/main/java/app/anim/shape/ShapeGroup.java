/*
 * Groups an ordered list of child content models under one name with a hidden flag. createContent
 * hands the whole group to a ShapeGroupContent.
 */
package app.anim.shape;

import app.lottie.content.Content;
import content.ShapeGroupContent;

import anim.AnimationDrawable;

import layer.LayerContainer;

import java.util.Arrays;
import java.util.List;

public class ShapeGroup implements ContentModel {

  public final String name;
  public final List<ContentModel> items;
  public final boolean hidden;

  public ShapeGroup(String name, List<ContentModel> items, boolean hidden) {
    this.name = name;
    // The caller's list is stored as given, not copied, so later changes to it show through here.
    this.items = items;
    this.hidden = hidden;
  }

  @Override
  public Content createContent(AnimationDrawable animationDrawable, LayerContainer layerModel) {
    return new ShapeGroupContent(animationDrawable, layerModel, this);
  }

  @Override
  public String toString() {
    // Each child model is printed through its own toString by way of Arrays.toString.
    return "ShapeGroup{" + "name='" + name + "' Shapes: " + Arrays.toString(
        items.toArray()) + '}';
  }
}
