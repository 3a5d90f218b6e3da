/*
 * Opens the login layout when run. It is posted 500 ms after the pattern locks out.
 */
package com.xiaomi.payment.ui.fragment;

class GotoLoginRunnable implements Runnable {

    final ConfirmLockPatternFragment fragment;
    
    GotoLoginRunnable(ConfirmLockPatternFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public void run() {
        fragment.updateStage(ConfirmLockPatternFragment.Stage.Login);
    }
}
