// Stand-in for a Google Mobile Ads internal flag (R8-merged code in app.lock.AdHelper): its default value.
package app.locale;

public class Flag<T> {
    public final T value;

    public Flag(T value) {
        this.value = value;
    }
}
