package com.evlerio.core.ui;

import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Feeds the touch stream of a view to its {@link ViewGesture}s, in the order they were added. Every
 * new stream (ACTION_DOWN) restarts them; a gesture keeping input across streams (pending, e.g. a
 * double tap after its first tap) is restarted without reset. A gesture that holds the stream gets it
 * alone from then on; one that breaks the current event, or has detected its gesture, keeps it from the gestures after it.
 */
public class GestureRecognizer {
    private final List<ViewGesture> gestures = new ArrayList<ViewGesture>();
    private DragHandler listener = null;
    private boolean enabled = true;
    private boolean interceptTouch = true;
    /**
     * The gesture holding the current stream; while it is set, no other gesture is fed.
     */
    private ViewGesture holder = null;
    private View attachedView = null;
    /**
     * The down time of the current stream; together with the last event's time and action, it
     * tells a repeat of the same event.
     */
    private long streamDownTime = -1;
    private long lastEventTime = -1;
    private int lastAction = -1;

    public void addGesture(ViewGesture gesture) {
        gestures.add(gesture);
    }

    public void addHandler(ViewGesture gesture) {
        addGesture(gesture);
    }

    public void addEffect(ViewGesture gesture) {
        addGesture(gesture);
    }

    public void removeGesture(ViewGesture gesture) {
        gestures.remove(gesture);
        // A removed holder must not keep the stream from the other gestures.
        if (holder == gesture) {
            holder = null;
        }
    }

    public void setListener(DragHandler listener) {
        this.listener = listener;
    }

    public DragHandler getListener() {
        return listener;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        // Disabling mid-stream restarts every gesture with reset, dropping pending input too.
        if (!enabled && attachedView != null) {
            reset(attachedView);
        }
    }

    public void setInterceptTouch(boolean intercept) {
        interceptTouch = intercept;
    }

    /** Receives the touches of the view through its touch listener. */
    public void attach(View view) {
        attachedView = view;
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return GestureRecognizer.this.onTouch(v, event);
            }
        });
    }

    public void detach() {
        if (attachedView != null) {
            // Unhooked and then reset, so no gesture keeps a stream it will no longer receive.
            attachedView.setOnTouchListener(null);
            reset(attachedView);
            attachedView = null;
        }
    }

    public void reset(View view) {
        holder = null;
        streamDownTime = -1;
        // A copy is walked, so a gesture may add or remove gestures while it restarts.
        for (ViewGesture gesture : new ArrayList<ViewGesture>(gestures)) {
            gesture.restart(view, true);
        }
    }

    /** Lets the gestures see an event on its way to the children; true when one claims the stream. */
    public boolean onInterceptTouch(View view, MotionEvent event) {
        // With interception off, the children get every event; onTouch still feeds the gestures.
        if (!enabled || !interceptTouch) {
            return false;
        }
        if (!seen(view, event)) {
            feed(view, event, true);
        }
        if (holder != null) {
            return true;
        }
        // A gesture asking to intercept takes the stream from the children even before it holds
        // it.
        for (ViewGesture gesture : gestures) {
            if (gesture.isInterceptingEvents()) {
                return true;
            }
        }
        return false;
    }

    /** Hands an event to the gestures; true while any of them still wants the stream. */
    public boolean onTouch(View view, MotionEvent event) {
        if (!enabled) {
            return false;
        }
        if (!seen(view, event)) {
            feed(view, event, false);
        }
        if (holder != null) {
            return true;
        }
        for (ViewGesture gesture : gestures) {
            // Pending counts too, so a first tap's stream is kept in order to see a second tap.
            if (gesture.isDetecting() || gesture.isPending()) {
                return true;
            }
        }
        return false;
    }

    /** True for an event already fed (the same event reaches both intercept and touch). */
    private boolean seen(View view, MotionEvent event) {
        // Matching time, action and stream mean the same event, which is fed only once.
        boolean same = event.getEventTime() == lastEventTime && event.getAction() == lastAction
                && event.getDownTime() == streamDownTime;
        // Recorded before the down check, so the next call compares against this event.
        lastEventTime = event.getEventTime();
        lastAction = event.getAction();
        if (!same && event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            streamDownTime = event.getDownTime();
            holder = null;
            for (ViewGesture gesture : new ArrayList<ViewGesture>(gestures)) {
                // A pending gesture restarts without reset, keeping e.g. its first tap.
                gesture.restart(view, !gesture.isPending());
            }
        }
        return same;
    }

    private void feed(View view, MotionEvent event, boolean intercepting) {
        for (ViewGesture gesture : new ArrayList<ViewGesture>(gestures)) {
            // While one gesture holds the stream, every other gesture is skipped.
            if (holder != null && holder != gesture) {
                continue;
            }
            if (intercepting) {
                gesture.intercept(view, event, false, listener);
            } else {
                gesture.detect(view, event, false, listener);
            }
            if (holder == null && gesture.isHoldDetecting()) {
                holder = gesture;
            }
            // A finished or detected gesture stops the event from reaching later gestures, so the
            // order of adding is priority.
            if (gesture.isDone() || gesture.isDetected()) {
                break;
            }
        }
    }
}
