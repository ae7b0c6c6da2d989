// Stand-in for the review-flow completion listener lambda (obfuscated name; its body was lost): does nothing.
package app.locale;

public class s20 implements i9.a_2<Object> {
    public s20(Object owner) {
    }

    @Override
    public void b(i9.n_2<Object> task) {
    }
}
