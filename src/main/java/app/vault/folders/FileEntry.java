/*
 * Plain holder for a file's name, path and a long value read back through getCreatedDate.
 */
package app.vault.folders;

public class FileEntry {
    public String name;
    public String path;
    public long createdDate;

    public FileEntry(String path, String name, long size) {
        this.name = name;
        this.path = path;
        this.createdDate = size;
    }

    public long getCreatedDate() {
        return createdDate;
    }
}
