package com.xiaomi.xmsf.account.ui;

import android.view.KeyEvent;
import android.widget.TextView;

/**
 * Runs the action when the keyboard's given IME action is pressed.
 */
public class SimpleEditorActionListenerImpl implements TextView.OnEditorActionListener {
    private final int mImeAction;
    private final Runnable mAction;

    public SimpleEditorActionListenerImpl(int imeAction, Runnable action) {
        mImeAction = imeAction;
        mAction = action;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Returning true consumes the action. Any other action returns false and keeps the
        // keyboard's default handling.
        if (actionId == mImeAction) {
            mAction.run();
            return true;
        }
        return false;
    }
}
