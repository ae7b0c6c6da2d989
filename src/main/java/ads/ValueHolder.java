package ads;

/**
 * Holds one value that is fixed at construction.
 */
public final class ValueHolder implements j9.b_2.a_2 {
    public final Object value;

    public ValueHolder(Object obj) {
        this.value = obj;
    }
}
