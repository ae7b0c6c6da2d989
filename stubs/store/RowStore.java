package store;

import com.google.android.datatransport.Encoding;

import loader.RowLoader;

// Stand-in for the package-private parts of datatransport's SQLiteEventStore: its Function
// interface, its Metadata record and two of its statics.
public final class RowStore {
    public static final Encoding DEFAULT_FORMAT = Encoding.of("proto");
    public static final RowLoader rowLoader = new RowLoader();

    public interface RowCallback {
        Object apply(Object input);
    }

    public static final class RowRecord {
        public final String key;
        public final String value;

        public RowRecord(String key, String value, Object unused) {
            this.key = key;
            this.value = value;
        }
    }
}
