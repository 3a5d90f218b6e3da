package com.evlerio.reader.domain.cloud;

import org.json.JSONObject;

/**
 * One chapter of a serial's table of contents as the store gives it ("chapter_id", "title",
 * "sha1", "price" in cents; a chapter without its own price costs the serial's chapter price;
 * "free" where the source says so, else a chapter of price 0 is free), and whether the reader has ordered it.
 */
public class DkCloudFictionChapter extends DkCloudItem {

    public enum ChapterState {
        UNORDERED,
        ORDER
    }

    private final String mChapterId;
    private final String mTitle;
    private final String mSha1;
    private final int mPrice;
    private final int mBasePrice;
    private final boolean mFree;
    /**
     * Starts unordered; only setChapterState changes it.
     */
    private ChapterState mState = ChapterState.UNORDERED;

    public DkCloudFictionChapter(JSONObject json, int defaultPrice) {
        mChapterId = json.optString("chapter_id");
        mTitle = json.optString("title");
        mSha1 = json.optString("sha1");
        // {"price":50} with default 30 gives price 50, base 50, not free; {} with default 0 gives
        // price 0, base 0, free.
        mPrice = json.optInt("price", defaultPrice);
        // A missing base price falls back to the price, so {"price":0,"base_price":100} is not
        // free.
        mBasePrice = json.optInt("base_price", mPrice);
        mFree = json.optBoolean("free", mBasePrice == 0);
    }

    @Override
    public String getCloudId() {
        return mChapterId;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getSha1() {
        return mSha1;
    }

    /** Price in cents, after any discount. */
    public int getPrice() {
        return mPrice;
    }

    public int getBasePrice() {
        return mBasePrice;
    }

    public boolean isFree() {
        return mFree;
    }

    public void setChapterState(ChapterState state) {
        mState = state;
    }
}
