/*
 * Orders FileItem entries by adapter.countFiles for each path, largest first, because the operands
 * are swapped in Integer.compare. Example: counts 4 and 9 give Integer.compare(9, 4) = 1, so the
 * folder with 9 sorts ahead.
 */
package app.vault.folders;

import java.io.File;
import java.util.Comparator;

public class SizeDescComparator implements Comparator {
    public final FolderAdapter adapter;

    public SizeDescComparator(FolderAdapter adapter) {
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

        return Integer.compare(size2, size1);  // Descending order
    }
}
