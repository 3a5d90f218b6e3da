/*
 * Snapshots one ad event (the ad cell, client info, network state and an event type code) and
 * serializes it as Base64-encoded JSON. The timestamp is taken when the object is constructed, not
 * when it is serialized.
 */
package com.miui.ads.sdk.screen;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

class TrackEvent {

	private int eventType;
	private long eventTime;
	private EvlerioAdsClientInfo eventClientInfo;
	private ScreenAdsCell eventCell;
	private ScreenAdsManager$NetState eventNetState;

	public TrackEvent(ScreenAdsCell cell, EvlerioAdsClientInfo clientInfo, ScreenAdsManager$NetState netState, int type) {
		this.eventClientInfo = clientInfo;
		this.eventCell = cell;
		this.eventNetState = netState;
		this.eventType = type;
		this.eventTime = System.currentTimeMillis();
	}

	/**
	 * Optional string fields are added only when they are not null or empty, while adid, atp and
	 * tim are always written. A JSONException is logged and yields an empty string instead of
	 * propagating. NO_WRAP keeps the Base64 output on a single line.
	 */
	public String toBase64JsonString() {
		// 构造json
		JSONObject json = new JSONObject();
		try {
			json.put("net", eventNetState);
			if (!TextUtils.isEmpty(eventCell.getActionUrl())) {
				json.put("act", eventCell.getActionUrl());
			}
			if (!TextUtils.isEmpty(eventCell.getUrl())) {
				json.put("ori", eventCell.getUrl());
			}
			if (!TextUtils.isEmpty(eventClientInfo.ip)) {
				json.put("ip", eventClientInfo.ip);
			}
			if (!TextUtils.isEmpty(eventClientInfo.imei)) {
				json.put("imei", eventClientInfo.imei);
			}
			if (!TextUtils.isEmpty(eventClientInfo.userId)) {
				json.put("userid", eventClientInfo.userId);
			}
			if (!TextUtils.isEmpty(eventClientInfo.bookId)) {
				json.put("bookid", eventClientInfo.bookId);
			}
			json.put("adid", eventCell.getAdId());
			json.put("atp", eventType);
			json.put("tim", eventTime);
		} catch (JSONException e) {
			Log.e("ADS", "track event json error");
			return "";
		}

		// base64
		return Base64.encodeToString(json.toString().getBytes(), Base64.NO_WRAP);
	}

	/**
	 * Both accessors delegate to the client info given at construction.
	 */
	public String getCompanyToken() {
		return eventClientInfo.getCompanyToken();
	}

	public String getCompanyName() {
		return eventClientInfo.getCompanyName();
	}
}
