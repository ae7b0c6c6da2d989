/*
 * Orders records by on-disk file length, smallest first, reading each length at every comparison;
 * a missing file counts as 0 bytes.
 */
package app.vault.gallery;

import java.io.File;
import java.util.Comparator;

import app.vault.folders.FolderRecord;

public class SizeAscComparator implements Comparator<FolderRecord> {
        public SizeAscComparator(GalleryAdapter galleryAdapter) {
        }

        @Override // java.util.Comparator
        public int compare(FolderRecord categoryItem, FolderRecord categoryItem2) {
            long length = new File(categoryItem.name).length();
            long length2 = new File(categoryItem2.name).length();
            // Compares explicitly rather than casting a long difference to int. 10 against 20
            // gives -1, and equal lengths give 0.
            if (length < length2) {
                return -1;
            }
            return length > length2 ? 1 : 0;
        }
    }
