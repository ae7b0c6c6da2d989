// Stand-in for Google Mobile Ads VideoController (obfuscated name): has video content, lifecycle callbacks.
package b6;

public class q_2 {
    public boolean a() {
        return false;
    }

    public void b(a_2 callbacks) {
    }

    public abstract static class a_2 {
        public void a() {
        }
    }
}
