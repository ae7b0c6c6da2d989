package enums;

// Stand-in for the values() arrays of int-coded enums in the Firebase libraries
// (Crashlytics, Installations); ids are 1-based.
public final class EnumValues {
    public static int[] allOf(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }
}
