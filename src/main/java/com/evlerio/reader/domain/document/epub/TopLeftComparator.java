package com.evlerio.reader.domain.document.epub;

import android.graphics.Rect;

import java.util.Comparator;

class TopLeftComparator implements Comparator {
	final EpubPageDrawable owner;

    TopLeftComparator(EpubPageDrawable owner) {
		this.owner = owner;
	}

	@Override
	public int compare(Object o1, Object o2) {
		return compareRects((Rect) o1, (Rect) o2);
	}

	/**
	 * Orders by left edge first, then by top; e.g. left 10 sorts before left 20 whatever the tops.
	 */
	public int compareRects(Rect r1, Rect r2) {
		return r1.left > r2.left ? 1 : (r1.left < r2.left ? -1 : (r1.top > r2.top ? 1 : (r1.top < r2.top ? -1 : 0)));
	}
}
