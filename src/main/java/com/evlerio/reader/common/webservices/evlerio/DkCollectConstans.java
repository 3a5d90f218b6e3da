/*
 * Groups two enums used to tag a download: one gives its type and one gives the channel it came
 * from. Each constant carries a fixed numeric string code, which value() returns.
 */
package com.evlerio.reader.common.webservices.evlerio;

public class DkCollectConstans {
	public static enum DownloadType {
		/**
		 * The codes are not contiguous. For example, FREE is "1" but FREE_CHAPTER is "51", so a
		 * code cannot be derived from the ordinal.
		 */
		UNKNOWN("0")
		, FREE("1")
		, FEE("2")
		, TRIAL("3")
		, FREE_CHAPTER("51")
		, FEE_CHAPTER("52")
		, UPDATE("99")
		;

		public String value() {
			return mName;
		}

		private DownloadType(String name) {
			mName = name;
		}

		/**
		 * Holds the numeric code passed to the constructor, not the constant's name, so FEE.name()
		 * is "FEE" while FEE.value() is "2".
		 */
		private String mName;
	}

	public static enum DownloadChannel {
		UNKNOWN("0")
		, SEARCH("1")
		, TRIAL("2")
		, REDEEM("3")
		, BOOK_RECOMMEND("101")
		, BOOK_SALES("201")
		, BOOK_RANKING("301")
		, BOOK_CATEGORY("401")
		, PERSONAL_COMMENT("1001")
		, PERSONAL_FAVOURITE("1002")
		, PERSONAL_PURCHASED("1003")
		, FICTION_RECOMMEND("5101")
		, FICTION_BOY("5201")
		, FICTION_GIRL("5202")
		, FICTION_RANKING("5301")
		, FICTION_CATEGORY("5401")
		, FICTION_READING("4")
		;

		public String value() {
			return mName;
		}

		private DownloadChannel(String name) {
			mName = name;
		}

		private String mName;
	}
}
