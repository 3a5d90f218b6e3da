/*
 * Draws a scaled image by blitting a tile rendered asynchronously and held in an AsyncCache. Each
 * draw grows the viewport set by setViewport into a wanted tile rect and keeps the best-matching
 * cached tile as currentTile. Unless that tile matches exactly, it registers a BitmapRenderTask as
 * pendingTile and invalidates itself, so a later draw can pick up the finished tile. matchDegree
 * scores a tile against the wanted RenderSource: 0 means unusable and Integer.MAX_VALUE means
 * exact. recycle hands both tiles back to the cache.
 */
package com.evlerio.reader.ui.general;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import com.evlerio.core.sys.AsyncCache;
import com.evlerio.reader.common.bitmap.BitmapHelper;

public abstract class BitmapRenderer extends Drawable {
	/**
	 * Viewport in drawable-local coordinates; when it is empty, computeTileRect yields an empty
	 * rect.
	 */
	private final Rect clipBounds = new Rect();

	private float scale = 1.0F;
	/**
	 * Extra fraction added to extraWidth and extraHeight when sizing a tile, so a tile covers more
	 * than that size; e.g. extraHeight 1000 gives a preferred height of 1600.
	 */
	private float preloadRatioX = 0.25F;
	private float preloadRatioY = 0.6F;
	private int extraWidth = 0;
	private int extraHeight = 0;
	/**
	 * currentTile is the tile being drawn, and pendingTile is the exact render requested for
	 * later; both go back through cache.discard when dropped.
	 */
	private BitmapRenderTask currentTile = null;
	private BitmapRenderTask pendingTile = null;

	private final AsyncCache cache;
	final Bitmap.Config config;

	public BitmapRenderer(Bitmap.Config config, AsyncCache cache) {
		this.config = config;
		this.cache = cache;
	}

	public final void setExtraWidth(int extraWidth) {
		this.extraWidth = extraWidth;
	}

	public final void setExtraHeight(int extraHeight) {
		this.extraHeight = extraHeight;
	}

	public final void setViewport(Rect r) {
		this.clipBounds.set(r);
	}

	/**
	 * After this, the next draw holds no tile and queries the cache afresh.
	 */
	public final void recycle() {
		if (this.currentTile != null) {
			this.cache.discard(this.currentTile);
			this.currentTile = null;
		}
		if (this.pendingTile != null) {
			this.cache.discard(this.pendingTile);
			this.pendingTile = null;
		}
	}

	public void draw(Canvas canvas) {
		boolean isImageExact = false;
		canvas.save();
		canvas.translate(getBounds().left, getBounds().top);

		// The tile size is capped by the largest bitmap this canvas accepts.
		int width = BitmapHelper.getMaxBitmapWidth(canvas);
		int height = BitmapHelper.getMaxBitmapHeight(canvas);

		Rect imageClip = computeTileRect(this.clipBounds, width, height);

		RenderSource criteria = new RenderSource(this, imageClip, this.scale);

		// Held tiles that expired or score 0 against the wanted source are discarded before a new
		// lookup.
		if (this.currentTile != null) {
			if (this.currentTile.isExpired()) {
				this.cache.discard(this.currentTile);
				this.currentTile = null;
			} else if (this.currentTile.renderSource.matchDegree(criteria) == 0) {
				this.cache.discard(this.currentTile);
				this.currentTile = null;
			}
		}
		if (this.pendingTile != null) {
			if (this.pendingTile.isExpired()) {
				this.cache.discard(this.pendingTile);
				this.pendingTile = null;
			} else if (this.pendingTile.renderSource.matchDegree(criteria) == 0) {
				this.cache.discard(this.pendingTile);
				this.pendingTile = null;
			}
		}
		if (this.currentTile == null) {
			// A minimum score of 1 accepts any usable cached tile, even one at another scale or
			// with another rect.
			this.currentTile = ((BitmapRenderTask) this.cache.query(criteria, 1));
		} else {
			int score = this.currentTile.renderSource.matchDegree(criteria);
			if (score < Integer.MAX_VALUE) {
				// look for a cached tile that matches better than the current one
				BitmapRenderTask tile = (BitmapRenderTask) this.cache.query(
						criteria, score + 1);
				if (tile != null) {
					// A better tile that is not ready yet is released instead of swapped in, so
					// the current tile keeps showing.
					if (tile.isReady()) {
						this.cache.discard(this.currentTile);
						this.currentTile = tile;
					} else {
						this.cache.release(tile);
					}
				}
			}
		}
		if (this.currentTile != null) {
			int imageDrawX = Math.round(this.currentTile.renderSource.getRect().left
					* this.scale);
			int imageDrawY = Math.round(this.currentTile.renderSource.getRect().top
					* this.scale);
			// Stretches a tile rendered at another scale; e.g. a tile rendered at 0.5 and drawn at
			// scale 1.0 is drawn at 2x.
			float imageDrawScale = this.scale
					/ this.currentTile.renderSource.getScale();
			isImageExact = this.currentTile.renderSource
					.matchDegree(criteria) == 2147483647;
			// A failed draw or an inexact tile both invalidate, so draw runs again until an exact
			// tile is shown.
			if (!this.currentTile.draw(canvas, imageDrawX, imageDrawY,
					imageDrawScale, null)) {
				redrawLater(canvas);
			} else if (!isImageExact) {
				invalidateSelf();
			}
		} else {
			redrawLater(canvas);
		}
		// A pending tile that became current or finished rendering is no longer tracked, which
		// lets a new request be made below.
		if (this.pendingTile == this.currentTile) {
			this.pendingTile = null;
		}
		if ((this.pendingTile != null) && (this.pendingTile.isReady())) {
			this.pendingTile = null;
		}
		// request an exact tile unless the drawn one already matches exactly
		if ((this.pendingTile == null) && (!isImageExact)) {
			// putIfAbsent returns any existing task for equal criteria, so repeated draws do not
			// queue duplicate renders; release is called right away while the field keeps the
			// reference.
			this.pendingTile = ((BitmapRenderTask) this.cache.putIfAbsent(criteria,
					new BitmapRenderTask(this, criteria)));

			this.cache.release(this.pendingTile);
		}
		canvas.restore();
	}

