/*
 * Forwards the system's screen-on and screen-off broadcasts to one listener through a receiver
 * registered on a context. Each request first unregisters any earlier receiver, so an observer has
 * at most one receiver active. stopScreenStateUpdate must be called before that context goes away
 * so the receiver is unregistered.
 */
package com.xiaomi.payment.data;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * Tells a listener when the screen goes on or off, from the system's screen broadcasts.
 */
public class ScreenObserver {
    private Context mContext;
    private ScreenStateListener mListener;
    private BroadcastReceiver mReceiver;

    public interface ScreenStateListener {
        void onScreenOn();

        void onScreenOff();
    }

    /**
     * With this constructor there is no context yet, so the two-argument request must be used.
     */
    public ScreenObserver() {
    }

    public ScreenObserver(Context context) {
        mContext = context;
    }

    public void requestScreenStateUpdate(ScreenStateListener listener) {
        requestScreenStateUpdate(mContext, listener);
    }

    public void requestScreenStateUpdate(Context context, ScreenStateListener listener) {
        // Runs while mContext is still the old context, so the old receiver is unregistered from
        // the context it was registered on.
        stopScreenStateUpdate();
        mContext = context;
        mListener = listener;
        mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                // stop clears the listener, so a broadcast that arrives after it does nothing.
                if (mListener == null) {
                    return;
                }
                if (Intent.ACTION_SCREEN_ON.equals(intent.getAction())) {
                    mListener.onScreenOn();
                } else if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {
                    mListener.onScreenOff();
                }
            }
        };
        IntentFilter filter = new IntentFilter(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        mContext.registerReceiver(mReceiver, filter);
    }

    public void stopScreenStateUpdate() {
        if (mReceiver != null) {
            mContext.unregisterReceiver(mReceiver);
            mReceiver = null;
        }
        mListener = null;
    }
}
