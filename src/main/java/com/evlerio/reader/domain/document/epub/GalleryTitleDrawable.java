package com.evlerio.reader.domain.document.epub;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * Draws the gallery's title bitmaps, each at its title bound offset from this drawable's own
 * bounds. Alpha and color filters are ignored and the output is reported as translucent.
 */
class GalleryTitleDrawable extends Drawable {
	final GalleryPage gallery;
	final EpubPageDrawable owner;

	GalleryTitleDrawable(GalleryPage gallery, EpubPageDrawable owner) {
		this.gallery = gallery;
		this.owner = owner;
	}

	@Override
	public void draw(Canvas canvas) {
		Rect bounds = getBounds();
		for (int i = 0; i < gallery.titleBitmaps.length; i++)
			canvas.drawBitmap(gallery.titleBitmaps[i], bounds.left
					+ gallery.titleBounds[i].left, bounds.top
					+ gallery.titleBounds[i].top, null);
	}

	@Override
	public int getOpacity() {
		return PixelFormat.TRANSLUCENT;
	}

	@Override
	public void setAlpha(int alpha) {
	}

	@Override
	public void setColorFilter(ColorFilter cf) {
	}
}
