/*
 * Listens for download-complete broadcasts but acts on just the one download id it was built with.
 * On the first match it unregisters through the owner's context, then queries the owner's
 * DownloadManager for that download's status and local URI. Only a successful download whose file
 * still exists leads to an install activity.
 */
package com.evlerio.update;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;

import java.io.File;

/**
 * Waits for one update download to end. On success it opens the package installer for the
 * downloaded file; either way it stops listening.
 */
class DownloadCompleteReceiver extends BroadcastReceiver {
	static final String PACKAGE_MIME_TYPE = "application/vnd.android.package-archive";

	final UpdateDownloader owner;
	final long downloadId;

	DownloadCompleteReceiver(UpdateDownloader owner, long downloadId) {
		this.owner = owner;
		this.downloadId = downloadId;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		// Broadcasts for other downloads, or with no id (read as -1), are ignored and leave the
		// receiver registered.
		long id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
		if (id != downloadId) {
			return;
		}
		// Unregistered before the status check, so a failed or missing download also ends the
		// listening and nothing retries.
		owner.context.unregisterReceiver(this);

		DownloadManager.Query query = new DownloadManager.Query();
		query.setFilterById(downloadId);
		Cursor c = owner.downloadManager.query(query);
		String localUri = null;
		try {
			// An empty cursor or any status other than successful leaves localUri null.
			if (c.moveToFirst() && c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS)) == DownloadManager.STATUS_SUCCESSFUL) {
				localUri = c.getString(c.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI));
			}
		} finally {
			c.close();
		}
		if (localUri == null) {
			return;
		}
		File file = new File(Uri.parse(localUri).getPath());
		if (!file.exists()) {
			return;
		}
		Intent install = new Intent(Intent.ACTION_VIEW);
		install.setDataAndType(Uri.fromFile(file), PACKAGE_MIME_TYPE);
		// The start goes through owner.context, which need not be an activity, so the install
		// screen gets its own task.
		install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		owner.context.startActivity(install);
	}
}
