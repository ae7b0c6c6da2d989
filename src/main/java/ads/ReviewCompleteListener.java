/*
 * Continues the request started by RateDialog once its task completes; nothing happens when
 * task.f() is false. Otherwise it takes the g9.a_2 result and starts
 * PlayCoreDialogWrapperActivity. It puts the result's a() under "confirmation_intent" and a g9.c_2
 * built on resultHolder under "result_receiver". It then attaches two listeners to the task held
 * in resultHolder.a.
 */
package ads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;

import app.locale.jn;
import app.locale.s20;

import java.util.Objects;

public class ReviewCompleteListener implements i9.a_2<g9.a_2> {
    public final Context context;
    public final jn reviewManager;

    public ReviewCompleteListener(jn reviewManager, Context context) {
        this.reviewManager = reviewManager;
        this.context = context;
    }

    @Override
    public void b(i9.n_2<g9.a_2> task) {
        if (task.f()) {
            g9.a_2 reviewInfo = task.e();
            jn manager = this.reviewManager;
            // The cast needs the context given at construction to be an Activity, as RateDialog
            // supplies.
            Activity activity = (Activity) this.context;
            Objects.requireNonNull(manager);
            Intent intent = new Intent(activity, PlayCoreDialogWrapperActivity.class);
            intent.putExtra("confirmation_intent", reviewInfo.a());
            p2.b_2 resultHolder = new p2.b_2(6);
            intent.putExtra("result_receiver", new g9.c_2((Handler) manager.b, resultHolder));
            activity.startActivity(intent);
            i9.n_2 flowTask = (i9.n_2) resultHolder.a;
            flowTask.c(i9.e_2.a, new ab.g_2(this));
            flowTask.b.a(new i9.f_2(i9.e_2.a, new s20(this)));
            flowTask.d();
        }
    }
}
