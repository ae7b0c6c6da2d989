package loader;

// Stand-in for the metadata loader of datatransport's SQLiteEventStore (private there).
public final class RowLoader {
}
