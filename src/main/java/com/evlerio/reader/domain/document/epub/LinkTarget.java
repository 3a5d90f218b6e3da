package com.evlerio.reader.domain.document.epub;

import android.text.TextUtils;
import android.webkit.URLUtil;

import com.evlerio.kernel.DkFlowPosition;
import com.evlerio.kernel.epublib.DkeLinkInfo;
import com.evlerio.reader.domain.document.Anchor;
import com.evlerio.reader.domain.document.ChapterMeta;

/**
 * Resolves a link. An in-book target gets a flow position with empty mime type and href; otherwise
 * href and mime type are set and flowPosition is null. Getters expose these as title, author and
 * cover.
 */
class LinkTarget extends ChapterMeta {
	final EpubPageDrawable owner;
	public final String mimeType;
	public final String href;
	public final Anchor flowPosition;

	LinkTarget(EpubPageDrawable owner, DkeLinkInfo info) {
		this.owner = owner;
		if ((info == null) || (info.mLinkType != 1)) {
			assert false;
			mimeType = "";
			href = "";
			flowPosition = null;
		} else {
			DkFlowPosition pos = owner.getBook().getFlowPositionByLink(
					info.mLinkTarget, info.mLinkAnchor);
			// A target that is a valid URL is treated as external even when the book resolves it.
			if ((pos != null) && (!URLUtil.isValidUrl(info.mLinkTarget))) {
				mimeType = "";
				href = "";
				flowPosition = EpubBookHelper.newPosition(
						pos.mChapterIndex,
						pos.mParaIndex, pos.mAtomIndex);
			} else {
				switch (info.mFileType) {
				case 1:
				default:
					mimeType = "";
					break;
				case 2:
					mimeType = "text/html";
				}
				if (TextUtils.isEmpty(info.mLinkAnchor)) {
					href = info.mLinkTarget;
				} else {
					// e.g. target "a.html" with anchor "n1" gives href "a.html#n1".
					href = (info.mLinkTarget + '#' + info.mLinkAnchor);
				}
				flowPosition = null;
			}
		}
	}

	@Override
	public String getTitle() {
		return mimeType;
	}

	@Override
	public String getAuthor() {
		return href;
	}

	@Override
	public Anchor getCover() {
		return flowPosition;
	}
}
