package file.loader;

import java.io.File;
import java.util.Objects;

import com.bumptech.glide.load.engine.Resource;

/**
 * Hands back the file it was given. There is nothing to open or release, so recycle is empty.
 */
public class FileResource implements Resource<File> {

    public final File file;

    public FileResource(File file) {
        Objects.requireNonNull(file, "Argument must not be null");
        this.file = file;
    }

    @Override
    public Class<File> getResourceClass() {
        // The runtime class of the instance, which may be a File subclass.
        return (Class<File>) file.getClass();
    }

    @Override
    public void recycle() {

    }

    @Override
    public final File get() {
        return file;
    }

    @Override
    public final int getSize() {
        return 1;
    }

}
