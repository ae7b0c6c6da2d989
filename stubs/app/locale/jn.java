// Stand-in for Play In-App Review ReviewManager (obfuscated name): requesting the review flow (a) fails.
package app.locale;

public class jn {
    public final Object b = null;

    public jn(g9.f_2 service) {
    }

    public i9.n_2<g9.a_2> a() {
        return new i9.n_2<>();
    }
}
