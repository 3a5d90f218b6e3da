/*
 * Lazily created singleton that, on creation, copies four reader settings from the "ReaderSetting"
 * shared preferences into an in-memory map keyed by the setting id as a string, then serves them
 * as strings or booleans. Values are read once, so later preference changes are not seen here.
 * getInstance returns null until createInstance has run.
 */
package com.evlerio.reader;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.HashMap;

public final class SettingsInfo {
	

	private HashMap settings;

	private static SettingsInfo instance = null;

	/**
	 * Only the first call reads preferences; the context passed on later calls is ignored.
	 */
	public static SettingsInfo createInstance(Context context) {
		if (instance == null) {
			instance = new SettingsInfo();
			instance.getSettingInfoFromFile(context);
		}
		return instance;
	}


	public static SettingsInfo getInstance() {

		return instance;
	}

	private SettingsInfo() {
		settings = new HashMap();
	}

	public String getReaderSettingString(int centralId) {
		// Ids never loaded give an empty string.
		String result = "";
		try {
			String resultTemp = (String) settings
					.get(Integer.toString(centralId));
			if (resultTemp == null){
				result = "";
			}

			else
				result = resultTemp;
			return result;
		} catch (Exception e) {
			System.out.println("error" + "\n" + e.getMessage());
		}
		return result;
	}

	public boolean getReaderSettingBoolean(int centralId) {
		boolean result = false;
		try {
			String resultTmp = (String) settings.get(Integer
					.toString(centralId));
			if (resultTmp == null) {
				result = false;
			}else{
				// Boolean.valueOf is true only for "true" in any letter case; any other stored
				// text gives false.
				result = Boolean.valueOf(resultTmp);
			}
		} catch (Exception e) {
			System.out.println("error" + "\n" + e.getMessage());
		}
		return result;
	}

	private void getSettingInfoFromFile(Context context) {
		try {
			// Id 0 is stored as boolean text, for example "false", so getReaderSettingBoolean(0)
			// parses it back.
			settings.put(Integer.toString(0),
					Boolean.toString(getReaderSettingBooleanFromFile(context,
							0, false)));
			// font file names default to the app's bundled Chinese and English fonts
			settings.put(Integer.toString(14), getReaderSettingStringFromFile(context,14, ReaderEnv.get().getAppZhFontFile().getName()));
			settings.put(Integer.toString(15), getReaderSettingStringFromFile(context,15, ReaderEnv.get().getAppEnFontFile().getName()));
			// Id 25 defaults to the external storage directory path.
			settings.put(Integer.toString(25),getReaderSettingStringFromFile(context,25,ReaderEnv.get().getExternalStorageDirectory()));
		} catch (Exception err) {
			// If ReaderEnv.get() fails partway, entries already put stay and the rest are absent,
			// so their getters return "" or false.
			Log.w("", "" + err.getMessage());
		}
	}

	private String getReaderSettingStringFromFile(Context context,
			int centralId, String defaultValue) {
		SharedPreferences mysharedpreferences = context.getSharedPreferences(
				"ReaderSetting", Context.MODE_PRIVATE);
		String result = mysharedpreferences.getString(
				Integer.toString(centralId), defaultValue);
		return result;
	}

	private boolean getReaderSettingBooleanFromFile(Context context, int centralId,
			boolean defaultValue) {
		SharedPreferences mysharedpreferences = context.getSharedPreferences(
				"ReaderSetting", Context.MODE_PRIVATE);
		boolean result = mysharedpreferences.getBoolean(
				Integer.toString(centralId), defaultValue);
		return result;
	}
}
