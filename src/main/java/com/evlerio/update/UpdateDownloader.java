/*
 * Queues an update file with the system DownloadManager into the reader's cache directory. It
 * replaces any earlier update download whose id ReaderEnv keeps, and registers a receiver for the
 * new download's completion. One shared instance is created lazily from the first context passed
 * in.
 */
package com.evlerio.update;

import android.annotation.SuppressLint;
import android.app.DownloadManager;
import android.content.Context;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;

import com.evlerio.reader.ReaderEnv;

import java.io.File;
import java.io.IOException;

public class UpdateDownloader {
	DownloadManager downloadManager;
	Context context;
	public static UpdateDownloader instance = null;

	private UpdateDownloader(Context context) {
		this.context = context;
		downloadManager = (DownloadManager) this.context.getSystemService(Context.DOWNLOAD_SERVICE);
	}

	/**
	 * Later calls return the first instance whatever context they pass.
	 */
	public static UpdateDownloader getInstance(Context context){
		if (instance == null){
			instance = new UpdateDownloader(context);
			return instance;
		}
		else{
			return instance;
		}

	}

	public
	@SuppressLint("NewApi")
	boolean download(String url, String tittle) {
		Uri downloadUri = Uri.parse(url);
		long reqid = ReaderEnv.get().getUpdateDownloadTaskId();
		DownloadManager.Request req = new DownloadManager.Request(downloadUri);

		req.setTitle(tittle);
		Uri dest = null;
		File cacheDir = ReaderEnv.get().getCacheDirectory();
		File destFile;

		// an .apk download is stored with a .pkg extension
		if (downloadUri.getLastPathSegment().contains(".apk")) {
			// Example: a last segment app-2.apk becomes app-2.pkg; replace changes every .apk
			// occurrence in the name.
			destFile = new File(cacheDir, downloadUri.getLastPathSegment().replace(".apk", ".pkg"));
		} else {
			destFile = new File(cacheDir, downloadUri.getLastPathSegment());
		}
		// Rejects a name that resolves outside the cache directory, such as a segment of ..;
		// nothing is queued and the stored id is kept.
		if (!isInsideDirectory(cacheDir, destFile)) {
			return false;
		}
		dest = Uri.fromFile(destFile);
		req.setDestinationUri(dest);

		req.setVisibleInDownloadsUi(false);

		// The new download is queued before the old one is removed, and the stored id is updated
		// only after both steps.
		long newReqid = downloadManager.enqueue(req);

		// drop the previous update download, if any
		if (reqid != -1) {
			try {
				downloadManager.remove(reqid);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		ReaderEnv.get().setUpdateDownloadTaskId(newReqid);

		DownloadManager.Query query = new DownloadManager.Query();
		query.setFilterById(newReqid);
		Cursor c = downloadManager.query(query);
		c.moveToFirst();
		c.close();

		IntentFilter mCompleteFilter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
		// The receiver gets this downloader and the new id, and is registered on the context
		// passed to getInstance.
		DownloadCompleteReceiver mCompleteReceiver = new DownloadCompleteReceiver(this, newReqid);
		context.registerReceiver(mCompleteReceiver, mCompleteFilter);

		return true;
	}

	/**
	 * The separator is appended to the base so that a sibling directory such as cache2 does not
	 * pass the prefix test for cache. Any IOException counts as outside.
	 */
	private static boolean isInsideDirectory(File dir, File file) {
		try {
			String base = dir.getCanonicalPath();
			if (!base.endsWith(File.separator)) {
				base = base + File.separator;
			}
			return file.getCanonicalPath().startsWith(base);
		} catch (IOException e) {
			return false;
		}
	}
}
