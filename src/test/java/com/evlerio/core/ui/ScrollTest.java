/*
 * Checks a vertical LinearScrollView under Robolectric by feeding it synthetic touch streams and
 * reading back its scroll offset and the states it reports. setUp puts three 400-pixel-tall
 * children in a 400 by 400 viewport, so the content is 1200 tall and the furthest scroll is 800.
 * touch stamps each event with the last down time, and drag builds a down, evenly spaced moves and
 * an up. Tests advance the main looper's clock with idle so that flings and settling can run.
 */
package com.evlerio.core.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ScrollTest {
    private LinearScrollView scrollView;
    /**
     * Holds the name of each target state in the order it is reported; tests compare the whole
     * list or its last entry.
     */
    private final List<String> states = new ArrayList<String>();
    /**
     * Time of the last ACTION_DOWN; every later event of the same gesture must carry it as its
     * down time.
     */
    private long downTime;

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        scrollView = new LinearScrollView(activity);
        scrollView.setOrientation(LinearLayout.VERTICAL);
        for (int i = 0; i < 3; i++) {
            scrollView.addView(new View(activity), new LinearLayout.LayoutParams(400, 400));
        }
        FrameLayout root = new FrameLayout(activity);
        root.addView(scrollView, new FrameLayout.LayoutParams(400, 400));
        activity.setContentView(root);
        scrollView.setOnScrollListener(new ScrollStateListener() {
            @Override
            public void onScrollStateChanged(Scrollable s, Scrollable.ScrollState from, Scrollable.ScrollState to) {
                states.add(to.name());
            }

            @Override
            public void onScrolled(Scrollable s, boolean changed) {
            }
        });
        // Lets layout and posted work finish, so each test starts at offset 0 with an empty states
        // list.
        idle(100);
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private void touch(int action, long time, float y) {
        if (action == MotionEvent.ACTION_DOWN) {
            downTime = time;
        }
        // x stays at 200, mid-width, so only y changes; meta state is 0.
        MotionEvent event = MotionEvent.obtain(downTime, time, action, 200, y, 0);
        scrollView.dispatchTouchEvent(event);
        event.recycle();
    }

    /** Drags from one height to another in steps of 10 ms each, then holds still before lifting. */
    private void drag(float from, float to, int steps, boolean holdBeforeLift) {
        long t = SystemClock.uptimeMillis();
        touch(MotionEvent.ACTION_DOWN, t, from);
        for (int i = 1; i <= steps; i++) {
            // With from 350, to 50 and 10 steps, move i lands at 350 - 30i and reaches 50 at step
            // 10.
            touch(MotionEvent.ACTION_MOVE, t + 10 * i, from + (to - from) * i / steps);
        }
        long end = t + 10 * steps;
        if (holdBeforeLift) {
            // Ten still moves 30 ms apart (300 ms in all) bring the measured speed to zero, so the
            // lift starts no fling.
            for (int i = 1; i <= 10; i++) {
                touch(MotionEvent.ACTION_MOVE, end + 30 * i, to);
            }
            end += 300;
        }
        touch(MotionEvent.ACTION_UP, end + 5, to);
    }

    @Test
    public void contentFollowsTheFingerAndStaysWhereItIsLeft() {
        assertEquals(1200, scrollView.getContentHeight());
        // The finger rises 300 px, so the content scrolls 300 and stays there because there is no
        // speed at the lift.
        drag(350, 50, 10, true);
        assertEquals(300, scrollView.getViewportBounds().top);
        assertEquals(300, scrollView.getScrollY());
        idle(1000);
        assertEquals(300, scrollView.getViewportBounds().top);
        assertEquals(List.of("DRAG", "IDLE"), states);
    }

    @Test
    public void dragAndScrollStopAtTheEndsOfTheContent() {
        // Dragging down from the top cannot take the offset below 0.
        drag(50, 390, 10, true);
        idle(1000);
        assertEquals(0, scrollView.getViewportBounds().top);
        scrollView.scrollTo(0, 5000);
        // 5000 is clamped to 1200 of content minus the 400 viewport.
        assertEquals(800, scrollView.getViewportBounds().top);
        assertTrue(scrollView.isAtEnd());
    }

    @Test
    public void flingCarriesOnAfterTheLiftAndEndsIdleInsideTheLimits() {
        // 150 px in 30 ms with no hold leaves speed at the lift, so the view enters FLING.
        drag(380, 230, 3, false);
        int lifted = scrollView.getViewportBounds().top;
        assertEquals("FLING", states.get(states.size() - 1));
        idle(3000);
        int top = scrollView.getViewportBounds().top;
        assertTrue(lifted + " -> " + top, top > lifted);
        assertTrue(top <= 800);
        assertEquals("IDLE", states.get(states.size() - 1));
    }

    @Test
    public void aTouchCatchesAFling() {
        drag(380, 230, 3, false);
        idle(50);
        long t = SystemClock.uptimeMillis();
        // A down during the fling stops it at once and reports IDLE before any move.
        touch(MotionEvent.ACTION_DOWN, t, 200);
        int caught = scrollView.getViewportBounds().top;
        assertEquals("IDLE", states.get(states.size() - 1));
        // Lifting at the same height 20 ms later carries no speed, so nothing moves during the
        // next 2 s.
        touch(MotionEvent.ACTION_UP, t + 20, 200);
        idle(2000);
        assertEquals(caught, scrollView.getViewportBounds().top);
    }
}
