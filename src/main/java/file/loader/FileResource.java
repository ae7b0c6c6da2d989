package file.loader;

import java.io.File;
import java.util.Objects;

import fetching.DataFetcher;

/**
 * Hands back the file it was given. There is nothing to open or release, so cleanup is empty.
 */
public class FileResource implements DataFetcher<File> {

    public final File file;

    public FileResource(File file) {
        Objects.requireNonNull(file, "Argument must not be null");
        this.file = file;
    }

    @Override
    public Class<File> getDataClass() {
        // The runtime class of the instance, which may be a File subclass.
        return (Class<File>) file.getClass();
    }

    @Override
    public void cleanup() {

    }

    @Override
    public final File get() {
        return file;
    }

    @Override
    public final int getSourceType() {
        return 1;
    }

}
