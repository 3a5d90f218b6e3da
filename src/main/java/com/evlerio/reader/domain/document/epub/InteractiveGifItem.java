package com.evlerio.reader.domain.document.epub;

import android.graphics.Bitmap;
import android.graphics.Rect;

import com.evlerio.core.sys.ResultCallback;
import com.evlerio.core.sys.TaskRunner;
import com.evlerio.kernel.DkAtomRenderOption;
import com.evlerio.kernel.epublib.DkeInteractiveGifImage;
import com.evlerio.reader.domain.document.BitmapSource;
import com.evlerio.reader.domain.document.ImageInfo;

import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

/**
 * A GIF on the page, exposed as a bitmap source. Scale is always 1 and rotation 0; loadFullBitmap
 * and getContentBounds return null.
 */
class InteractiveGifItem implements BitmapSource {
	final EpubPageDrawable owner;
	private boolean enabled;
	DkeInteractiveGifImage gif;
	final Rect boundingBox;

	InteractiveGifItem(EpubPageDrawable owner, DkeInteractiveGifImage gif) {
		this.owner = owner;
		enabled = true;
		this.gif = gif;
		boundingBox = gif.getBoundingBox().toRect();
	}

	@Override
	public int getWidth() {
		return gif.getWidth();
	}

	@Override
	public int getHeight() {
		return gif.getHeight();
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
		return enabled;
	}

	@Override
	public ImageInfo getImageInfo() {
		return new InteractiveGifTitle(this);
	}

	@Override
	public Rect getContentBounds() {
		return null;
	}

	/**
	 * Renders frame 0 on the task pool; the callback is invoked from that pool task.
	 */
	@Override
	public Future loadBitmap(ResultCallback callback) {
		FutureTask future = new FutureTask(new GifFrameRenderTask(this,
				callback));
		TaskRunner.submitToPool(future);
		return future;
	}

	@Override
	public Future loadFullBitmap(ResultCallback callback) {
		return null;
	}

	@Override
	public int getFrameCount() {
		return gif.getFrameCount();
	}

	@Override
	public int getFrameDuration(int index) {
		return gif.getDuration(index);
	}

	@Override
	public void renderFrame(int index, Bitmap bitmap) {
		DkAtomRenderOption opt = new DkAtomRenderOption();
		opt.mWidth = getWidth();
		opt.mHeight = getHeight();
		opt.mBitmap = bitmap;
		// Fits the GIF inside the bitmap and keeps its aspect ratio; e.g. a 200x100 GIF into a
		// 100x100 bitmap gives min(0.5, 1.0) = 0.5.
		opt.mScale = Math.min(bitmap.getWidth() * 1.0F / getWidth(), bitmap.getHeight()
				* 1.0F / getHeight());
		gif.render(index, opt);
	}

	/**
	 * Once disabled, isEnabled reports false; nothing here enables it again.
	 */
	public void disable() {
		enabled = false;
	}
}
