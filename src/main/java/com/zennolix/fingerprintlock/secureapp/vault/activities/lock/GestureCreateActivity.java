/*
 * Lets the user draw and confirm a new unlock pattern, then saves it with GestureStorage and
 * finishes with RESULT_OK. Drawing events reach PatternListenerAdapter with a PatternCallback, and
 * FullPatternStageUpdater applies stages to this activity through the LockPatternListener methods
 * it implements. Those callbacks update chosenPattern, stage, the tip text and the pattern view's
 * display mode and input flag. chosenPattern and stage are saved in onSaveInstanceState and
 * restored in initViews, so a recreated activity resumes at the same stage.
 */
package com.zennolix.fingerprintlock.secureapp.vault.activities.lock;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.gesture.PatternCallback;
import app.lock.LockPatternListener;
import app.locale.LocaleHelper;
import app.lock.AdHelper;
import app.lock.GestureStorage;
import app.lock.StatusBarUtil;
import base.BaseActivity;
import app.lock2.FullPatternStageUpdater;

import com.zennolix.fingerprintlock.secureapp.vault.R;
import com.zennolix.fingerprintlock.secureapp.vault.model.LockStage;
import com.zennolix.fingerprintlock.secureapp.vault.widget.LockPatternView;
import com.zennolix.fingerprintlock.secureapp.vault.widget.PatternListenerAdapter;

import java.util.List;

public class GestureCreateActivity extends BaseActivity implements View.OnClickListener, LockPatternListener {

   public TextView tipView;
   public LockPatternView patternView;
   public List<LockPatternView.PatternCell> chosenPattern = null;
   public GestureStorage sharedPatternHelper;
   public LockStage stage = LockStage.Introduction;
   public FullPatternStageUpdater stageUpdater;

   /**
    * A single shared runnable lets showWrongPattern cancel a pending clear before it posts a new
    * one.
    */
   public Runnable clearPatternRunnable = new Runnable() {
      @Override
      public void run() {
         patternView.clearPattern();
      }
   };

   @Override
   public int getLayoutId() {
      SharedPreferences sharedPreferences = getSharedPreferences("NAME", MODE_PRIVATE);
      SharedPreferences.Editor editor = sharedPreferences.edit();

      // The locale is set here, before the layout id is returned, with the language read from
      // "lan" in the "NAME" preferences.
      LocaleHelper.setLocale(this,sharedPreferences.getString("lan", "en"));
      return R.layout.activity_gesture_lock;
   }

   @Override
   public void initViews(Bundle savedInstanceState) {
      tipView = findViewById(R.id.lock_tip);
      patternView = findViewById(R.id.lock_pattern_view);
      RelativeLayout topLayout = findViewById(R.id.top_layout);
      int statusBarHeight = StatusBarUtil.getStatusBarHeight(this);
      // Top padding equal to the status bar height keeps the header below the status bar.
      topLayout.setPadding(0, statusBarHeight, 0, 0);

      stageUpdater = new FullPatternStageUpdater(this, this);
      sharedPatternHelper = new GestureStorage(this);

      PatternListenerAdapter patternListenerAdapter = new PatternListenerAdapter(patternView, this);
      patternListenerAdapter.callback = new PatternCallback(this);
      patternView.setOnPatternListener(patternListenerAdapter);
      patternView.setTactileFeedbackEnabled(false);

      if (savedInstanceState == null) {
         // A fresh start always begins at the Introduction stage.
         stageUpdater.applyStage(LockStage.Introduction);
      } else {
         String patternString = savedInstanceState.getString("chosenPattern");
         if (patternString != null) {
            chosenPattern = GestureStorage.parsePattern(patternString);
         }
         // The stage is restored by ordinal, so the order of LockStage constants must match
         // between saving and restoring.
         stageUpdater.applyStage(LockStage.values()[savedInstanceState.getInt("uiStage")]);
      }
   }

   /** Writes the keys initViews restores: the chosen pattern, one char per cell, and the stage. */
   @Override
   protected void onSaveInstanceState(Bundle outState) {
      super.onSaveInstanceState(outState);
      if (chosenPattern != null) {
         StringBuilder patternString = new StringBuilder();
         for (LockPatternView.PatternCell cell : chosenPattern) {
            // Each cell is encoded as one char with value row*3+column; row 1, column 2 gives char
            // 5. This must match what GestureStorage.parsePattern decodes in initViews.
            patternString.append((char) (cell.row * 3 + cell.column));
         }
         outState.putString("chosenPattern", patternString.toString());
      }
      outState.putInt("uiStage", stage.ordinal());
   }

   @Override
   public void onClick(View v) {
   }

   @Override
   public void setPattern(List<LockPatternView.PatternCell> pattern) {
      this.chosenPattern = pattern;
   }

   @Override
   public void onIntroduction() {
      // Going back to the introduction drops any first pattern, so confirmation starts over.
      this.chosenPattern = null;
      patternView.clearPattern();
   }

   @Override
   public void onChoiceConfirmed() {
      // The pattern stored is the one kept by setPattern.
      sharedPatternHelper.savePattern(this.chosenPattern);
      patternView.clearPattern();
      // RESULT_OK tells the calling activity that a pattern was saved.
      setResult(RESULT_OK);
      finish();
   }

   @Override
   public void setStage(LockStage stage) {
      this.stage = stage;
   }

   @Override
   public void showHeaderResource(int resourceId) {
      Log.e("TAG22", "headerrr: //////");
      tipView.setText(resourceId);
   }

   @Override
   public void showMessage(String tip, boolean isError) {
      // Error messages appear as a toast through AdHelper; other messages replace the tip text.
      if (isError) {
         AdHelper.showToast(tip);
      } else {
         Log.e("TAG22", "updateLockTip: //////");
         tipView.setText(tip);
      }
   }

   @Override
   public void showWrongPattern() {
      // The wrong pattern is shown for 1000 ms and then cleared; each new call restarts that
      // delay.
      patternView.setDisplayMode(LockPatternView.DisplayMode.Wrong);
      patternView.removeCallbacks(clearPatternRunnable);
      patternView.postDelayed(clearPatternRunnable, 1000L);
   }

   @Override
   public void onNeedToConfirm() {
      patternView.clearPattern();
   }

   @Override
   public void onFirstChoiceValid() {
   }

   public void onPatternDetected() {

   }

   @Override
   public void onHelpScreen() {
   }

   public void onPatternCellAdded() {
   }

   @Override
   public void onChoiceTooShort() {
      patternView.clearPattern();
   }

   @Override
   public void setPatternEnabled(boolean isError, LockPatternView.DisplayMode displayMode) {
      // inputEnabled takes the value of isError: true allows drawing and false blocks it.
      if (isError) {
         // inputEnabled is rewritten on every call and set before the display mode is applied.
         patternView.inputEnabled = true;
      } else {
         patternView.inputEnabled = false;
      }
      patternView.setDisplayMode(displayMode);
   }
}
