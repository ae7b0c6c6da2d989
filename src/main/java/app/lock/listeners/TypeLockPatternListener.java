package app.lock.listeners;

import com.zennolix.fingerprintlock.secureapp.vault.activities.AllActivities.Type_Lock_Activity;
import com.zennolix.fingerprintlock.secureapp.vault.widget.PatternEvents;
import com.zennolix.fingerprintlock.secureapp.vault.widget.LockPatternView;

import java.util.List;

public class TypeLockPatternListener implements PatternEvents.Listener{
    public final Type_Lock_Activity activity;
    public TypeLockPatternListener(Type_Lock_Activity activity){

        this.activity=activity;
    }

    /**
     * Hands each detected pattern to stageController.updateStage, with the activity's stored
     * pattern and current stage. No comparison happens in this class.
     */
    @Override
    public void onPatternEntered(List<LockPatternView.PatternCell> pattern) {
        activity.stageController.updateStage(pattern,activity.pattern,activity.currentStage);

    }
}
