// Stand-in for Google Mobile Ads LoadAdError (obfuscated name): field a is the error code.
package b6;

public class l_2 {
    public final int a;

    public l_2(int a) {
        this.a = a;
    }
}
