/*
 * Records the cells a finger passes over, in order and each at most once, and draws them.
 * onTouchEvent drives the state: DOWN clears the list and starts, MOVE adds cells from the batched
 * and current points, UP hands a copy to onPatternDetected, and CANCEL clears. addCellAt reports
 * each new cell to onPatternCellAdded with the live list. onDraw paints the dots and the segments
 * between chosen cells in the colour set by displayMode. While a drag is in progress it also draws
 * a line from the last cell to the finger.
 */
package com.zennolix.fingerprintlock.secureapp.vault.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.HapticFeedbackConstants;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 3x3 pattern grid. The area inside the padding is split into 3x3 equal cells (from the measured
 * size); a touch closer to a cell's centre than a third of the cell's smaller side selects it.
 * In Wrong mode the drawn path stays in the wrong colour until it is cleared.
 */
public class LockPatternView extends View {

    public enum DisplayMode {Correct, Wrong}

    /** A dot of the grid; cells are equal by row and column. */
    public static class PatternCell {
        public final int row;
        public final int column;

        public PatternCell(int row, int column) {
            this.row = row;
            this.column = column;
        }

        public static PatternCell of(int row, int column) {
            return new PatternCell(row, column);
        }

        @Override
        public boolean equals(Object o) {
            // Value equality lets pattern.contains find a cell made by a separate PatternCell.of
            // call.
            return o instanceof PatternCell && ((PatternCell) o).row == row && ((PatternCell) o).column == column;
        }

        @Override
        public int hashCode() {
            // row * 3 + column gives each grid cell its own value from 0 to 8, for example 5 for
            // (1, 2), and agrees with equals.
            return row * 3 + column;
        }
    }

    public interface OnPatternListener {
        void onPatternStart();

        void onPatternCleared();

        void onPatternCellAdded(List<PatternCell> pattern);

        void onPatternDetected(List<PatternCell> pattern);
    }

    private static final int LINE_COLOR_WRONG = 0xFFF44336;
    private static final int DOT_COLOR = 0xFF9E9E9E;

    /** Set from LockStage.patternEnabled; touches are ignored while it is false. */
    public boolean inputEnabled = true;

    private final List<PatternCell> pattern = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnPatternListener listener;
    private DisplayMode displayMode = DisplayMode.Correct;
    private int lineColorRight = 0xFF2196F3;
    private boolean tactileFeedback = true;
    /**
     * True from ACTION_DOWN until ACTION_UP or ACTION_CANCEL; only then is the line to touchX,
     * touchY drawn.
     */
    private boolean inProgress;
    private float touchX;
    private float touchY;

    public LockPatternView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setOnPatternListener(OnPatternListener listener) {
        this.listener = listener;
    }

    public void setDisplayMode(DisplayMode displayMode) {
        this.displayMode = displayMode;
        invalidate();
    }

    public void setTactileFeedbackEnabled(boolean enabled) {
        this.tactileFeedback = enabled;
    }

    public void setLineColorRight(int color) {
        this.lineColorRight = color;
        invalidate();
    }

    public void clearPattern() {
        pattern.clear();
        // The wrong colour set by setDisplayMode stays until this reset or the next ACTION_DOWN.
        displayMode = DisplayMode.Correct;
        invalidate();
        if (listener != null) {
            listener.onPatternCleared();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!inputEnabled) {
            // Returning false on ACTION_DOWN makes the view skip the rest of that gesture.
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                pattern.clear();
                displayMode = DisplayMode.Correct;
                inProgress = true;
                if (listener != null) {
                    listener.onPatternStart();
                }
                addCellAt(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_MOVE:
                // Points batched since the last event are checked too, so a fast swipe still picks
                // up a cell it crosses between two events.
                for (int i = 0; i < event.getHistorySize(); i++) {
                    addCellAt(event.getHistoricalX(i), event.getHistoricalY(i));
                }
                addCellAt(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_UP:
                inProgress = false;
                if (!pattern.isEmpty() && listener != null) {
                    // A copy is passed, so clearing or a new drag does not change the list the
                    // listener keeps. A touch that chose no cell reports nothing.
                    listener.onPatternDetected(new ArrayList<>(pattern));
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                inProgress = false;
                clearPattern();
                break;
        }
        touchX = event.getX();
        touchY = event.getY();
        invalidate();
        return true;
    }

    private void addCellAt(float x, float y) {
        // Example: a measured width of 300 with no padding gives cells 100 wide, so x = 250 falls
        // in column 2, whose centre is 250.
        int column = (int) ((x - getPaddingLeft()) / cellWidth());
        int row = (int) ((y - getPaddingTop()) / cellHeight());
        // Points past the grid add nothing, such as x = 300, which gives column 3. Points just
        // before the padding edge truncate to 0 and are left to the distance test.
        if (row < 0 || row > 2 || column < 0 || column > 2) {
            return;
        }
        float dx = x - centerX(column);
        float dy = y - centerY(row);
        float radius = Math.min(cellWidth(), cellHeight()) / 3f;
        PatternCell cell = PatternCell.of(row, column);
        // With 100-pixel cells the radius is 33.3. A point 30 px from a centre (900 < 1111)
        // selects it, and one 40 px away (1600) does not. A cell already chosen is never added
        // again.
        if (dx * dx + dy * dy > radius * radius || pattern.contains(cell)) {
            return;
        }
        pattern.add(cell);
        if (tactileFeedback) {
            performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
        }
        if (listener != null) {
            listener.onPatternCellAdded(pattern);
        }
    }

    private float cellWidth() {
        return (getMeasuredWidth() - getPaddingLeft() - getPaddingRight()) / 3f;
    }

    private float cellHeight() {
        return (getMeasuredHeight() - getPaddingTop() - getPaddingBottom()) / 3f;
    }

    private float centerX(int column) {
        return getPaddingLeft() + (column + 0.5f) * cellWidth();
    }

    private float centerY(int row) {
        return getPaddingTop() + (row + 0.5f) * cellHeight();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Sizes scale with the smaller cell side. With unit 100, chosen dots have radius 15, other
        // dots 8, and lines are 6 wide.
        float unit = Math.min(cellWidth(), cellHeight());
        int pathColor = displayMode == DisplayMode.Wrong ? LINE_COLOR_WRONG : lineColorRight;
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 3; column++) {
                boolean selected = pattern.contains(PatternCell.of(row, column));
                paint.setColor(selected ? pathColor : DOT_COLOR);
                canvas.drawCircle(centerX(column), centerY(row), unit * (selected ? 0.15f : 0.08f), paint);
            }
        }
        paint.setColor(pathColor);
        paint.setStrokeWidth(unit * 0.06f);
        for (int i = 1; i < pattern.size(); i++) {
            PatternCell from = pattern.get(i - 1);
            PatternCell to = pattern.get(i);
            canvas.drawLine(centerX(from.column), centerY(from.row), centerX(to.column), centerY(to.row), paint);
        }
        if (inProgress && !pattern.isEmpty()) {
            PatternCell last = pattern.get(pattern.size() - 1);
            canvas.drawLine(centerX(last.column), centerY(last.row), touchX, touchY, paint);
        }
    }
}
