/*
 * Drives the first-run screens under Robolectric: it starts one activity (or the splash through
 * the launcher intent), clicks its views, and asserts what ends up in shared preferences, the
 * gesture.key file, toasts and the next queued activity or service. Before each test, the
 * AppSettings singleton is pointed at this test's default preferences and GestureStorage.keyFile
 * is cleared, so statically held state from an earlier test does not carry over. The screens chain
 * as language, lock type (pattern or PIN), security question, then app list. Later tests start
 * partway along that chain, some after seeding preferences. Helpers find language rows by label,
 * tap views by id and sample the pattern view's drawn pixels.
 */
package com.zennolix.fingerprintlock.secureapp.vault;

import static com.zennolix.fingerprintlock.secureapp.vault.TestSupport.drawPattern;
import static com.zennolix.fingerprintlock.secureapp.vault.TestSupport.idle;
import static com.zennolix.fingerprintlock.secureapp.vault.TestSupport.nextScreen;
import static com.zennolix.fingerprintlock.secureapp.vault.TestSupport.openNext;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zennolix.fingerprintlock.secureapp.vault.activities.AllActivities.FirstAppListActivity;
import com.zennolix.fingerprintlock.secureapp.vault.activities.AllActivities.SecurityQueActivity;
import com.zennolix.fingerprintlock.secureapp.vault.activities.AllActivities.SplashActivity;
import com.zennolix.fingerprintlock.secureapp.vault.activities.AllActivities.StartActivity;
import com.zennolix.fingerprintlock.secureapp.vault.activities.AllActivities.Type_Lock_Activity;
import com.zennolix.fingerprintlock.secureapp.vault.activities.Language.FirstSelect_Language;
import com.zennolix.fingerprintlock.secureapp.vault.services.LockService;
import com.zennolix.fingerprintlock.secureapp.vault.widget.LockPatternView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.security.MessageDigest;

import app.lock.AppSettings;
import app.lock.GestureStorage;

