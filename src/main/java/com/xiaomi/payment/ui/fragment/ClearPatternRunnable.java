/*
 * Clears the fragment's drawn pattern when run; the fragment posts it on the pattern view after a
 * delay.
 */
package com.xiaomi.payment.ui.fragment;

class ClearPatternRunnable implements Runnable {
    
    final ConfirmLockPatternFragment fragment;
    
    ClearPatternRunnable(ConfirmLockPatternFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public void run() {
        fragment.mLockPatternView.clearPattern();
    }
}
