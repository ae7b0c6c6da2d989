/*
 * Drives the set-and-confirm flow for a lock pattern. updateStage turns the current stage, the
 * cells just drawn and the first chosen pattern into the next stage. applyStage then pushes that
 * stage to the listener: it sets the stage, shows the header or message, enables or disables
 * input, and calls the stage's own hook. A valid first pattern is stored through setPattern, and
 * applyStage moves on to NeedToConfirm. A pattern needs at least 4 cells, both in the checks and
 * in the too-short message.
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

import androidx.core.content.ContextCompat;
import app.lock.LockPatternListener;

import java.util.ArrayList;
import java.util.List;

public class FullPatternStageUpdater {
    public LockPatternListener callback;
    public Context context;
    /**
     * These four views are set only by the six-argument constructor; applyStage reads them only
     * when headerText is non-null.
     */
    public TextView headerText;
    public LinearLayout hintLayout;
    public TextView secondaryText;
    public View confirmView;

    /**
     * The views stay null here, so applying FirstChoiceValid through this instance dereferences
     * no view.
     */
    public FullPatternStageUpdater(LockPatternListener callback, Context context) {
        this.callback = callback;
        this.context = context;

    }


    public FullPatternStageUpdater(LockPatternListener callback, Context context, TextView headerText, LinearLayout hintLayout, TextView secondaryText, View confirmView) {
        this.callback = callback;
        this.context = context;
        this.headerText = headerText;
        this.hintLayout = hintLayout;
        this.secondaryText = secondaryText;
        this.confirmView = confirmView;
    }

    /**
     * patternCells is the pattern just drawn; chosenPattern is the first choice and is only read
     * in the confirm stages.
     */
    public void updateStage(List<LockPatternView.PatternCell> patternCells, List<LockPatternView.PatternCell> chosenPattern, LockStage stage) {
        LockStage newStage;
        if (stage != LockStage.NeedToConfirm) {
            // After a wrong confirmation, a new drawing is checked again: under 4 cells is too
            // short, a match confirms, anything else stays wrong.
            if (stage == LockStage.ConfirmWrong) {
                if (patternCells.size() < 4) {
                    newStage = LockStage.ChoiceTooShort;
                } else if (chosenPattern.equals(patternCells)) {
                    newStage = LockStage.ChoiceConfirmed;
                } else {
                    newStage = LockStage.ConfirmWrong;
                }
            } else if (stage == LockStage.Introduction || stage == LockStage.ChoiceTooShort) {
                if (patternCells.size() < 4) {
                    newStage = LockStage.ChoiceTooShort;
                } else {
                    // The drawn cells are copied before being stored, so later changes to
                    // patternCells do not alter the saved choice.
                    ArrayList<LockPatternView.PatternCell> chosenPattern2 = new ArrayList<>(patternCells);
                    this.callback.setPattern(chosenPattern2);
                    newStage = LockStage.FirstChoiceValid;
                }
            } else {
                // Any other current stage does not accept a drawn pattern.
                throw new IllegalStateException("Unexpected stage " + stage + " when entering the pattern.");
            }
        } else {
            Log.e("TAG22", "updateStage:222///// " );
            if (chosenPattern == null) {
                throw new IllegalStateException("null chosen pattern in stage 'need to confirm");
            }
            // List equality compares cells in order, so the same cells drawn in another order
            // count as wrong.
            if (chosenPattern.equals(patternCells)) {

                newStage = LockStage.ChoiceConfirmed;
            } else {
                newStage = LockStage.ConfirmWrong;
            }
        }
        applyStage(newStage);
    }

    public void applyStage(LockStage newStage) {
        callback.setStage(newStage);
        if (newStage == LockStage.ChoiceTooShort) {
            // The too-short header resource is a format string and gets the minimum length 4 as
            // its argument.
            this.callback.showMessage(this.context.getResources().getString(newStage.headerMessage, new Object[]{Integer.valueOf(4)}), true);
        } else if (newStage.headerMessage == R.string.lock_need_to_unlock_wrong) {
            this.callback.showHeaderResource(R.string.lock_recording_intro_header);
            this.callback.showMessage(this.context.getResources().getString(R.string.lock_need_to_unlock_wrong), true);
        } else {
            this.callback.showHeaderResource(newStage.headerMessage);
        }
        // Each stage decides whether input is enabled; the display mode is always Correct.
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
                // The null check lets the two-argument constructor use this stage; the other three
                // views are assumed to be set together with headerText.
                if (headerText != null) {
                    headerText.setVisibility(View.VISIBLE);
                    hintLayout.setVisibility(View.GONE);
                    secondaryText.setBackgroundTintList(ContextCompat.getColorStateList(context, R.color.themecolor));
                    confirmView.setBackgroundTintList(ContextCompat.getColorStateList(context, R.color.themecolor));
                }

                // FirstChoiceValid chains straight into NeedToConfirm, so setStage fires
                // twice and onNeedToConfirm runs before onFirstChoiceValid.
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
