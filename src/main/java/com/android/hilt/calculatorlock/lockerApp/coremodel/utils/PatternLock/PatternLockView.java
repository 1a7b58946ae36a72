/*
 * Turns a touch gesture into an ordered list of distinct grid dots and draws it. A press in
 * onTouchEvent starts a new attempt. Each touch point goes through hitDot, which picks an unchosen
 * dot close enough to its centre, and addDot appends that dot, buzzes and reports progress.
 * Lifting the finger reports the finished list. onDraw reads the same pattern, viewMode and last
 * touch point to draw the joining path and colour the chosen dots, so every state change ends with
 * invalidate.
 */
package com.android.hilt.calculatorlock.lockerApp.coremodel.utils.PatternLock;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.HapticFeedbackConstants;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Pattern lock grid: dotCount x dotCount dots, the user draws a path through them; the listeners in
 * patternListeners are told when a pattern starts, grows, completes and is cleared.
 */
public class PatternLockView extends View {
    /**
     * onDraw compares viewMode only with WRONG, so any other value paints the path and chosen dots
     * in correctStateColor.
     */
    public static final int CORRECT = 0;
    public static final int WRONG = 2;

    /**
     * hitDot creates a new Dot for each hit, and Dot does not override equals, so isSelected
     * compares row and column rather than identity.
     */
    public static final class Dot {
        public final int row;
        public final int column;

        public Dot(int row, int column) {
            this.row = row;
            this.column = column;
        }
    }

    /**
     * Every dispatch loops over a copy of this list, so a listener may add or remove listeners
     * from inside its callback without breaking the loop in progress.
     */
    public final ArrayList<PatternLockViewListener> patternListeners = new ArrayList<>();
    /**
     * Holds the chosen dots in touch order, and hitDot keeps duplicates out. Listeners receive
     * copies, so a later press does not change a list they kept.
     */
    private final ArrayList<Dot> pattern = new ArrayList<>();
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint pathPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    /**
     * Sets the dots per row and per column, and patternToString uses it as the row stride.
     */
    private int dotCount = 3;
    /**
     * Both sizes are circle diameters in pixels, halved to a radius in onDraw; chosen dots use
     * dotSelectedSize.
     */
    private int dotNormalSize = 24;
    private int dotSelectedSize = 48;
    private int pathWidth = 12;
    private boolean aspectRatioEnabled;
    private int aspectRatio;
    private int viewMode = CORRECT;
    private int normalStateColor = Color.WHITE;
    private int correctStateColor = Color.WHITE;
    private int wrongStateColor = Color.RED;
    /**
     * In stealth mode touches still build and report the pattern, but the path is hidden and
     * chosen dots look like the rest.
     */
    private boolean inStealthMode;
    private boolean tactileFeedbackEnabled = true;
    private boolean inputEnabled = true;
    /**
     * Holds the last touch point for the path tail; -1 means no active touch, and onDraw skips the
     * tail while touchX is negative.
     */
    private float touchX = -1f;
    private float touchY = -1f;
    /**
     * Is true from a press until lift or cancel; move and lift events do nothing while it is
     * false.
     */
    private boolean drawing;

    public PatternLockView(Context context) {
        this(context, null);
    }

