package app.vault.folders;

/**
 * One recycler_table row: originalPath is where the file was before it was hidden, oldPath the
 * vault file it was moved to the recycle bin from, newPath the recycle bin folder, folderName the
 * vault folder (the image_table new_path it had).
 */
public class RecycleItem {
    public int id;
    public String originalPath;
    public String oldPath;
    public String newPath;
    public String dateTime;
    public String imageName;
    public String folderName;
}
