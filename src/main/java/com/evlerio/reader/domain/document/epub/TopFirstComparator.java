package com.evlerio.reader.domain.document.epub;

import android.graphics.Rect;

import java.util.Comparator;

class TopFirstComparator implements Comparator {
	final EpubPageDrawable owner;

    TopFirstComparator(EpubPageDrawable owner) {
		this.owner = owner;
	}

	@Override
	public int compare(Object o1, Object o2) {
		return compareRects((Rect) o1, (Rect) o2);
	}

	/**
	 * Orders by top edge ascending, then left ascending; e.g. top 5 precedes top 8 whatever the
	 * lefts.
	 */
	public int compareRects(Rect r1, Rect r2) {
		return r1.top > r2.top ? 1 : (r1.top < r2.top ? -1 : (r1.left > r2.left ? 1 : (r1.left < r2.left ? -1 : 0)));
	}
}
