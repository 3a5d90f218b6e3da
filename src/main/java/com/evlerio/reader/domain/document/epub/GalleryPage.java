package com.evlerio.reader.domain.document.epub;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import com.evlerio.core.diagnostic.Logger2;
import com.evlerio.core.sys.ResultCallback;
import com.evlerio.kernel.DkFlowPosition;
import com.evlerio.kernel.DkFlowRenderOption;
import com.evlerio.kernel.DkPos;
import com.evlerio.kernel.epublib.DkeGallery;
import com.evlerio.kernel.epublib.DkeHitTestInfo;
import com.evlerio.reader.common.bitmap.BitmapHelper;
import com.evlerio.reader.domain.document.Illustration;
import com.evlerio.reader.domain.document.ImageInfo;
import com.evlerio.reader.domain.document.InteractiveImage;
import com.evlerio.reader.domain.document.PageSelection;

import java.util.concurrent.Future;

/**
 * An image gallery on a page. Cell bounding boxes are made relative to the gallery's top-left
 * corner, and title bitmaps are kept and reused across changes of the active cell.
 */
class GalleryPage extends Illustration {
	final EpubPageDrawable owner;
	final DkeGallery gallery;
	final Rect boundary;
	private final Rect imageBoundary;
	private final EpubInteractiveImage[] cells;
	final Rect[] titleBounds;
	final Bitmap[] titleBitmaps;
	private final Drawable titleDrawable;

	GalleryPage(EpubPageDrawable owner, DkeGallery gallery) {
		this.owner = owner;
		this.gallery = gallery;
		boundary = this.gallery.getBoundary().toRect();
		imageBoundary = this.gallery.getImageBoundaryInGallery().toRect();

		DkeHitTestInfo[] cells = this.gallery.getInteractiveImages();
		this.cells = new EpubInteractiveImage[cells.length];
		for (int i = 0; i < this.cells.length; i++) {
			this.cells[i] = new EpubInteractiveImage(owner, cells[i]);
			// Shifts by minus the gallery origin; e.g. a cell at (120, 340) in a gallery at (100,
			// 300) becomes (20, 40).
			this.cells[i].boundingBox.offset(-boundary.left, -boundary.top);
		}

		titleBounds = new Rect[this.gallery.getTitleCount()];
		titleBitmaps = new Bitmap[this.gallery.getTitleCount()];
		renderTitles();

		titleDrawable = new GalleryTitleDrawable(this, owner);
	}

	@Override
	public int getWidth() {
		return boundary.width();
	}

	@Override
	public int getHeight() {
		return boundary.height();
	}

	@Override
	public float getScaleX() {
		return 1.0f;
	}

	@Override
	public float getScaleY() {
		return 1.0f;
	}

	@Override
	public float getRotation() {
		return 0.0f;
	}

	@Override
	public boolean isEnabled() {
		return true;
	}

	/**
	 * Image info and bitmap loading always come from the currently active cell.
	 */
	@Override
	public ImageInfo getImageInfo() {
		return getChild(getId()).getImageInfo();
	}

	@Override
	public Rect getContentBounds() {
		return getBounds();
	}

	@Override
	public Future loadBitmap(ResultCallback callback) {
		return getChild(getId()).loadBitmap(callback);
	}

	@Override
	public Future loadFullBitmap(ResultCallback callback) {
		return getChild(getId()).loadFullBitmap(callback);
	}

	/**
	 * Each accessor asserts that the owner is still alive before it touches the gallery.
	 */
	@Override
	public int getId() {
		Logger2.getInstance().assertTrue(owner.isAlive());
		return gallery.getCurActiveCell();
	}

	/**
	 * Titles are re-rendered only when the active cell actually changes.
	 */
	@Override
	public void setId(int id) {
		Logger2.getInstance().assertTrue(owner.isAlive());
		if (getId() != id) {
			gallery.setCurActiveCell(id);
			renderTitles();
		}
	}

	@Override
	public Rect getBounds() {
		Logger2.getInstance().assertTrue(owner.isAlive());
		return imageBoundary;
	}

	@Override
	public Drawable getDrawable() {
		Logger2.getInstance().assertTrue(owner.isAlive());
		return titleDrawable;
	}

	@Override
	public int getCount() {
		Logger2.getInstance().assertTrue(owner.isAlive());
		return cells.length;
	}

	@Override
	public InteractiveImage getChild(int index) {
		Logger2.getInstance().assertTrue(owner.isAlive());
		return cells[index];
	}

