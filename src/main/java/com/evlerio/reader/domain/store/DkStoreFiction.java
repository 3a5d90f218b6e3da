package com.evlerio.reader.domain.store;

import com.evlerio.reader.common.webservices.evlerio.DkStoreAbsBookInfo;

import org.json.JSONObject;

/**
 * A serial (fiction) in the store: a store book with a price per chapter, an update date and
 * whether ads are shown in its chapters.
 */
public class DkStoreFiction extends DkStoreAbsBook {
	private final JSONObject mJson;

	public DkStoreFiction(JSONObject json) {
		super(info(json));
		mJson = json;
	}

	private static DkStoreAbsBookInfo info(JSONObject json) {
		DkStoreAbsBookInfo info = DkStoreAbsBookInfo.fromJson(json);
		if (info.mBookUuid.length() == 0) {
			info.mBookUuid = json.optString("fiction_id");
		}
		return info;
	}

	/** Price of one chapter in cents. */
	public int getCent() {
		return mJson.optInt("cent", getPrice());
	}

	public int getSpecialPrice() {
		return mJson.optInt("special_price", getNewPrice());
	}

	public boolean isFree() {
		return getPrice() == 0;
	}

	public long getUpdateDate() {
		return mJson.optLong("update_date");
	}

	public boolean getHasAds() {
		return mJson.optBoolean("has_ads");
	}
}
