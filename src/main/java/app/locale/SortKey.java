/*
 * Captures two flags, one from the format's lowest flag bit and one from the mode, and orders keys
 * by comparing isDescending before isSet.
 */
package app.locale;

public final class SortKey implements Comparable<SortKey> {
    public final boolean isSet, isDescending;

    public SortKey(FormatInfo info, int mode) {
        // Only the lowest flag bit is relevant here.
        this.isSet = (info.flags & 1) == 1;
        // The second argument is passed as false; ModeFlags decides what it means.
        this.isDescending = ModeFlags.isEnabled(mode, false);
    }

    @Override
    public final int compareTo(SortKey other) {
        return ComparisonSequence.START.compareBooleans(this.isDescending, other.isDescending).compareBooleans(this.isSet, other.isSet).result();
    }
}
