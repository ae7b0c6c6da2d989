// Stand-in for Google Mobile Ads VideoOptions and its Builder (obfuscated names); a is start-muted.
package b6;

public class r {
    public r(a_2 builder) {
    }

    public static class a_2 {
        public boolean a = true;
    }
}
