// Stand-in for the review-flow task listener lambda (obfuscated name; its body was lost): does nothing.
package ab;

public class g_2 {
    public g_2(Object owner) {
    }
}
