package com.evlerio.reader.domain.cloud;

import com.evlerio.reader.common.webservices.evlerio.DkStoreBookSourceType;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A book the account bought or was given: its order, purchase and update times, whether the user
 * hid it from the list, how it was obtained and, for a gift, the giver's message.
 */
public class DkCloudPurchasedBook extends DkCloudBook {
    /**
     * Missing JSON fields come in as "", 0 or false through fromJson, so the strings are empty
     * rather than null.
     */
    private String orderUuid = "";
    private long purchaseTime = 0;
    private long updateTime = 0;
    private boolean hidden = false;
    private DkStoreBookSourceType sourceType = DkStoreBookSourceType.NORMAL;
    private DkCloudRedeemBenefit redeemMessage = null;
    private boolean fullData = true;
    private String editor = "";

    public DkCloudPurchasedBook(String bookUuid, String orderUuid, String title, String author, String coverUri, long purchaseTimeInSeconds, long updateTimeInSeconds, boolean hidden, DkStoreBookSourceType sourceType) {
        this.bookUuid = bookUuid;
        this.orderUuid = orderUuid;
        this.title = title;
        this.author = author;
        this.coverUri = coverUri;
        this.purchaseTime = purchaseTimeInSeconds;
        this.updateTime = updateTimeInSeconds;
        this.hidden = hidden;
        this.sourceType = sourceType;
    }

    /** The authors as one line for the book's list row. */
    public String getAuthorLine() {
        return author;
    }

    /** The editors as one line, shown where a book names no author. */
    public String getEditorLine() {
        return editor;
    }

    public String getOrderUuid() {
        return orderUuid;
    }

    public long getPurchaseTimeInSeconds() {
        return purchaseTime;
    }

    public long getUpdateTimeInSeconds() {
        return updateTime;
    }

    /**
     * Long.compare avoids the overflow that subtracting two long times could cause. Ascending
     * order: the earlier purchase compares as negative.
     */
    public int comparePurchaseTimeTo(DkCloudPurchasedBook other) {
        return Long.compare(purchaseTime, other.purchaseTime);
    }

    public int compareUpdateTimeTo(DkCloudPurchasedBook other) {
        return Long.compare(updateTime, other.updateTime);
    }

    public boolean isHidden() {
        return hidden;
    }

    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }

    public DkStoreBookSourceType getBookSourceType() {
        return sourceType;
    }

    public void setBookSourceType(DkStoreBookSourceType type) {
        sourceType = type;
    }

    /** Marks a received gift as seen; true when it was an unseen gift. */
    public boolean markGifted() {
        // Only an unseen GIFT turns into GIFTED. A second call returns false, so the caller acts
        // once per gift.
        if (sourceType != DkStoreBookSourceType.GIFT) {
            return false;
        }
        sourceType = DkStoreBookSourceType.GIFTED;
        return true;
    }

    public DkCloudRedeemBenefit getRedeemMessage() {
        return redeemMessage;
    }

    public void setRedeemMessage(DkCloudRedeemBenefit message) {
        redeemMessage = message;
    }

    /** Whether this copy carries every field, not only those kept in memory lists. */
    public boolean hasFullData() {
        return fullData;
    }

    /**
     * source_type is written as the enum's ordinal, so the stored number depends on the
     * declaration order of DkStoreBookSourceType's constants.
     */
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("book_uuid", bookUuid).put("order_uuid", orderUuid).put("title", title).put("authors", author)
                    .put("cover", coverUri).put("purchase_time", purchaseTime).put("update_time", updateTime)
                    .put("hidden", hidden).put("source_type", sourceType.ordinal()).put("editors", editor);
            // The redeem key is left out when there is no message. fromJson then gets null from
            // optJSONObject, and the message stays null.
            if (redeemMessage != null) {
                json.put("redeem", redeemMessage.toJson());
            }
        } catch (JSONException e) {
            // only plain values are put
        }
        return json;
    }

    /** Reads the server's or the cache's JSON of a purchased book. */
    public static DkCloudPurchasedBook fromJson(JSONObject json) {
        // update_time falls back to purchase_time. For example, {"purchase_time":1500} gives both
        // times 1500, so an old entry without the key sorts by its purchase.
        DkCloudPurchasedBook book = new DkCloudPurchasedBook(json.optString("book_uuid"), json.optString("order_uuid"),
                json.optString("title"), json.optString("authors"), json.optString("cover"), json.optLong("purchase_time"),
                json.optLong("update_time", json.optLong("purchase_time")), json.optBoolean("hidden"),
                DkStoreBookSourceType.fromValue(json.optInt("source_type")));
        // The editors are not a constructor argument, so they are set here after building the
        // book.
        book.editor = json.optString("editors");
        book.redeemMessage = DkCloudRedeemBenefit.fromJson(json.optJSONObject("redeem"));
        return book;
    }
}
