/*
 * Tests ColorPickerView at a fixed size of 480 by 350 with raw touch events, collecting every
 * report its colour-change listener makes as shade and position. One test covers the light-dark
 * bar at the right edge; the other checks that a picker removed from a window and added again
 * still answers touches in its colour field.
 */
package com.evlerio.reader.ui.reading;

import static org.junit.Assert.assertEquals;

import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ColorPickerViewTest {
    /**
     * Each listener report in order: slot 0 holds the shade and slot 1 the position. The asserts
     * cast shades back to int, which is exact for white (-1) and black (-16777216).
     */
    private final List<float[]> picks = new ArrayList<>();

    /**
     * Exact measure specs and layout give the view a known size, so touch coordinates land on
     * known parts of it.
     */
    private ColorPickerView picker() {
        ColorPickerView view = new ColorPickerView(RuntimeEnvironment.getApplication());
        view.setOnColorChangedListenner((shade, color, position) -> picks.add(new float[] {shade, position}));
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(350, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 480, 350);
        return view;
    }

    /**
     * Goes straight to onTouchEvent, so no parent or touch listener takes part.
     */
    private static void touch(View view, int action, float x, float y) {
        MotionEvent e = MotionEvent.obtain(0, 0, action, x, y, 0);
        view.onTouchEvent(e);
        e.recycle();
    }

    @Test
    public void theLightDarkBarPicksWhiteAtTheTopBlackAtTheBottomAndReportsWhereOnRelease() {
        ColorPickerView view = picker();
        // x 470 lies in the last 10 pixels of the 480 width, on the bar. A down and an up each
        // report, so there are two picks, and the second, at y 0, is white at position 0.
        touch(view, MotionEvent.ACTION_DOWN, 470, 0);
        touch(view, MotionEvent.ACTION_UP, 470, 0);
        assertEquals(2, picks.size());
        assertEquals(0xffffffff, (int) picks.get(1)[0]);
        assertEquals(0f, picks.get(1)[1], 0f);

        touch(view, MotionEvent.ACTION_DOWN, 470, 349);
        touch(view, MotionEvent.ACTION_MOVE, 470, 349);
        assertEquals("a move to the same shade is not reported again", 3, picks.size());
        touch(view, MotionEvent.ACTION_UP, 470, 349);
        // The down reports the bottom row and the move reports nothing, so the up is the fourth
        // report: black at position 1 on the last row, y 349.
        assertEquals(0xff000000, (int) picks.get(3)[0]);
        assertEquals(1f, picks.get(3)[1], 0f);

        // After setCurrentColor, a bare up at y 10 reports 0.25, the position that was set, not
        // one worked out from y 10.
        view.setCurrentColor(0xff00ff00, 0.25f);
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(350, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 480, 350);
        touch(view, MotionEvent.ACTION_UP, 470, 10);
        assertEquals(0.25f, picks.get(4)[1], 1e-6f);
    }

    /** A picker taken off the screen and shown again still picks from its colour field. */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void aPickerShownAgainStillPicksAColour() {
        FrameLayout root = new FrameLayout(RuntimeEnvironment.getApplication());
        Robolectric.buildActivity(android.app.Activity.class).setup().get().setContentView(root);
        ColorPickerView view = picker();
        // Added, removed and added again before the touches; a down and an up at 100,100 must
        // still give two picks.
        root.addView(view);
        root.removeView(view);
        root.addView(view);
        touch(view, MotionEvent.ACTION_DOWN, 100, 100);
        touch(view, MotionEvent.ACTION_UP, 100, 100);
        assertEquals(2, picks.size());
    }
}
