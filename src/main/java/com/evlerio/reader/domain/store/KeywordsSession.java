/*
 * Fetches keywords for one book and passes them to a KeywordsCallback. onSessionTry records the
 * service result and substitutes the book uuid when no keywords came back, so on success the
 * callback gets at least one entry. Failure reaches no callback.
 */
package com.evlerio.reader.domain.store;

import com.evlerio.reader.common.webservices.AdResult;
import com.evlerio.reader.common.webservices.evlerio.DkStoreService;
import com.evlerio.reader.common.webservices.evlerio.DkWebSession;
import com.evlerio.reader.domain.account.PersonalAccount;

class KeywordsSession extends DkWebSession {
	final StoreManager manager;
	final String bookUuid;
	final KeywordsCallback callback;
	/**
	 * Starts as an empty result so the fallback check below has an object to test even if the
	 * fetch throws.
	 */
	private AdResult response = new AdResult();

	KeywordsSession(StoreManager manager, String bookUuid, KeywordsCallback callback) {
		this.manager = manager;
		this.bookUuid = bookUuid;
		this.callback = callback;
	}

	@Override
	protected void onSessionTry() {
		// Any error from building the service or fetching is swallowed, leaving the empty starting
		// result in place for the fallback.
		try {
			DkStoreService service = new DkStoreService(this, manager.account.getAccount(PersonalAccount.class));
			this.response = service.fetchKeywords(bookUuid);
		}
		catch (Throwable t) {
		}

		// Fall back to the book uuid itself when no keywords are available
		if (response.data == null || ((String[]) response.data).length < 1) {
			response.data = new String[]{bookUuid};
		}
	}

	@Override
	protected void onSessionSucceeded() {
		callback.onKeywords(bookUuid, (String[]) response.data);
	}

	/**
	 * Failure is silent; the callback is not told.
	 */
	@Override
	protected void onSessionFailed() {
	}
}
