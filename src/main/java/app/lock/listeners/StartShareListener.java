/*
 * Closes the activity's drawer, then offers a plain-text share through a chooser. The subject is
 * the app name, and the body promotes the app with a store link built from the package name.
 */
package app.lock.listeners;

import android.content.Intent;
import android.view.View;

import com.zennolix.fingerprintlock.secureapp.vault.activities.AllActivities.StartActivity;

import com.zennolix.fingerprintlock.secureapp.vault.R;

/**
 * Click listener that shares the app via a system chooser.
 */
public class StartShareListener implements View.OnClickListener {
    public final StartActivity activity;
    public StartShareListener(StartActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        // The drawer closes before the try block, so it closes even when sharing fails.
        this.activity.binding.drawerLayout.closeDrawer(8388611);
        try {
            Intent shareIntent = new Intent("android.intent.action.SEND");
            shareIntent.setType("text/plain");
            shareIntent.putExtra("android.intent.extra.SUBJECT", this.activity.getString(R.string.app_name));
            String sbody = "\n Download AppLock now, lock important apps and keep your data safe. Share this app with your friends and family to keep their data secure too! \nhttps://play.google.com/store/apps/details?id="
                    + this.activity.getPackageName() + "\n\n";
            shareIntent.putExtra("android.intent.extra.TEXT", sbody);
            // Any exception while building or starting the chooser is swallowed, so a failed share
            // shows no message.
            this.activity.startActivity(Intent.createChooser(shareIntent, "choose one"));
        } catch (Exception ignored) {
        }
    }
}
