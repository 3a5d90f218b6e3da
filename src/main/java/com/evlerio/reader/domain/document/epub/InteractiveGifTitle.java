package com.evlerio.reader.domain.document.epub;

import com.evlerio.reader.domain.document.ImageInfo;

/**
 * Image info backed by the GIF item: titles come from the GIF, width and height from the item.
 */
class InteractiveGifTitle extends ImageInfo {
	final InteractiveGifItem gifItem;

	InteractiveGifTitle(InteractiveGifItem gifItem) {
		this.gifItem = gifItem;
	}

	@Override
	public String getSubTitle() {
		return gifItem.gif.getSubTitle();
	}

	@Override
	public int getWidth() {
		return gifItem.getWidth();
	}

	@Override
	public String getUri() {
		return "";
	}

	@Override
	public int getHeight() {
		return gifItem.getHeight();
	}

	@Override
	public String getMainTitle() {
		return gifItem.gif.getMainTitle();
	}
}
