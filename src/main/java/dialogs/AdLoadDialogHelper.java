package dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;

/**
 * Shows the loading dialog that covers the screen while an ad loads.
 */
public class AdLoadDialogHelper {
    public static Window setUpDialog(Activity activity, int layoutId, ViewGroup root, Dialog dialog, boolean cancelable) {
        dialog.setContentView(LayoutInflater.from(activity).inflate(layoutId, root));
        dialog.setCancelable(cancelable);
        dialog.show();
        return dialog.getWindow();
    }
}
