/*
 * Orders records by on-disk file length, largest first, the reverse of SizeAscComparator; a
 * missing file counts as 0 bytes.
 */
package app.vault.gallery;

import java.io.File;
import java.util.Comparator;

import app.vault.folders.FolderRecord;

public class SizeDescComparator implements Comparator<FolderRecord> {
    public SizeDescComparator(GalleryAdapter galleryAdapter) {
    }

    @Override // java.util.Comparator
    public int compare(FolderRecord categoryItem, FolderRecord categoryItem2) {
        long length = new File(categoryItem.name).length();
        long length2 = new File(categoryItem2.name).length();
        // 10 against 20 returns 1, which places the 20-byte file first.
        if (length < length2) {
            return 1;
        }
        return length > length2 ? -1 : 0;
    }
}
