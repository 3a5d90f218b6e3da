package com.xiaomi.payment.ui.fragment;

import android.view.View;

/**
 * Pairs the header view being resized with the KeyboardHeaderListener that animates it.
 */
final class ViewHeightWrapper {

    private View mTarget;

    final KeyboardHeaderListener listener;
    
    public ViewHeightWrapper(KeyboardHeaderListener listener, View target) {
        this.listener = listener;
        mTarget = target;
    }
}
