/*
 * Reports soft keyboard visibility for an activity by watching each global layout pass of its
 * content view's first child. A pass counts the keyboard as open when the visible display frame is
 * more than 100dp shorter than the root view. Only changes between open and closed reach the
 * listener, which is read anew on every pass.
 */
package com.xiaomi.payment.data;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

public class KeyboardObserver {

	private Activity mActivity;
	KeyboardVisibilityListener mListener;

	public KeyboardObserver(Activity activity) {
		this.mActivity = activity;
	}
	

	public final void setKeyboardListener(final KeyboardVisibilityListener listener) {
		if (mActivity == null) {
			return;
		}
		mListener = listener;
		// This must be called after the content view is set, or getChildAt(0) returns null.
		final View activityRootView = ((ViewGroup) mActivity.findViewById(android.R.id.content))
				.getChildAt(0);
		activityRootView.getViewTreeObserver().addOnGlobalLayoutListener(
				new ViewTreeObserver.OnGlobalLayoutListener() {
					// This Rect is reused on every layout pass to avoid allocating one each time.
					private final Rect r = new Rect();
					// Starts false, so a keyboard that is closed at first produces no callback.
					private boolean wasOpened;

					@Override
					public void onGlobalLayout() {
						activityRootView.getWindowVisibleDisplayFrame(r);

						// a visible frame more than 100dp shorter than the root view means the keyboard is shown
						int heightDiff = activityRootView.getRootView().getHeight() - r.height();
						// For example, at density 3 the threshold is 300px, so a root of 2400px
						// with a 1500px frame gives a gap of 900, which counts as open.
						boolean isOpen = heightDiff > 100 * activityRootView.getResources().getDisplayMetrics().density;
						if (isOpen == wasOpened) {
							return;
						}

						wasOpened = isOpen;
						if (mListener != null) {
							mListener.onKeyboardVisibilityChanged(isOpen);
						}
					}
				});

	}

	public interface KeyboardVisibilityListener {
		void onKeyboardVisibilityChanged (boolean show);
	}
}
