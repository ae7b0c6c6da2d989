// Stand-in for the Google Play services Preconditions (obfuscated name): i is checkNotNull.
package x6;

public class m_2 {
    public static <T> T i(T reference, Object message) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return reference;
    }
}