    public PatternLockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Round caps and joins give the stroked path rounded ends and rounded corners where it
        // turns at a dot.
        pathPaint.setStyle(Paint.Style.STROKE);
        pathPaint.setStrokeCap(Paint.Cap.ROUND);
        pathPaint.setStrokeJoin(Paint.Join.ROUND);
        setClickable(true);
    }

    /**
     * Needs only a redraw, because cell sizes are computed from the view size at draw time.
     */
    public void setDotCount(int dotCount) {
        this.dotCount = dotCount;
        invalidate();
    }

    public void setDotNormalSize(int size) {
        this.dotNormalSize = size;
        invalidate();
    }

    public void setDotSelectedSize(int size) {
        this.dotSelectedSize = size;
        invalidate();
    }

    public void setPathWidth(int width) {
        this.pathWidth = width;
        invalidate();
    }

    public void setAspectRatioEnabled(boolean enabled) {
        this.aspectRatioEnabled = enabled;
        requestLayout();
    }

    public void setAspectRatio(int aspectRatio) {
        this.aspectRatio = aspectRatio;
        requestLayout();
    }

    /**
     * After onComplete the pattern stays on screen, so setting WRONG here recolours it in
     * wrongStateColor; the next press or clearPattern sets the mode back to CORRECT.
     */
    public void setViewMode(int viewMode) {
        this.viewMode = viewMode;
        invalidate();
    }

    // The dots and the path are drawn without animation.
    public void setDotAnimationDuration(int duration) {
    }

    public void setPathEndAnimationDuration(int duration) {
    }

    public void setNormalStateColor(int color) {
        this.normalStateColor = color;
        invalidate();
    }

    public void setCorrectStateColor(int color) {
        this.correctStateColor = color;
        invalidate();
    }

    public void setInStealthMode(boolean inStealthMode) {
        this.inStealthMode = inStealthMode;
        invalidate();
    }

    /**
     * The flag is read only in addDot, so no redraw is needed.
     */
    public void setTactileFeedbackEnabled(boolean enabled) {
        this.tactileFeedbackEnabled = enabled;
    }

    /**
     * The flag is checked at the start of each touch event; while it is false, onTouchEvent
     * returns false and consumes nothing.
     */
    public void setInputEnabled(boolean enabled) {
        this.inputEnabled = enabled;
    }

    public void j() {
        clearPattern();
    }

    /**
     * Clears the pattern, resets the mode, ends any gesture and sends onCleared to every listener,
     * even when the pattern was already empty.
     */
    public void clearPattern() {
        pattern.clear();
        viewMode = CORRECT;
        drawing = false;
        invalidate();
        for (PatternLockViewListener listener : new ArrayList<>(patternListeners)) {
            listener.onCleared();
        }
    }

    /**
     * Encodes each dot as the cell index row * dotCount + column and joins the decimal numbers
     * with no separator. With dotCount 3, the dots (0,0), (1,1) and (2,2) give 0, 4 and 8, so the
     * result is "048".
     */
    public static String patternToString(PatternLockView view, List<Dot> pattern) {
        StringBuilder builder = new StringBuilder();
        for (Dot dot : pattern) {
            builder.append(dot.row * view.dotCount + dot.column);
        }
        return builder.toString();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (!aspectRatioEnabled) {
            return;
        }
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        int size;
        // aspectRatio 1 sizes from the width, 2 from the height, and any other value from the
        // smaller side.
        switch (aspectRatio) {
            case 1:
                size = width;
                break;
            case 2:
                size = height;
                break;
            default:
                size = Math.min(width, height);
                break;
        }
        // Caps each side at size, and a side measured as 0 takes size instead. Example: a 1080 by
        // 1500 measurement with aspectRatio 1 gives 1080 by 1080. With aspectRatio 2, size is 1500
        // and the result is 1080 by 1500, because the width is capped at its own 1080.
        if (size > 0) {
            size = Math.min(size, Math.max(width, height));
            setMeasuredDimension(Math.min(size, width > 0 ? width : size), Math.min(size, height > 0 ? height : size));
        }
    }

    /**
     * Splits the content width evenly into dotCount columns: a 900-pixel width without padding and
     * dotCount 3 gives 300.
     */
    private float cellWidth() {
        return (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) dotCount;
    }

    private float cellHeight() {
        return (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) dotCount;
    }

    /**
     * Returns the middle of the column's cell: with 300-pixel cells and no padding, column 2 is at
     * 600 + 150 = 750.
     */
    private float centerX(int column) {
        return getPaddingLeft() + cellWidth() * column + cellWidth() / 2f;
    }

    private float centerY(int row) {
        return getPaddingTop() + cellHeight() * row + cellHeight() / 2f;
    }

    /**
     * Does a linear scan of the pattern, run for every grid cell in each onDraw and on every hit
     * test.
     */
    private boolean isSelected(int row, int column) {
        for (Dot dot : pattern) {
            if (dot.row == row && dot.column == column) {
                return true;
            }
        }
        return false;
    }

    private Dot hitDot(float x, float y) {
        float cw = cellWidth();
        float ch = cellHeight();
        // A view that is not laid out yet has zero-sized cells, and returning here avoids dividing
        // by them.
        if (cw <= 0 || ch <= 0) {
            return null;
        }
        // The cast truncates toward zero, so a point just left of or above the content maps to
        // index 0. The radius check below then rejects it, because the radius is under half a
        // cell.
        int column = (int) ((x - getPaddingLeft()) / cw);
        int row = (int) ((y - getPaddingTop()) / ch);
        if (row < 0 || row >= dotCount || column < 0 || column >= dotCount) {
            return null;
        }
        // Example: 300 by 300 cells give a radius of 105. A touch at (520, 460) hits the centre
        // dot at (450, 450), since 70² + 10² = 5000 ≤ 11025.
        float radius = Math.min(cw, ch) * 0.35f;
        float dx = x - centerX(column);
        float dy = y - centerY(row);
        if (dx * dx + dy * dy > radius * radius || isSelected(row, column)) {
            return null;
        }
        return new Dot(row, column);
    }

    /**
     * Plays a key-press haptic that ignores the system haptic setting, then sends each listener
     * its own copy of the pattern so far.
     */
    private void addDot(Dot dot) {
        pattern.add(dot);
        if (tactileFeedbackEnabled) {
            performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);
        }
        for (PatternLockViewListener listener : new ArrayList<>(patternListeners)) {
            listener.onProgress(new ArrayList<>(pattern));
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!inputEnabled || !isEnabled()) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            // A press always starts a new attempt: the old pattern and mode are discarded, and
            // onStarted fires before any onProgress for a dot under the finger.
            case MotionEvent.ACTION_DOWN:
                pattern.clear();
                viewMode = CORRECT;
                drawing = true;
                for (PatternLockViewListener listener : new ArrayList<>(patternListeners)) {
                    listener.onStarted();
                }
                Dot first = hitDot(x, y);
                if (first != null) {
                    addDot(first);
                }
                touchX = x;
                touchY = y;
                invalidate();
                return true;
            // Only the dot under the current point is tested, so a dot crossed entirely between
            // two move events is not added.
            case MotionEvent.ACTION_MOVE:
                if (drawing) {
                    Dot dot = hitDot(x, y);
                    if (dot != null) {
                        addDot(dot);
                    }
                    touchX = x;
                    touchY = y;
                    invalidate();
                }
                return true;
            // Setting touchX to -1 hides the tail. onComplete is sent only for a non-empty
            // pattern, and the pattern stays drawn.
            case MotionEvent.ACTION_UP:
                if (drawing) {
                    drawing = false;
                    touchX = -1f;
                    touchY = -1f;
                    invalidate();
                    if (!pattern.isEmpty()) {
                        for (PatternLockViewListener listener : new ArrayList<>(patternListeners)) {
                            listener.onComplete(new ArrayList<>(pattern));
                        }
                    }
                }
                return true;
            // A cancelled gesture is wiped and reported through onCleared, not onComplete.
            case MotionEvent.ACTION_CANCEL:
                drawing = false;
                clearPattern();
                return true;
            // Other actions, such as a second finger going down, are left unconsumed.
            default:
                return false;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int stateColor = viewMode == WRONG ? wrongStateColor : correctStateColor;
        // The path is drawn before the dots so the circles cover its joints.
        if (!inStealthMode && !pattern.isEmpty()) {
            path.reset();
            for (int i = 0; i < pattern.size(); i++) {
                Dot dot = pattern.get(i);
                if (i == 0) {
                    path.moveTo(centerX(dot.column), centerY(dot.row));
                } else {
                    path.lineTo(centerX(dot.column), centerY(dot.row));
                }
            }
            if (drawing && touchX >= 0) {
                path.lineTo(touchX, touchY);
            }
            pathPaint.setColor(stateColor);
            pathPaint.setStrokeWidth(pathWidth);
            canvas.drawPath(path, pathPaint);
        }
        for (int row = 0; row < dotCount; row++) {
            for (int column = 0; column < dotCount; column++) {
                // In stealth mode every dot uses the normal colour and size.
                boolean selected = !inStealthMode && isSelected(row, column);
                dotPaint.setColor(selected ? stateColor : normalStateColor);
                float size = selected ? dotSelectedSize : dotNormalSize;
                canvas.drawCircle(centerX(column), centerY(row), size / 2f, dotPaint);
            }
        }
    }
}
