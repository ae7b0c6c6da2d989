/*
 * Shows a vault's app entries in five category sections and a live search, and drives the
 * first-run permission setup. On API 23 and up, onCreate shows an uncancellable bottom sheet
 * whenever overlay access is missing, or usage access is missing on a device that supports it. The
 * sheet's buttons open system settings screens and, 1200 ms later, SettingPermissionActivity under
 * request codes 222 or 1. onActivityResult reads those codes, and code 200 from the all-files
 * screen, to update the switches, dismiss the sheet or record the "perm" flag. The presenter
 * delivers the loaded list through onAppInfoLoaded, which builds the sections. Each search runs
 * the presenter's SearchTask and rebuilds the result area in mainLayout2.
 */
package com.zennolix.fingerprintlock.secureapp.vault.activities.AllActivities;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import util.LogTextBuilder;

import com.zennolix.fingerprintlock.secureapp.vault.R;
import com.zennolix.fingerprintlock.secureapp.vault.model.CommLockInfo;

import app.locale.LocaleHelper;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.lock.listeners.OverlayPermissionDialogListener;
import app.lock.listeners.OverlayPermissionCancelListener;
import app.lock.listeners.MemoryRegionCodec;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.intruder.ui.FirstAppListAdapter;

import app.binding.AbstractSearchBinding;

import app.lock2.AppListView;

import app.lock2.AppListPresenter;

import app.lock.PermissionChecker;
import app.lock.AdHelper;
import app.lock.AppSettings;

import ads.TextUtils2;

/**
 * Implements AppListView so that AppListPresenter, which is built with this activity as its view,
 * can hand back the loaded list through onAppInfoLoaded.
 */
public class FirstAppListActivity extends AppCompatActivity implements AppListView {

    /**
     * Generated binding for activity_first_app_list, created by DataBindingUtil in onCreate and
     * used for the search box, the cancel button, the progress bar and the sv1/sv2/noResultText
     * visibility switches.
     */
    public AbstractSearchBinding binding;
    /**
     * Reassigned for every section built in onAppInfoLoaded, so once loading finishes it refers to
     * the last (General) section's list.
     */
    public RecyclerView innerRecyclerView;

