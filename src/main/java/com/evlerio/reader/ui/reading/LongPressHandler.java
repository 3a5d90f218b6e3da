package com.evlerio.reader.ui.reading;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Repeats a held button's action: each message, while the button is still pressed, tells its
 * listener and comes back after the button's long-press delay.
 */
class LongPressHandler extends Handler {
    final DKImageButton button;

    LongPressHandler(DKImageButton button) {
        // Bound to the main looper, so the listener runs on the UI thread whichever thread built
        // the handler.
        super(Looper.getMainLooper());
        this.button = button;
    }

    @Override
    public void handleMessage(Message msg) {
        // Only message 0 repeats. Once the button is let go or loses its listener, the chain ends
        // because nothing is posted again.
        if (msg.what != 0 || !this.button.pressed || this.button.keepLongPressListener == null) {
            return;
        }
        this.button.keepLongPressListener.onKeepLongPress();
        sendEmptyMessageDelayed(0, this.button.longPressDelay);
    }
}
