package com.zennolix.fingerprintlock.secureapp.vault.model;

import com.zennolix.fingerprintlock.secureapp.vault.R;

/**
 * Stages of recording a new pattern. GestureCreateActivity restores a stage by ordinal, so the
 * order is fixed. Each has its header text and whether the pattern view takes input.
 */
public enum LockStage {
    Introduction(R.string.lock_recording_intro_header, true),
    HelpScreen(R.string.lock_settings_help_how_to_record, false),
    ChoiceTooShort(R.string.lock_recording_incorrect_too_short, true),
    FirstChoiceValid(R.string.lock_pattern_entered_header, false),
    NeedToConfirm(R.string.lock_need_to_confirm, true),
    ConfirmWrong(R.string.lock_need_to_unlock_wrong, true),
    ChoiceConfirmed(R.string.lock_pattern_confirmed_header, false);

    public final int headerMessage;
    public final boolean patternEnabled;

    LockStage(int headerMessage, boolean patternEnabled) {
        this.headerMessage = headerMessage;
        this.patternEnabled = patternEnabled;
    }
}
