/*
 * Contract through which the drawer's touch listeners query and drive the drawer: its open state,
 * toggling, drag steps, settling and taps.
 */
package com.evlerio.reader.ui.personal;

import android.graphics.PointF;
import android.view.View;

import com.evlerio.core.ui.GestureHandler;

public interface DrawerController {
    boolean isOpen();

    void toggle();

    void onDrag(float paramFloat1, float paramFloat2);

    void setOpen(boolean paramBoolean);

    void onTapped(GestureHandler gesture, View paramView, PointF paramPointF);
}
