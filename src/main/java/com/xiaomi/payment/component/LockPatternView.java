/*
 * Draws a 3x3 grid of dots and turns a one-finger drag into an ordered list of cells: a down
 * starts a new pattern, each move adds the dot under the finger if it is not in the pattern yet,
 * and an up ends the pattern and reports it. mPattern keeps the order and mDrawn marks the same
 * cells for repeat checks and drawing, and every change updates both. Display mode and stealth
 * mode only change how the pattern is drawn; setPattern shows a given pattern without touch.
 * Listeners get copies, so they cannot change the pattern held here.
 */
package com.xiaomi.payment.component;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A 3x3 grid of dots the user draws a pattern over by dragging from dot to dot. The listener hears
 * the pattern start, grow and end; a finished pattern stays shown until cleared.
 */
public class LockPatternView extends View {
    private static final int COLOR_DOT = 0xFF9E9E9E;
    private static final int COLOR_CORRECT = 0xFF2E9E3E;
    private static final int COLOR_WRONG = 0xFFD9471E;

    /**
     * Holds at most nine cells, since a cell already marked in mDrawn is not added again by touch.
     */
    private final ArrayList<Cell> mPattern = new ArrayList<Cell>(9);
    /**
     * Indexed [row][column], true for each cell in mPattern.
     */
    private final boolean[][] mDrawn = new boolean[3][3];
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnPatternListener mListener;
    /**
     * Correct is the mode after each new down and after clearPattern; Animate is drawn like
     * Correct.
     */
    private DisplayMode mDisplayMode = DisplayMode.Correct;
    private boolean mInStealthMode;
    private boolean mInputEnabled = true;
    /**
     * True from the down that started a pattern until its up; moves outside that span add no
     * cells.
     */
    private boolean mPatternInProgress;

    public enum DisplayMode {
        Correct, Animate, Wrong
    }

    public interface OnPatternListener {
        void onPatternStart();

        void onPatternCleared();

        void onPatternCellAdded(List<Cell> pattern);

        void onPatternDetected(List<Cell> pattern);
    }

    /**
     * One dot of the grid; there are only nine, shared.
     */
    public static final class Cell {
        private static final Cell[][] sCells = new Cell[3][3];

        static {
            for (int i = 0; i < 3; i++) {
                for (int j = 0; j < 3; j++) {
                    sCells[i][j] = new Cell(i, j);
                }
            }
        }

        private final int mRow;
        private final int mColumn;

        private Cell(int row, int column) {
            mRow = row;
            mColumn = column;
        }

        public static Cell of(int row, int column) {
            if (row < 0 || row > 2 || column < 0 || column > 2) {
                throw new IllegalArgumentException("row and column must be in 0..2");
            }
            // The shared instance is returned, so cells from any source compare equal with ==.
            return sCells[row][column];
        }

        public int getRow() {
            return mRow;
        }

        public int getColumn() {
            return mColumn;
        }

        @Override
        public String toString() {
            return "(row=" + mRow + ",clmn=" + mColumn + ")";
        }
    }

    public LockPatternView(Context context) {
        this(context, null);
    }

    public LockPatternView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Round caps end each connecting line in a half circle.
        mPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setOnPatternListener(OnPatternListener listener) {
        mListener = listener;
    }

    public void setInStealthMode(boolean inStealthMode) {
        mInStealthMode = inStealthMode;
    }

    public boolean isInStealthMode() {
        return mInStealthMode;
    }

    public void setDisplayMode(DisplayMode mode) {
        mDisplayMode = mode;
        invalidate();
    }

    public void setPattern(DisplayMode mode, List<Cell> pattern) {
        resetPattern();
        for (Cell cell : pattern) {
            mPattern.add(cell);
            mDrawn[cell.getRow()][cell.getColumn()] = true;
        }
        // The listener is not told of a pattern set here; setDisplayMode also redraws.
        setDisplayMode(mode);
    }

    public void clearPattern() {
        resetPattern();
        // clearPattern itself does not notify the listener; the cancel case below does that.
        mDisplayMode = DisplayMode.Correct;
        invalidate();
    }

    public void enableInput() {
        mInputEnabled = true;
    }

    public void disableInput() {
        mInputEnabled = false;
    }

    public List<Cell> getPattern() {
        // A read-only copy, so a list handed out earlier does not change with later touches.
        return Collections.unmodifiableList(new ArrayList<Cell>(mPattern));
    }