	public void setAlpha(int alpha) {
	}

	public void setColorFilter(ColorFilter cf) {
	}

	public int getOpacity() {
		// Returns 0; setAlpha and setColorFilter have no effect.
		return 0;
	}

	private void redrawLater(Canvas canvas) {
		invalidateSelf();
	}

	protected abstract void drawTile(Bitmap bitmap, RectF bounds, float scale);

	// Grows the viewport into a tile rect limited by the scaled image and the max bitmap size.
	private Rect computeTileRect(Rect b, int maxWidth, int maxHeight) {
		// Worked example: a 400x300 viewport with extraWidth 400 and extraHeight 300 prefers
		// 500x480, so it grows by 50 on each side horizontally and by 90 vertically before
		// clipping to the scaled image.
		if (b.isEmpty()) {
			return new Rect();
		}
		Rect h = new Rect(0, 0, getScaledWidth(), getScaledHeight());
		Rect tileWant = new Rect(b);
		int preferWidth = (int) (this.extraWidth * (1.0F + this.preloadRatioX));
		int preferHeight = (int) (this.extraHeight * (1.0F + this.preloadRatioY));
		tileWant.inset(
				-Math.max(0, preferWidth - tileWant.width()) / 2,
				-Math.max(0, preferHeight - tileWant.height()) / 2);
		tileWant.intersect(h);
		int preferArea = Math.min(preferWidth * preferHeight, h.width()
				* h.height());
		// Alternately widen to preferArea over the height, capped at maxWidth, then heighten to
		// preferArea over the width, capped at maxHeight, clipping each time; stop when a pass
		// changes neither side.
		while (tileWant.width() * tileWant.height() < preferArea) {
			int lastWidth = tileWant.width();
			tileWant.inset(
					-(Math.min(preferArea / tileWant.height(), maxWidth) - tileWant
							.width()) / 2, 0);
			tileWant.intersect(h);
			int lastHeight = tileWant.height();
			tileWant.inset(
					0,
					-(Math.min(preferArea / tileWant.width(), maxHeight) - tileWant
							.height()) / 2);
			tileWant.intersect(h);
			if ((lastWidth == tileWant.width())
					&& (lastHeight == tileWant.height()))
				break;
		}
		// An odd width grows by one pixel, so the returned width is always even.
		if (tileWant.width() % 2 != 0) {
			tileWant.right += 1;
		}
		return tileWant;
	}

	/**
	 * Truncates fractions, e.g. intrinsic width 1001 at scale 0.5 gives 500.
	 */
	protected int getScaledWidth() {
		return (int) (getIntrinsicWidth() * this.scale);
	}

	protected int getScaledHeight() {
		return (int) (getIntrinsicHeight() * this.scale);
	}
}
