/*
 * Holds the vault's fixed storage locations under external storage and reads and writes small
 * string settings in SharedPreferences. Each getter opens its own named preferences file and
 * returns the stored string. When nothing is stored or an exception occurs, it falls back to a
 * default: the "ascending" or "name" string resource, or the image folder. Setters save with
 * apply(), which writes to disk asynchronously.
 */
package app.vault;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;

import com.zennolix.fingerprintlock.secureapp.vault.R;

import java.io.File;
import java.util.Objects;

public class VaultPrefs {

    /**
     * The path ends in a slash, so a file name can be appended directly.
     */
    public static final String recycleBinDir = Environment.getExternalStorageDirectory().getPath() + "/.AppLockVaultHiddenData/Recyclerbin/";

    static {
        Objects.toString(Environment.getExternalStorageDirectory());
    }

    /**
     * A name already in the recycle bin gets a number in front, so a file of the same name from
     * another folder does not overwrite it.
     */
    public static String freeBinName(String name) {
        String binName = name;
        // The prefix is always put in front of the original name, never stacked. If "a.jpg"
        // exists, the next try is "1_a.jpg", then "2_a.jpg", until a free name is found. A name
        // that is already free is returned unchanged.
        for (int n = 1; new File(recycleBinDir, binName).exists(); n++) {
            binName = n + "_" + name;
        }
        return binName;
    }

    /**
     * This points to the same folder as imageDir, but without the trailing separator.
     */
    public static final String imagePath = Environment.getExternalStorageDirectory() + File.separator + ".AppLockVaultHiddenData" + File.separator + "Image";
    public static final String imageDir = Environment.getExternalStorageDirectory().getPath()+"/.AppLockVaultHiddenData/Image/";


    public static String getSortOrder(Context context) {
        try {
            // Reads key "sorting" from the "ASCDES" file. setSorting writes to the "sorting" file,
            // which is the one getSorting reads.
            return context.getSharedPreferences("ASCDES", Context.MODE_PRIVATE).getString("sorting", context.getString(R.string.ascending));
        } catch (Exception unused) {
            return context.getString(R.string.ascending);
        }
    }

    public static void setSorting(Context context, String str) {
        SharedPreferences.Editor edit = context.getSharedPreferences("sorting", Context.MODE_PRIVATE).edit();
        edit.putString("sorting", str);
        edit.apply();
    }

    public static String getDefaultFolder(Context context) {
        try {
            // Reads file and key "Type1". When nothing is stored, it falls back to imageDir,
            // trailing slash included.
            return context.getSharedPreferences("Type1", Context.MODE_PRIVATE).getString("Type1", imageDir);
        } catch (Exception unused) {
            return imageDir;
        }
    }

    public static String getImageSortOrder(Context context) {
        try {
            return context.getSharedPreferences("ImageASCDES", Context.MODE_PRIVATE).getString("ImageASCDES", context.getString(R.string.ascending));
        } catch (Exception unused) {
            return context.getString(R.string.ascending);
        }
    }


    public static String getImageSorting(Context context) {
        try {
            return context.getSharedPreferences("Imagesorting", Context.MODE_PRIVATE).getString("Imagesorting", context.getString(R.string.name));
        } catch (Exception unused) {
            return context.getString(R.string.name);
        }
    }

    /**
     * Writes the file and key that getImageSorting reads. Its default is the "name" resource.
     */
    public static void setImageSorting(Context context, String str) {
        SharedPreferences.Editor edit = context.getSharedPreferences("Imagesorting", Context.MODE_PRIVATE).edit();
        edit.putString("Imagesorting", str);
        edit.apply();
    }


    public static String getFolderPath(Context context) {
        try {
            // Falls back to imageDir, the same default that getDefaultFolder uses.
            return context.getSharedPreferences("folderpath", Context.MODE_PRIVATE).getString("folderpath", imageDir);
        } catch (Exception unused) {
            return imageDir;
        }
    }

    public static String getSorting(Context context) {
        try {
            return context.getSharedPreferences("sorting", Context.MODE_PRIVATE).getString("sorting", context.getString(R.string.name));
        } catch (Exception unused) {
            return context.getString(R.string.name);
        }
    }
}
