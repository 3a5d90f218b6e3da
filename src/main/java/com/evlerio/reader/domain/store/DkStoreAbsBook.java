/*
 * Wraps a server book info and exposes its fields through getters that read the wrapped object on
 * each call, so changes to it show through.
 */
package com.evlerio.reader.domain.store;

import com.evlerio.reader.common.webservices.evlerio.DkStoreAbsBookInfo;

import android.text.TextUtils;

/**
 * A store book as lists show it, over the server's DkStoreAbsBookInfo.
 */
public class DkStoreAbsBook extends DkStoreItem {
	protected final DkStoreAbsBookInfo mInfo;

	public DkStoreAbsBook(DkStoreAbsBookInfo info) {
		mInfo = info;
	}

	public String getBookUuid() {
		return mInfo.mBookUuid;
	}

	public String getTitle() {
		return mInfo.mTitle;
	}

	public String getCoverUri() {
		return mInfo.mCoverUri;
	}

	public String getSummary() {
		return mInfo.mSummary;
	}

	public String getAuthorLine() {
		// Authors are joined with a comma and a space: ["A", "B"] gives "A, B".
		return TextUtils.join(", ", mInfo.mAuthors);
	}

	public String getEditorLine() {
		return "";
	}

	/** Prices in cents. */
	public int getPrice() {
		return mInfo.mPrice;
	}

	public int getNewPrice() {
		return mInfo.mNewPrice;
	}
}
