/*
 * Drives the app's own lock screens under Robolectric, with no fakes. Each test first stores a PIN
 * or a pattern, together with a security question, in the same keys that setup writes. It then
 * launches the app through the splash screen. From there it taps the PIN pad keys or draws
 * patterns with touch events, and checks the screen started next, the latest toast, the stored
 * prefs and the bytes of gesture.key. The forgot tests chain these steps in a fixed order: a wrong
 * attempt reveals the forgot link, then the question, then the new secret, and finally a fresh
 * launch proves that only the new secret unlocks.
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
import android.view.View;

import com.zennolix.fingerprintlock.secureapp.vault.activities.AllActivities.ForgotPasswordActivity;
import com.zennolix.fingerprintlock.secureapp.vault.activities.AllActivities.PatternLockActivity;
import com.zennolix.fingerprintlock.secureapp.vault.activities.AllActivities.PinLockActivity;
import com.zennolix.fingerprintlock.secureapp.vault.activities.AllActivities.SecurityQueActivity2;
import com.zennolix.fingerprintlock.secureapp.vault.activities.AllActivities.SplashActivity;
import com.zennolix.fingerprintlock.secureapp.vault.activities.AllActivities.StartActivity;
import com.zennolix.fingerprintlock.secureapp.vault.activities.lock.GestureCreateActivity;
import com.zennolix.fingerprintlock.secureapp.vault.widget.LockPatternView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import app.lock.AppSettings;
import app.lock.GestureStorage;

/** Unlocking this app by PIN or pattern, the forgot path, stand-alone pattern creation. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UnlockTest {
    /**
     * Cells are numbered row * 3 + column, so OLD is the top row and then the middle-right cell,
     * and NEW is the bottom row and then the same cell. Both have four cells, the shortest length
     * a new pattern accepts (see patternAndAnswerErrorPaths). NEW's first cell, 6, is not part of
     * OLD, so it is a clear place to check the colour of a wrong drawing.
     */
    private static final int[] OLD = {0, 1, 2, 5};
    private static final int[] NEW = {6, 7, 8, 5};
    /**
     * colourAt compares whole ARGB values with these constants, so any change to the view's paint
     * colours breaks the pattern tests.
     */
    private static final int WRONG = 0xFFF44336;   // the pattern view's colours: wrong path, idle dot
    private static final int DOT = 0xFF9E9E9E;

    private Application app;
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // AppSettings and GestureStorage keep their state in statics, which outlive one test
        prefs = AppSettings.getInstance().prefs;
        // commit writes synchronously, so the clear has finished before the test stores its own
        // values.
        prefs.edit().clear().commit();
        // Drops a key file that an earlier test left in the static, so each test writes and reads
        // gesture.key afresh.
        GestureStorage.keyFile = null;
    }

    /** The right PIN opens the home screen; a wrong one is refused and shows the forgot link. */
    @Test
    public void pinUnlocksThisApp() {
        storePin("1234");
        PinLockActivity lock = start(PinLockActivity.class);
        // The forgot link stays hidden until a wrong attempt has been made.
        assertEquals(View.GONE, lock.binding.forgotPasswordText.getVisibility());
        type(lock, "4321");
        assertEquals("Please enter correct pin", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, lock.binding.forgotPasswordText.getVisibility());
        // A wrong PIN must start no screen at all. A later nextScreen would otherwise pick up that
        // stray intent.
        assertNull(shadowOf(app).getNextStartedActivity());
        type(lock, "1234");
        nextScreen(StartActivity.class);
        assertTrue(lock.isFinishing());
    }

    /** A wrong pattern is shown wrong, then cleared, with the forgot link; the right one opens home. */
    @Test
    public void patternUnlocksThisApp() {
        storePattern(OLD);
        PatternLockActivity lock = start(PatternLockActivity.class);
        assertEquals(View.GONE, lock.forgotPasswordView.getVisibility());
        drawPattern(lock.patternView, NEW);
        // The first cell of the wrong path is sampled straight after the drawing, while the view
        // still shows the path in its wrong colour.
        assertEquals(WRONG, colourAt(lock.patternView, NEW[0]));
        assertEquals(View.VISIBLE, lock.forgotPasswordView.getVisibility());
        assertNull(shadowOf(app).getNextStartedActivity());
        // After 500 ms of main-looper time the wrong path has been cleared, so the same cell is
        // back to the idle dot colour.
        idle(500);
        assertEquals(DOT, colourAt(lock.patternView, NEW[0]));
        drawPattern(lock.patternView, OLD);
        nextScreen(StartActivity.class);
        assertTrue(lock.isFinishing());
    }

    /** Forgot PIN, answer the question, set a new PIN; then only the new PIN unlocks. */
    @Test
    public void forgotPinIsReplaced() {
        storePin("1234");
        PinLockActivity lock = start(PinLockActivity.class);
        // A failed attempt comes first, because the forgot link only becomes visible after one.
        type(lock, "4321");
        lock.binding.forgotPasswordText.performClick();
        SecurityQueActivity2 question = openNext(SecurityQueActivity2.class);
        assertEquals("Name of your first pet?", question.binding.secQuestionText.getText().toString());
        // The answer check is case-sensitive: "rex" against the stored "Rex" is refused with the
        // mismatch toast and no screen starts.
        answer(question, "rex");
        assertEquals(app.getString(R.string.mismatch), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStartedActivity());
        answer(question, "Rex");
        ForgotPasswordActivity forgot = openNext(ForgotPasswordActivity.class);
        // The new PIN is typed twice, once to enter it and once to confirm it. Only a matching
        // pair finishes and opens home.
        type(forgot, "9876");
        type(forgot, "9876");
        nextScreen(StartActivity.class);

        // A second launch goes through the splash again and reads the stored PIN anew. The old PIN
        // must now fail and the new one must unlock.
        lock = start(PinLockActivity.class);
        type(lock, "1234");
        assertNull(shadowOf(app).getNextStartedActivity());
        type(lock, "9876");
        nextScreen(StartActivity.class);
    }

    /** From the pattern lock: a new pattern drawn twice replaces the old one. */
    @Test
    public void forgotPatternIsReplaced() {
        storePattern(OLD);
        PatternLockActivity lock = start(PatternLockActivity.class);
        // A wrong drawing reveals the forgot link, in the same way as a wrong PIN.
        drawPattern(lock.patternView, NEW);
        lock.forgotPasswordView.performClick();
        answer(openNext(SecurityQueActivity2.class), "Rex");
        ForgotPasswordActivity forgot = openNext(ForgotPasswordActivity.class);
        // The forgot screen takes a pattern drawn twice in the place of two typed PINs, because
        // the stored lock type is a pattern.
        drawPattern(forgot.patternView, NEW);
        drawPattern(forgot.patternView, NEW);
        nextScreen(StartActivity.class);

        lock = start(PatternLockActivity.class);
        drawPattern(lock.patternView, OLD);
        assertNull(shadowOf(app).getNextStartedActivity());
        drawPattern(lock.patternView, NEW);
        nextScreen(StartActivity.class);
    }

    /** A pattern drawn twice on GestureCreateActivity goes to gesture.key, result RESULT_OK. */
    @Test
    public void gestureCreateStoresPattern() {
        // This screen is built directly, without the splash, so it writes a key without any lock
        // being stored first.
        GestureCreateActivity create = Robolectric.buildActivity(GestureCreateActivity.class).setup().get();
        drawPattern(create.patternView, NEW);
        drawPattern(create.patternView, NEW);
        assertEquals(Activity.RESULT_OK, shadowOf(create).getResultCode());
        assertTrue(create.isFinishing());
        // gesture.key must hold exactly what GestureStorage.hashPattern gives for the drawn cells,
        // compared byte by byte.
        assertArrayEquals(GestureStorage.hashPattern(cells(NEW)), storedKey());

        // The first drawing survives a rotation.
        ActivityController<GestureCreateActivity> rotated = Robolectric.buildActivity(GestureCreateActivity.class).setup();
        drawPattern(rotated.get().patternView, OLD);
        // recreate rebuilds the activity as a rotation would. Since the second drawing on the new
        // instance still completes, the first drawing must survive the recreation.
        drawPattern(rotated.recreate().get().patternView, OLD);
        assertTrue(rotated.get().isFinishing());
        // The new key replaces the one written in the first half of this test.
        assertArrayEquals(GestureStorage.hashPattern(cells(OLD)), storedKey());
    }

    /** PIN pads: backspace removes the last digit; a mismatched new PIN is refused, cleared and can be retried. */
    @Test
    public void pinEntryErrorPaths() {
        storePin("1234");
        PinLockActivity lock = start(PinLockActivity.class);
        // With "129" typed, backspace removes the 9, and "34" then completes "1234", which
        // unlocks.
        type(lock, "129");
        lock.findViewById(R.id.lout_numback).performClick();
        type(lock, "34");
        nextScreen(StartActivity.class);

        // Opened on its own, the forgot screen accepts a new PIN without the question being
        // answered first.
        ForgotPasswordActivity forgot = Robolectric.buildActivity(ForgotPasswordActivity.class).setup().get();
        type(forgot, "5678");
        type(forgot, "5679");
        assertEquals("your password doesn't match", ShadowToast.getTextOfLatestToast());
        // A mismatched confirmation leaves the stored Finalpin as it was.
        assertEquals("1234", prefs.getString("Finalpin", ""));
        assertNull(shadowOf(app).getNextStartedActivity());
        // Only one more four-digit entry is needed after the mismatch. The first entry, "5678", is
        // kept and only the confirmation is asked for again.
        type(forgot, "5678");
        nextScreen(StartActivity.class);
        assertEquals("5678", prefs.getString("Finalpin", ""));
    }

    /** New patterns: too short and mismatched second drawings store nothing; an empty answer is asked for. */
    @Test
    public void patternAndAnswerErrorPaths() {
        GestureCreateActivity create = Robolectric.buildActivity(GestureCreateActivity.class).setup().get();
        // Three cells is one fewer than the minimum of four, so the too-short message is shown
        // with 4 filled in.
        drawPattern(create.patternView, 0, 1, 2);
        assertEquals(app.getString(R.string.lock_recording_incorrect_too_short, 4), ShadowToast.getTextOfLatestToast());
        drawPattern(create.patternView, NEW);
        // NEW and then OLD do not match, so nothing is stored, the screen stays open and no
        // gesture.key exists yet.
        drawPattern(create.patternView, OLD);
        assertEquals(app.getString(R.string.lock_need_to_unlock_wrong), ShadowToast.getTextOfLatestToast());
        assertFalse(create.isFinishing());
        assertFalse(new File(app.getFilesDir(), "gesture.key").exists());
        // One more NEW drawing is enough, which shows that the first drawing was kept after the
        // mismatch.
        drawPattern(create.patternView, NEW);
        assertArrayEquals(GestureStorage.hashPattern(cells(NEW)), storedKey());

        storePattern(OLD);
        ForgotPasswordActivity forgot = Robolectric.buildActivity(ForgotPasswordActivity.class).setup().get();
        drawPattern(forgot.patternView, NEW);
        // This drawing differs from NEW only in its last cell, 4 instead of 5. Cell 4 is then
        // drawn in the wrong colour and the stored key stays OLD.
        drawPattern(forgot.patternView, 6, 7, 8, 4);
        assertEquals(WRONG, colourAt(forgot.patternView, 4));
        assertArrayEquals(GestureStorage.hashPattern(cells(OLD)), storedKey());
        assertNull(shadowOf(app).getNextStartedActivity());

        SecurityQueActivity2 question = Robolectric.buildActivity(SecurityQueActivity2.class).setup().get();
        // An empty answer gets its own enter-answer toast instead of the mismatch toast, and no
        // screen starts.
        answer(question, "");
        assertEquals(app.getString(R.string.enter_ans), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    /** What first-run setup stores for a PIN lock (Type_Lock_Activity, then SecurityQueActivity). */
    private void storePin(String pin) {
        // The PIN goes into both "Pinlock" and "Finalpin". Locktype takes the app's own pin string
        // so that it matches what the app compares against.
        prefs.edit().putString("Pinlock", pin).putBoolean("Firstpin", true).putBoolean("app_lock_state", true)
                .putString("Locktype", app.getString(R.string.pin)).putString("Finalpin", pin).commit();
        storeQuestion();
    }

    /** What first-run setup stores for a pattern lock. */
    private void storePattern(int... cells) {
        // The key is written through GestureStorage itself, so its bytes take the same hashed form
        // that the lock screen and storedKey read.
        new GestureStorage(app).savePattern(cells(cells));
        prefs.edit().putBoolean("app_lock_state", true).putString("Locktype", "Pattern").commit();
        storeQuestion();
    }

    private void storeQuestion() {
        // The forgot tests rely on this exact question text and the answer "Rex", whose case
        // matters.
        prefs.edit().putString("security_question", "Name of your first pet?").putString("security_answer", "Rex")
                .putBoolean("is_lock", true).commit();
    }

    /** Starts the app from its launcher, as StartApp does, and opens the lock screen the splash routes to. */
    private <T extends Activity> T start(Class<T> lockScreen) {
        // The splash is started with the launcher intent from the package manager, as a tap on the
        // app icon would start it.
        Robolectric.buildActivity(SplashActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup();
        // Fifteen seconds of main-looper time lets any delayed work posted by the splash run
        // before the next started screen is read.
        idle(15000);
        return openNext(lockScreen);
    }

    /** Taps the digit keys of the screen's PIN pad. */
    private static void type(Activity screen, String digits) {
        for (char digit : digits.toCharArray()) {
            // Key ids are looked up by name, so digit '7' finds lout_num7. This works on any
            // screen whose layout has those ids, the lock screen and the forgot screen alike.
            screen.findViewById(screen.getResources().getIdentifier("lout_num" + digit, "id", screen.getPackageName())).performClick();
        }
    }

    private static void answer(SecurityQueActivity2 question, String text) {
        question.binding.secAnswerEdit.setText(text);
        question.binding.nextIcon.performClick();
    }

    /** The colour the pattern view shows at the centre of a cell (row * 3 + column). */
    private static int colourAt(LockPatternView view, int cell) {
        // The view is drawn into an ARGB bitmap, so the colour read is what the screen would show.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // The centre of each third lies at (2k + 1) / 6 of the size. For example, cell 5 is at
        // column 2 and row 1, so x = width * 5 / 6 and y = height * 3 / 6, in integer arithmetic.
        return bitmap.getPixel(view.getWidth() * (cell % 3 * 2 + 1) / 6, view.getHeight() * (cell / 3 * 2 + 1) / 6);
    }

    private static List<LockPatternView.PatternCell> cells(int... cells) {
        List<LockPatternView.PatternCell> list = new ArrayList<>();
        for (int cell : cells) {
            // A cell number becomes a row and a column, so cell 5 becomes PatternCell.of(1, 2).
            list.add(LockPatternView.PatternCell.of(cell / 3, cell % 3));
        }
        return list;
    }

    private byte[] storedKey() {
        try {
            return Files.readAllBytes(new File(app.getFilesDir(), "gesture.key").toPath());
        } catch (java.io.IOException e) {
            // When gesture.key is missing, the read throws, and the test then fails with an
            // AssertionError instead of a checked exception.
            throw new AssertionError(e);
        }
    }
}
