// Stand-in for Google Mobile Ads AdError (obfuscated name): field a is the error code.
package b6;

public class a_2 {
    public int a;
}
