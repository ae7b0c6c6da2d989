// Stand-in for Google Mobile Ads OnInitializationCompleteListener (obfuscated name).
package g6;

public interface b_2 {
    void a(a_2 status);
}
