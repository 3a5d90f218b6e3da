/*
 * Process-wide entry point for store requests, created once by init on the main thread and read
 * through getInstance. Each fetch method builds a web session bound to this manager and opens it;
 * sessions use its context for error strings and its account manager for the personal account.
 * Book list and keyword fetches keep their last session and close it before opening a new one,
 * while detail and item fetches are not tracked.
 */
package com.evlerio.reader.domain.store;

import android.content.Context;
import android.os.Looper;

import com.evlerio.reader.common.webservices.WebSession;
import com.evlerio.reader.common.webservices.evlerio.BookUuidInfo;
import com.evlerio.reader.common.webservices.evlerio.DkWebSession;
import com.evlerio.reader.domain.account.AccountManager;
import com.evlerio.reader.domain.obletec.CmBookManager;

public class StoreManager extends StoreService {
	public static StoreManager instance = null;
	protected final Context context;
	protected final AccountManager account;

	protected StoreManager(Context context, AccountManager account) {
		this.context = context;
		this.account = account;
	}

	@Override
	public void fetchBookDetail(String bookUuid, boolean preview, BookDetailCallback callback) {
		// Delegates with timeout 0, which leaves the session's own timeouts in place, and with no
		// referrer.
		fetchBookDetail(bookUuid, preview, 0, null, callback);
	}

	private void fetchBookDetail(
			String bookUuid,
			boolean preview,
			int timeout,
			String referrer,
			BookDetailCallback callback) {
		assert (bookUuid != null);
		assert (callback != null);
		DkWebSession session = new BookDetailSession(this, callback, bookUuid, preview, referrer);

		// Timeouts below 5 seconds are raised to 5 seconds
		if (timeout > 0) {
			// One value sets both connect and read timeouts; 3000 becomes 5000 and 8000 stays
			// 8000.
			int v = Math.max(5000, timeout);
			session.setConnectTimeout(v);
			session.setReadTimeout(v);
		}

		session.open();
	}

	public void fetchFictionDetail(String bookUuid, boolean preview, BookDetailCallback callback) {
		// Uses online mode, -1 for both timeouts and a cache expiration of 0.
		fetchFictionDetail(bookUuid, preview, false, -1, -1, 0, callback);
	}

	@Override
	public void fetchFictionDetail(String bookUuid, boolean preview,
			boolean offline,
			int connectTimeout,
			int readTimeout,
			int cacheExpiration,
			BookDetailCallback callback) {
		assert (bookUuid != null);
		assert (callback != null);
		BookUuidInfo bookUuidInfo = new BookUuidInfo(bookUuid);

		// Source type 1 is routed to CmBookManager; every other type uses a FictionDetailSession
		// owned by this manager.
		if (bookUuidInfo.getSourceType() == 1) {
			CmBookManager.get().fetchFictionDetail(bookUuid, preview, offline, connectTimeout, readTimeout, cacheExpiration, callback);
		} else {
			FictionDetailSession session = new FictionDetailSession(this, callback, bookUuid, preview, offline, connectTimeout, readTimeout, cacheExpiration);
			session.open();
		}
	}

	private DkWebSession bookListSession = null;

	public void fetchBookList(String key, int pageIndex, int pageCount, BookListCallback callback) {
		// Any earlier list session is closed first, so at most one list session is tracked here.
		if (bookListSession != null) {
			bookListSession.close();
			bookListSession = null;
		}

		bookListSession = new BookListSession(this, key, pageIndex, pageCount, callback);
		bookListSession.open();
	}

	private WebSession keywordsSession = null;

	public void fetchKeywords(String bookUuid, KeywordsCallback callback) {
		// Same replace-and-close rule as the book list, for keyword sessions.
		if (keywordsSession != null) {
			keywordsSession.close();
			keywordsSession = null;
		}

		keywordsSession = new KeywordsSession(this, bookUuid, callback);
		keywordsSession.open();
	}

	public void fetchItems(String id, int start, int count, StoreItemsListener callback) {
		assert (callback != null);
		// Item sessions are not stored, so several may be open at once.
		new ItemsSession(this, id, start, count, callback).open();
	}

	private OrderSubmitter listener = null;

	public void setOrderSubmitter(OrderSubmitter listener) {
		this.listener = listener;
	}

	public static void init(Context context, AccountManager account) {
		// The assertions require the main thread and a single call; with assertions disabled a
		// second call replaces the instance.
		assert (Thread.currentThread() == Looper.getMainLooper().getThread());
		assert (instance == null);
		instance = new StoreManager(context, account);
	}

	public static StoreManager getInstance() {
		// If init has not run and assertions are disabled, this returns null.
		assert (instance != null);
		return instance;
	}
}
