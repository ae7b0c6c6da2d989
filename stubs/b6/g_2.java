// Stand-in for Google Mobile Ads AdSize (obfuscated name): the banner sizes the code picks.
package b6;

public class g_2 {
    public static final g_2 h = new g_2();
    public static final g_2 j = new g_2();
    public static final g_2 l = new g_2();
}
