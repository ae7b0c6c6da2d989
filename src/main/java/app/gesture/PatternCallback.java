/*
 * Passes each pattern the LockPatternView reports to the GestureCreateActivity's stage updater,
 * along with the activity's chosen pattern and current stage. The updater decides the next stage
 * from these.
 */
package app.gesture;

import com.zennolix.fingerprintlock.secureapp.vault.activities.lock.GestureCreateActivity;
import com.zennolix.fingerprintlock.secureapp.vault.widget.LockPatternView;
import com.zennolix.fingerprintlock.secureapp.vault.widget.PatternEvents;

import java.util.List;

/** Moves GestureCreateActivity to its next stage for each pattern drawn. */
public class PatternCallback implements PatternEvents.Listener {
    public final GestureCreateActivity activity;

    public PatternCallback(GestureCreateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPatternEntered(List<LockPatternView.PatternCell> pattern) {
        // The activity's fields are read at each call, so the updater sees the stage and chosen
        // pattern as they are at that moment.
        activity.stageUpdater.updateStage(pattern, activity.chosenPattern, activity.stage);
    }
}
