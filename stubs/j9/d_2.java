// Stand-in for Google UMP ConsentRequestParameters and its Builder (obfuscated names); a is tag-for-under-age-of-consent.
package j9;

public class d_2 {
    public d_2(a_2 builder) {
    }

    public static class a_2 {
        public boolean a;
    }
}
