/*
 * Stores a lock pattern as a digest in gesture.key under the app's files directory and checks
 * entered patterns against it. The first construction fixes the static file. It records whether
 * the file is non-empty and starts a FileObserver that refreshes that flag whenever the file is
 * written, moved in, created or deleted. Patterns travel as cells: parsePattern turns string bytes
 * into cells, and hashPattern turns cells back into bytes and digests them. savePattern writes
 * that digest, and matchesPattern compares it with the stored one.
 */
package app.lock;

import android.content.Context;
import android.os.FileObserver;

import com.zennolix.fingerprintlock.secureapp.vault.widget.LockPatternView;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class GestureStorage {
    /**
     * Mirrors whether the key file is non-empty. It is set at construction and then kept current
     * by the observer.
     */
    public static final AtomicBoolean keyExists = new AtomicBoolean();
    public static File keyFile;
    private static KeyFileObserver keyFileObserver;

    public GestureStorage(final Context activity) {
        // Only the first instance sets the file and starts the observer, and later instances share
        // that static state.
        if (keyFile == null) {
            final String path = activity.getFilesDir().getAbsolutePath();
            keyFile = new File(path, "gesture.key");
            // File.length() returns 0 for a missing file, so a missing file also counts as no key.
            keyExists.set(keyFile.length() > 0);
            keyFileObserver = new KeyFileObserver(path, FileObserver.CLOSE_WRITE | FileObserver.MOVED_TO
                    | FileObserver.CREATE | FileObserver.DELETE);
            keyFileObserver.startWatching();
        }
    }

    public static List<LockPatternView.PatternCell> parsePattern(final String pattern) {
        final List<LockPatternView.PatternCell> patternCells = new ArrayList<>();
        final byte[] bytes = pattern.getBytes();
        for (int i = 0; i < bytes.length; i++) {
            final byte b = bytes[i];
            // Each byte value b maps to row b / 3 and column b % 3. For example, 5 gives row 1,
            // column 1.
            patternCells.add(LockPatternView.PatternCell.of(b / 3, b % 3));
        }
        return patternCells;
    }


    public static byte[] hashPattern(final List<LockPatternView.PatternCell> pattern) {
        if (pattern == null)
            return null;
        final int patternSize = pattern.size();
        final byte[] res = new byte[patternSize];
        for (int i = 0; i < patternSize; i++) {
            final LockPatternView.PatternCell cell = pattern.get(i);
            // This is the inverse of parsePattern: row 2, column 1 encodes as 7.
            res[i] = (byte) (cell.row * 3 + cell.column);
        }
        final String hashAlgorithm =  "SHA-1";
        try {
            // The SHA-1 digest is always 20 bytes. If the algorithm is unavailable, the raw cell
            // bytes are returned instead.
            return MessageDigest.getInstance(hashAlgorithm).digest(res);
        } catch (NoSuchAlgorithmException e) {
            return res;
        }
    }

    /**
     * @return true if the input pattern matches the stored one, or if no pattern is stored
     */
    public boolean matchesPattern(final List<LockPatternView.PatternCell> pattern) {
        try {
            final RandomAccessFile randomAccessFile = new RandomAccessFile(keyFile, "r");
            final int patternSize = (int) randomAccessFile.length();
            final byte[] storedPattern = new byte[patternSize];
            final int read = randomAccessFile.read(storedPattern, 0, patternSize);
            randomAccessFile.close();
            // An empty key file reads zero bytes, so any input matches, as the javadoc says.
            return read <= 0 || Arrays.equals(storedPattern, hashPattern(pattern));
        } catch (IOException e) {
            return true;
        }
    }

    /**
     * Save a new pattern or remove the existing pattern
     *
     * @param pattern new pattern to save or null for removing
     */
    public void savePattern(final List<LockPatternView.PatternCell> pattern) {

        final byte[] bytes = hashPattern(pattern);
        try {
            // Mode rwd creates the file if it is missing and writes its content synchronously to
            // storage.
            final RandomAccessFile randomAccessFile = new RandomAccessFile(keyFile, "rwd");
            if (pattern == null) {
                // Emptying the file fires the observer, which then sets keyExists to false.
                randomAccessFile.setLength(0);
            } else randomAccessFile.write(bytes, 0, bytes.length);
            randomAccessFile.close();
        } catch (IOException ignored) {
        }
    }

    public static class KeyFileObserver extends FileObserver {
        public KeyFileObserver(String path, int mask) {
            super(path, mask);
        }

        @Override
        public void onEvent(int event, String path) {
            // The observer reports paths relative to the watched directory, so events on every
            // other file are ignored.
            if ("gesture.key".equals(path))
                keyExists.set(keyFile.length() > 0);
        }
    }
}
