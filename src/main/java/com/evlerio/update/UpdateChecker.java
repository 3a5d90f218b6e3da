/*
 * Holds the context and an optional listener for an update check, and builds the device-info JSON
 * and the app's version code. checkUpdate collects device info into DeviceInfo's static fields
 * before opening an UpdateRequestSession on this checker, so buildDeviceInfoJson reads fields
 * filled by that collect call. The listener can be given at construction or set later and may stay
 * null.
 */
package com.evlerio.update;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.evlerio.device.DeviceInfo;

import org.json.JSONException;
import org.json.JSONObject;

public class UpdateChecker {
	final Context context;
	UpdateListener listener;

	public UpdateChecker(Context context) {
		this.context = context;
	}

	public UpdateChecker(Context context, UpdateListener listener) {
		this(context);
		this.listener = listener;
	}

	public void checkUpdate() {
		DeviceInfo.collect(context);
		new UpdateRequestSession(UpdateChecker.this).open();
	}

	public void setListener(UpdateListener listener) {
		this.listener = listener;
	}

	/**
	 * Returns the object's JSON text, or an empty string if any put throws JSONException.
	 * screenSize is written as width*height: a width of 720 and a height of 1280 give "720*1280".
	 */
	final String buildDeviceInfoJson() {
		JSONObject deviceInfoObject = new JSONObject();
		String data = "";
		try {
			deviceInfoObject.put("screenSize", DeviceInfo.screenWidth + "*" + DeviceInfo.screenHeight);
			deviceInfoObject.put("resolution", DeviceInfo.resolution);
			deviceInfoObject.put("density", DeviceInfo.densityDpi);
			deviceInfoObject.put("touchScreen", DeviceInfo.touchScreen);
			deviceInfoObject.put("glEsVersion", DeviceInfo.glEsVersion);
			deviceInfoObject.put("feature", DeviceInfo.features);
			deviceInfoObject.put("library", DeviceInfo.libraries);
			deviceInfoObject.put("glExtension", DeviceInfo.glExtensions);
			deviceInfoObject.put("sdk", DeviceInfo.sdkVersion);
			deviceInfoObject.put("version", DeviceInfo.systemVersion);
			deviceInfoObject.put("release", DeviceInfo.systemRelease);

			data = deviceInfoObject.toString();
		} catch (final JSONException ignore) {
			return data;
		}
		return data;

	}

	/**
	 * Reads the installed package's versionCode; if the lookup throws, it prints the stack trace
	 * and returns 0.
	 */
	final int getVersionCode() {
		PackageManager manager = context.getPackageManager();
		int versionCode = 0;

		try {
			PackageInfo mPackageInfo = manager.getPackageInfo(context.getPackageName(), 0);
			versionCode = mPackageInfo.versionCode;
		} catch (final Exception ignore) {
			ignore.printStackTrace();
		}
		return versionCode;
	}


}
