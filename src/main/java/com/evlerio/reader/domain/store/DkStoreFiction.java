package com.evlerio.reader.domain.store;

import com.evlerio.reader.common.webservices.evlerio.DkStoreAbsBookInfo;

import org.json.JSONObject;

import java.util.Date;

/**
 * A serial (fiction) in the store: a store book with a price per chapter, an update date and
 * whether ads are shown in its chapters.
 */
public class DkStoreFiction extends DkStoreAbsBook {
	private final JSONObject mJson;

	public DkStoreFiction(JSONObject json) {
		// The info is built before super so the uuid can fall back to "fiction_id".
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
		// Without "cent" the book's price is used.
		return mJson.optInt("cent", getPrice());
	}

	/** The special (discounted) price in yuan: special_price, else the new price (given in cents). */
	public float getSpecialPrice() {
		// Example: no special_price and a new price of 350 cents gives 3.5.
		return (float) mJson.optDouble("special_price", getNewPrice() / 100.0);
	}

	public boolean isFree() {
		// Free means a book price of 0, whatever the per-chapter price.
		return getPrice() == 0;
	}

	public Date getUpdateDate() {
		// Taken as milliseconds; a missing value gives the epoch.
		return new Date(mJson.optLong("update_date"));
	}

	public boolean getHasAds() {
		return mJson.optBoolean("has_ads");
	}
}
