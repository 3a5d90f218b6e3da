/*
 * Frame layout that, while the grid's hat is shown, clips its children's drawing from the bottom
 * edge.
 */
package com.evlerio.core.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.widget.FrameLayout;

class HatClipLayout extends FrameLayout {
	final HatGridView hatGrid;

	HatClipLayout(HatGridView gridView, Context context) {
		super(context);
		hatGrid = gridView;
	}

	@Override
	protected void dispatchDraw(Canvas canvas) {
		if (!hatGrid.hatHidden) {
			int visibleHeight = hatGrid.getHatVisibleHeight();
			int scrollY = hatGrid.scrollView.getScrollY();
			int hatY = hatGrid.contentView.getScrollY()
					+ hatGrid.getHatOffset();
			// Example: height 500, scrollY 300, hatY 200, visibleHeight 80 gives min(100, 80) =
			// 80, so children draw only in rows 0 to 420.
			int clipY = getHeight()
					- Math.min((scrollY - hatY), visibleHeight);
			canvas.clipRect(0, 0, getWidth(), clipY);
		}
		super.dispatchDraw(canvas);
	}
}
