/*
 * Five-star rating view that can draw half stars. The score is a float from 0 to 5. setScore
 * clamps a value and redraws. When custom_operation is set, taps pass through a GestureRecognizer
 * to CommentScoreTouchListener, which calls updateScoreFromTouch to choose a whole score from 1 to
 * 5. Both paths first ask the optional ScoreChangeListener, which can veto through
 * onScoreChanging, and then report the integer score through onScoreChanged. Measuring and drawing
 * both space stars by one star width plus starSpace.
 */
package com.evlerio.reader.ui.store.comment;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.evlerio.core.ui.OverScrollEffect;
import com.evlerio.core.ui.ViewUtils;
import com.evlerio.core.ui.GestureRecognizer;
import com.evlerio.resources.DrawableIds;
import com.evlerio.resources.StyleableIds;

public class DkCommentScoreView extends View {
    /**
     * Read from custom_operation, default false; only when it is true does the view react to taps.
     */
    private final boolean customOperation;
    private final Drawable highScoreDrawable;
    private final Drawable normalScoreDrawable;
    /**
     * Pixel gap between stars, 5 px when the attribute is absent; half of it also sits before the
     * first star.
     */
    private final int starSpace;
    /**
     * Values set through setScore may be fractional, for example 3.5; values set by touch are
     * always whole numbers from 1 to 5.
     */
    private float score;
    private GestureRecognizer touchHelper;
    private ScoreChangeListener scoreChangeListener;
    private int measuredWidth;
    private int measuredHeight;
    
    public DkCommentScoreView(final Context context, final AttributeSet set) {
        super(context, set);
        this.score = 0.0f;
        this.touchHelper = null;
        final TypedArray obtainStyledAttributes = context.obtainStyledAttributes(set, StyleableIds.DkCommentScoreView);
        this.customOperation = obtainStyledAttributes.getBoolean(StyleableIds.DkCommentScoreView_custom_operation, false);
        // need_login defaults to true, so unless the layout sets it false, taps go through the
        // login branch of CommentScoreTouchListener.
        final boolean needLogin = obtainStyledAttributes.getBoolean(StyleableIds.DkCommentScoreView_need_login, true);
        // The red and gray star drawables are the defaults when the attributes name no drawable.
        this.highScoreDrawable = this.getResources().getDrawable(obtainStyledAttributes.getResourceId(StyleableIds.DkCommentScoreView_high_score, DrawableIds.bookcity_comment__shared__red_star));
        this.normalScoreDrawable = this.getResources().getDrawable(obtainStyledAttributes.getResourceId(StyleableIds.DkCommentScoreView_normal_score, DrawableIds.bookcity_comment__shared__small_gray_star));
        this.starSpace = obtainStyledAttributes.getDimensionPixelSize(StyleableIds.DkCommentScoreView_score_space, 5);
        // The TypedArray must be recycled once every attribute has been read; nothing reads it
        // after this.
        obtainStyledAttributes.recycle();
        if (this.customOperation) {
            (this.touchHelper = new GestureRecognizer()).addEffect(new OverScrollEffect());
            this.touchHelper.attach((View)this);
            this.touchHelper.setListener(new CommentScoreTouchListener(this, needLogin));
        }
    }
    
    public void setScore(final float score) {
        // The assert runs only with assertions enabled; otherwise an out-of-range value is clamped
        // below, so 7 becomes 5 and -1 becomes 0.
        assert 0.0f <= score && score <= 5.0f;
        // A veto leaves the score untouched and skips both the notification and the redraw. Unlike
        // a touch, this path notifies even when the value is unchanged, and it notifies before
        // invalidating.
        if (!this.confirmScoreChange(false)) {
            this.score = this.clampScore(score);
            this.notifyScoreChanged(false);
            this.invalidate();
        }
    }
    
    public void setScore(final int score) {
        this.setScore((float)score);
    }
    
    public float getScore() {
        return this.score;
    }
    
    public void setScoreChangeListener(final ScoreChangeListener scoreChangeListener) {
        assert scoreChangeListener != null;
        this.scoreChangeListener = scoreChangeListener;
    }
    
