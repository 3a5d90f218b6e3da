/*
 * Image button that, once a keep-long-press listener is set and the button is enabled, schedules a
 * delayed message on press. On release it cancels that message and notifies the listener if the
 * press flag is still set. Without a listener it handles touches like a normal image button.
 */
package com.evlerio.reader.ui.reading;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageButton;

public class DKImageButton extends ImageButton {
    OnKeepLongPressListener keepLongPressListener;
    public final int padding;
    boolean pressed;
    long longPressDelay;
    Handler longPressHandler;

    public DKImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.padding = 0;
        this.pressed = false;
        // This is the base delay unit; the press message is posted after five of these units,
        // which is 500 ms by default.
        this.longPressDelay = 100L;
        this.longPressHandler = new LongPressHandler(this);
    }

    public DKImageButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.padding = 0;
        this.pressed = false;
        this.longPressDelay = 100L;
        this.longPressHandler = new LongPressHandler(this);
    }

    public void setOnKeepLongPressListener(OnKeepLongPressListener listener) {
        this.keepLongPressListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (this.keepLongPressListener == null || !isEnabled()) {
            return super.onTouchEvent(event);
        }
        // Action 0 is a press. Removing any pending message first keeps one timer per press.
        if (event.getAction() == 0) {
            this.pressed = true;
            if (this.longPressHandler != null) {
                this.longPressHandler.removeMessages(0);
                this.longPressHandler.sendEmptyMessageDelayed(0, 5 * this.longPressDelay);
            }
        }
        // These raw action values cover release, pointer up, and pointer up for the second and
        // third pointers, whose index bits make them differ from 6.
        if (event.getAction() == 1 || event.getAction() == 6 || event.getAction() == 262 || event.getAction() == 518) {
            if (this.longPressHandler != null) {
                this.longPressHandler.removeMessages(0);
            }
            if (this.pressed) {
                this.pressed = false;
                this.keepLongPressListener.onKeepLongPress();
            }
        }
        return super.onTouchEvent(event);
    }
}
