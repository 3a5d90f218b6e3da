package com.evlerio.reader.domain.document.epub;

import com.evlerio.kernel.epublib.DkeHitTestInfo;
import com.evlerio.reader.domain.document.Marker;

/**
 * An interactive image that is also a Marker; it adds no behaviour of its own.
 */
class InteractiveCellItem extends EpubInteractiveImage implements Marker {
	final EpubPageDrawable owner;

	InteractiveCellItem(EpubPageDrawable owner, DkeHitTestInfo info) {
		super(owner, info);
		this.owner = owner;
	}
}
