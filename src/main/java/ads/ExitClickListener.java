/*
 * On click, writes 0 under the key "exit" in the private "exit" preferences, saving with apply(),
 * then dismisses the RateDialog it was built for.
 */
package ads;

import android.content.SharedPreferences;
import android.view.View;

public class ExitClickListener implements View.OnClickListener {
    public final RateDialog owner;

    public ExitClickListener(RateDialog dialog) {
        this.owner = dialog;
    }

    @Override
    public void onClick(View view) {
        SharedPreferences.Editor exitEditor = this.owner.activity.getSharedPreferences("exit", 0).edit();
        exitEditor.putInt("exit", 0);
        exitEditor.apply();
        this.owner.dismiss();
    }
}
