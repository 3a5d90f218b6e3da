/*
 * Fetches one batch of a store list's items through the store web service and reports it to a
 * StoreItemsListener. onSessionTry runs the request and keeps its AdResult. onSessionSucceeded or
 * onSessionFailed then turns that result into one listener call. The start offset given at
 * construction is passed back with the items, so the listener can place the batch.
 */
package com.evlerio.reader.domain.store;

import com.evlerio.reader.common.webservices.AdResult;
import com.evlerio.reader.common.webservices.evlerio.DkStoreItemInfo;
import com.evlerio.reader.common.webservices.evlerio.DkStoreService;
import com.evlerio.reader.common.webservices.evlerio.DkWebSession;
import com.evlerio.reader.domain.account.PersonalAccount;
import com.evlerio.resources.StringIds;

import org.json.JSONException;

/**
 * Loads a batch of a store list's items and passes it, with its offset, to the listener.
 */
class ItemsSession extends DkWebSession {
	final StoreManager manager;
	final String id;
	final int start;
	final int count;
	final StoreItemsListener listener;
	/**
	 * Set only by onSessionTry; onSessionSucceeded reads it, so it depends on the try having
	 * stored a response first.
	 */
	private AdResult response = null;

	ItemsSession(StoreManager manager, String id, int start, int count, StoreItemsListener listener) {
		this.manager = manager;
		this.id = id;
		this.start = start;
		this.count = count;
		this.listener = listener;
	}

	@Override
	protected void onSessionTry() throws JSONException {
		DkStoreService service = new DkStoreService(this, manager.account.getAccount(PersonalAccount.class));
		response = service.fetchItems(id, start, count);
	}

	@Override
	protected void onSessionSucceeded() {
		// A code of 0 means the store returned items. Any other code passes the server's message
		// to onError instead.
		if (response.code == 0) {
			listener.onItemsLoaded((DkStoreItemInfo[]) response.data, start, response.hasMore);
		} else {
			listener.onError(response.message);
		}
	}

	@Override
	protected void onSessionFailed() {
		// A failed session has no server message, so the generic network-error string from
		// resources is reported.
		listener.onError(manager.context.getString(StringIds.general__shared__network_error));
	}
}
