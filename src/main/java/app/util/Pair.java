/*
 * Holds two values with value-based equality. equals and hashCode both compare first and second,
 * and a null in either field counts as an ordinary value.
 */
package app.util;

import androidx.core.util.ObjectsCompat;

public class Pair<F, S> {
    public final F first;
    public final S second;

    @Override
    public boolean equals(Object o) {
        boolean result = false;
        // The instanceof test also rejects null. Type arguments are not checked, so a Pair<String,
        // Integer> equals any Pair whose two fields are equal.
        if (!(o instanceof Pair)) {
            return false;
        }
        Pair pair = (Pair) o;
        if (ObjectsCompat.equals(pair.first, this.first) && ObjectsCompat.equals(pair.second, this.second)) {
            result = true;
        }
        return result;
    }

    public Pair(F first, S second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public int hashCode() {
        int firstHash;
        F firstValue = this.first;
        int secondHash = 0;
        if (firstValue == null) {
            firstHash = 0;
        } else {
            firstHash = firstValue.hashCode();
        }
        S secondValue = this.second;
        if (secondValue != null) {
            secondHash = secondValue.hashCode();
        }
        // Each field's hash is XORed in, with null counting as 0. Pair("a", "a") hashes to 0
        // because x ^ x is 0, and swapping the two fields gives the same hash.
        return firstHash ^ secondHash;
    }

    @Override
    public String toString() {
        // Gives "Pair{1 2}" for Pair(1, 2). StringBuilder writes a null field as "null".
        StringBuilder builder = new StringBuilder("Pair{");
        builder.append(this.first);
        builder.append(" ");
        builder.append(this.second);
        builder.append("}");
        return builder.toString();
    }
}
