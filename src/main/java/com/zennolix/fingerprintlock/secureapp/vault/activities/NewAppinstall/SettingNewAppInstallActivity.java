/*
 * Shows a bottom sheet for the package named in the "PACKAGE_NAME" extra. onCreate first resolves
 * the package's label and icon through PackageManager, then showBottomSheet puts them into the
 * sheet's views. Toggling the checkbox writes the "lock_newapp" preference at once, and the
 * receiver reads that preference on later installs. OK locks the package through AppLockManager,
 * and both close controls only dismiss the sheet. Each of the three buttons finishes the activity,
 * and a failure while resolving the package finishes it at once.
 */
package com.zennolix.fingerprintlock.secureapp.vault.activities.NewAppinstall;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.zennolix.fingerprintlock.secureapp.vault.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.lock.AppSettings;

import app.lock.listeners.MemoryRegionCodec;

import base.BaseActivity;

import lock.AppLockManager;

public class SettingNewAppInstallActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener {
    /**
     * appIcon and appName are filled in onCreate and must be set before showBottomSheet reads
     * them.
     */
    public Drawable appIcon;
    public String appName;
    /**
     * Holds the preference value read when the sheet opens; checkbox toggles write the preference
     * and leave this field unchanged.
     */
    public boolean lockNewApp;
    public BottomSheetDialog bottomSheetDialog;
    public CheckBox lock_newapp;
    public TextView okText;
    public TextView cancelText;
    public String packageName;
    public AppLockManager lockManager;

    /**
     * Needs packageName, appName and appIcon to be set first. The activity passed in is the one
     * finished when the sheet closes.
     */
    public final void showBottomSheet(final SettingNewAppInstallActivity activity) {
        try {
            bottomSheetDialog = new BottomSheetDialog(this, R.style.AppBottomSheetDialogTheme);
            View sheetView = LayoutInflater.from(this).inflate(R.layout.bottom_sheet_dialog, null);
            bottomSheetDialog.setContentView(sheetView);
            // With both cancel paths off, back presses and outside taps cannot close the sheet, so
            // the user has to use one of the three buttons.
            bottomSheetDialog.setCancelable(false);
            bottomSheetDialog.setCanceledOnTouchOutside(false);
            bottomSheetDialog.show();

            ImageView AppIcon = bottomSheetDialog.findViewById(R.id.AppIcon);
            ImageView cancle = bottomSheetDialog.findViewById(R.id.cancle);
            TextView txtAppName = bottomSheetDialog.findViewById(R.id.txtAppName);
            TextView txtAppPackgename = bottomSheetDialog.findViewById(R.id.txtAppPackgename);
            lock_newapp = bottomSheetDialog.findViewById(R.id.lock_newapp);
            okText = bottomSheetDialog.findViewById(R.id.txtOk);
            cancelText = bottomSheetDialog.findViewById(R.id.txtCancle);
            // Created here so the OK handler has a manager when it is clicked.
            lockManager = new AppLockManager(this);
            cancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    bottomSheetDialog.dismiss();
                    activity.finish();
                }
            });
            AppIcon.setImageDrawable(appIcon);
            txtAppName.setText(appName);
            txtAppPackgename.setText(packageName);
            lockNewApp = AppSettings.getInstance().prefs.getBoolean("lock_newapp", true);
            // The state is set before the listener is attached, so showing the sheet does not
            // write the preference back.
            lock_newapp.setChecked(lockNewApp);
            lock_newapp.setOnCheckedChangeListener(this);

            cancelText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    bottomSheetDialog.dismiss();
                    activity.finish();
                }
            });
            okText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.e("jkk", (SettingNewAppInstallActivity.this.lockNewApp ? "true" : "fasle") + "------->: " + SettingNewAppInstallActivity.this.lockNewApp);
                    // Locks the package as true whatever the checkbox shows; the checkbox only
                    // changes the setting for future installs.
                    SettingNewAppInstallActivity.this.lockManager.setAppLocked(SettingNewAppInstallActivity.this.packageName, true);
                    bottomSheetDialog.dismiss();
                    activity.finish();
                }
            });

        } catch (Exception s) {
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        // Only the lock_newapp checkbox persists anything; any other button using this listener is
        // ignored.
        if (compoundButton.getId() == R.id.lock_newapp) {
            MemoryRegionCodec.putBooleanPreference(AppSettings.getInstance().prefs, "lock_newapp", z);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        try {
            this.packageName = getIntent().getStringExtra("PACKAGE_NAME");
            Log.e("hjj", "pkgnmmm/////: " + packageName);

            try {
                PackageManager packageManager = getPackageManager();
                ApplicationInfo appInfo = packageManager.getApplicationInfo(packageName, 0);
                appName = packageManager.getApplicationLabel(appInfo).toString();
                appIcon = packageManager.getApplicationIcon(appInfo);
            } catch (PackageManager.NameNotFoundException e) {
                // A package that is not installed is rethrown unchecked, so the outer catch
                // finishes the activity instead of showing an empty sheet.
                throw new RuntimeException(e);
            }

            showBottomSheet(this);

        } catch (Exception e) {
            finish();
        }
    }


}
