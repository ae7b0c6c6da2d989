/*
 * Runs the app's start command under Robolectric with nothing stored and checks which screens it
 * opens, in order: the splash screen, then the first language choice.
 */
package com.zennolix.fingerprintlock.secureapp.vault;

import static org.junit.Assert.assertEquals;

import com.zennolix.fingerprintlock.secureapp.vault.activities.AllActivities.SplashActivity;
import com.zennolix.fingerprintlock.secureapp.vault.activities.Language.FirstSelect_Language;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartAppTest {

    /** The start command on a first run (nothing stored): splash, then the language screen. */
    @Test
    public void firstRunReachesLanguageScreen() throws Exception {
        // StartApp.run gives the class names of the screens it started, and the whole list must
        // match, so an extra screen or a changed order fails the test.
        assertEquals(Arrays.asList(SplashActivity.class.getName(), FirstSelect_Language.class.getName()), StartApp.run());
    }
}
