// Stand-in for Google Mobile Ads AdRequest and its Builder (obfuscated names).
package b6;

public class f_2 {
    public f_2(a_2 builder) {
    }

    public static class a_2 {
    }
}
