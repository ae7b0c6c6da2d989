/*
 * Shows a single image file full screen after applying the saved language. The file path comes
 * from the "pathh" intent extra, Glide decodes it into logoImage, and both the header back button
 * and system back close the screen.
 */
package com.zennolix.fingerprintlock.secureapp.vault.activities.AllActivities;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import com.zennolix.fingerprintlock.secureapp.vault.R;

import app.locale.LocaleHelper;

import app.binding.BaseHeaderBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import androidx.appcompat.app.AppCompatActivity;

import androidx.databinding.DataBindingUtil;

import java.io.File;

public class ImageShowActivity extends AppCompatActivity {
    public BaseHeaderBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SharedPreferences pref = this.getSharedPreferences("NAME", MODE_PRIVATE);
        SharedPreferences.Editor editPref = pref.edit();
        String langCode = pref.getString("lan", "en");
        LocaleHelper.setLocale(this, langCode);
        binding= DataBindingUtil.setContentView(this, R.layout.activity_image_show);

        // Lets the window draw its own status bar background instead of using a translucent status
        // bar.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        // The caller must supply "pathh"; new File with a null path throws NullPointerException.
        String strPath = getIntent().getStringExtra("pathh");
        RequestManager requestBuilder = Glide.with(this);

        File file = new File(strPath);

        requestBuilder.asDrawable().load(file)
                .into(binding.logoImage);

        // Routes the header button through onBackPressed, which just finishes this activity.
        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                onBackPressed();
            }
        });

    }

    @Override
    public void onBackPressed() {
        finish();
    }
}
