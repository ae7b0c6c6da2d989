/*
 * Shows the six theme backgrounds in a two-column grid through ThemeAdapter; the back button and
 * system back both just finish. The adapter and grid layout manager are built in onCreate and
 * built again in every onResume, so each time the activity comes back to the foreground the grid
 * gets a new adapter.
 */
package com.zennolix.fingerprintlock.secureapp.vault.activities.Theme;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.GridLayoutManager;

import app.binding.ThemePickerBinding;
import base.BaseActivity;
import app.locale.LocaleHelper;
import app.splash.ThemeAdapter;

import com.zennolix.fingerprintlock.secureapp.vault.R;

public class ThemsActivity extends BaseActivity {

    public ThemePickerBinding binding;


    /**
     * This array is static and has the same six drawables in the same order as the array in
     * ApplythemeActivity, so a grid position names the same theme on both screens.
     */
    public static int[] themeDrawables = {
            R.drawable.theme1, R.drawable.theme2, R.drawable.theme3, R.drawable.theme4, R.drawable.theme5, R.drawable.theme6
    };


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SharedPreferences sharedPreferences = getSharedPreferences("NAME", MODE_PRIVATE);
        SharedPreferences.Editor myEdit = sharedPreferences.edit();

        // The language comes from the private "NAME" preferences under "lan", with "en" as the
        // default.
        LocaleHelper.setLocale(this, sharedPreferences.getString("lan", "en"));

        binding = androidx.databinding.DataBindingUtil.setContentView(this, R.layout.activity_thems);

        // let the window draw the system bar backgrounds instead of a translucent status bar
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        ThemeAdapter themeAdapter = new ThemeAdapter(this, themeDrawables);
        // With a span count of 2, the six themes fill three rows.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        binding.themeRecyclerView.setLayoutManager(gridLayoutManager);
        binding.themeRecyclerView.setAdapter(themeAdapter);


        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.e("pokiya", "onResume: comin-------->");
        // onResume also runs right after onCreate, so on first display the grid is bound twice;
        // every resume replaces the adapter with a new one.
        ThemeAdapter themeAdapter = new ThemeAdapter(this, themeDrawables);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        binding.themeRecyclerView.setLayoutManager(gridLayoutManager);
        binding.themeRecyclerView.setAdapter(themeAdapter);
    }
}
