package file.loader;

import loading.ModelLoader;
import loading.Options;

import java.io.File;

import fetching.DataFetcher;

/**
 * Passes a File through unchanged. handles() accepts every File.
 */
public class FileModelLoader implements ModelLoader<File, File> {

    @Override
    public DataFetcher<File> buildLoadData(File model, int width, int height, Options options) {
        return new FileResource(model);
    }

    @Override
    public boolean handles(File model, Options options) {
        return true;
    }
}
