/*
 * Drives two-step pattern setup on the forgot-password screen: each drawn pattern is judged
 * against the activity's current stage and its stored chosen pattern, and the resulting stage goes
 * to the activity's stage controller. A first pattern of at least four cells is saved through the
 * controller's callback, and later drawings are compared with it until they match. Only the
 * Introduction, ChoiceTooShort, NeedToConfirm and ConfirmWrong stages are accepted; any other
 * stage throws.
 */
package app.lock.listeners;

import android.util.Log;

import com.zennolix.fingerprintlock.secureapp.vault.activities.AllActivities.ForgotPasswordActivity;
import com.zennolix.fingerprintlock.secureapp.vault.model.LockStage;
import com.zennolix.fingerprintlock.secureapp.vault.widget.LockPatternView;
import com.zennolix.fingerprintlock.secureapp.vault.widget.PatternEvents;

import java.util.ArrayList;
import java.util.List;

import app.lock2.PatternStageUpdaterTwoHints;

public class ForgotPasswordPatternListener implements PatternEvents.Listener {
    public final ForgotPasswordActivity activity;

    public ForgotPasswordPatternListener(ForgotPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPatternEntered(List<LockPatternView.PatternCell> pattern) {
        PatternStageUpdaterTwoHints controller = activity.stageController;
        List<LockPatternView.PatternCell> chosenPattern = activity.selectedPattern;
        LockStage stage = activity.currentStage;
        LockStage nextStage;
        if (stage != LockStage.NeedToConfirm) {
            if (stage == LockStage.ConfirmWrong) {
                // After a failed confirmation, a drawing of four or more cells is checked against
                // the chosen pattern again.
                if (pattern.size() >= 4) {
                    // A second mismatch reapplies ConfirmWrong and returns early, skipping the
                    // final applyStage.
                    if (!chosenPattern.equals(pattern)) {
                        controller.applyStage(LockStage.ConfirmWrong);
                        return;
                    }
                    nextStage = LockStage.ChoiceConfirmed;
                } else {
                    nextStage = LockStage.ChoiceTooShort;
                }
            } else {
                // Introduction and ChoiceTooShort both mean a first pattern is being drawn.
                if (stage != LockStage.Introduction && stage != LockStage.ChoiceTooShort) {
                    throw new IllegalStateException("Unexpected stage " + stage + " when entering the pattern.");
                }
                // Four cells is the minimum, so a three-cell drawing yields ChoiceTooShort and
                // nothing is stored.
                if (pattern.size() >= 4) {
                    // remember the first drawn pattern so it can be confirmed
                    ArrayList<LockPatternView.PatternCell> firstPattern = new ArrayList<>(pattern);
                    // A copy of the drawn list is stored, so the saved pattern is a separate list
                    // object from the one passed in.
                    controller.callback.setPattern(firstPattern);
                    nextStage = LockStage.FirstChoiceValid;
                } else {
                    nextStage = LockStage.ChoiceTooShort;
                }
            }
        } else {
            Log.e("TAG22", "updateStage:222///// ");
            // Confirmation needs a stored first pattern, so a missing one is treated as an
            // impossible state.
            if (chosenPattern == null) {
                throw new IllegalStateException("null chosen pattern in stage 'need to confirm");
            }
            // List equality compares the cells pairwise in order, so the same cells drawn in a
            // different order count as wrong.
            if (!chosenPattern.equals(pattern)) {
                nextStage = LockStage.ConfirmWrong;
            } else {
                nextStage = LockStage.ChoiceConfirmed;
            }
        }
        // Each branch that reaches this line has chosen exactly one next stage.
        controller.applyStage(nextStage);
    }
}
