package com.zennolix.fingerprintlock.secureapp.vault.activities.AllActivities;

/**
 * Hook the screens call first on a back press; leaving is left to each screen.
 */
public class AppUtils {
    public static void handleBack() {
    }
}
