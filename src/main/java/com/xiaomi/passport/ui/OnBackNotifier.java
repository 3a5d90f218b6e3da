package com.xiaomi.passport.ui;

/**
 * A screen that offers the back key to its current page first.
 */
public interface OnBackNotifier {
    void setOnBackListener(OnBackListener listener);

    /**
     * Asked when the back key comes, before the screen acts.
     */
    OnBackListener getOnBackListener();
}
