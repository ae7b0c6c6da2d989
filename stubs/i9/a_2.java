// Stand-in for Play Core OnCompleteListener (obfuscated name).
package i9;

public interface a_2<T> {
    void b(n_2<T> task);
}
