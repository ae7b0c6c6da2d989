/*
 * Mutable path data made of a start point, a list of cubic curve segments and a closed flag.
 */
package app.anim.shape;

import android.graphics.PointF;

import com.airbnb.lottie.model.CubicCurveData;

import java.util.ArrayList;
import java.util.List;

public class ShapeData {
  public PointF initialPoint;
  /**
   * The list is final and created here, and the three-argument constructor copies the given curves
   * into it with addAll, so the caller's list object is not shared.
   */
  public final List<CubicCurveData> curves = new ArrayList<>();
  public boolean closed;

  public ShapeData() {
  }

  public ShapeData(PointF initialPoint, boolean closed, List<CubicCurveData> curves) {
    this.initialPoint = initialPoint;
    this.closed = closed;
    this.curves.addAll(curves);
  }

  @Override
  public String toString() {
    return "ShapeData{"
        + "numCurves=" + curves.size()
        + "closed=" + closed
        + '}';
  }
}
