package com.evlerio.reader.domain.document.epub;

import android.graphics.Bitmap;

import com.evlerio.reader.domain.document.RenderCallback;
import com.evlerio.reader.domain.document.RenderTask;

class BitmapListener implements RenderCallback {
	final EpubPageDrawable owner;

	BitmapListener(EpubPageDrawable owner) {
		this.owner = owner;
	}

	@Override
	public void onRendered(RenderTask task, Bitmap data, Object callbackData) {
		// The callback data must be a Bitmap; it is passed to renderPage together with the
		// rendered bitmap. Cancellation is ignored.
		Bitmap bitmap = (Bitmap) callbackData;
		owner.renderPage(data, bitmap);
	}

	@Override
	public void onCancelled(RenderTask task) {
	}
}
