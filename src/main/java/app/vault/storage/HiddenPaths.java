package app.vault.storage;

import android.os.Environment;

import java.io.File;

public class HiddenPaths {
    /**
     * Public folder that unhidden files go to when their original folder is not recorded.
     */
    public static final String imagePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + File.separator + "AppLockVault";
}
