package com.evlerio.reader.domain.document.epub;

import android.graphics.Bitmap;

import com.evlerio.core.sys.ResultCallback;
import com.evlerio.reader.common.bitmap.BitmapHelper;

import java.util.concurrent.Callable;

class GifFrameRenderTask implements Callable {
	final InteractiveGifItem gifItem;
	final ResultCallback callback;

	GifFrameRenderTask(InteractiveGifItem gifItem, ResultCallback callback) {
		this.gifItem = gifItem;
		this.callback = callback;
	}

	@Override
	public Object call() {
		return renderFrame();
	}

	/**
	 * Allocates an ARGB_8888 bitmap at the GIF's own size, renders frame 0 into it, passes it to
	 * the callback if one is set, and returns it.
	 */
	public Bitmap renderFrame() {
		Bitmap bitmap = BitmapHelper.createBitmap(gifItem.getWidth(),
				gifItem.getHeight(), Bitmap.Config.ARGB_8888);
		gifItem.renderFrame(0, bitmap);
		if (callback != null)
			callback.onResult(bitmap);
		return bitmap;
	}
}
