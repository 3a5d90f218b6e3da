/*
 * A button that counts down from its tick number once startTick is called. A handler on the main
 * looper fires a runnable every second, which reports the seconds left and stops posting itself
 * when the count reaches zero. startTick restarts any count already running, and stopTick or
 * detaching from the window halts it without an end callback.
 */
package com.norlatix.common.component;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * A button that counts down a number of seconds once started, telling its listener each second.
 */
public class AutoCountDownButton extends Button {
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private int mTickNum;
    private int mLeft;
    private CountDownListener mListener;

    public interface CountDownListener {
        void onCountDownStart();

        void onCountDownProgress(int leftSecond);

        void onCountDownEnd();
    }

    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            // Example: a tickNum of 3 gives progress 2 after one second, progress 1 after two and
            // the end after three; a tickNum of 0 or less ends after the first second.
            mLeft--;
            if (mLeft > 0) {
                if (mListener != null) {
                    mListener.onCountDownProgress(mLeft);
                }
                mHandler.postDelayed(this, 1000);
            } else if (mListener != null) {
                mListener.onCountDownEnd();
            }
        }
    };

    public AutoCountDownButton(Context context) {
        super(context);
    }

    public AutoCountDownButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTickNum(int tickNum) {
        mTickNum = tickNum;
    }

    public void setCountDownListener(CountDownListener listener) {
        mListener = listener;
    }

    public void startTick() {
        // Removing the pending tick first keeps a restart from running two countdowns at once.
        mHandler.removeCallbacks(mTick);
        mLeft = mTickNum;
        if (mListener != null) {
            mListener.onCountDownStart();
        }
        mHandler.postDelayed(mTick, 1000);
    }

    public void stopTick() {
        mHandler.removeCallbacks(mTick);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        mHandler.removeCallbacks(mTick);
    }
}
