package com.evlerio.core.ui;

import android.graphics.PointF;
import android.view.View;

/**
 * <p>
 * Interface that receives pointer location changes while a drag is in
 * progress.
 * </p>
 * 
 */
public interface DragListener extends DragHandler {
	/**
	 * The pointer is draged from one place to another.
	 * 
	 * @param controller
	 *            The {@link DragController} that fetches the event.
	 * @param view
	 *            The view that is queried.
	 * @param p0
	 *            The previous location of the pointer before drag.
	 * @param p1
	 *            The new location after drag.
	 */
	public void onPointerDrag(DragController controller, View view, PointF p0,
			PointF p1);
}
