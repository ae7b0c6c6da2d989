/*
 * Shows the privacy policy page in a WebView. onCreate reads the URL from AdConfigManager's
 * config, puts up a modal progress dialog and starts the load. The inner WebViewClient closes that
 * dialog when the page finishes and shows an error dialog when loading fails. The on-screen back
 * button and the system back key both end the activity through finish.
 */
package com.zennolix.fingerprintlock.secureapp.vault.activities.Ads_class;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import base.BaseActivity;

import com.zennolix.fingerprintlock.secureapp.vault.R;

import config.AdConfigManager;

public class ActivityPrivacyPolicy extends BaseActivity {
    public AdConfigManager adConfigManager;
    public ImageView backButton;
    public ProgressDialog progressDialog;
    public WebView webView;

    /**
     * Declared as an inner, non-static class so it can reach the activity's progressDialog. That
     * field is assigned before the client is installed, so onPageFinished never sees it as null.
     */
    class PolicyWebViewClient extends WebViewClient {
        final AlertDialog errorDialog;

        PolicyWebViewClient(AlertDialog errorDialog) {
            this.errorDialog = errorDialog;
        }

        @Override
        public void onPageFinished(WebView webView, String url) {
            // The isShowing check matters because the catch block in onCreate may already have
            // dismissed the dialog.
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }

        @Override
        public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
            errorDialog.setTitle("Error");
            // Put the error description into the dialog's message
            errorDialog.setMessage(description);
            errorDialog.show();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            // Every link is loaded inside this same WebView, and returning true tells the WebView
            // the load was handled here. Navigation therefore stays inside the activity.
            webView.loadUrl(url);
            return true;
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ActivityPrivacyPolicy.this.getWindow().addFlags(Integer.MIN_VALUE);
        ActivityPrivacyPolicy.this.getWindow().clearFlags(67108864);
        setContentView((int) R.layout.activity_privacy_policy);
        this.backButton = (ImageView) findViewById(R.id.back);
        this.adConfigManager = new AdConfigManager(this);
        this.webView = (WebView) findViewById(R.id.webview);
        this.webView.getSettings().setJavaScriptEnabled(true);
        this.webView.setScrollBarStyle(33554432);
        AlertDialog errorDialog = new AlertDialog.Builder(this).create();
        this.progressDialog = ProgressDialog.show(this, "Please Wait...", "Loading...");
        this.webView.setWebViewClient(new PolicyWebViewClient(errorDialog));
        try {
            // Any exception from reading the config or starting the load is caught below, so a
            // missing URL leaves a blank page instead of crashing the activity.
            this.webView.loadUrl(this.adConfigManager.getConfig().privacyPolicy);

        } catch (Exception e) {
            // The page stays blank if the URL cannot be loaded, so the loading dialog is closed
            Log.e("ActivityPrivacyPolicy", "Could not load page", e);
            if (this.progressDialog.isShowing()) {
                this.progressDialog.dismiss();
            }
        }
        this.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityPrivacyPolicy.this.onBackPressed();
            }
        });
    }

    @Override
    public void onDestroy() {
        // The dialog is dismissed before super.onDestroy so it does not outlive the activity's
        // window. The null check covers the case where onCreate never reached the line that
        // creates the dialog.
        if (this.progressDialog != null && this.progressDialog.isShowing()) {
            this.progressDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Only calls finish and does not call super, so pressing back simply closes this screen.
        finish();
    }
}
