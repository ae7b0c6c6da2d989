// Stand-in for Google Mobile Ads AdListener (obfuscated name): clicked, closed, failed to load, impression, loaded, opened.
package b6;

public abstract class c_2 {
    public void T() {
    }

    public void b() {
    }

    public void c(l_2 error) {
    }

    public void e() {
    }

    public void f() {
    }

    public void g() {
    }
}
