package com.evlerio.reader.domain.store;

import com.evlerio.reader.common.webservices.evlerio.DkStoreBookInfo;

/**
 * A store book with what downloading it needs (file address, size, revision, kernel version).
 */
public class DkStoreBook extends DkStoreAbsBook {
	public DkStoreBook(DkStoreBookInfo info) {
		super(info);
	}

	/**
	 * The cast holds because the only constructor takes a DkStoreBookInfo.
	 */
	private DkStoreBookInfo info() {
		return (DkStoreBookInfo) mInfo;
	}

	public String getEpubUri() {
		return info().mEpubUri;
	}

	public long getEpubSize() {
		return info().mEpubSize;
	}

	public String getRevision() {
		return info().mRevision;
	}

	public String getMinKernelVersion() {
		return info().mMinKernelVersion;
	}
}