    /**
     * Created in onCreate with this activity as both context and view; its SearchTask inner class
     * is instantiated through this reference for each search.
     */
    public AppListPresenter appPresenter;
    /**
     * Static, and assigned from R.id.lock in onCreate each time the activity is created.
     */
    public static TextView lockTextView;
    /**
     * Static, and overwritten for each section in onAppInfoLoaded; the search callback declares a
     * local of the same name that hides it.
     */
    public static ImageView selectAppsImage;
    /**
     * Holds the search result section; it is emptied before each non-empty result is added, so at
     * most one result section is shown.
     */
    public LinearLayout mainLayout2;
    /**
     * Stays null unless onCreate built the permission sheet, which only happens on API 23+ with a
     * permission missing.
     */
    public Dialog permissionDialog;
    //init categoryNames
    public String[] categoryNames = {"Hot", "Social", "System", "Games", "General"};
    /**
     * Assigned only when the permission sheet is built, which is why onActivityResult wraps their
     * setImageResource calls in try blocks.
     */
    public ImageView overlaySwitch, usageSwitch;
    /**
     * Replaced by the list passed to onAppInfoLoaded; the log at the end of onCreate prints
     * whatever list is held at that moment.
     */
    public List<CommLockInfo> appList = new ArrayList<>();
    /**
     * Registered as a field initializer, so registration happens during construction, before the
     * activity starts, as the Activity Result API requires.
     */
    public ActivityResultLauncher<Intent> overlayPermissionLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    // A RESULT_OK result is only logged; any other result falls through to the
                    // overlay check below.
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Log.e("uii", "1sttt done: ");
                    } else {
                        Log.e("uii", "2sttt done: ");

                        // canDrawOverlays exists only from API 23, hence the version guard before
                        // asking the user again through a dialog.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            if (!Settings.canDrawOverlays(FirstAppListActivity.this)) {
                                // Guide user to enable overlay permission
                                new AlertDialog.Builder(FirstAppListActivity.this)
                                        .setMessage("To use this feature requires over lay permission")
                                        .setPositiveButton("OK", new OverlayPermissionDialogListener(FirstAppListActivity.this))
                                        .setNegativeButton("Cancel", new OverlayPermissionCancelListener(FirstAppListActivity.this))
                                        .create().show();
                            }
                        }
                    }
                }
            }
    );

    /**
     * One flag shared by every section's select image: tapping any section's image flips it, while
     * only the tapped image changes its icon.
     */
    public Boolean allChecked = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        final String PREFS_NAME = "NAME";

        SharedPreferences preferences = getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();


        // Language code from key "lan" of the "NAME" preferences, defaulting to "en"; it runs
        // before setContentView, so any locale change it makes is in place when the layout is
        // inflated.
        LocaleHelper.setLocale(this, preferences.getString("lan", "en"));


        // setContentView through DataBindingUtil both inflates the layout and returns its binding.
        binding = (AbstractSearchBinding) androidx.databinding.DataBindingUtil.setContentView(this, R.layout.activity_first_app_list);

        // Drawing system bar backgrounds while clearing the translucent status flag lets the
        // window paint the status bar with its own color.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);


        // Initialize the presenter, passing the view
        appPresenter = new AppListPresenter(this, this);

        // Load the app info
        appPresenter.loadAppInfo();


        // find text view of lock


        lockTextView = findViewById(R.id.lock);
        // Container that receives the search result section built in afterTextChanged.
        mainLayout2 = findViewById(R.id.Rl_main2);



        // Both canDrawOverlays and the usage checks below run only on API 23+, so older devices
        // never see the permission sheet.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            PowerManager powerManager = (PowerManager) getSystemService(POWER_SERVICE);


            // The sheet appears when overlay access is missing, or usage access is missing on a
            // device that supports it; for example, overlay granted and usage access unsupported
            // means no sheet.
            if (!Settings.canDrawOverlays(FirstAppListActivity.this) || (!PermissionChecker.hasUsageStatsPermission(this) && PermissionChecker.isUsageAccessSupported(this))) {

                // Dialog styled with DialogTheme and no title bar, so only the
                // dialog_permission_first content shows.
                permissionDialog = new Dialog(this, R.style.DialogTheme);
                permissionDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                // The sheet cannot be cancelled. It is only dismissed once both usage and overlay
                // access are granted.
                permissionDialog.setCancelable(false);
                permissionDialog.setContentView(R.layout.dialog_permission_first);
                Window window = permissionDialog.getWindow();
                // A transparent window background and bottom gravity make the dialog sit at the
                // bottom of the screen like a sheet.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                WindowManager.LayoutParams wlp = window.getAttributes();
                wlp.gravity = Gravity.BOTTOM;
                window.setAttributes(wlp);

                // switch_1 handles overlay access and switch_2 handles usage access throughout
                // this class.
                overlaySwitch = permissionDialog.findViewById(R.id.switch_1);
                usageSwitch = permissionDialog.findViewById(R.id.switch_2);
                TextView goSetting = permissionDialog.findViewById(R.id.go_set);


                // Permissions already granted start with their switch shown as on, so the user
                // only needs to act on the missing ones.
                if (Settings.canDrawOverlays(FirstAppListActivity.this)) {
                    overlaySwitch.setImageResource(R.drawable.on_button);

                }
                if (PermissionChecker.hasUsageStatsPermission(this) && PermissionChecker.isUsageAccessSupported(this)) {
                    usageSwitch.setImageResource(R.drawable.on_button);


                }


                // Acts only while overlay access is missing: it opens the system overlay screen
                // for this package, and after 1200 ms starts SettingPermissionActivity under code
                // 222, which onActivityResult checks.
                overlaySwitch.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            if (!Settings.canDrawOverlays(FirstAppListActivity.this)) {
                                try {
                                    startActivity(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                                            Uri.parse("package:" + FirstAppListActivity.this.getPackageName())));
                                    // The click runs on the main thread, so Looper.myLooper() is
                                    // the main looper and the delayed launch runs there as well.
                                    new Handler(Looper.myLooper()).postDelayed(new Runnable() {
                                        @Override
                                        public void run() {

                                            Intent intent = new Intent(FirstAppListActivity.this, SettingPermissionActivity.class);

                                            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                            startActivityForResult(intent, 222);
                                        }
                                    }, 1200);
                                } catch (Exception e) {
                                }

                            }
                        }
                    }
                });

                // Same pattern as the overlay switch, but for usage access, using request code 1,
                // whose result requires both permissions.
                usageSwitch.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // Acts only when usage access is missing and the device supports it.
                        if (!PermissionChecker.hasUsageStatsPermission(FirstAppListActivity.this) && PermissionChecker.isUsageAccessSupported(FirstAppListActivity.this)) {
                            try {

                                startActivity(new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS));

                                new Handler(Looper.myLooper()).postDelayed(new Runnable() {
                                    @Override
                                    public void run() {

                                        Intent intent = new Intent(FirstAppListActivity.this, SettingPermissionActivity.class);

                                        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                        startActivityForResult(intent, 1);
                                    }
                                }, 1200);

                            } catch (Exception e) {
                            }


                        }
                    }
                });


                // Handles one permission per tap, overlay first; only once overlay is granted does
                // a tap move on to usage access, so a user missing both taps twice.
                goSetting.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {


                        // Overlay is checked first, so request code 222 is used until overlay
                        // access is granted.
                        if (!Settings.canDrawOverlays(FirstAppListActivity.this)) {
                            Log.e("lppp", "onClick:11 ......");

                            try {
                                startActivity(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + FirstAppListActivity.this.getPackageName())));
                                new Handler(Looper.myLooper()).postDelayed(new Runnable() {
                                    @Override
                                    public void run() {

                                        Intent intent = new Intent(FirstAppListActivity.this, SettingPermissionActivity.class);

                                        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                        startActivityForResult(intent, 222);
                                    }
                                }, 1200);

                        } catch (Exception e){
                            }
                        }else {

                            // Reached only when overlay access is already granted; with usage
                            // access also granted or unsupported, the tap does nothing.
                            if (!PermissionChecker.hasUsageStatsPermission(FirstAppListActivity.this) && PermissionChecker.isUsageAccessSupported(FirstAppListActivity.this)) {
                                Log.e("lppp", "onClick:22 ......");

                                try {

                                    startActivity(new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS));

                                    new Handler(Looper.myLooper()).postDelayed(new Runnable() {
                                        @Override
                                        public void run() {

                                            Intent intent = new Intent(FirstAppListActivity.this, SettingPermissionActivity.class);

                                            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                            startActivityForResult(intent, 1);
                                        }
                                    }, 1200);

                                } catch (Exception e) {
                                }

                            }
                        }
                    }
                });


                // The sheet stays up until onActivityResult dismisses it after request codes 222
                // or 1.
                permissionDialog.show();


            }


        }

        Log.e("jhhhh", "onCreate: --------->" + Build.VERSION.SDK_INT);


        // From API 30 on, camera is requested under code 100, or with the media permissions under
        // 101 when those are asked for too. Media permissions and the all-files screen are asked
        // for only while "perm" is still false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Log.e("jhhhh", "1: --------->" + Build.VERSION.SDK_INT);

            // onActivityResult sets "perm" to true when request 200 returns, so the media requests
            // and the all-files screen come up only until that first return.
            boolean permGranted = AppSettings.getInstance().prefs.getBoolean("perm", false);
            // checkSelfPermission returns 0 (PERMISSION_GRANTED) when granted, so p1 is true
            // exactly when the camera is already allowed.
            int num = ContextCompat.checkSelfPermission(getApplicationContext(), android.Manifest.permission.CAMERA);
            boolean p1 = true;
            if (num != 0) {
                p1 = false;
            }

            // True only while "perm" is false and at least one of all-files access, image access
            // or video access is not granted; all-files access is checked by its string name.
            boolean needMedia = !permGranted && (ContextCompat.checkSelfPermission(this, "android.permission.MANAGE_EXTERNAL_STORAGE") != 0 || ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_IMAGES) != 0 || ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_VIDEO) != 0);
            // Camera gets its own request under code 100 only when no media request follows, so
            // the user is never asked for the camera twice.
            if (!p1 && !needMedia) {
                ActivityCompat.requestPermissions(FirstAppListActivity.this, new String[]{Manifest.permission.CAMERA}, 100);
            }
            if (!permGranted) {
                if (needMedia) {
                    // Example: with camera denied and needMedia true, one request under 101 asks
                    // for camera, images and video; with camera granted, only images and video are
                    // asked for.
                    requestPermissions(!p1 ? new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO} : new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO}, 101);
                    // The all-files access screen is opened right after the runtime request; its
                    // return under code 200 sets "perm".
                    startActivityForResult(new Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION), 200);
                }
            }

        } else {
            Log.e("jhhhh", "2: --------->" + Build.VERSION.SDK_INT);

            // Below API 30, the request is made when any of the three checks fails, because
            // the conditions are joined with ||.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != 0 || ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != 0
                    || ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != 0

            ) {
                // All three permissions are requested together under code 101, including any that
                // are already granted.
                requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 101);

            }
        }

        // Tapping the lock text wipes the hidden data folder at the external storage root, opens
        // StartActivity and closes this screen.
        binding.lockText.setOnClickListener(view -> {


            String folderPath = Environment.getExternalStorageDirectory().getPath() + "/.AppLockVaultHiddenData/";

            File folderToDelete = new File(folderPath);


            if (folderToDelete.exists() && folderToDelete.isDirectory()) {
                // deleteRecursive only empties the folder, and File.delete fails on a non-empty
                // directory, so the folder itself is deleted afterwards.
                deleteRecursive(folderToDelete);
                folderToDelete.delete();

            }


            // The "perm" extra carries the value "firsttime" to StartActivity.
            startActivity(new Intent(FirstAppListActivity.this, StartActivity.class).putExtra("perm", "" + "firsttime"));

            // finish removes this activity, so Back from StartActivity does not return to the app
            // list.
            finish();
        });
        // search world layout work

        binding.editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                // Only logs; the empty-box layout switch happens in afterTextChanged.
                if (binding.editSearch.getText().toString().equals("")) {

                    Log.e("kko", "onTextChanged:////// ");

                }

            }

            @Override
            public void afterTextChanged(Editable editable) {


                Log.e("kko", "editlength:////// " + editable.length());

                // An empty box restores the category view in sv1 and hides the results and the
                // no-result text.
                if (editable.length() == 0) {
                    binding.sv1.setVisibility(View.VISIBLE);
                    binding.sv2.setVisibility(View.GONE);
                    binding.noResultText.setVisibility(View.GONE);
                } else {

                    // Execute the search task
                    final String query = editable.toString();
                    // Each change starts a new SearchTask on the thread pool, so several tasks can
                    // be running at once and can finish in any order.
                    appPresenter.new SearchTask(new AppListPresenter.SearchResultCallback() {
                        @Override
                        public void onSearchResult(List<CommLockInfo> resultList) {
                            // Handle the search results here
                            if (!binding.editSearch.getText().toString().equals(query)) {
                                // Drops stale results. Example: typing "wh" then "wha" starts two
                                // tasks; if the "wh" result arrives after the box reads "wha", it
                                // is ignored.
                                return;
                            }


                            Log.e("kko", "serachresult:////// " + resultList.size());


                            // No matches shows only the no-result text, hiding both the category
                            // view and the result area.
                            if (resultList.size() == 0) {


                                binding.noResultText.setVisibility(View.VISIBLE);
                                binding.sv1.setVisibility(View.GONE);
                                binding.sv2.setVisibility(View.GONE);




                            } else {
                                StringBuilder newBuilder = LogTextBuilder.start("serachresult2:////// ");

                                LogTextBuilder.logList(resultList, newBuilder, "kko");

                                binding.sv1.setVisibility(View.GONE);

                                binding.sv2.setVisibility(View.VISIBLE);
                                binding.noResultText.setVisibility(View.GONE);

                                if (mainLayout2 != null) {
                                    // Clears the previous result section so that results from an
                                    // earlier query do not pile up.
                                    mainLayout2.removeAllViews();
                                }


                                LayoutInflater layoutInflater = (LayoutInflater) FirstAppListActivity.this.getApplicationContext()
                                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                // Inflated with no parent, then added to mainLayout2 below.
                                View addView = layoutInflater.inflate(R.layout.item_main_rv, null);

                                ImageView selectAppsImage = addView.findViewById(R.id.select_apps);
                                RecyclerView innerRecyclerView = addView.findViewById(R.id.inner_rv);
                                TextView txt = addView.findViewById(R.id.txt);
                                // Search results hide the section's select image and title, which
                                // only the category sections use.
                                selectAppsImage.setVisibility(View.GONE);
                                txt.setVisibility(View.GONE);

                                // get(0) is reached only in this non-empty branch, so the list has
                                // at least one entry.
                                Log.e("AAAAAA", "List OF DATA : ----> " + resultList.get(0).getAppName());
                                // Pass entire list to adapter
                                // Init inner RecyclerView with the apps adapter
                                FirstAppListAdapter appsAdapter = new FirstAppListAdapter(FirstAppListActivity.this, 1);
                                // Three columns, the same grid as the category sections.
                                GridLayoutManager gridLayoutManager = new GridLayoutManager(FirstAppListActivity.this, 3);
                                innerRecyclerView.setLayoutManager(gridLayoutManager);
                                innerRecyclerView.setAdapter(appsAdapter);
                                // The list is filled directly, without notify calls; the
                                // RecyclerView is not laid out until the section is added below,
                                // and its items are read at that point.
                                appsAdapter.apps.clear();
                                appsAdapter.apps.addAll(resultList);
                                mainLayout2.addView(addView);
                            }


                        }
                    }).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, editable.toString());
                }
            }
        });


        // Setting empty text fires afterTextChanged with length 0, which also hides the no-result
        // text; the two visibility calls here repeat that switch.
        binding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.editSearch.setText("");
                binding.sv1.setVisibility(View.VISIBLE);
                binding.sv2.setVisibility(View.GONE);
            }
        });


        // Logs appList at the end of onCreate.
        StringBuilder newBuilder = new StringBuilder();
        newBuilder.append("nnnn:///// ");


        LogTextBuilder.logList(appList, newBuilder, "oopp");


    }

    /**
     * Deletes everything inside the given directory depth-first, emptying each subdirectory before
     * deleting it, and leaves the directory itself for the caller; listFiles returns null for a
     * non-directory, so nothing happens then, and failed deletions are ignored.
     */
    public static void deleteRecursive(File fileOrDirectory) {
        File[] files = fileOrDirectory.listFiles();
        if (files != null) {
            for (File child : files) {
                if (child.isDirectory()) {
                    deleteRecursive(child);
                }
                child.delete();
            }
        }
    }


    /**
     * On each ACTION_DOWN outside a focused EditText, clears its focus and hides the soft
     * keyboard; the event is always passed on, so the touch still reaches its target.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (v instanceof EditText) {
                Rect outRect = new Rect();
                // The field's visible rectangle in window coordinates is compared with the touch's
                // raw coordinates to decide whether the touch landed outside it.
                v.getGlobalVisibleRect(outRect);

                if (!outRect.contains((int) ev.getRawX(), (int) ev.getRawY())) {
                    v.clearFocus();
                    InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }


    /**
     * Called through AppListView with the presenter's list; it builds one section per entry of
     * categoryNames, in order, into Rl_main.
     */
    @Override
    public void onAppInfoLoaded(List<CommLockInfo> appList) {


        StringBuilder newBuilder = LogTextBuilder.start("loadAppInfoSuccess:///// ");

        LogTextBuilder.logList(appList, newBuilder, "oopp");

        this.appList = appList;


        // The progress bar is hidden even when the list is null.
        if (binding.progressBar.getVisibility() == View.VISIBLE) {
            binding.progressBar.setVisibility(View.GONE);
        }


        String TAG001 = "TAG001";
        LinearLayout mainLayout;
        // A null list builds no sections.
        if (appList != null) {

            // Nothing is removed from this container first, so each call appends five more
            // sections.
            mainLayout = (LinearLayout) findViewById(R.id.Rl_main);


            TextUtils2.appendAndLog(LogTextBuilder.start("loadAppInfoSuccess: "), categoryNames.length, TAG001);

            for (int i = 0; i < categoryNames.length; i++) {


                LayoutInflater layoutInflater = (LayoutInflater) this.getApplicationContext()
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View addView = layoutInflater.inflate(R.layout.item_main_rv, null);
                // Despite its name, this list collects the entries for whichever category index i
                // selects.
                List<CommLockInfo> hotAppList = new ArrayList<>();
                TextView txt = addView.findViewById(R.id.txt);
                // These fields are overwritten for each section, while the click listener below
                // works only with its own section's adapter.
                selectAppsImage = addView.findViewById(R.id.select_apps);
                innerRecyclerView = addView.findViewById(R.id.inner_rv);


                if (i == 0) {


                    StringBuilder newBuilder1 = LogTextBuilder.start("loadAppInfoSuccess: ");

                    LogTextBuilder.logList(appList, newBuilder1, "koppp");


                    // getting the new list of apps that are hot apps checked from hotAppList array list if is hot then add to new list
                    for (CommLockInfo commLockInfo : appList) {
                        if (commLockInfo.isIshotApp()) {
                            hotAppList.add(commLockInfo);

                        }
                    }

                    // The title is set only for a non-empty category; otherwise txt keeps what the
                    // layout gives it, while the section itself is still added.
                    if (hotAppList.size() > 0) {
                        txt.setText(categoryNames[i]);

                    }
                    Log.e("koppp", "hot:------ " + hotAppList.size());


                } else if (i == 1) {

                    // getting the new list of apps that are social apps checked from socialAppList array list if is social then add to
                    for (CommLockInfo commLockInfo : appList) {
                        if (commLockInfo.isSocialApp()) {
                            hotAppList.add(commLockInfo);
                        }
                    }

                    if (hotAppList.size() > 0) {
                        txt.setText(categoryNames[i]);

                    }
                    Log.e("koppp", "social:------ " + hotAppList.size());


                } else if (i == 2) {
                    // getting the new list of apps that are sys apps checked from sysAppList array list if is sys then add to new list
                    for (CommLockInfo commLockInfo : appList) {
                        if (commLockInfo.isSysApp()) {
                            hotAppList.add(commLockInfo);
                        }
                    }

                    if (hotAppList.size() > 0) {
                        txt.setText(categoryNames[i]);

                    }
                    Log.e("koppp", "sysapp:------ " + hotAppList.size());


                } else if (i == 3) {
                    // getting the new list of apps that are game apps checked from gameAppList array list if is game then add to new list
                    for (CommLockInfo commLockInfo : appList) {
                        if (commLockInfo.isGameApp()) {
                            hotAppList.add(commLockInfo);
                        }
                    }

                    if (hotAppList.size() > 0) {
                        txt.setText(categoryNames[i]);

                    }
                    Log.e("koppp", "game:------ " + hotAppList.size());


                } else if (i == 4) {
                    // getting general List that is not sys app in simple words
                    for (CommLockInfo commLockInfo : appList) {

                        // General takes every non-system entry, so one entry can appear both here
                        // and in Hot, Social or Games; for example, a non-system social app shows
                        // in Social and General.
                        if (!commLockInfo.isSysApp()) {
                            hotAppList.add(commLockInfo);
                        }
                    }


                    if (hotAppList.size() > 0) {
                        txt.setText(categoryNames[i]);

                    }
                    Log.e("koppp", "sysapp:------ " + hotAppList.size());
                }


                // Mode 2 here, while the search result grid uses mode 1.
                FirstAppListAdapter appsAdapter = new FirstAppListAdapter(FirstAppListActivity.this, 2);

                GridLayoutManager gridLayoutManager = new GridLayoutManager(FirstAppListActivity.this, 3);

                innerRecyclerView.setLayoutManager(gridLayoutManager);
                innerRecyclerView.setAdapter(appsAdapter);

                // The list is filled before the section is added at the end of the loop, so the
                // first layout already has it.
                appsAdapter.apps.clear();
                appsAdapter.apps.addAll(hotAppList);


                // Flips the shared allChecked flag, swaps the tapped image between tick_chbox and
                // ch_box, and refreshes only this section's adapter.
                selectAppsImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Log.e("hjj", "onClick: " + allChecked);

                        if (!allChecked) {
                            allChecked = true;
                            Log.e("hjj", "greeen: ");
                            ((ImageView) view).setImageResource(R.drawable.tick_chbox);


                        } else {
                            allChecked = false;
                            Log.e("hjj", "blackkk: ");
                            ((ImageView) view).setImageResource(R.drawable.ch_box);


                        }

                        Log.e("ghhj", "setAllChecked: ");
                        appsAdapter.notifyDataSetChanged();
                        appsAdapter.notifyDataSetChanged();
                    }
                });


                // Sections are appended in categoryNames order, so Hot is on top and General at
                // the bottom.
                mainLayout.addView(addView);

            }


        }

    }

    /**
     * Handles returns from SettingPermissionActivity (222 and 1) and from the all-files screen
     * (200).
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        Log.e("dff", "onActivityResult:1111 ");
        // Code 222 comes after the overlay step: if overlay access is now granted, the switch
        // shows on, and the sheet closes once usage access is granted or unsupported.
        if (requestCode == 222) {

            if (Settings.canDrawOverlays(this)) {
                Log.e("lppp", "onActivityResult:1111 ");
                try {
                    // overlaySwitch is null when the sheet was never built, and the try block
                    // absorbs that case.
                    overlaySwitch.setImageResource(R.drawable.on_button);
                } catch (Exception e) {
                }
                if (permissionDialog != null && (PermissionChecker.hasUsageStatsPermission(this) || !PermissionChecker.isUsageAccessSupported(this))) {
                    permissionDialog.dismiss();
                }
            }
        }

        // Code 1 comes after the usage step; it needs both usage access and overlay access granted
        // before the sheet closes.
        if (requestCode == 1) {
            if (PermissionChecker.hasUsageStatsPermission(this) && Settings.canDrawOverlays(this)) {
                Log.e("dff", "onActivityResult:333 ");
                try {
                    overlaySwitch.setImageResource(R.drawable.on_button);
                    usageSwitch.setImageResource(R.drawable.on_button);
                } catch (Exception e) {
                }
                permissionDialog.dismiss();
            } else {

                // Shown when either permission is still missing, even if only overlay access is.
                AdHelper.showToast("Permission denied");
            }
        }

        // Any result code counts, so "perm" becomes true even if all-files access was not granted.
        if (requestCode == 200) {
            // The flag is written into AppSettings prefs, the same store onCreate reads "perm"
            // from.
            MemoryRegionCodec.putBooleanPreference(AppSettings.getInstance().prefs, "perm", true);

        }
    }
}
