package com.evlerio.core.ui;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Gives the view the focus and shows the soft input for it, with the given show flags.
 */
class ViewIdleTask implements Runnable {
    final View view;
    final int flags;

    ViewIdleTask(View view, int flags) {
        this.view = view;
        this.flags = flags;
    }

    @Override
    public void run() {
        // Focus comes first, since showSoftInput acts only for the view that has input focus.
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Without an input method service, only the focus change happens.
        if (imm != null) {
            imm.showSoftInput(view, flags);
        }
    }
}
