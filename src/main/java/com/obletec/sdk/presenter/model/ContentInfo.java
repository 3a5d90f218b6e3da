/*
 * Carries the details of one content item as a plain Serializable bean: identity and name, author,
 * short and long descriptions, logo addresses, rating fields, popularity counters, download and
 * serial flags, charging text and chapter figures. Each field is set independently through its
 * setter, and nothing is validated or derived, so whatever a caller passes, including null, is
 * stored as is.
 */
package com.obletec.sdk.presenter.model;

import java.io.Serializable;
import java.util.Map;

/** 内容详情的数据模型类 */
public class ContentInfo implements Serializable {
    /**
     * Java serialization checks this fixed version when reading instances back, so changing it
     * makes earlier serialized copies fail to load.
     */
    private static final long serialVersionUID = 1L;
    private String contentID;
    private String contentName;
    private String authorID;
    private String authorName;
    private String description;
    private String longDescription;
    private String contentType;
    private String bigLogo;
    private String smallLogo;
    private String mark;
    private String myMark;
    /**
     * Int counters from here on read as 0 until set, which cannot be told apart from a real zero
     * count.
     */
    private int markUsersCount;
    private String contentMark;
    private int clickValue;
    private int subscriptionValue;
    private int commentValue;
    private int recommendedValue;
    private int flowerValue;
    private int favoriteValue;
    private int readerValue;
    /**
     * Both flags stay false until their setters run.
     */
    private boolean canDownload;
    private boolean serial;
    /**
     * The charging mode is kept as raw text, as are the charge and fascicle descriptions beside
     * it; none of them is parsed here.
     */
    private String chargeMode;
    private String chargeDesc;
    private String fascicleDesc;
    /**
     * The chapter total is an int, while the finished state, count and free chapter size below are
     * strings, so a caller has to convert those itself.
     */
    private int totalChapterCount;
    private String isFinished;
    private String count;
    private String freeChapterSize;
    /**
     * This is a raw Map with no type parameters; the setter stores the caller's map by reference,
     * so later changes to that map show through here.
     */
    private Map lastestChapter;

    /**
     * The ID setters do no checking, so an empty or null ID is kept and returned unchanged by the
     * getter.
     */
    public void setContentID(String contentID) {
        this.contentID = contentID;
    }

    public String getContentID() {
        return contentID;
    }

    public void setContentName(String contentName) {
        this.contentName = contentName;
    }

    public String getContentName() {
        return contentName;
    }

    public void setAuthorID(String authorID) {
        this.authorID = authorID;
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setLongDescription(String longDescription) {
        this.longDescription = longDescription;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public void setBigLogo(String bigLogo) {
        this.bigLogo = bigLogo;
    }

    public void setSmallLogo(String smallLogo) {
        this.smallLogo = smallLogo;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    public void setMyMark(String myMark) {
        this.myMark = myMark;
    }

    public void setMarkUsersCount(int markUsersCount) {
        this.markUsersCount = markUsersCount;
    }

    public void setContentMark(String contentMark) {
        this.contentMark = contentMark;
    }

    public void setClickValue(int clickValue) {
        this.clickValue = clickValue;
    }

    public void setSubscriptionValue(int subscriptionValue) {
        this.subscriptionValue = subscriptionValue;
    }

    public void setCommentValue(int commentValue) {
        this.commentValue = commentValue;
    }

    public void setRecommendedValue(int recommendedValue) {
        this.recommendedValue = recommendedValue;
    }

    public void setFlowerValue(int flowerValue) {
        this.flowerValue = flowerValue;
    }

    public void setFavoriteValue(int favoriteValue) {
        this.favoriteValue = favoriteValue;
    }

    public void setReaderValue(int readerValue) {
        this.readerValue = readerValue;
    }

    public void setCanDownload(boolean canDownload) {
        this.canDownload = canDownload;
    }

    public void setSerial(boolean serial) {
        this.serial = serial;
    }

    public void setChargeMode(String chargeMode) {
        this.chargeMode = chargeMode;
    }

    public String getChargeMode() {
        return chargeMode;
    }

    public void setChargeDesc(String chargeDesc) {
        this.chargeDesc = chargeDesc;
    }

    public void setFascicleDesc(String fascicleDesc) {
        this.fascicleDesc = fascicleDesc;
    }

    public void setTotalChapterCount(int totalChapterCount) {
        this.totalChapterCount = totalChapterCount;
    }

    public int getTotalChapterCount() {
        return totalChapterCount;
    }

    public void setIsFinished(String isFinished) {
        this.isFinished = isFinished;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setFreeChapterSize(String freeChapterSize) {
        this.freeChapterSize = freeChapterSize;
    }

    public void setLastestChapter(Map lastestChapter) {
        this.lastestChapter = lastestChapter;
    }
}
