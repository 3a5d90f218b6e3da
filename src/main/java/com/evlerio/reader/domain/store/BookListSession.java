/*
 * Loads one page of a keyed store book list and hands it to a BookListCallback. onSessionTry fills
 * the books array and the more-pages flag, and onSessionSucceeded then passes both on unchanged.
 * onSessionFailed reports a generic localized network error instead.
 */
package com.evlerio.reader.domain.store;

import com.evlerio.reader.common.webservices.AdResult;
import com.evlerio.reader.common.webservices.evlerio.DkStoreAbsBookInfo;
import com.evlerio.reader.common.webservices.evlerio.DkStoreService;
import com.evlerio.reader.common.webservices.evlerio.DkWebSession;
import com.evlerio.reader.domain.account.PersonalAccount;
import com.evlerio.resources.StringIds;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;

class BookListSession extends DkWebSession {
	final StoreManager manager;
	final String key;
	final int pageIndex;
	final int pageSize;
	final BookListCallback callback;
	/**
	 * Stays null until a response with code 0 arrives.
	 */
	DkStoreAbsBook[] books;
	boolean hasMore = false;

	BookListSession(StoreManager manager, String key, int pageIndex, int pageSize, BookListCallback callback) {
		this.manager = manager;
		this.key = key;
		this.pageIndex = pageIndex;
		this.pageSize = pageSize;
		this.callback = callback;
	}

	@Override
	protected void onSessionTry() throws UnsupportedEncodingException, JSONException {
		DkStoreService metadataService = new DkStoreService(this, manager.account.getAccount(PersonalAccount.class));
		AdResult response = metadataService.fetchBookList(key, pageIndex, pageSize);
		// On a non-zero code both fields keep their defaults, so the callback receives a null
		// array and false for more.
		if (response.code == 0) {
			hasMore = Boolean.valueOf(response.hasMore);
			// Each DkStoreAbsBookInfo entry is wrapped in a DkStoreAbsBook at the same index, so
			// the array length matches the page the server returned.
			books = new DkStoreAbsBook[((DkStoreAbsBookInfo[]) response.data).length];
			for (int i = 0; i < books.length; ++i) {
				books[i] = new DkStoreAbsBook(((DkStoreAbsBookInfo[]) response.data)[i]);
			}
		}
	}

	@Override
	protected void onSessionSucceeded() {
		callback.onBooksLoaded(books, hasMore);
	}

	@Override
	protected void onSessionFailed() {
		callback.onError(manager.context.getString(StringIds.general__shared__network_error));
	}
}
