package com.evlerio.reader.domain.obletec;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.evlerio.reader.domain.store.BookDetailCallback;
import com.evlerio.resources.StringIds;

/**
 * Books of the partner (operator) platform, whose uuids carry source type 1. The store hands
 * their detail requests here.
 * Unfinished: reading the partner platform's content info (com.obletec.sdk presenters) is not
 * joined yet, so a detail request reports that the book was not found.
 */
public class CmBookManager {
	private static CmBookManager sInstance = null;
	private final Context mContext;
	private final Handler mHandler = new Handler(Looper.getMainLooper());

	private CmBookManager(Context context) {
		mContext = context.getApplicationContext();
	}

	public static void startup(Context context) {
		if (sInstance == null) {
			sInstance = new CmBookManager(context);
		}
	}

	public static CmBookManager get() {
		return sInstance;
	}

	public void fetchFictionDetail(String bookUuid, boolean preview, boolean offline, int connectTimeout,
			int readTimeout, int cacheExpiration, final BookDetailCallback callback) {
		mHandler.post(new Runnable() {
			@Override
			public void run() {
				callback.onFetchBookDetailError(mContext.getString(StringIds.bookcity_store__shared__fail_to_find_book));
			}
		});
	}
}