    @Override
    protected void onDraw(final Canvas canvas) {
        // The first star begins half a gap inside the left padding, and each later star is one
        // star width plus one gap further right.
        final int left = this.getPaddingLeft() + this.starSpace / 2;
        // The pitch comes from the normal drawable's width and is used for both the empty and the
        // filled layer.
        final int starWidth = this.normalScoreDrawable.getIntrinsicWidth();
        // Draws all five empty stars first; the filled stars are then painted over them.
        for (int i = 0; i < 5; ++i) {
            final int x = left + (this.starSpace + starWidth) * i;
            this.normalScoreDrawable.setBounds(x, this.getPaddingTop(), x + this.normalScoreDrawable.getIntrinsicWidth(), this.getPaddingTop() + this.normalScoreDrawable.getIntrinsicHeight());
            this.normalScoreDrawable.draw(canvas);
        }
        // Example: a score of 3.5 fills three stars and its 0.5 remainder draws half of the
        // fourth; 3.4 fills only three.
        final int fullStars = (int)Math.floor(this.score);
        for (int j = 0; j < fullStars; ++j) {
            final int x = left + (this.starSpace + starWidth) * j;
            this.highScoreDrawable.setBounds(x, this.getPaddingTop(), x + this.highScoreDrawable.getIntrinsicWidth(), this.getPaddingTop() + this.highScoreDrawable.getIntrinsicHeight());
            this.highScoreDrawable.draw(canvas);
        }
        // a remainder of at least half a point draws the left half of one more star
        if (this.score - fullStars >= 0.5) {
            final int x = left + (this.starSpace + starWidth) * fullStars;
            final int halfWidth = this.highScoreDrawable.getIntrinsicWidth() / 2;
            // The rect is borrowed from a shared pool and released back after drawing.
            final Rect rect = (Rect)ViewUtils.sRectPool.acquire();
            rect.set(x, this.getPaddingTop(), halfWidth + x, this.highScoreDrawable.getIntrinsicHeight() + this.getPaddingTop());
            // save, clip and restore confine the full star drawable to its left half, then remove
            // the clip so later drawing is not cut off.
            canvas.save();
            canvas.clipRect(rect);
            this.highScoreDrawable.setBounds(x, this.getPaddingTop(), x + this.highScoreDrawable.getIntrinsicWidth(), this.getPaddingTop() + this.highScoreDrawable.getIntrinsicHeight());
            this.highScoreDrawable.draw(canvas);
            canvas.restore();
            ViewUtils.sRectPool.release(rect);
        }
    }
    
    @Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        final int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        final int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        final int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        final int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        // 1073741824 is MeasureSpec.EXACTLY, which makes the given size win. Otherwise the width
        // is padding plus five times (star width + gap); for example 20 px stars with a 5 px gap
        // and no padding give 125 px.
        if (widthMode == 1073741824) {
            this.measuredWidth = widthSize;
        }
        else {
            this.measuredWidth = this.getPaddingLeft() + this.getPaddingRight() + (this.highScoreDrawable.getIntrinsicWidth() + this.starSpace) * 5;
        }
        // The height likewise takes an exact size as given; otherwise it is the vertical padding
        // plus one star's height.
        if (heightMode == 1073741824) {
            this.measuredHeight = heightSize;
        }
        else {
            this.measuredHeight = this.getPaddingTop() + this.getPaddingBottom() + this.highScoreDrawable.getIntrinsicHeight();
        }
        this.setMeasuredDimension(this.measuredWidth, this.measuredHeight);
    }
    
    /**
     * Maps the tap's x offset past the left padding to a star count by taking the ceiling of
     * offset / (star width + gap). Example with pitch 25 and padding 10: x = 60 gives 50/25 = 2.0,
     * so the score is 2, while x = 61 gives 2.04, so the score is 3. A tap left of the padding
     * gives 1, and a tap past the right padding gives 5.
     */
    void updateScoreFromTouch(final PointF pointF) {
        final int width = this.getWidth();
        final int paddingLeft = this.getPaddingLeft();
        final int paddingRight = this.getPaddingRight();
        int touchedScore;
        if ((int)pointF.x < paddingLeft) {
            touchedScore = 1;
        }
        else if ((int)pointF.x > width - paddingRight) {
            touchedScore = 5;
        }
        else {
            touchedScore = (int)Math.ceil(((float)(int)pointF.x - paddingLeft) / (this.highScoreDrawable.getIntrinsicWidth() + this.starSpace));
        }
        int newScore = touchedScore;
        // An offset of exactly zero yields 0 and is raised to 1, so a tap never sets a score below
        // 1.
        if (touchedScore <= 0) {
            newScore = 1;
        }
        else if (touchedScore > 5) {
            newScore = 5;
        }
        // Only a real change consults the listener. A veto keeps the old score. Here the redraw
        // happens before the notification.
        if (this.score != newScore && !this.confirmScoreChange(true)) {
            this.score  = newScore;
            this.invalidate();
            this.notifyScoreChanged(true);
        }
    }
    
    /**
     * NaN passes through unchanged because both comparisons are false for it.
     */
    private float clampScore(float value) {
        if (value < 0.0f) {
            value = 0.0f;
        }
        else if (value > 5.0f) {
            value = 5.0f;
        }
        return value;
    }
    
    // returns true when the listener vetoes the change
    private boolean confirmScoreChange(final boolean fromTouch) {
        return this.scoreChangeListener != null && this.scoreChangeListener.onScoreChanging(this, fromTouch);
    }
    
    /**
     * The listener gets the score truncated to int, so 3.5 set through setScore is reported as 3.
     */
    private void notifyScoreChanged(final boolean fromTouch) {
        if (this.scoreChangeListener != null) {
            this.scoreChangeListener.onScoreChanged(this, (int)this.score, fromTouch);
        }
    }
}
