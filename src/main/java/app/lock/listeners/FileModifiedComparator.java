/*
 * Orders files by last-modified time, oldest first, and equal times compare as 0. The activity
 * passed to the constructor is not kept. A file whose time can't be read reports 0 from
 * lastModified, so it sorts first.
 */
package app.lock.listeners;

import com.zennolix.fingerprintlock.secureapp.vault.activities.AllActivities.IntruderActivity;

import java.io.File;
import java.util.Comparator;

/**
 * Sort comparator that orders files by last-modified time (oldest first).
 */
public class FileModifiedComparator implements Comparator<File> {
    public FileModifiedComparator(IntruderActivity activity) {
    }

    @Override
    public int compare(File f1, File f2) {
        long modifiedTime1 = f1.lastModified();
        long modifiedTime2 = f2.lastModified();
        if (modifiedTime1 < modifiedTime2) {
            return -1;
        }
        if (modifiedTime1 > modifiedTime2) {
            return 1;
        }
        return 0;
    }
}
