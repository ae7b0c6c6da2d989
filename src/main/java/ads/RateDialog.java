/*
 * Shows a five-star rating dialog whose submit button acts by the chosen rating. Above three, it
 * calls AdHelper.setGuideShown and starts the request built by reviewManager. From one to three,
 * it calls setGuideShown and closes. At zero it does nothing. The constructor wires every star
 * plus the submit and cancel buttons, and starts at rating 0. Star clicks set rating and call
 * updateStars. ReviewCompleteListener continues once the request task completes.
 */
package ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zennolix.fingerprintlock.secureapp.vault.R;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;

import app.locale.jn;
import app.locale.z2_2;

import java.util.Objects;
import java.util.concurrent.Executor;

public class RateDialog extends Dialog implements View.OnClickListener {
    public final Activity activity;
    /**
     * Index i holds star i+1, so a rating r fills indices 0 to r-1.
     */
    public final ImageView[] stars = new ImageView[5];
    public TextView submitButton;
    public ViewGroup ratingBar;
    /**
     * Ranges from 0 to 5; 0 means no star is chosen yet, and submit then does nothing.
     */
    public int rating;

    public RateDialog(Activity activity, boolean z) {
        super(activity, R.style.DialogTheme);
        this.activity = activity;
        setContentView(R.layout.dialog_rate);
        // With cancel disabled, back presses and outside taps do not close the dialog, which
        // leaves that to the submit and cancel buttons.
        setCancelable(false);
        // Written at construction, so IS_GUIDE is true as soon as the dialog is built, whatever
        // the user then picks.
        SharedPreferences.Editor firstRateEditor = activity.getSharedPreferences("FIRSTRATE", 0).edit();
        firstRateEditor.putBoolean("IS_GUIDE", true);
        firstRateEditor.apply();
        this.submitButton = (TextView) findViewById(R.id.text_view_submit);
        this.ratingBar = (ViewGroup) findViewById(R.id.linear_layout_RatingBar);
        this.submitButton.setOnClickListener(this);
        ImageView star1 = (ImageView) findViewById(R.id.image_view_star_1);
        ImageView star2 = (ImageView) findViewById(R.id.image_view_star_2);
        ImageView star3 = (ImageView) findViewById(R.id.image_view_star_3);
        ImageView star4 = (ImageView) findViewById(R.id.image_view_star_4);
        ImageView star5 = (ImageView) findViewById(R.id.image_view_star_5);
        TextView cancelButton = (TextView) findViewById(R.id.cancel_btn);
        cancelButton.setOnClickListener(new ExitClickListener(this));
        // A transparent window background (color 0) replaces the theme's default window background
        // behind the layout.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        star1.setOnClickListener(this);
        star2.setOnClickListener(this);
        star3.setOnClickListener(this);
        star4.setOnClickListener(this);
        star5.setOnClickListener(this);
        this.stars[0] = star1;
        this.stars[1] = star2;
        this.stars[2] = star3;
        this.stars[3] = star4;
        this.stars[4] = star5;
        this.rating = 0;
    }

    @Override
    public void onClick(View view) {
        // One listener serves the submit button and all five stars, so the view id picks the
        // branch.
        int viewId = view.getId();
        if (viewId == R.id.text_view_submit) {
            int currentRating = this.rating;
            // Example: a rating of 4 or 5 takes this branch; 3 falls to the else branch.
            if (currentRating > 3) {
                AdHelper.setGuideShown(this.activity, Boolean.TRUE);
                Context context = this.activity;
                try {
                    PackageManager packageManager = context.getPackageManager();
                    String packageName = context.getPackageName();
                    int requestCode = PlayCoreDialogWrapperActivity.b;
                    z2_2.d(packageManager, new ComponentName(packageName, "com.google.android.play.core.common.PlayCoreDialogWrapperActivity"), 1);
                    Context applicationContext = context.getApplicationContext();
                    // Falls back to the activity itself when getApplicationContext returns null.
                    if (applicationContext != null) {
                        context = applicationContext;
                    }
                    jn reviewManager = new jn(new g9.f_2(context));
                    i9.n_2 pendingTask = reviewManager.a();
                    // The listener gets the activity, not the application context, because it
                    // casts its context to Activity to start an activity later.
                    ReviewCompleteListener listener = new ReviewCompleteListener(reviewManager, this.activity);
                    Objects.requireNonNull(pendingTask);
                    Executor executor = i9.e_2.a;
                    // The listener is wrapped with executor i9.e_2.a and handed to pendingTask.b.a
                    // before d() is called on the task.
                    pendingTask.b.a(new i9.f_2(executor, listener));
                    pendingTask.d();
                    pendingTask.c(executor, new f.d_2());
                } catch (ActivityNotFoundException e2) {
                    e2.printStackTrace();
                }
            } else {
                // Rating 0 means no star was picked, so submit leaves the dialog open.
                if (currentRating <= 0) {
                    return;
                }
                AdHelper.setGuideShown(this.activity, Boolean.TRUE);
                dismiss();
            }
            // Reached for every positive rating, also after a caught ActivityNotFoundException.
            dismiss();
        } else {
            // Star ids set rating to 1 through 5; any other id is ignored.
            switch (viewId) {
                case R.id.image_view_star_1:
                    this.rating = 1;
                    updateStars();
                    return;
                case R.id.image_view_star_2:
                    this.rating = 2;
                    updateStars();
                    return;
                case R.id.image_view_star_3:
                    this.rating = 3;
                    updateStars();
                    return;
                case R.id.image_view_star_4:
                    this.rating = 4;
                    updateStars();
                    return;
                case R.id.image_view_star_5:
                    this.rating = 5;
                    updateStars();
                    return;
                default:
                    return;
            }
        }
    }

    /**
     * Repaints all five stars from rating and sets the submit label, so it must run after every
     * change to rating.
     */
    public final void updateStars() {
        for (int i = 0; i < this.stars.length; i++) {
            // Example: rating 3 fills stars 0, 1 and 2 and empties stars 3 and 4.
            if (i < this.rating) {
                this.stars[i].setImageResource(R.drawable.fill_star);
            } else {
                this.stars[i].setImageResource(R.drawable.unfill_star);
            }
        }
        // Only a full five-star rating switches the label to R.string.ratee; ratings 0 to 4 show
        // R.string.submit.
        if (this.rating < 5) {
            this.submitButton.setText(R.string.submit);
        } else {
            this.submitButton.setText(R.string.ratee);
        }
    }
}
