/*
 * Pushes a lock-pattern stage to the listener. The listener sets the stage, shows its header or
 * message, enables or disables input and runs that stage's hook. Reaching FirstChoiceValid reveals
 * the header and hint views, hides the secondary layout, and moves straight on to NeedToConfirm.
 */
package app.lock2;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zennolix.fingerprintlock.secureapp.vault.R;
import com.zennolix.fingerprintlock.secureapp.vault.model.LockStage;
import com.zennolix.fingerprintlock.secureapp.vault.widget.LockPatternView;

import app.lock.LockPatternListener;

public class PatternStageUpdaterLite {
    public LockPatternListener callback;
    public Context context;
    public TextView headerText;
    public LinearLayout hintLayout;
    public LinearLayout secondaryLayout;

    /**
     * All three views are dereferenced without a null check when FirstChoiceValid is applied, so
     * they must be non-null by then.
     */
    public PatternStageUpdaterLite(LockPatternListener callback, Context context, TextView headerText, LinearLayout hintLayout, LinearLayout secondaryLayout) {
        this.callback = callback;
        this.context = context;
        this.headerText = headerText;
        this.hintLayout = hintLayout;
        this.secondaryLayout = secondaryLayout;
    }

    public void applyStage(LockStage newStage) {
        callback.setStage(newStage);
        // The too-short header is formatted with the minimum pattern length 4; the wrong-unlock
        // header is shown as a message under the intro header.
        if (newStage == LockStage.ChoiceTooShort) {
            this.callback.showMessage(this.context.getResources().getString(newStage.headerMessage, new Object[]{Integer.valueOf(4)}), true);
        } else if (newStage.headerMessage == R.string.lock_need_to_unlock_wrong) {
            this.callback.showHeaderResource(R.string.lock_recording_intro_header);
            this.callback.showMessage(this.context.getResources().getString(R.string.lock_need_to_unlock_wrong), true);
        } else {
            this.callback.showHeaderResource(newStage.headerMessage);
        }
        // Input is enabled per stage; the display mode is always Correct.
        this.callback.setPatternEnabled(newStage.patternEnabled, LockPatternView.DisplayMode.Correct);
        switch (newStage) {
            case HelpScreen:
                this.callback.onHelpScreen();
                return;
            case ChoiceTooShort:
                this.callback.onChoiceTooShort();
                return;
            case FirstChoiceValid:

                Log.e("TAG22", "updateStage:///// " );
                // Header and hint become visible and the secondary layout is hidden, before the
                // nested NeedToConfirm stage updates the header text.
                headerText.setVisibility(View.VISIBLE);
                hintLayout.setVisibility(View.VISIBLE);
                secondaryLayout.setVisibility(View.GONE);
                // Chains straight into NeedToConfirm, so setStage fires twice and
                // onNeedToConfirm runs before onFirstChoiceValid.
                applyStage(LockStage.NeedToConfirm);
                this.callback.onFirstChoiceValid();
                return;
            case NeedToConfirm:

                Log.e("TAG22", "updateStage111:///// " );
                this.callback.onNeedToConfirm();
                return;
            case ConfirmWrong:
                this.callback.showWrongPattern();
                return;
            case Introduction:

                this.callback.onIntroduction();
                return;
            case ChoiceConfirmed:
                this.callback.onChoiceConfirmed();
                return;
            default:
                return;
        }
    }
}
