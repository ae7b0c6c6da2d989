package app.lock.listeners;

import com.zennolix.fingerprintlock.secureapp.vault.activities.AllActivities.Type_Lock_Activity;
import com.zennolix.fingerprintlock.secureapp.vault.widget.LockPatternListener;
import com.zennolix.fingerprintlock.secureapp.vault.widget.LockPatternView;

import java.util.List;

public class TypeLockPatternListener implements LockPatternListener.PatternDetectedListener{
    public final Type_Lock_Activity activity;
    public TypeLockPatternListener(Type_Lock_Activity activity){

        this.activity=activity;
    }

    /**
     * Hands each detected pattern to stageController.checkPattern, with the activity's stored
     * pattern and hint. No comparison happens in this class.
     */
    @Override
    public void onPatternDetected(List<LockPatternView.PatternCell> pattern) {
        activity.stageController.checkPattern(pattern,activity.pattern,activity.patternHint);

    }
}
