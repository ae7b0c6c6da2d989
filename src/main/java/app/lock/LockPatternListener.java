/*
 * Lists the callbacks a pattern setup screen implements so the stage updaters can drive it. They
 * set the stage, show messages or header text, enable or fill the pattern view, and react to each
 * step from the introduction to the confirmed choice.
 */
package app.lock;

import com.zennolix.fingerprintlock.secureapp.vault.model.LockStage;
import com.zennolix.fingerprintlock.secureapp.vault.widget.LockPatternView;

import java.util.List;

/** What the stage updaters in app.lock2 tell a pattern setup screen. */
public interface LockPatternListener {
    void setStage(LockStage stage);

    void showMessage(String message, boolean isError);

    void showHeaderResource(int resId);

    void setPatternEnabled(boolean enabled, LockPatternView.DisplayMode displayMode);

    void setPattern(List<LockPatternView.PatternCell> pattern);

    void onIntroduction();

    void onHelpScreen();

    void onChoiceTooShort();

    void onFirstChoiceValid();

    void onNeedToConfirm();

    void showWrongPattern();

    void onChoiceConfirmed();
}