    private void resetPattern() {
        mPattern.clear();
        for (boolean[] row : mDrawn) {
            java.util.Arrays.fill(row, false);
        }
        mPatternInProgress = false;
    }

    private Cell hitCell(float x, float y) {
        float cellWidth = getWidth() / 3f;
        float cellHeight = getHeight() / 3f;
        // Before layout the view has no size and no cell can be hit.
        if (cellWidth <= 0 || cellHeight <= 0) {
            return null;
        }
        // The cast truncates toward zero, so a touch just left of or above the view still maps to
        // column or row 0; the distance test below then rejects it.
        int column = (int) (x / cellWidth);
        int row = (int) (y / cellHeight);
        if (row < 0 || row > 2 || column < 0 || column > 2) {
            return null;
        }
        // Only the middle of a cell counts, so a drag can pass between dots.
        float dx = x - (column + 0.5f) * cellWidth;
        float dy = y - (row + 0.5f) * cellHeight;
        // Example: cells 100x120 give radius 35; for the cell centred at (150, 60), a touch at
        // (180, 60) is 30 away and hits, one at (190, 60) is 40 away and misses.
        float radius = Math.min(cellWidth, cellHeight) * 0.35f;
        return dx * dx + dy * dy <= radius * radius ? Cell.of(row, column) : null;
    }

    private void addCellAt(float x, float y) {
        Cell cell = hitCell(x, y);
        // A dot already in the pattern is skipped, so passing over it again adds nothing; dots the
        // finger jumps over between two move events are not added.
        if (cell != null && !mDrawn[cell.getRow()][cell.getColumn()]) {
            mDrawn[cell.getRow()][cell.getColumn()] = true;
            mPattern.add(cell);
            if (mListener != null) {
                mListener.onPatternCellAdded(getPattern());
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false lets views around this one take the touch.
        if (!mInputEnabled || !isEnabled()) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Each down drops the previous pattern, shown or not, and starts over in Correct
                // mode.
                resetPattern();
                mDisplayMode = DisplayMode.Correct;
                mPatternInProgress = true;
                if (mListener != null) {
                    mListener.onPatternStart();
                }
                addCellAt(event.getX(), event.getY());
                invalidate();
                // Returning true on down keeps the following moves and the up coming to this view.
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mPatternInProgress) {
                    addCellAt(event.getX(), event.getY());
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (mPatternInProgress) {
                    mPatternInProgress = false;
                    if (mListener != null) {
                        // An up with no dot touched counts as cleared, not as a pattern.
                        if (mPattern.isEmpty()) {
                            mListener.onPatternCleared();
                        } else {
                            mListener.onPatternDetected(getPattern());
                        }
                    }
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                // A cancel drops the pattern at once and always notifies, even when no pattern was
                // in progress.
                clearPattern();
                if (mListener != null) {
                    mListener.onPatternCleared();
                }
                return true;
            default:
                // Multi-touch actions land here and are not consumed.
                return false;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cellWidth = getWidth() / 3f;
        float cellHeight = getHeight() / 3f;
        // Dots take 12% of the smaller cell side and lines half that width: cells 100x120 give a
        // dot radius of 12 and a stroke of 6.
        float radius = Math.min(cellWidth, cellHeight) * 0.12f;
        // Stealth mode hides the lines and the marked dots, but a pattern shown as Wrong is drawn
        // anyway.
        boolean showPath = !mInStealthMode || mDisplayMode == DisplayMode.Wrong;
        int pathColor = mDisplayMode == DisplayMode.Wrong ? COLOR_WRONG : COLOR_CORRECT;
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(radius / 2);
        mPaint.setColor(pathColor);
        // Lines join consecutive cells centre to centre, so a one-cell pattern draws none.
        for (int i = 1; showPath && i < mPattern.size(); i++) {
            Cell a = mPattern.get(i - 1);
            Cell b = mPattern.get(i);
            canvas.drawLine((a.getColumn() + 0.5f) * cellWidth, (a.getRow() + 0.5f) * cellHeight,
                    (b.getColumn() + 0.5f) * cellWidth, (b.getRow() + 0.5f) * cellHeight, mPaint);
        }
        mPaint.setStyle(Paint.Style.FILL);
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 3; column++) {
                // Dots in the pattern take the path colour only when the path is shown; otherwise
                // all nine look the same.
                mPaint.setColor(showPath && mDrawn[row][column] ? pathColor : COLOR_DOT);
                canvas.drawCircle((column + 0.5f) * cellWidth, (row + 0.5f) * cellHeight, radius, mPaint);
            }
        }
    }
}
