/*
 * Fetches one book's detail from the store service and reports it through a BookDetailCallback.
 * onSessionTry stores the service result in a field that onSessionSucceeded reads afterwards, so
 * the try step has to run before success is handled. Failures and not-found answers reach the same
 * error method, with different localized messages.
 */
package com.evlerio.reader.domain.store;

import com.evlerio.reader.common.webservices.AdResult;
import com.evlerio.reader.common.webservices.evlerio.DkStoreBookDetailInfo;
import com.evlerio.reader.common.webservices.evlerio.DkStoreService;
import com.evlerio.reader.common.webservices.evlerio.DkWebSession;
import com.evlerio.reader.domain.account.PersonalAccount;
import com.evlerio.resources.StringIds;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;

/**
 * Requests a book's detail from the server.
 */
class BookDetailSession extends DkWebSession {
	final StoreManager manager;
	final BookDetailCallback callback;
	final String bookUuid;
	final boolean preview;
	final String referrer;

	BookDetailSession(
			StoreManager manager,
			BookDetailCallback callback,
			String bookUuid,
			boolean preview,
			String referrer) {
		this.manager = manager;
		this.callback = callback;
		this.bookUuid = bookUuid;
		this.preview = preview;
		this.referrer = referrer;
	}

	/**
	 * Holds the service answer between the request step and the success handler.
	 */
	private AdResult response = null;

	@Override
	protected void onSessionFailed() {
		// Network failures are reported with a shared localized error string, not the underlying
		// cause.
		callback.onFetchBookDetailError(manager.context.getString(StringIds.general__shared__network_error));
	}

	@Override
	protected void onSessionSucceeded() {
		// A code of 0 means the server returned the book; its data is cast to
		// DkStoreBookDetailInfo and wrapped twice, as a DkStoreBook inside a DkStoreBookDetail.
		// Any other code becomes a not-found message.
		if (response.code == 0) {
			callback.onFetchBookDetailOk(new DkStoreBookDetail(new DkStoreBook(((DkStoreBookDetailInfo) response.data).mBookInfo), ((DkStoreBookDetailInfo) response.data)));
		} else {
			callback.onFetchBookDetailError(manager.context.getString(StringIds.bookcity_store__shared__fail_to_find_book));
		}
	}

	@Override
	protected void onSessionTry() throws UnsupportedEncodingException, JSONException {
		// The service is built on each request with the personal account fetched at that moment.
		DkStoreService service = new DkStoreService(this, manager.account.getAccount(PersonalAccount.class));
		response = service.fetchBookDetail(bookUuid, preview, referrer);
	}
}
