package com.evlerio.core.ui;

/**
 * PopupDismissListener用于接收 {@link Popup} 已经关闭的通知。
 */
public interface PopupDismissListener {

    /**
     * 当 {@link Popup} 被从用户面前移除时调用。
     *
     * @param popup 已移除的 {@link Popup}
     */
    void onPopupDismiss(Popup popup);
}