/** The first-run setup, from the splash to the app list. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FirstRunSetupTest {

    /**
     * JUnit builds a new instance for each test, so this captures the application Robolectric
     * created for that test.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** The app keeps these for its process; each test is a fresh install in the same JVM. */
    @Before
    public void freshInstall() {
        // The singleton's prefs field outlives the test, so without this it would still hold the
        // previous test's preference store and the assertions through prefs() would read stale
        // data.
        AppSettings.getInstance().prefs = PreferenceManager.getDefaultSharedPreferences(app);
        // Nulling the static key file keeps a File from an earlier test's application out of this
        // one.
        GestureStorage.keyFile = null;
    }

    /** On a first run the splash opens the language screen; a row, then Done. */
    @Test
    public void firstRunChoosesLanguage() {
        // The splash is launched with the package's launcher intent, so it gets the same intent as
        // a real first start.
        Robolectric.buildActivity(SplashActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup().get();
        // This polls in rounds of idle(100), at most 150 rounds, until some activity start is
        // queued. peekNextStartedActivity does not remove the intent, so openNext still sees it.
        for (int i = 0; i < 150 && shadowOf(app).peekNextStartedActivity() == null; i++) {
            idle(100);
        }
        FirstSelect_Language language = openNext(FirstSelect_Language.class);
        // Done stays hidden until a row is picked; the test checks this before clicking.
        assertEquals(View.GONE, language.binding.ivDone.getVisibility());
        rowLabelled(language, "French").performClick();
        language.binding.ivDone.performClick();
        // The choice is stored as a language code under "lan" in the "NAME" file, and the "color"
        // flag in "SETLANG" is set, for example French gives "fr".
        assertEquals("fr", app.getSharedPreferences("NAME", 0).getString("lan", null));
        assertTrue(app.getSharedPreferences("SETLANG", 0).getBoolean("color", false));
        nextScreen(Type_Lock_Activity.class);
        // Moving on to the lock-type screen also finishes the language screen, so Back cannot
        // return to it.
        assertTrue(language.isFinishing());
    }

    /** Every row stores the language its label shows. */
    @Test
    public void eachLanguageRowStoresItsLabelsLanguage() {
        // Each pair is a visible label and the code expected in "lan". Rows are found by label
        // rather than by id, so this also checks that every row id is wired to the language its
        // text shows.
        String[][] rows = {{"English", "en"}, {"Hindi", "hi"}, {"Portuguese", "pt"}, {"French", "fr"},
                {"Spanish", "es"}, {"Italian", "it"}, {"Turkish", "tr"}, {"German", "de"},
                {"Indonesian", "in"}, {"Arabic", "ar"}};
        for (String[] row : rows) {
            // A fresh activity is built for each language, so an earlier pick cannot affect the
            // next one.
            FirstSelect_Language language = Robolectric.setupActivity(FirstSelect_Language.class);
            rowLabelled(language, row[0]).performClick();
            language.binding.ivDone.performClick();
            // The label is passed as the assertion message, so a failure names the row that stored
            // the wrong code.
            assertEquals(row[0], row[1], app.getSharedPreferences("NAME", 0).getString("lan", null));
        }
    }

    /** OK on the intro, a pattern of 4 dots drawn twice. */
    @Test
    public void setsFirstPattern() throws Exception {
        Type_Lock_Activity typeLock = Robolectric.setupActivity(Type_Lock_Activity.class);
        // OK dismisses the intro. idle(0) then runs what the click queued before any drawing
        // starts.
        typeLock.okButton.performClick();
        idle(0);
        // The same four-cell pattern is drawn twice: once to record it and once to confirm it.
        drawPattern(typeLock.patternView, 0, 1, 2, 5);
        drawPattern(typeLock.patternView, 0, 1, 2, 5);
        // gesture.key must hold exactly the SHA-1 digest of the cell indices taken as bytes, here
        // {0, 1, 2, 5}, rather than the raw pattern.
        assertArrayEquals(MessageDigest.getInstance("SHA-1").digest(new byte[]{0, 1, 2, 5}),
                Files.readAllBytes(new File(app.getFilesDir(), "gesture.key").toPath()));
        assertTrue(prefs().getBoolean("app_lock_state", false));
        assertEquals("Pattern", prefs().getString("Locktype", null));
        // Confirming the pattern also starts LockService. This is the first service started in
        // this fresh test.
        assertEquals(LockService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        nextScreen(SecurityQueActivity.class);
    }

    /** Too short, a different second pattern (shown wrong, then cleared), and Reset. */
    @Test
    public void patternErrorsAndReset() {
        Type_Lock_Activity typeLock = Robolectric.setupActivity(Type_Lock_Activity.class);
        typeLock.okButton.performClick();
        idle(0);
        LockPatternView view = typeLock.patternView;
        // Three cells are one short of the four-dot minimum, so this attempt is rejected with the
        // tip text below.
        drawPattern(view, 0, 1, 2);
        assertEquals("Connect at least 4 dots. Try again.", typeLock.tipText.getText().toString());
        // idle(600) lets the error state pass before the next attempt.
        idle(600);
        // A valid first pattern reveals Reset, which is checked next.
        drawPattern(view, 0, 1, 2, 5);
        assertEquals(View.VISIBLE, typeLock.resetButton.getVisibility());
        // A different second pattern does not confirm. It shows the wrong-pattern message and
        // paints cell 6 (row 2, column 0) in the first colour.
        drawPattern(view, 0, 3, 6, 7);
        assertEquals(app.getString(R.string.lock_need_to_unlock_wrong), typeLock.tipText.getText().toString());
        assertEquals(0xFFF44336, colourAt(view, 6));
        idle(600);
        // After idle(600) the same cell reads the second colour, the cleared state.
        assertEquals(0xFF9E9E9E, colourAt(view, 6));
        // Reset hides itself and restores the intro header, so the next two drawings act as record
        // and confirm again.
        typeLock.resetButton.performClick();
        assertEquals(View.GONE, typeLock.resetButton.getVisibility());
        assertEquals(app.getString(R.string.lock_recording_intro_header), typeLock.tipText.getText().toString());
        drawPattern(view, 0, 3, 6, 7);
        drawPattern(view, 0, 3, 6, 7);
        nextScreen(SecurityQueActivity.class);
    }

    /** Switch to PIN, 4 digits, the same 4 again. */
    @Test
    public void setsFirstPin() {
        Type_Lock_Activity typeLock = Robolectric.setupActivity(Type_Lock_Activity.class);
        typeLock.okButton.performClick();
        // The PIN layout only becomes visible after the switch, so digit taps before this would
        // hit hidden views.
        typeLock.switchPinLayout.performClick();
        assertEquals(View.VISIBLE, typeLock.pinLayout.getVisibility());
        // Four digits complete the first entry, which moves the title to the confirm prompt.
        tap(typeLock, R.id.lout_num1, R.id.lout_num9, R.id.lout_num0, R.id.lout_num4);
        assertEquals(app.getString(R.string.confirmpin), typeLock.titleText.getText().toString());
        tap(typeLock, R.id.lout_num1, R.id.lout_num9, R.id.lout_num0, R.id.lout_num4);
        // Only after the matching second entry is the PIN stored under "Finalpin". Locktype is set
        // to the localized PIN string and not a fixed literal.
        assertEquals("1904", prefs().getString("Finalpin", null));
        assertEquals(app.getString(R.string.pin), prefs().getString("Locktype", null));
        assertTrue(prefs().getBoolean("app_lock_state", false));
        assertEquals(LockService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        nextScreen(SecurityQueActivity.class);
    }

    /** A different second PIN, backspace, and reset back to the first entry. */
    @Test
    public void pinMismatchBackspaceAndReset() {
        Type_Lock_Activity typeLock = Robolectric.setupActivity(Type_Lock_Activity.class);
        typeLock.okButton.performClick();
        typeLock.switchPinLayout.performClick();
        // The backspace removes the 7, so six taps give "2583". That first entry is stored right
        // away under "Pinlock".
        tap(typeLock, R.id.lout_num2, R.id.lout_num5, R.id.lout_num7, R.id.lout_numback, R.id.lout_num8, R.id.lout_num3);
        assertEquals("2583", prefs().getString("Pinlock", null));
        // "2586" differs from "2583", so a mismatch toast appears, "Finalpin" stays unset and the
        // typed input empties.
        tap(typeLock, R.id.lout_num2, R.id.lout_num5, R.id.lout_num8, R.id.lout_num6);
        assertEquals("your password doesn't match", ShadowToast.getTextOfLatestToast());
        assertNull(prefs().getString("Finalpin", null));
        assertEquals("", typeLock.pinInput);
        // Reset goes back to the first-entry title with empty input, so a new PIN can be chosen
        // from scratch.
        typeLock.resetPinButton.performClick();
        assertEquals(app.getString(R.string.setpin), typeLock.titleText.getText().toString());
        assertEquals("", typeLock.pinInput);
        // The same four digits tapped twice give a first and a matching confirm entry.
        tap(typeLock, R.id.lout_num6, R.id.lout_num6, R.id.lout_num6, R.id.lout_num6);
        tap(typeLock, R.id.lout_num6, R.id.lout_num6, R.id.lout_num6, R.id.lout_num6);
        assertEquals("6666", prefs().getString("Finalpin", null));
        nextScreen(SecurityQueActivity.class);
    }

    /** With a PIN already set, only that PIN goes on to the home screen; a wrong one is cleared. */
    @Test
    public void pinAlreadySetMustBeEntered() {
        // commit() writes synchronously, so the activity built next already sees a stored PIN of
        // "1234" and checks entries against it instead of recording a new one.
        prefs().edit().putString("Locktype", app.getString(R.string.pin)).putString("Finalpin", "1234").commit();
        Type_Lock_Activity typeLock = Robolectric.setupActivity(Type_Lock_Activity.class);
        typeLock.okButton.performClick();
        typeLock.switchPinLayout.performClick();
        tap(typeLock, R.id.lout_num0, R.id.lout_num0, R.id.lout_num0, R.id.lout_num0);
        assertEquals("your password doesn't match", ShadowToast.getTextOfLatestToast());
        // A wrong PIN queues no activity. The input is cleared so the next four taps start clean.
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals("", typeLock.pinInput);
        tap(typeLock, R.id.lout_num1, R.id.lout_num2, R.id.lout_num3, R.id.lout_num4);
        // The right PIN goes to StartActivity, skipping the security question screen reached in
        // first setup.
        nextScreen(StartActivity.class);
    }

    /** Pick a question, type an answer, Next; with no answer, the message. */
    @Test
    public void setsSecurityQuestion() {
        SecurityQueActivity question = Robolectric.setupActivity(SecurityQueActivity.class);
        // Next with an empty answer only shows the toast. is_lock stays false, which marks setup
        // as unfinished.
        question.binding.nextIcon.performClick();
        assertEquals("Please enter your answer.", ShadowToast.getTextOfLatestToast());
        assertFalse(prefs().getBoolean("is_lock", false));
        question.binding.questionSpinner.setSelection(2);
        question.binding.answerEdit.setText("Rex");
        question.binding.nextIcon.performClick();
        // The stored question is the spinner's text at index 2 of array_question, not the index
        // itself.
        assertEquals(app.getResources().getStringArray(R.array.array_question)[2], prefs().getString("security_question", null));
        assertEquals("Rex", prefs().getString("security_answer", null));
        assertTrue(prefs().getBoolean("is_lock", false));
        nextScreen(FirstAppListActivity.class);
    }

    /**
     * This reads the store installed in freshInstall, which is the same one the app writes through
     * AppSettings.
     */
    private static SharedPreferences prefs() {
        return AppSettings.getInstance().prefs;
    }

    /** The row whose label reads this, among the ten the screen shows. */
    private static View rowLabelled(FirstSelect_Language language, String label) {
        // There are ten ids in a fixed order. A row's text is its second child (index 1), which
        // must be a TextView.
        for (int id : new int[]{R.id.rlEnglish, R.id.rlHindi, R.id.rlIndonesia, R.id.rlFrance, R.id.rlSPanish,
                R.id.rlPortugal, R.id.rlArabic, R.id.rlItalian, R.id.rlTurkish, R.id.rlGerman}) {
            ViewGroup row = language.findViewById(id);
            if (label.equals(((TextView) row.getChildAt(1)).getText().toString())) {
                return row;
            }
        }
        // An AssertionError fails the test with the missing label when no row text matches.
        throw new AssertionError("no row labelled " + label);
    }

    /**
     * The views are clicked in argument order, so a backspace id between digits removes the digit
     * before it.
     */
    private static void tap(Activity activity, int... ids) {
        for (int id : ids) {
            activity.findViewById(id).performClick();
        }
    }

    /** The colour the pattern view paints at the centre of a cell (row * 3 + column). */
    private static int colourAt(LockPatternView view, int cell) {
        // The view is drawn into an ARGB_8888 bitmap of its own size, which works because NATIVE
        // graphics mode really renders.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // Cell c sits at column c % 3 and row c / 3. For cell 6 in a 300 by 300 view this samples
        // x = 300 * 0.5 / 3 = 50 and y = 300 * 2.5 / 3 = 250.
        return bitmap.getPixel((int) (view.getWidth() * (cell % 3 + 0.5f) / 3), (int) (view.getHeight() * (cell / 3 + 0.5f) / 3));
    }
}
