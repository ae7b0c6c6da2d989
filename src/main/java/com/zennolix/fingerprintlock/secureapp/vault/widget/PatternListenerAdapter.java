package com.zennolix.fingerprintlock.secureapp.vault.widget;

import android.content.Context;

import java.util.List;

/**
 * Passes each finished pattern from the view to the screen's callback; the other view events
 * need nothing here.
 */
public class PatternListenerAdapter implements LockPatternView.OnPatternListener {
    public PatternEvents.Listener callback;

    public PatternListenerAdapter(LockPatternView patternView, Context host) {
    }

    @Override
    public void onPatternStart() {
    }

    @Override
    public void onPatternCleared() {
    }

    @Override
    public void onPatternCellAdded(List<LockPatternView.PatternCell> pattern) {
    }

    @Override
    public void onPatternDetected(List<LockPatternView.PatternCell> pattern) {
        callback.onPatternEntered(pattern);
    }
}
