/*
 * Adapts ScrollController callbacks to a FrameScrollView: each scroll position change and each
 * content draw is passed, with the view given at construction, to a static helper on
 * FrameScrollView.
 */
package com.evlerio.core.ui;

import android.graphics.Canvas;

public class FrameScrollLayer extends ScrollController {
	final FrameScrollView frameScrollView;

	public FrameScrollLayer(FrameScrollView frameScrollView) {
		super(frameScrollView);
		this.frameScrollView = frameScrollView;
	}

	@Override
	protected void onScrollPositionChanged(int position, int oldPosition) {
		FrameScrollView.callSuperScrollTo(frameScrollView, position, oldPosition);
	}

	@Override
	protected void onDrawContent(Canvas canvas) {
		FrameScrollView.callSuperDispatchDraw(frameScrollView, canvas);
	}

}
