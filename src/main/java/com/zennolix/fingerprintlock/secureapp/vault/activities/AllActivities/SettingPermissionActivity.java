/*
 * Shows a permission help screen in the language stored under "lan" in the "NAME" prefs, with "en"
 * as the default. The locale is applied before setContentView so the layout inflates with it. Each
 * of its four views, iv_right, lout_top, txtGotit and ivCancel, only closes the screen with
 * finish, so none of them opens another screen or stores anything.
 */
package com.zennolix.fingerprintlock.secureapp.vault.activities.AllActivities;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import com.zennolix.fingerprintlock.secureapp.vault.R;

import app.locale.LocaleHelper;

import androidx.appcompat.app.AppCompatActivity;

public class SettingPermissionActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SharedPreferences prefs = getSharedPreferences("NAME", 0);
        SharedPreferences.Editor e = prefs.edit();
        String lanCode = prefs.getString("lan", "en");
        LocaleHelper.setLocale(this, lanCode);
        setContentView(R.layout.activity_setting_permission);
        findViewById(R.id.iv_right).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.lout_top).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.txtGotit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.ivCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
