// Stand-in for the Play Core task completion source (obfuscated name): a is its task.
package p2;

public class b_2 {
    public final Object a = new i9.n_2<Object>();

    public b_2(int kind) {
    }
}
