/*
 * Mutable record of a folder's name, path and extension; the no-argument constructor leaves all
 * three null.
 */
package app.vault.folders;

public class FolderRecord {
    public String name;
    public String path;

    public String extension;


    public FolderRecord() {
    }

    public FolderRecord(String name, String path, String extension, String itemIds) {
        this.name = name;
        this.path = path;
        this.extension = extension;
    }


}
