package com.evlerio.update;

import com.evlerio.reader.ReaderEnv;
import com.evlerio.reader.common.webservices.WebSession;
import com.evlerio.reader.common.webservices.evlerio.ApiConfig;
import com.evlerio.reader.common.webservices.evlerio.http.EvlerioResponse;
import com.evlerio.reader.common.webservices.evlerio.http.WebRequest;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Asks the update server whether a version newer than the installed one exists, sending the app id,
 * the version code and the device description. A newer version is remembered in ReaderEnv and
 * reported with its file name, URL and whether its package is already in the cache; otherwise the
 * cached packages are cleaned and "no update" is reported.
 */
class UpdateRequestSession extends WebSession {
	final UpdateChecker checker;
	private JSONObject result;

	UpdateRequestSession(UpdateChecker checker) {
		this.checker = checker;
	}

	static String getCheckUrl() {
		return ApiConfig.get().getServerUrl() + "/update/check";
	}

	@Override
	protected void onSessionTry() throws Exception {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("app_id", ReaderEnv.get().getAppId()));
		params.add(new BasicNameValuePair("version_code", Integer.toString(checker.getVersionCode())));
		params.add(new BasicNameValuePair("device_id", ReaderEnv.get().getDeviceId()));
		params.add(new BasicNameValuePair("device", checker.buildDeviceInfoJson()));
		EvlerioResponse response = execute(new WebRequest(getCheckUrl(), "POST", params));
		if (response.getStatusCode() != 200) {
			throw new IOException("update check: HTTP " + response.getStatusCode());
		}
		// Parsed here and read in onSessionSucceeded. A reply other than 200 throws before result
		// is set.
		result = new JSONObject(response.getBodyString("UTF-8"));
	}

	@Override
	protected void onSessionSucceeded() {
		// A missing version (0) or an empty url counts as no update.
		int newVersion = result.optInt("version_code", 0);
		String url = result.optString("url", "");
		if (newVersion > checker.getVersionCode() && url.length() > 0) {
			ReaderEnv.get().setNewVersion(newVersion);
			String fileName = result.optString("file_name", "");
			// The cached package uses the file name with ".apk" turned into ".pkg", e.g.
			// "reader-12.apk" becomes "reader-12.pkg".
			File cached = new File(ReaderEnv.get().getCacheDirectory(), fileName.replace(".apk", ".pkg"));
			if (checker.listener != null) {
				// Without the length check, an empty file name would point at the cache directory
				// itself, which exists, and report a cached package.
				checker.listener.onUpdate(fileName, url, fileName.length() > 0 && cached.exists());
			}
		} else {
			// 0 clears a newer version remembered by an earlier check.
			ReaderEnv.get().setNewVersion(0);
			// With no update pending, the cached packages are no longer needed.
			new CacheCleanSession(this).open();
			if (checker.listener != null) {
				checker.listener.onNoUpdate();
			}
		}
	}

	@Override
	protected void onSessionFailed() {
	}
}
