package com.evlerio.reader.domain.document.epub;

import android.graphics.Rect;

import java.util.Comparator;

class RightToLeftComparator implements Comparator {
	final EpubPageDrawable owner;

    RightToLeftComparator(EpubPageDrawable owner) {
		this.owner = owner;
	}

	@Override
	public int compare(Object o1, Object o2) {
		return compareRects((Rect) o1, (Rect) o2);
	}

	/**
	 * Orders by left edge descending, so rightmost rectangles come first; equal left edges fall
	 * back to top ascending.
	 */
	public int compareRects(Rect r1, Rect r2) {
		return r1.left < r2.left ? 1 : (r1.left > r2.left ? -1 : (r1.top > r2.top ? 1 : (r1.top < r2.top ? -1 : 0)));
	}
}
