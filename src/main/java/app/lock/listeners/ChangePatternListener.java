/*
 * Drives the draw-and-confirm flow for choosing a new lock pattern. Each finished pattern is
 * judged against the activity's current stage and its chosen pattern, and the resulting stage is
 * handed to the stage controller. The first pattern of at least four cells is stored through the
 * controller's callback. Later entries are compared with it using List.equals, so cell order
 * matters.
 */
package app.lock.listeners;

import android.util.Log;

import app.lock2.PatternStageUpdaterLite;
import com.zennolix.fingerprintlock.secureapp.vault.activities.AllActivities.ChangePasswordActivity;
import com.zennolix.fingerprintlock.secureapp.vault.model.LockStage;
import com.zennolix.fingerprintlock.secureapp.vault.widget.LockPatternView;
import com.zennolix.fingerprintlock.secureapp.vault.widget.PatternEvents;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ChangePatternListener implements PatternEvents.Listener {
    /**
     * Activity whose stage controller, chosen pattern and current stage are read again on every
     * entry.
     */
    public final ChangePasswordActivity activity;

    public ChangePatternListener(ChangePasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPatternEntered(List<LockPatternView.PatternCell> patternEntered) {
        PatternStageUpdaterLite stageManager = activity.stageController;
        List<LockPatternView.PatternCell> initialPattern = activity.pattern;
        LockStage currentStage = activity.currentStage;
        Objects.requireNonNull(stageManager);
        // In the confirm step, a redraw equal to the stored pattern cell by cell moves to
        // ChoiceConfirmed, and any other redraw moves to ConfirmWrong. A stored pattern must
        // already exist at this point.
        if (currentStage == LockStage.NeedToConfirm) {
            Log.e("TAG22", "updateStage:222///// ");
            if (initialPattern == null) {
                throw new IllegalStateException("null chosen pattern in stage 'need to confirm");
            }
            stageManager.applyStage(initialPattern.equals(patternEntered) ? LockStage.ChoiceConfirmed : LockStage.ConfirmWrong);
            return;
        }
        if (currentStage == LockStage.ConfirmWrong) {
            // Unlike the first confirm, a retry is length-checked first, so a 3-cell redraw yields
            // ChoiceTooShort rather than ConfirmWrong.
            if (patternEntered.size() < 4) {
                stageManager.applyStage(LockStage.ChoiceTooShort);
                return;
            } else if (initialPattern.equals(patternEntered)) {
                stageManager.applyStage(LockStage.ChoiceConfirmed);
                return;
            } else {
                stageManager.applyStage(LockStage.ConfirmWrong);
                return;
            }
        }
        if (currentStage == LockStage.Introduction || currentStage == LockStage.ChoiceTooShort) {
            if (patternEntered.size() >= 4) {
                // The entered list is copied before it is stored, so later changes to the passed
                // list do not reach the chosen pattern.
                ArrayList<LockPatternView.PatternCell> copiedPattern = new ArrayList<>(patternEntered);
                stageManager.callback.setPattern(copiedPattern);
                stageManager.applyStage(LockStage.FirstChoiceValid);
                return;
            }
            stageManager.applyStage(LockStage.ChoiceTooShort);
            return;
        }
        // Any other stage, such as FirstChoiceValid or ChoiceConfirmed, is not expected to receive
        // a pattern and fails at once.
        throw new IllegalStateException(String.format("Unexpected stage %s when entering the pattern.", currentStage));
    }
}
