/*
 * Mutable holder for a file's name, path and modification time.
 */
package app.vault.folders;

public class FileItem {
    public String name;
    public String path;
    public long modified;

    public FileItem(String name, String path, long size, long modified) {
        this.name = name;
        this.path = path;
        this.modified = modified;
    }
}
