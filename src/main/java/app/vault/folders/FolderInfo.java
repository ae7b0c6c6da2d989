package app.vault.folders;

/**
 * Plain mutable holder for one folder's display fields. Strings start as null and count as 0.
 * An image_table row (VaultDatabase) is held as count = _id, thumbnail = old_path, path = new_path,
 * name = imgname.
 */
public class FolderInfo {
    public String name;
    public String path;
    public String type;
    public String date;
    public String label;
    public String thumbnail;
    public int count;
    public String time;
    public String size;
}
