/*
 * Applies the saved sort choice when the sort sheet's button is tapped, then closes the sheet. It
 * reads the sort key and order from VaultPrefs and compares them, ignoring case, with localized
 * string resources, so the stored values must match those resource strings. Name sorting reorders
 * activity.items and installs a fresh two-column FolderAdapter. Size sorting reorders the current
 * adapter's folders in place, and date taken and last modified both go through the adapter's
 * sortFolders. A key matching none of the four leaves the list as it was.
 */
package app.vault.folders;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.zennolix.fingerprintlock.secureapp.vault.R;
import com.zennolix.fingerprintlock.secureapp.vault.activities.Vault.VAULTPHOTOVIDEO.vault_TempVaultActivity;

import app.vault.VaultPrefs;
import debug.DebugLogger;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class SortSheetClickListener implements View.OnClickListener {

    public final vault_TempVaultActivity activity;
    public final com.google.android.material.bottomsheet.BottomSheetDialog sheet;

    public SortSheetClickListener(vault_TempVaultActivity activity, com.google.android.material.bottomsheet.BottomSheetDialog sheet) {
        this.activity = activity;
        this.sheet = sheet;
    }

    @Override
    public void onClick(View view) {
        Log.d("BHUMIII7474", "onClick: ");
        // 1) Name sort
        if (VaultPrefs.getSorting(activity).equalsIgnoreCase(activity.getResources().getString(R.string.name))) {
            Log.d("BHUMIII7474", "onClick:name ");
            if (VaultPrefs.getSortOrder(activity).equalsIgnoreCase(activity.getResources().getString(R.string.ascending))) {
                Log.d("BHUMIII7474", "onClick:iffff ");
                /* ---- FOLDERS: Ascending ---- */
                VaultPrefs.setSorting(activity, activity.getResources().getString(R.string.name));
                // compareToIgnoreCase gives A-to-Z order regardless of letter case, so "apple"
                // sorts before "Banana".
                Collections.sort(
                        activity.items,
                        new Comparator() {
                            @Override
                            public int compare(Object o, Object o1) {
                                FileItem first = (FileItem) o;
                                FileItem second = (FileItem) o1;
                                Log.d("BHUMIII7474", "compare:ifff ");
                                Log.d("BHUMIII7474", "compare:o1.getName() " + first.name);
                                return first.name.compareToIgnoreCase(second.name);
                            }
                        });

                // The new adapter is built over the sorted activity.items and replaces the one in
                // activity.adapter, so later branches and listeners work on the new instance.
                activity.rvImages.setLayoutManager(new GridLayoutManager(activity, 2));
                activity.adapter = new FolderAdapter(activity, activity, activity.items, activity.rlOption, activity.rlCheckAll, activity.chbcheckall, activity.LLBottommm, activity.rvbottom, activity.rvImages);
                activity.rvImages.setAdapter(activity.adapter);
                activity.adapter.notifyDataSetChanged();


            } else {
                Log.d("BHUMIII7474", "onClick:elseeee ");
                /* ---- FOLDERS: Descending ---- */
                VaultPrefs.setSorting(activity, activity.getResources().getString(R.string.name));
                Collections.sort(
                        activity.items,
                        new Comparator() {
                            @Override
                            public int compare(Object o, Object o1) {
                                FileItem first = (FileItem) o;
                                FileItem second = (FileItem) o1;
                                Log.d("BHUMIII7474", "compare:elseeee ");
                                Log.d("BHUMIII7474", "compare:o2.getName() " + second.name);
                                // The operands are swapped relative to the ascending branch, so
                                // names run Z to A.
                                return second.name.compareToIgnoreCase(first.name);
                            }
                        });

                activity.rvImages.setLayoutManager(new GridLayoutManager(activity, 2));
                activity.adapter = new FolderAdapter(activity, activity, activity.items, activity.rlOption, activity.rlCheckAll, activity.chbcheckall, activity.LLBottommm, activity.rvbottom, activity.rvImages);
                activity.rvImages.setAdapter(activity.adapter);

                activity.adapter.notifyDataSetChanged();
            }

        } else if (VaultPrefs.getSorting(activity).equalsIgnoreCase(activity.getResources().getString(R.string.size))) {
            Log.d("BHUMIII7474", "onClick:size ");
            // The size branch sorts the folders list of whichever adapter is current and keeps
            // that adapter, so notifyDataSetChanged alone redraws the rows.
            FolderAdapter folderAdapter = activity.adapter;
            StringBuilder builder = new StringBuilder().append("sortDataBySize:sfasfaf ");
            DebugLogger.logList(folderAdapter.folders, builder, "Adiiii");
            List list;
            Comparator comparator;
            // This order check reads preferences and resources through the adapter's context,
            // while the name branch uses the activity.
            if (VaultPrefs.getSortOrder(folderAdapter.context).equalsIgnoreCase(folderAdapter.context.getResources().getString(R.string.ascending))) {
                list = folderAdapter.folders;
                comparator = new SizeAscComparator(folderAdapter);
            } else {
                list = folderAdapter.folders;
                comparator = new SizeDescComparator(folderAdapter);
            }
            Collections.sort(list, comparator);
            folderAdapter.notifyDataSetChanged();
        } else if (VaultPrefs.getSorting(activity).equalsIgnoreCase(activity.getResources().getString(R.string.date_taken))) {
            Log.d("BHUMIII7474", "onClick:datetaken ");
            activity.adapter.sortFolders();
        } else if (VaultPrefs.getSorting(activity).equalsIgnoreCase(activity.getResources().getString(R.string.last_modified))) {
            Log.d("BHUMIII7474", "onClick:lastmodify ");
            activity.adapter.sortFolders();
        }
        // Dismissed after every branch, including when no key matched.
        sheet.dismiss();
    }
}
