/*
 * Orders FileItem entries by how many files adapter.countFiles reports for each path, smallest
 * first. Both counts are recomputed inside compare, so countFiles runs twice per comparison rather
 * than once per folder.
 */
package app.vault.folders;

import java.io.File;
import java.util.Comparator;

public class SizeAscComparator implements Comparator {
    public final FolderAdapter adapter;

    public SizeAscComparator(FolderAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public int compare(Object o, Object o1) {
        FileItem first = (FileItem) o;
        FileItem second = (FileItem) o1;
        String path1 = first.path;
        String path2 = second.path;

        File f1 = new File(path1);
        int size1 = adapter.countFiles(f1);
        File f2 = new File(path2);
        int size2 = adapter.countFiles(f2);

        return Integer.compare(size1, size2);  // Ascending order
    }
}
