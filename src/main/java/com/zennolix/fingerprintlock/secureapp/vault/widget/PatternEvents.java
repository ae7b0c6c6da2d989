package com.zennolix.fingerprintlock.secureapp.vault.widget;

import java.util.List;

public interface PatternEvents {

    /** Gets each pattern the user finished drawing. */
    interface Listener {
        void onPatternEntered(List<LockPatternView.PatternCell> pattern);
    }
}
