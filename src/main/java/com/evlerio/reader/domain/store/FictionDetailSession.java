/*
 * Holds one serial detail request: onSessionTry fetches under the store manager's personal account
 * and keeps the answer, and the succeeded hook turns it into a DkStoreFictionDetail or a not-found
 * message, while the failed hook reports a network error, each through the callback.
 */
package com.evlerio.reader.domain.store;

import com.evlerio.reader.common.webservices.AdResult;
import com.evlerio.reader.common.webservices.evlerio.DkStoreService;
import com.evlerio.reader.common.webservices.evlerio.DkWebSession;
import com.evlerio.reader.domain.account.PersonalAccount;
import com.evlerio.resources.StringIds;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Requests a serial's detail from the store server and reports a DkStoreFictionDetail.
 * Timeouts of -1 keep the session's defaults.
 */
class FictionDetailSession extends DkWebSession {
	final StoreManager manager;
	final BookDetailCallback callback;
	final String bookUuid;
	final boolean preview;
	final boolean offline;
	final int cacheExpiration;
	private AdResult response = null;

	FictionDetailSession(StoreManager manager, BookDetailCallback callback, String bookUuid, boolean preview,
			boolean offline, int connectTimeout, int readTimeout, int cacheExpiration) {
		this.manager = manager;
		this.callback = callback;
		this.bookUuid = bookUuid;
		this.preview = preview;
		this.offline = offline;
		this.cacheExpiration = cacheExpiration;
		// Only positive values are applied, so 0 as well as -1 keeps the default.
		if (connectTimeout > 0) {
			setConnectTimeout(connectTimeout);
		}
		if (readTimeout > 0) {
			setReadTimeout(readTimeout);
		}
	}

	@Override
	protected void onSessionTry() throws JSONException {
		DkStoreService service = new DkStoreService(this, manager.account.getAccount(PersonalAccount.class));
		// The answer is kept in a field because onSessionSucceeded, not this method, reports it.
		response = service.fetchFictionDetail(bookUuid, preview);
	}

	@Override
	protected void onSessionSucceeded() {
		// A non-zero code or a missing body both report the not-found text rather than building a
		// detail.
		if (response.code == 0 && response.data != null) {
			callback.onFetchBookDetailOk(new DkStoreFictionDetail((JSONObject) response.data));
		} else {
			callback.onFetchBookDetailError(manager.context.getString(StringIds.bookcity_store__shared__fail_to_find_book));
		}
	}

	@Override
	protected void onSessionFailed() {
		// A session that failed to run reaches the callback only with the network error text.
		callback.onFetchBookDetailError(manager.context.getString(StringIds.general__shared__network_error));
	}
}
