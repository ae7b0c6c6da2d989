/*
 * Static drawing helpers: path trimming, stream closing, a cached screen density, matrix scale,
 * bitmap resizing and layer saving across API levels. The ThreadLocal fields give each thread its
 * own scratch PathMeasure, two Paths and a four-float array. applyTrim and getMatrixScale reuse
 * these on each call instead of allocating, so a result must be used before the next call on that
 * thread.
 */
package app.graphics;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.RectF;
import android.os.Build;

import com.airbnb.lottie.L;

import java.io.Closeable;

public final class CanvasUtils {

    public static final ThreadLocal<PathMeasure> pathMeasureLocal = new ThreadLocal<PathMeasure>() {
        @Override
        protected PathMeasure initialValue() {
            return new PathMeasure();
        }
    };
    public static final ThreadLocal<Path> pathLocal = new ThreadLocal<Path>() {
        @Override
        protected Path initialValue() {
            return new Path();
        }
    };
    public static final ThreadLocal<Path> pathTempLocal = new ThreadLocal<Path>() {
        @Override
        protected Path initialValue() {
            return new Path();
        }
    };
    public static final ThreadLocal<float[]> floatsLocal = new ThreadLocal<float[]>() {
        @Override
        protected float[] initialValue() {
            return new float[4];
        }
    };
    public static final float HALF_SQRT_2 = (float) (Math.sqrt(2) / 2);
    /**
     * -1 marks that the density has not been read yet; getDensity replaces it on first use and
     * returns the stored value after that.
     */
    public static float cachedDensity = -1;

    /**
     * Replaces path with the part between startPercentage and endPercentage of its length, shifted
     * by offset lengths and wrapped past the end. Example, length 100, start 0.8, end 0.2, offset
     * 0.5: start 80, end 20, newStart 70, newEnd 130; the first segment keeps 70..100 and the wrap
     * branch appends 0..30.
     */
    public static void applyTrim(Path path, float startPercentage, float endPercentage, float offset) {
        PathMeasure pathMeasure = pathMeasureLocal.get();
        Path trimPathPath = pathLocal.get();
        Path tempPath = pathTempLocal.get();
        pathMeasure.setPath(path, false);
        float length = pathMeasure.getLength();
        // Start 1 with end 0, a path shorter than one unit, or a span within 0.01 of the full
        // length all leave path untouched.
        if (startPercentage == 1f && endPercentage == 0f) {
            L.endSection("applyTrimPathIfNeeded");
            return;
        }

        if (length < 1f || Math.abs(endPercentage - startPercentage - 1) < .01) {
            L.endSection("applyTrimPathIfNeeded");
            return;
        }
        float start = length * startPercentage;
        float end = length * endPercentage;
        float newStart = Math.min(start, end) + length * offset;
        float newEnd = Math.max(start, end) + length * offset;
        // Both ends are wrapped only when both lie past the end; floorMod truncates, so wrapped
        // values lose their fraction.
        if (newStart >= length && newEnd >= length) {
            newStart = MathUtils.floorMod(newStart, length);
            newEnd = MathUtils.floorMod(newEnd, length);
        }
        if (newStart < 0) {
            newStart = MathUtils.floorMod(newStart, length);
        }
        if (newEnd < 0) {
            newEnd = MathUtils.floorMod(newEnd, length);
        }
        // Equal ends after wrapping mean an empty span, so the path is cleared.
        if (newStart == newEnd) {
            path.reset();
            L.endSection("applyTrimPathIfNeeded");
            return;
        }
        // A start after the end means the span crosses the path's end; a negative start makes the
        // later branch add the piece from start plus length up to length.
        if (newStart >= newEnd) {
            newStart -= length;
        }
        trimPathPath.reset();
        pathMeasure.getSegment(newStart, newEnd, trimPathPath, true);
        if (newEnd > length) {
            tempPath.reset();
            pathMeasure.getSegment(0f, newEnd % length, tempPath, true);
            trimPathPath.addPath(tempPath);
        } else if (newStart < 0) {
            tempPath.reset();
            pathMeasure.getSegment(newStart + length, length, tempPath, true);
            trimPathPath.addPath(tempPath);
        }
        path.set(trimPathPath);
        L.endSection("applyTrimPathIfNeeded");
    }

    /**
     * Null is ignored, checked exceptions from close are swallowed and runtime exceptions
     * propagate.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (RuntimeException rethrown) {
                throw rethrown;
            } catch (Exception ignored) {
            }
        }
    }

    public static float getDensity() {
        if (cachedDensity == -1) {
            cachedDensity = Resources.getSystem().getDisplayMetrics().density;
        }
        return cachedDensity;
    }

    /**
     * Maps a diagonal vector of length one, and subtracting the mapped origin removes translation;
     * a uniform scale of 2 gives about (1.414, 1.414), so the result is 2.
     */
    public static float getMatrixScale(Matrix matrix) {
        float[] floats = floatsLocal.get();
        floats[0] = 0;
        floats[1] = 0;
        floats[2] = HALF_SQRT_2;
        floats[3] = HALF_SQRT_2;
        matrix.mapPoints(floats);
        return (float) Math.hypot(floats[2] - floats[0], floats[3] - floats[1]);
    }

    /**
     * When a resize happens the input is recycled, so callers must keep only the returned bitmap.
     */
    public static Bitmap resizeBitmap(Bitmap bitmap, int targetWidth, int targetHeight) {
        if (bitmap.getWidth() == targetWidth && bitmap.getHeight() == targetHeight) {
            return bitmap;
        }
        Bitmap result = Bitmap.createScaledBitmap(bitmap, targetWidth, targetHeight, true);
        bitmap.recycle();
        return result;
    }

    public static void saveLayerCompat(Canvas canvas, RectF rect, Paint paint, int saveFlags) {
        // From API 23 the flag-less overload is used, so saveFlags has no effect there.
        if (Build.VERSION.SDK_INT < 23) {
            canvas.saveLayer(rect, paint, saveFlags);
        } else {
            canvas.saveLayer(rect, paint);
        }
        L.endSection("Utils#saveLayer");
    }
}
