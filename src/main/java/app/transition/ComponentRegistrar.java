/*
 * Exposes one shared INSTANCE whose a() builds an ma.f_2 from four lookups on the r9.c_2
 * container. describeState maps 1, 2 and 3 to NONE, ADDING and REMOVING, and any other number to
 * the string "null", not a null reference. concat joins its four arguments with no separators, so
 * ("a", 1, "b", 2) gives "a1b2".
 */
package app.transition;

import android.content.Context;

public final class ComponentRegistrar implements r9.e_2 {
    public static final ComponentRegistrar INSTANCE = new ComponentRegistrar();

    @Override
    public Object a(r9.c_2 container) {
        return new ma.f_2(container.a(Context.class), container.a(l9.d_2.class).c(), container.b(ma.g_2.class),
                container.c(gb.g_2.class));
    }

    public static String concat(String first, int firstNumber, String second, int secondNumber) {
        return first + firstNumber + second + secondNumber;
    }

    public static String describeState(int state) {
        if (state == 1) {
            return "NONE";
        }
        if (state == 2) {
            return "ADDING";
        }
        if (state == 3) {
            return "REMOVING";
        }
        return "null";
    }
}
