// Stand-in for Google Mobile Ads InitializationStatus (obfuscated name).
package g6;

public class a_2 {
}
