/*
 * Web session whose try step deletes the files ending in .pkg from the reader's cache directory;
 * the success and failure callbacks do nothing.
 */
package com.evlerio.update;

import com.evlerio.reader.ReaderEnv;
import com.evlerio.reader.common.webservices.WebSession;

import java.io.File;

class CacheCleanSession extends WebSession {
	final UpdateRequestSession owner;

	CacheCleanSession(UpdateRequestSession owner) {
		this.owner = owner;
	}

	@Override
	protected void onSessionTry() {

		// The .pkg suffix matches the name UpdateDownloader gives a downloaded .apk.
		File updateCacheContent[] = ReaderEnv.get().getCacheDirectory().listFiles(new PkgFileFilter(this));
		for (File temp : updateCacheContent) {
			temp.delete();
		}
	}

	@Override
	protected void onSessionSucceeded() {
	}

	@Override
	protected void onSessionFailed() {
	}

}
