/*
 * Shows the intruder-capture settings and a grid of captured images. On create it reads the
 * "Intruder" flag and the "intruderNo" count from AppSettings preferences, picks an ad layout from
 * the ad config and network state, then builds an IntruderAdapter from image files in each folder
 * path stored in the myintruder table. The on/off toggle writes its flag at once, but the attempt
 * count changed by the plus and minus buttons stays in attemptCount and is stored only when back
 * is pressed. The select-all and delete handlers act on the adapter built during loading, so they
 * depend on that load having created one.
 */
package com.zennolix.fingerprintlock.secureapp.vault.activities.AllActivities;

import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;

import ads.AdHelper;

import app.binding.BaseIntruderBinding;

import app.intruder.ui.IntruderAdapter;

import app.lock.AppSettings;

import app.lock.listeners.FileModifiedComparator;

import app.lock.listeners.MemoryRegionCodec;

import app.locale.LocaleHelper;

import database.IntruderDbHelper;

import base.BaseActivity;

import config.AdConfigManager;

import androidx.databinding.DataBindingUtil;

import com.zennolix.fingerprintlock.secureapp.vault.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class IntruderActivity extends BaseActivity {


    public BaseIntruderBinding binding;
    /**
     * Starts as the stored flag and is flipped on each toggle tap; it decides which image and
     * value the next tap writes.
     */
    public Boolean switchOn = true;
    /**
     * Select-all checkbox state kept between taps; starting false makes the first tap select
     * everything.
     */
    public Boolean selectAllChecked = false;
    /**
     * Raw stored count; 0 means no value was ever saved under "intruderNo".
     */
    public int savedIntruderCount;
    public boolean intruderEnabled;
    public IntruderDbHelper databaseHelper;
    public IntruderAdapter intruderAdapter;
    /**
     * Wrong attempts before a capture, kept between 1 and 5 by the plus and minus buttons.
     */
    public int attemptCount = 1;
    public RelativeLayout addContainer;
    public FrameLayout nativeDetailLayout;
    public FrameLayout shimmerLayout;
    public LinearLayout bannerNativeLayout;
    public AdConfigManager appSettings;
    /**
     * These static views are reassigned by every onCreate, so they always point at the latest
     * instance's layout.
     */
    public static RelativeLayout selectedLayout;
    public static RelativeLayout mainLayout;
    public static TextView deleteTextView;
    public static TextView selectTextView;


    @Override
    public void onBackPressed() {
        // Within this class, this is the only place attemptCount is written to preferences;
        // apply() stores it asynchronously before super finishes the screen.
        AppUtils.handleBack();
        AppSettings settings = AppSettings.getInstance();
        int i = attemptCount;
        SharedPreferences.Editor edit = settings.prefs.edit();
        edit.putInt("intruderNo", i);
        edit.apply();
        Log.e("ZZZs", "onBackPressed: " + AppSettings.getInstance().prefs.getBoolean("Intruder", true));
        super.onBackPressed();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        appSettings = new AdConfigManager(this);
        // The locale is set before setContentView so the inflated layout and later getText calls
        // use the chosen language.
        LocaleHelper.setLocale(this, appSettings.getLanguage());
        binding = (BaseIntruderBinding) DataBindingUtil.setContentView(this, R.layout.activity_intruder);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        addContainer = findViewById(R.id.addcontain1);
        nativeDetailLayout = findViewById(R.id.native_detail1);
        shimmerLayout = findViewById(R.id.fl_shimemr1);
        bannerNativeLayout = findViewById(R.id.banner_native1);
        databaseHelper = new IntruderDbHelper(this);
        deleteTextView = findViewById(R.id.delete);
        ImageView imageViewAll = findViewById(R.id.All);
        selectedLayout = findViewById(R.id.SelectedLL);
        selectTextView = findViewById(R.id.Select_txt);
        mainLayout = findViewById(R.id.Main_rl);


        savedIntruderCount = AppSettings.getInstance().prefs.getInt("intruderNo", 0);
        intruderEnabled = AppSettings.getInstance().prefs.getBoolean("Intruder", true);
        switchOn = intruderEnabled;

        Log.e("ZZs", "onCreate: ============>" + intruderEnabled);

        // The medium native ad is preloaded only with a network and a non-empty id, separately
        // from the layout choice below.
        if (AdHelper.isNetworkAvailable(this) && !appSettings.getConfig().mediumNativeId.equals("")) {
            AdHelper.preloadMediumNativeAd(this, appSettings.getConfig().mediumNativeId);
        }
        // Only a connected device with adStatus "on" (any case) shows an ad: isMediumSelfie "true"
        // with a medium id loads a native ad, otherwise a non-empty selfie banner id loads a
        // banner; every other path collapses the container and hides the shimmer.
        if (AdHelper.isNetworkAvailable(this)) {
            if (AdHelper.isNetworkAvailable(this)) {
                if (!appSettings.getConfig().adStatus.equalsIgnoreCase("on")) {
                    // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the empty ad container
                    // shrinks to its content height.
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-1, -2);
                    addContainer.setLayoutParams(layoutParams);
                    shimmerLayout.setVisibility(View.GONE);
                } else if (appSettings.getConfig().isMediumSelfie.equalsIgnoreCase("true")) {
                    if (!appSettings.getConfig().mediumNativeId.equalsIgnoreCase("")) {
                        AdHelper.loadMediumNativeAd(this, nativeDetailLayout, addContainer, bannerNativeLayout, shimmerLayout, appSettings.getConfig().mediumNativeId);
                    } else {
                        RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(-1, -2);
                        addContainer.setLayoutParams(layoutParams2);
                        shimmerLayout.setVisibility(View.GONE);
                    }
                } else if (!appSettings.getConfig().mediumBannerSelfieId.equalsIgnoreCase("")) {
                    Log.d("JORDANNNN", "Bignative:elseeeee ");
                    AdHelper.loadAdaptiveBannerAd(this, bannerNativeLayout, shimmerLayout, appSettings.getConfig().mediumBannerSelfieId);
                } else {
                    RelativeLayout.LayoutParams layoutParams3 = new RelativeLayout.LayoutParams(-1, -2);
                    addContainer.setLayoutParams(layoutParams3);
                    shimmerLayout.setVisibility(View.GONE);
                }
            } else {
                RelativeLayout.LayoutParams layoutParams4 = new RelativeLayout.LayoutParams(-1, -2);
                addContainer.setLayoutParams(layoutParams4);
                shimmerLayout.setVisibility(View.GONE);
            }
        } else {
            RelativeLayout.LayoutParams layoutParams5 = new RelativeLayout.LayoutParams(-1, -2);
            addContainer.setLayoutParams(layoutParams5);
            shimmerLayout.setVisibility(View.GONE);
        }

        // A stored 0 falls back to 1, so the count never starts below the minus button's floor; a
        // stored 3 stays 3.
        if (savedIntruderCount == 0) {
            attemptCount = 1;
        } else {
            attemptCount = savedIntruderCount;
        }

        if (intruderEnabled) {
            binding.intruderButton.setImageResource(R.drawable.on_button);

        } else {
            binding.intruderButton.setImageResource(R.drawable.off_button);
        }
        binding.intruderButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the attempt count, the flag is written to preferences on every tap, not
                // on leaving.
                if (!switchOn) {
                    binding.intruderButton.setImageResource(R.drawable.on_button);
                    MemoryRegionCodec.putBooleanPreference(AppSettings.getInstance().prefs, "Intruder", true);
                    switchOn = true;
                } else {
                    binding.intruderButton.setImageResource(R.drawable.off_button);
                    MemoryRegionCodec.putBooleanPreference(AppSettings.getInstance().prefs, "Intruder", false);
                    switchOn = false;
                }
            }
        });
        binding.captureNoText.getText().toString();
        // With attemptCount 2 this reads the capture_photo string, " 2 ", then the wrongattempt
        // string.
        binding.captureEventText.setText(getResources().getText(R.string.capture_photo) + " " + attemptCount + " " + getResources().getText(R.string.wrongattempt));
        binding.captureNoText.setText("" + attemptCount);
        binding.plusIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // At 5 a tap leaves the count unchanged but still rewrites the sentence.
                if (attemptCount < 5) {
                    attemptCount++;
                    binding.captureNoText.setText("" + attemptCount);
                }
                String string = String.valueOf(attemptCount);
                binding.captureEventText.setText(getResources().getText(R.string.capture_photo) + " " + string + " " + getResources().getText(R.string.wrongattempt));
            }

        });


        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        binding.minusIcon.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The floor is 1; at 1 a tap only rewrites the sentence with the same value.
                if (attemptCount > 1) {
                    attemptCount--;
                    binding.captureNoText.setText("" + attemptCount);
                }
                String string = String.valueOf(attemptCount);
                binding.captureEventText.setText(getResources().getText(R.string.capture_photo) + " " + string + " " + getResources().getText(R.string.wrongattempt));
            }

        });


        binding.selectAllIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("hjj", "onClick: " + selectAllChecked);
                if (!selectAllChecked) {
                    selectAllChecked = true; // Update the checkbox status

                    // Change the icon image to the "tick_chbox" image
                    Log.e("hjj", "greeen: ");
                    binding.selectAllIcon.setImageResource(R.drawable.tick_chbox);
                    Log.e("ghhj", "setAllChecked: ");
                    // multiSelect carries the target state, checked or unchecked, that the adapter
                    // applies to all items.
                    intruderAdapter.multiSelect = true;
                } else {
                    selectAllChecked = false; // Update the checkbox status

                    // Change the icon image back to the "ch_box" image
                    Log.e("hjj", "blackkk: ");
                    binding.selectAllIcon.setImageResource(R.drawable.ch_box);
                    Log.e("ghhj", "setAllChecked: ");
                    intruderAdapter.multiSelect = false;

                }
                // selectAll is set in both branches, so the adapter applies multiSelect whether it
                // is checking or unchecking every item.
                intruderAdapter.selectAll = true;
                intruderAdapter.notifyDataSetChanged();
                intruderAdapter.notifyDataSetChanged();
            }

        });


        // Each row's imagepath column names a folder, not a single image.
        SQLiteDatabase database = databaseHelper.getReadableDatabase();
        String query = "SELECT * FROM myintruder";
        Cursor cursor = database.rawQuery(query, null);
        if (cursor != null && cursor.moveToFirst()) {
            do {
                String imagePath = cursor.getString(cursor.getColumnIndexOrThrow("imagepath"));
                Log.e("FGGG", "img////: " + imagePath);

                File folder = new File(imagePath);
                // A fresh list per row, so images from different rows are never combined.
                ArrayList<File> imageList = new ArrayList<>();
                if (folder.exists()) {
                    File[] files = folder.listFiles();
                    if (files != null) {
                        for (File file : files) {
                            // Only direct regular files are taken; subfolders are not searched,
                            // and lowercasing makes ".JPG" match as well.
                            if (file.isFile()) {
                                String fileName = file.getName().toLowerCase();
                                if (fileName.endsWith(".jpg") || fileName.endsWith(".jpeg") || fileName.endsWith(".png")) {
                                    imageList.add(file);
                                }
                            }
                        }
                    }
                } else {
                    // A missing folder gives a toast and an empty list for that row, which then
                    // hides the ad view below.
                    Toast.makeText(this, "Folder not exist", Toast.LENGTH_SHORT).show();
                }

                Collections.sort(imageList, new FileModifiedComparator(this));
                // An empty list hides the native ad view but leaves the no-data layout as it was;
                // a non-empty one hides no-data and shows the ad view.
                if (imageList.size() == 0) {
                    binding.nativeAdView.setVisibility(View.GONE);
                } else {
                    binding.noDataLayout.setVisibility(View.GONE);
                    binding.nativeAdView.setVisibility(View.VISIBLE);
                }

                // Each row builds and sets a new adapter, so with several rows the grid and
                // intruderAdapter end up holding only the last row's images.
                intruderAdapter = new IntruderAdapter(imageList, IntruderActivity.this);

                GridLayoutManager gridLayoutManager = new GridLayoutManager(IntruderActivity.this, 2);

                binding.intruderRecyclerView.setLayoutManager(gridLayoutManager);

                binding.intruderRecyclerView.setAdapter(intruderAdapter);

            } while (cursor.moveToNext());

        }
        // The adapter keeps File objects rather than the cursor, so closing the cursor and
        // database here does not affect the grid.
        if (cursor != null) {
            cursor.close();
        }
        database.close();
        deleteTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This handler reads intruderAdapter, so it relies on the load above having found
                // at least one row.
                IntruderAdapter adapter = intruderAdapter;
                Log.e("AAAAAAAA", "allremove: " + adapter.selectedFiles);
                // Delete every selected image and drop it from the shown list
                for (File file : adapter.selectedFiles) {
                    // Each selected file is deleted through the adapter and removed from its
                    // backing list so the grid no longer shows it.
                    adapter.deleteRecursive(file);
                    adapter.files.remove(file);
                }
                // Clearing the selection and hiding the checkboxes ends selection mode; the layout
                // swap returns the screen to its main view before the grid refreshes.
                adapter.selectedFiles.clear();
                adapter.checkboxesVisible = false;
                deleteTextView.setVisibility(View.GONE);
                selectedLayout.setVisibility(View.GONE);
                mainLayout.setVisibility(View.VISIBLE);
                adapter.notifyDataSetChanged();
            }
        });

    }

}
