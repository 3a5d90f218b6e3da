package com.evlerio.reader.domain.store;

import com.evlerio.reader.common.webservices.evlerio.DkStoreAbsBookInfo;
import com.evlerio.reader.common.webservices.evlerio.DkStoreBookDetailInfo;
import com.evlerio.reader.common.webservices.evlerio.DkStoreBookInfo;

import org.json.JSONObject;

/**
 * A store book's detail page: the book and its description, from the detail session or from the
 * JSON that the store page hands to the bridge ("book_id" names the book there).
 */
public class DkStoreBookDetail extends DkStoreItemDetail {
	private final DkStoreBook mBook;
	private final DkStoreBookDetailInfo mInfo;
	/**
	 * Stay 0 and empty unless built from the bridge's JSON.
	 */
	private long mLowSize = 0;
	private String[] mToc = new String[0];

	public DkStoreBookDetail(DkStoreBook book, DkStoreBookDetailInfo info) {
		mBook = book;
		mInfo = info;
	}

	public DkStoreBookDetail(JSONObject json) {
		DkStoreBookInfo bookInfo = DkStoreBookInfo.fromJson(json);
		// Falls back to "book_id" only when the info gave no uuid.
		if (bookInfo.mBookUuid.length() == 0) {
			bookInfo.mBookUuid = json.optString("book_id");
		}
		mInfo = new DkStoreBookDetailInfo();
		mInfo.mBookInfo = bookInfo;
		mInfo.mDescription = json.optString("description");
		// The book and the detail info share bookInfo, so both see the same uuid.
		mBook = new DkStoreBook(bookInfo);
		mLowSize = json.optLong("low_size");
		org.json.JSONArray toc = json.optJSONArray("toc");
		// Without "toc" the list stays empty; a missing entry becomes "".
		if (toc != null) {
			mToc = new String[toc.length()];
			for (int i = 0; i < toc.length(); i++) {
				mToc[i] = toc.optString(i);
			}
		}
	}

	public DkStoreBook getBook() {
		return mBook;
	}

	public String getDescription() {
		return mInfo.mDescription;
	}

	public String getMinKernelVersion() {
		return mBook.getMinKernelVersion();
	}

	public long getEpubSize() {
		return mBook.getEpubSize();
	}

	/** Chapter titles; only a private (purchased) detail carries them. */
	public String[] getToc() {
		return mToc;
	}

	/** Size of the full download. */
	public long getHighSize() {
		// Same as getEpubSize; there is no separate full-size value.
		return mBook.getEpubSize();
	}

	/** Size of the smaller download (0 when the server offers none). */
	public long getLowSize() {
		return mLowSize;
	}

	@Override
	public DkStoreAbsBookInfo[] getReaderRelatedBooks() {
		// Always empty for a book detail.
		return new DkStoreAbsBookInfo[0];
	}

	@Override
	public String[] getAuthorIds() {
		// Always empty for a book detail.
		return new String[0];
	}
}
