package com.evlerio.reader.domain.store;

import com.evlerio.reader.common.webservices.evlerio.DkStoreAbsBookInfo;
import com.evlerio.reader.domain.cloud.DkCloudFictionChapter;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A serial's detail: the fiction ("fiction" object, or the detail itself), its chapter list
 * ("toc") and whether it may be read free.
 */
public class DkStoreFictionDetail extends DkStoreItemDetail {
	/**
	 * Kept for allowFreeRead; transient, so it is left out of Java serialization.
	 */
	private final transient JSONObject mJson;
	private final DkStoreFiction mFiction;
	private final DkCloudFictionChapter[] mToc;

	public DkStoreFictionDetail(JSONObject json) {
		mJson = json;
		JSONObject fiction = json.optJSONObject("fiction");
		// The detail may wrap the fiction in "fiction" or be the fiction itself.
		mFiction = new DkStoreFiction(fiction == null ? json : fiction);
		JSONArray toc = json.optJSONArray("toc");
		// Without "toc" the array is empty and hasToc is false.
		mToc = new DkCloudFictionChapter[toc == null ? 0 : toc.length()];
		for (int i = 0; i < mToc.length; i++) {
			// Every chapter gets the fiction's per-chapter price.
			mToc[i] = new DkCloudFictionChapter(toc.optJSONObject(i), mFiction.getCent());
		}
	}

	/** The chapters in reading order; the same objects on every call, so their states stay. */
	public DkCloudFictionChapter[] getToc() {
		return mToc;
	}

	public DkStoreFiction getFiction() {
		return mFiction;
	}

	public boolean hasToc() {
		return mToc.length > 0;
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
