/*
 * Static arithmetic helpers for floats, ints and points, plus a key-path check that appends a
 * resolved path to a list on a match.
 */
package app.graphics;

import android.graphics.PointF;

import java.util.List;

import com.airbnb.lottie.animation.content.KeyPathElementContent;
import com.airbnb.lottie.model.KeyPath;

public class MathUtils {

    public static PointF tempPoint = new PointF();

    // Floor modulo of the truncated values, result has the sign of the divisor.
    public static int floorMod(float f, float f10) {
        // Example: floorMod(-30.7, 100) uses -30 and 100; the remainder is -30 and the signs
        // differ, so the quotient drops from 0 to -1 and the result is 70.
        int x = (int) f;
        int y = (int) f10;
        int quotient = x / y;
        boolean sameSign = (x ^ y) >= 0;
        int remainder = x % y;
        return x - y * (!sameSign && remainder != 0 ? quotient - 1 : quotient);
    }

    public static PointF add(PointF pointF, PointF pointF2) {
        float y = pointF.y + pointF2.y;
        float x = pointF.x + pointF2.x;
        return new PointF(x, y);
    }

    /**
     * Arguments are value, lower bound, upper bound; if the lower bound exceeds the upper, the
     * lower bound is returned.
     */
    public static float clamp(float f, float f10, float f11) {
        return Math.max(f10, Math.min(f11, f));
    }

    public static int clamp(int n, int n2, int n3) {
        return Math.max(n2, Math.min(n3, n));
    }

    /**
     * Gives f at f11 = 0 and f10 at f11 = 1, e.g. lerp(10, 20, 0.25) = 12.5.
     */
    public static float lerp(float f, float f10, float f11) {
        return (f10 - f) * f11 + f;
    }

    public static void addHitItem(KeyPath source, int n, List<KeyPath> list, KeyPath source1, KeyPathElementContent itemKey) {
        if (source.fullyResolvesTo(itemKey.getName(), n)) {
            list.add(source1.addKey(itemKey.getName()).resolve(itemKey));
        }
    }
}
