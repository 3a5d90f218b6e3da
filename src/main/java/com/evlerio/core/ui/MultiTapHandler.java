package com.evlerio.core.ui;

import android.graphics.PointF;
import android.view.View;

/**
 * MultiTapHandler用于处理多击事件。
 */
public interface MultiTapHandler extends DragHandler {

    /**
     * 当连续单击的次数达到 {@link MultiTapDetector} 要探测的数量时调用。
     *
     * @param dragController 探测到多击的 {@link DragController 拖动控制器}
     * @param putView        接收触摸事件的 {@link View}
     * @param touchPoint     最后一次单击的位置
     * @param count          总的单击事件数量。
     */
    void onMultiTap(DragController dragController, View putView, PointF touchPoint, int count);
}
