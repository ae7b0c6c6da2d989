package textutil;

/**
 * Appends the parts to the given builder and returns the whole text.
 */
public class PathBuilder {
    public static String concat(StringBuilder builder, String... parts) {
        for (String part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }
}
