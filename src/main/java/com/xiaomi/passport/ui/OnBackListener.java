package com.xiaomi.passport.ui;

/**
 * A page that may take the back key; true when it did.
 */
public interface OnBackListener {
    /**
     * Return false to let the screen handle the back key itself.
     */
    boolean onBackPressed();
}
