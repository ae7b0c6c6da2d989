// Stand-in for the Google Mobile Ads static counters (obfuscated name) that BackgroundTimerService advances.
package b6;

public class u_2 {
    public static int b_4;
    public static int c;
}
