/*
 * Mutable holder pairing a view with its four edge coordinates, initially zero and null.
 */
package com.evlerio.core.ui;

import android.view.View;

class ItemBounds {
	public ItemBounds() {
		left = 0;
		top = 0;
		right = 0;
		bottom = 0;
		view = null;
	}

	public int left;
	public int top;
	public int right;
	public int bottom;
	public View view;
}