	/**
	 * Returns an empty range when the owner isn't ready, the document is closed, or the gallery
	 * yields fewer than two positions; otherwise the first two positions bound the range.
	 */
	@Override
	public PageSelection getRange(Point from, Point to) {
		Logger2.getInstance().assertTrue(owner.isAlive());

		PageSelection range;

		if (!owner.isReady() || owner.document.isClosed()) {
			range = new EpubRange();
		} else {
			DkPos fromPos = new DkPos();
			fromPos.mX = from.x;
			fromPos.mY = from.y;
			DkPos toPos = new DkPos();
			toPos.mX = to.x;
			toPos.mY = to.y;

			DkFlowPosition[] selRng = gallery.getSelectionRange(fromPos,
					toPos);

			if (selRng.length < 2)
				range = new EpubRange();
			else
				range = EpubBookHelper.newRange(
						EpubBookHelper.newPosition(selRng[0].mChapterIndex,
								selRng[0].mParaIndex, selRng[0].mAtomIndex),
						EpubBookHelper.newPosition(selRng[1].mChapterIndex,
								selRng[1].mParaIndex, selRng[1].mAtomIndex));
		}

		return range;
	}

	/**
	 * Renders up to two titles for the active cell. An existing bitmap is cleared to transparent
	 * and reused; bitmaps are sized only when first created.
	 */
	final void renderTitles() {
		if (gallery.getTitleCount() > 0) {
			titleBounds[0] = gallery.getFirstTitleBoundaryInGallery().toRect();
			if (null == titleBitmaps[0]) {
				titleBitmaps[0] = BitmapHelper.createBitmap(titleBounds[0]
						.width(), titleBounds[0].height(),
						Bitmap.Config.ARGB_8888);
			} else {
				titleBitmaps[0].eraseColor(0);
			}
			DkFlowRenderOption opt = new DkFlowRenderOption();
			opt.mBitmap = titleBitmaps[0];
			opt.mWidth = opt.mBitmap.getWidth();
			opt.mHeight = opt.mBitmap.getHeight();
			// Dark-background and night options are applied only when the owner has a style.
			if (null != owner.style) {
				opt.mOptimizeForDarkBackground = owner.style.optimizeForDarkBackground;
				opt.mOptimizeForNight = owner.style.optimizeForNight;
			}
			gallery.renderCellFirstTitle(getId(), opt);
		}

		if (gallery.getTitleCount() > 1) {
			titleBounds[1] = gallery.getSecondTitleBoundaryInGallery()
					.toRect();
			if (null == titleBitmaps[1]) {
				titleBitmaps[1] = BitmapHelper.createBitmap(titleBounds[1]
						.width(), titleBounds[1].height(),
						Bitmap.Config.ARGB_8888);
			} else {
				titleBitmaps[1].eraseColor(0);
			}
			DkFlowRenderOption opt = new DkFlowRenderOption();
			opt.mBitmap = titleBitmaps[1];
			opt.mWidth = opt.mBitmap.getWidth();
			opt.mHeight = opt.mBitmap.getHeight();
			if (null != owner.style) {
				opt.mOptimizeForDarkBackground = owner.style.optimizeForDarkBackground;
				opt.mOptimizeForNight = owner.style.optimizeForNight;
			}
			gallery.renderCellSecondTitle(getId(), opt);
		}
	}

	/**
	 * Recycles the gallery, releases every cell and recycles title bitmaps not yet recycled; the
	 * page must not be used afterwards.
	 */
	final void release() {
		gallery.recycle();
		for (EpubInteractiveImage t : cells)
			t.release();
		for (Bitmap t : titleBitmaps) {
			if (t != null && !t.isRecycled())
				t.recycle();
		}
	}

	private boolean isSelectionInRange(PageSelection selection) {
		final EpubRange selRng = (EpubRange) selection;

		final DkFlowPosition firstPos = gallery.getBeginPosition();
		final DkFlowPosition lastPos = gallery.getEndPosition();

		DkFlowPosition fromPos = selRng.getStartAnchor().toFlowPosition(owner.getBook());
		DkFlowPosition toPos = selRng.getEndAnchor().toFlowPosition(owner.getBook());

		return EpubBookHelper.isInRange(fromPos, firstPos, lastPos)
				&& EpubBookHelper.isInRange(toPos, firstPos, lastPos);
	}
}
