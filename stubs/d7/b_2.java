// Stand-in for the Google Play services ObjectWrapper (obfuscated name).
package d7;

public class b_2 {
    public b_2(Object wrapped) {
    }
}
