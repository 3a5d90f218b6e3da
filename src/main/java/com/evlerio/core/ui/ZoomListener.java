package com.evlerio.core.ui;

/**
 * ZoomListener用于接收关于 {@link ZoomView} 的通知。
 */
public interface ZoomListener {

    /**
     * 当 {@link ZoomView} 的状态发生改变时调用。
     *
     * @param view     状态改变的 {@link ZoomView}
     * @param oldState 状态改变前的 {@link ZoomView.ZoomState}
     * @param newState 状态改变后的 {@link ZoomView.ZoomState}
     */
    void onZoomStateChanged(ZoomView view, ZoomView.ZoomState oldState, ZoomView.ZoomState newState);

    /**
     * 当 {@link ZoomView} 的缩放被重置时调用。
     *
     * @param view 缩放被重置的 {@link ZoomView}
     */
    void onZoomReset(ZoomView view);
}
