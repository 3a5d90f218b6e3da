package com.evlerio.reader.domain.store;

import com.evlerio.reader.common.webservices.evlerio.DkStoreAbsBookInfo;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A serial's detail: the fiction ("fiction" object, or the detail itself), its chapter list
 * ("toc") and whether it may be read free.
 */
public class DkStoreFictionDetail extends DkStoreItemDetail {
	private final transient JSONObject mJson;
	private final DkStoreFiction mFiction;

	public DkStoreFictionDetail(JSONObject json) {
		mJson = json;
		JSONObject fiction = json.optJSONObject("fiction");
		mFiction = new DkStoreFiction(fiction == null ? json : fiction);
	}

	public DkStoreFiction getFiction() {
		return mFiction;
	}

	public boolean hasToc() {
		JSONArray toc = mJson.optJSONArray("toc");
		return toc != null && toc.length() > 0;
	}

	public boolean allowFreeRead() {
		return mJson.optBoolean("allow_free_read");
	}

	@Override
	public DkStoreAbsBookInfo[] getReaderRelatedBooks() {
		return new DkStoreAbsBookInfo[0];
	}

	@Override
	public String[] getAuthorIds() {
		return new String[0];
	}
}
