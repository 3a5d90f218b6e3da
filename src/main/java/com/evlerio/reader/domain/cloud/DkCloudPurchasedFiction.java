/*
 * Holds one paid serial, whole or by the listed chapters, with its purchase time in seconds and a
 * hidden flag. toJson writes it as a JSON object and fromJson reads that object back into an
 * entry. refresh does not reload the entry; it asks the purchased-fictions manager to tell its
 * listeners that the list changed.
 */
package com.evlerio.reader.domain.cloud;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A serial the account paid for: whole, or by the chapters listed; it can be hidden from the list.
 */
public class DkCloudPurchasedFiction extends DkCloudBook implements PurchasedFictionEntry {
    private final boolean entirePaid;
    private final String[] paidChapterIds;
    private final long purchaseTime;
    /**
     * hidden is the only field that can change after construction; setHidden changes it in place.
     */
    private boolean hidden;

    public DkCloudPurchasedFiction(String fictionId, String title, boolean entirePaid, String[] paidChapterIds, long purchaseTimeSeconds, boolean hidden) {
        // The serial's id goes into the inherited bookUuid field, which toJson writes under
        // "fiction_id".
        this.bookUuid = fictionId;
        this.title = title;
        this.entirePaid = entirePaid;
        // The array is kept as passed, and getPaidChaptersId returns that same array.
        this.paidChapterIds = paidChapterIds;
        this.purchaseTime = purchaseTimeSeconds;
        this.hidden = hidden;
    }

    public boolean isEntirePaid() {
        return entirePaid;
    }

    public String[] getPaidChaptersId() {
        return paidChapterIds;
    }

    public long getPurchaseTimeInSeconds() {
        return purchaseTime;
    }

    public boolean isHidden() {
        return hidden;
    }

    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }

    JSONObject toJson() throws JSONException {
        return new JSONObject().put("fiction_id", bookUuid).put("title", title).put("entire", entirePaid)
                .put("chapters", new JSONArray(java.util.Arrays.asList(paidChapterIds))).put("purchase_time", purchaseTime).put("hidden", hidden);
    }

    static DkCloudPurchasedFiction fromJson(JSONObject json) {
        JSONArray chapters = json.optJSONArray("chapters");
        // A missing "chapters" array gives an empty id array rather than null. Other missing keys
        // give "" for strings, false for the flags and 0 for the time.
        String[] ids = new String[chapters == null ? 0 : chapters.length()];
        for (int i = 0; i < ids.length; i++) {
            ids[i] = chapters.optString(i);
        }
        return new DkCloudPurchasedFiction(json.optString("fiction_id"), json.optString("title"), json.optBoolean("entire"), ids,
                json.optLong("purchase_time"), json.optBoolean("hidden"));
    }

    @Override
    public void refresh() {
        // notifyChanged calls onPurchasedFictionsChanged on each listener the manager holds.
        DkUserPurchasedFictionsManager.get().notifyChanged();
    }
}
