/*
 * Robolectric tests for GestureRecognizer attach it to an 800×800 view and add one or more
 * gestures with a listener that records what it hears. Each test then feeds synthetic touch
 * streams through dispatchTouchEvent. They cover double-tap timing, tap versus long press, touch
 * slop, a tap in the page area, a two-finger page flip, tap versus fling, pinch scale and scroll
 * angle limits. Times are in milliseconds, and the press tests advance the main looper so that
 * delayed callbacks run.
 */
package com.evlerio.core.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.PointF;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.evlerio.reader.ui.reading.ReadingView;
import com.evlerio.reader.ui.reading.gesture.EdgeSwipeGesture;
import com.evlerio.reader.ui.reading.gesture.EdgeTapHandler;
import com.evlerio.reader.ui.reading.gesture.PageFlipGesture;
import com.evlerio.reader.ui.reading.gesture.PageFlipHost;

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
public class GestureTest {
    private View view;
    private GestureRecognizer recognizer;
    /**
     * Down time of the current stream; each ACTION_DOWN sets it, and later events reuse it so they
     * belong to the same gesture.
     */
    private long downTime;
    /**
     * Listener calls recorded as text; JUnit makes a new test instance per test, so each test
     * starts with it empty.
     */
    private final List<String> heard = new ArrayList<String>();

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        view = new View(activity);
        activity.setContentView(view, new FrameLayout.LayoutParams(800, 800));
        // Runs pending main-looper work so the view is attached and laid out before touches
        // arrive.
        shadowOf(Looper.getMainLooper()).idle();
        recognizer = new GestureRecognizer();
        recognizer.attach(view);
    }

    /**
     * Builds one MotionEvent from x,y pairs, one finger per pair with the pointer id equal to its
     * index; for example, 100,400,100,500 makes two pointers.
     */
    private void touch(int action, long time, float... xy) {
        int count = xy.length / 2;
        MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            props[i] = new MotionEvent.PointerProperties();
            props[i].id = i;
            props[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        if (action == MotionEvent.ACTION_DOWN) {
            downTime = time;
        }
        MotionEvent event = MotionEvent.obtain(downTime, time, action, count, props, coords, 0, 0, 1f, 1f, 0, 0, 0, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /**
     * Packs the pointer index into a POINTER_DOWN or POINTER_UP action; index 1 with POINTER_DOWN
     * (5) and a shift of 8 gives 0x105.
     */
    private static int pointer(int action, int index) {
        return action | (index << MotionEvent.ACTION_POINTER_INDEX_SHIFT);
    }

    @Test
    public void doubleTapReachesMultiTapHandlerAndSingleTapDoesNot() {
        final List<Integer> counts = new ArrayList<Integer>();
        recognizer.addGesture(new MultiTapDetector(2));
        recognizer.setListener(new MultiTapHandler() {
            @Override
            public void onMultiTap(DragController c, View tapped, PointF p, int count) {
                counts.add(count);
            }
        });

        // The second down comes 100 ms after the first up and 4 px away in x (2 px in y), within
        // the double-tap timeout and slop, so a count of 2 is reported.
        touch(MotionEvent.ACTION_DOWN, 1000, 100, 100);
        touch(MotionEvent.ACTION_UP, 1050, 100, 100);
        assertTrue(counts.isEmpty());
        touch(MotionEvent.ACTION_DOWN, 1150, 104, 102);
        touch(MotionEvent.ACTION_UP, 1200, 104, 102);
        assertEquals(List.of(2), counts);

        // a second tap after the double tap timeout starts over
        long late = 1200 + ViewConfiguration.getDoubleTapTimeout() + 100;
        touch(MotionEvent.ACTION_DOWN, late, 100, 100);
        touch(MotionEvent.ACTION_UP, late + 50, 100, 100);
        // The gap between these two taps is twice the timeout minus 50 ms, longer than the timeout
        // whenever the timeout exceeds 50 ms, so no new double tap is heard.
        touch(MotionEvent.ACTION_DOWN, late + 2 * ViewConfiguration.getDoubleTapTimeout(), 100, 100);
        touch(MotionEvent.ACTION_UP, late + 2 * ViewConfiguration.getDoubleTapTimeout() + 50, 100, 100);
        assertEquals(List.of(2), counts);
    }

    @Test
    public void tapAndLongPressReachTheirListeners() {
        recognizer.addGesture(new OverScrollEffect());
        recognizer.addGesture(new PressGesture());
        recognizer.setListener(new Both());

        touch(MotionEvent.ACTION_DOWN, 1000, 200, 300);
        // Lifting after 80 ms and 1 px away counts as a tap, reported at the up position 201,300.
        touch(MotionEvent.ACTION_UP, 1080, 201, 300);
        assertEquals(List.of("tap 201,300"), heard);

        heard.clear();
        // Uses the real uptime clock because the long press is timed by main-looper messages,
        // which idleFor advances.
        long now = android.os.SystemClock.uptimeMillis();
        touch(MotionEvent.ACTION_DOWN, now, 50, 60);
        // Advancing 50 ms past the long-press timeout lets the press fire before the finger lifts,
        // and the later up adds no tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 50));
        touch(MotionEvent.ACTION_UP, android.os.SystemClock.uptimeMillis(), 50, 60);
        assertEquals(List.of("press 50,60"), heard);
    }

    @Test
    public void movingPastTheSlopIsNoTapNorPress() {
        recognizer.addGesture(new OverScrollEffect());
        recognizer.addGesture(new PressGesture());
        recognizer.setListener(new Both());
        long now = android.os.SystemClock.uptimeMillis();
        touch(MotionEvent.ACTION_DOWN, now, 50, 60);
        // Moves right by four times the scaled touch slop, which must rule out both tap and long
        // press.
        touch(MotionEvent.ACTION_MOVE, now + 20, 50 + 4 * ViewConfiguration.get(view.getContext()).getScaledTouchSlop(), 60);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 50));
        touch(MotionEvent.ACTION_UP, android.os.SystemClock.uptimeMillis(), 200, 60);
        assertTrue(heard.toString(), heard.isEmpty());
    }

    @Test
    public void aTapInThePageAreaIsTakenByTheEdgeTapAlone() {
        // Implements ReadingView with a proxy: getPageInsets returns 40 px on every side, boolean
        // methods return false, and every other method returns null.
        ReadingView reading = (ReadingView) java.lang.reflect.Proxy.newProxyInstance(ReadingView.class.getClassLoader(),
                new Class<?>[] { ReadingView.class }, (proxy, method, args) ->
                        method.getName().equals("getPageInsets") ? new android.graphics.Rect(40, 40, 40, 40) : method.getReturnType() == boolean.class ? (Object) false : null);
        recognizer.addGesture(new EdgeSwipeGesture(reading));
        recognizer.addGesture(new OverScrollEffect());
        class EdgeOrTap implements EdgeTapHandler, TapListener {
            @Override
            public void onEdgeTap() {
                heard.add("edge");
            }

            @Override
            public void onTap(ViewGesture gesture, View v, PointF p) {
                heard.add("tap");
            }
        }
        recognizer.setListener(new EdgeOrTap());
        // 400,400 lies inside the 800×800 view minus the 40 px insets, and the assertion requires
        // that only onEdgeTap hears it.
        touch(MotionEvent.ACTION_DOWN, 1000, 400, 400);
        touch(MotionEvent.ACTION_UP, 1060, 400, 400);
        assertEquals(List.of("edge"), heard);
    }

    /**
     * Records taps and presses with the point truncated to whole pixels.
     */
    private class Both implements TapListener, PressListener {
        @Override
        public void onTap(ViewGesture gesture, View v, PointF p) {
            heard.add("tap " + (int) p.x + "," + (int) p.y);
        }

        @Override
        public void onPress(ViewGesture gesture, View v, PointF p, float velocity) {
            heard.add("press " + (int) p.x + "," + (int) p.y);
        }
    }

    @Test
    public void twoFingerDragThenFlingTurnsThePage() {
        final List<String> calls = new ArrayList<String>();
        // The host records its calls in order; the test checks the first call, the last call and
        // that some movement happened.
        recognizer.addGesture(new PageFlipGesture(new PageFlipHost() {
            public void finishFlip() {
                calls.add("start");
            }

            public boolean isReversed() {
                return false;
            }

            public void moveBy(float dx, float dy) {
                calls.add("move");
            }

            public void onTapAt(ViewGesture gesture, View v, PointF p) {
                calls.add("tap");
            }

            public void setFlipEnabled(boolean enabled) {
                calls.add("flip " + enabled);
            }
        }));
        touch(MotionEvent.ACTION_DOWN, 1000, 100, 400);
        // The second finger lands 100 px below the first.
        touch(pointer(MotionEvent.ACTION_POINTER_DOWN, 1), 1005, 100, 400, 100, 500);
        for (int i = 1; i <= 5; i++) {
            // Both fingers move right 60 px every 10 ms, 300 px in 50 ms, ending at x 400.
            touch(MotionEvent.ACTION_MOVE, 1005 + 10 * i, 100 + 60 * i, 400, 100 + 60 * i, 500);
        }
        // Lifts the second finger, then the first 2 ms later.
        touch(pointer(MotionEvent.ACTION_POINTER_UP, 1), 1060, 400, 400, 400, 500);
        touch(MotionEvent.ACTION_UP, 1062, 402, 400);
        assertEquals("start", calls.get(0));
        assertTrue(calls.toString(), calls.contains("move"));
        // The last call must re-enable flipping.
        assertEquals("flip true", calls.get(calls.size() - 1));
    }

    @Test
    public void shortStrokeIsASingleTapAndAFastLongOneAFling() {
        recognizer.addGesture(new FlingDetector());
        recognizer.setListener(new FlingListener() {
            @Override
            public void onFling(ViewGesture g, View v, PointF p, PointF velocity) {
                heard.add("fling " + (velocity.x < 0 ? "left" : "right"));
            }

            @Override
            public void onSingleTap(View v, PointF p) {
                heard.add("tap");
            }
        });
        touch(MotionEvent.ACTION_DOWN, 1000, 300, 300);
        // 60 ms and 1 px: a tap.
        touch(MotionEvent.ACTION_UP, 1060, 301, 300);
        touch(MotionEvent.ACTION_DOWN, 2000, 600, 300);
        // Moves left 100 px every 10 ms, 300 px in 30 ms, so the fling has a negative x velocity.
        touch(MotionEvent.ACTION_MOVE, 2010, 500, 300);
        touch(MotionEvent.ACTION_MOVE, 2020, 400, 300);
        touch(MotionEvent.ACTION_UP, 2030, 300, 300);
        // a slow stroke is neither
        touch(MotionEvent.ACTION_DOWN, 3000, 300, 300);
        // Moves only 20 px over three seconds; the assertion requires that it gives neither a tap
        // nor a fling.
        touch(MotionEvent.ACTION_MOVE, 4000, 310, 300);
        touch(MotionEvent.ACTION_MOVE, 5000, 320, 300);
        touch(MotionEvent.ACTION_UP, 6000, 320, 300);
        assertEquals(List.of("tap", "fling left"), heard);
    }

    @Test
    public void pinchReportsTheScaleSinceItBegan() {
        final List<Float> scales = new ArrayList<Float>();
        recognizer.addGesture(new PinchDetector());
        recognizer.setListener(new PinchCallback() {
            @Override
            public void onPinch(DragController c, View v, PointF pivot, float scale) {
                scales.add(scale);
            }
        });
        touch(MotionEvent.ACTION_DOWN, 1000, 300, 400);
        // The fingers start 200 px apart.
        touch(pointer(MotionEvent.ACTION_POINTER_DOWN, 1), 1005, 300, 400, 500, 400);
        touch(MotionEvent.ACTION_MOVE, 1020, 250, 400, 550, 400);
        touch(MotionEvent.ACTION_MOVE, 1040, 200, 400, 600, 400);
        // The scale is the current spread over the starting 200 px: 300/200 = 1.5 after the first
        // move and 400/200 = 2.0 after the second.
        assertEquals(1.5f, scales.get(0), 0.01f);
        assertEquals(2.0f, scales.get(scales.size() - 1), 0.01f);
    }

    @Test
    public void dragOutsideTheAngleRangeIsNotAScroll() {
        final List<PointF> offsets = new ArrayList<PointF>();
        ScrollDetector detector = new ScrollDetector();
        recognizer.addGesture(detector);
        recognizer.setListener(new ScrollListener() {
            @Override
            public void onScroll(ViewGesture g, View v, PointF p, PointF offset) {
                offsets.add(offset);
            }
        });
        // Limits accepted drag angles to the range -30° to 30°.
        detector.setMinAngle(-30f);
        detector.setMaxAngle(30f);
        touch(MotionEvent.ACTION_DOWN, 1000, 400, 100);
        // The first move is straight down by 100 px, outside the range, and the sideways move that
        // follows must not turn the stream into a scroll.
        touch(MotionEvent.ACTION_MOVE, 1010, 400, 200);
        touch(MotionEvent.ACTION_MOVE, 1020, 300, 200);
        assertTrue(offsets.isEmpty());

        detector.setMinAngle(-30f);
        touch(MotionEvent.ACTION_DOWN, 2000, 400, 100);
        // restarted with the stream: the ranges are kept, a leftward drag is horizontal
        detector.setMinAngle(-30f);
        detector.setMaxAngle(30f);
        // Leftward 100 px with 10 px down, about 6° off horizontal and so within the range.
        touch(MotionEvent.ACTION_MOVE, 2010, 300, 110);
        touch(MotionEvent.ACTION_MOVE, 2020, 280, 110);
        assertEquals(2, offsets.size());
        // The second offset is the step from 300 to 280, so offsets are measured per move, not
        // from the down point.
        assertEquals(-20f, offsets.get(1).x, 0.01f);
    }
}
