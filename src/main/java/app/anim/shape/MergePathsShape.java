/*
 * Describes a merge-paths element by name, integer mode and hidden flag, and builds its
 * MergePathsContent only when the drawable allows merge paths.
 */
package app.anim.shape;

import utils.Logger;
import app.lottie.content.Content;
import content.MergePathsContent;

import merge.MergeMode;

import anim.AnimationDrawable;

import layer.LayerContainer;

public class MergePathsShape implements ContentModel {

  public final String name;
  public final int mode;
  public final boolean hidden;

  @Override
  public Content createContent(AnimationDrawable animationDrawable, LayerContainer layerModel) {
    // With enableMergePaths off, a warning is logged and null is returned, so the caller gets no
    // content instead of a MergePathsContent.
    if (!animationDrawable.enableMergePaths) {
      Logger.warn("Animation contains merge paths but they are disabled.");
      return null;
    }
    return new MergePathsContent(this);
  }

  public MergePathsShape(String name, int mode, boolean hidden) {
    this.name = name;
    this.mode = mode;
    this.hidden = hidden;
  }

  @Override
  public String toString() {
    // The integer mode is printed through MergeMode.modeName rather than as a raw number.
    return "MergePaths{"
        + "mode=" + MergeMode.modeName(mode)
        + '}';
  }
}
