package com.evlerio.core.ui;

/**
 * PopupShowListener用于接收关于 {@link Popup} 的通知。
 */
public interface PopupShowListener {

    /**
     * 当 {@link Popup} 被显示到用户面前时调用。
     *
     * @param popup 已显示的 {@link Popup}
     */
    void onPopupShow(Popup popup);
}
