package com.evlerio.reader.domain.document.epub;

import android.graphics.Rect;

import com.evlerio.kernel.epublib.DkeHitTestInfo;
import com.evlerio.reader.domain.document.ChapterRef;
import com.evlerio.reader.domain.document.PageDrawable;

/**
 * Alt text and an optional alt page taken from a hit-test result, together with the index range
 * the item covers.
 */
class AltTextImageItem extends ChapterRef {
	final EpubPageDrawable owner;
	public final String altText;
	public final PageDrawable altPage;
	public final Rect boundingBox;
	public final int startIndex;
	public final int endIndex;

	AltTextImageItem(EpubPageDrawable owner, DkeHitTestInfo info, int startIndex, int endIndex) {
		this.owner = owner;
		altText = info.mAltText;
		// altPage is null when the hit-test result carries no alt page.
		altPage = (info.mAltPage != null) ? new EpubAltPageDrawable(owner, info.mAltPage,
				new EpubPage()) : null;
		boundingBox = info.mBoundingBox.toRect();
		this.startIndex = startIndex;
		this.endIndex = endIndex;
	}

	@Override
	public String getTitle() {
		return altText;
	}

	@Override
	public PageDrawable getChapter() {
		return altPage;
	}
}
