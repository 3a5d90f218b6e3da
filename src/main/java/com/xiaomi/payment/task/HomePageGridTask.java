/*
 * Loads the wallet home by GET from homeMarkets and fills three sections of a
 * HomePageGridTask$Result. Every key is read with opt methods, so a missing array, a non-object
 * element or a missing field never fails the parse. Absent lists stay empty, skipped items are
 * dropped, strings become "" and entries become null.
 */
package com.xiaomi.payment.task;

import android.content.Context;

import com.norlatix.common.base.BasePaymentTask;
import com.norlatix.common.base.BasePaymentTask$Result;
import com.norlatix.common.data.Connection;
import com.norlatix.common.data.ConnectionFactory;
import com.norlatix.common.data.Session;
import com.norlatix.common.data.SortedParameter;
import com.norlatix.common.exception.PaymentException;
import com.xiaomi.payment.data.EntryData;
import com.xiaomi.payment.data.MibiConstants;
import com.xiaomi.payment.data.UnevenGridData;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Reads the wallet home's promotions ("discounts"), guides ("guides") and business grid
 * ("business") from the server's home markets.
 */
public class HomePageGridTask extends BasePaymentTask {

    public HomePageGridTask(Context context, Session session) {
        super(context, session, HomePageGridTask$Result.class);
    }

    @Override
    protected Connection getConnection(SortedParameter parameter) {
        Connection connection = ConnectionFactory.createAccountConnection(
                MibiConstants.getUrl("homeMarkets"), mSession);
        connection.setUseGet(true);
        return connection;
    }

    @Override
    protected void parseResultInSuccess(JSONObject json, BasePaymentTask$Result result)
            throws PaymentException {
        HomePageGridTask$Result r = (HomePageGridTask$Result) result;
        JSONArray discounts = json.optJSONArray("discounts");
        // The null check in the loop condition makes an absent "discounts" array mean zero
        // iterations rather than an exception.
        for (int i = 0; discounts != null && i < discounts.length(); i++) {
            JSONObject item = discounts.optJSONObject(i);
            // Elements that are not objects, such as a bare string, are skipped, so list positions
            // need not match the server's array.
            if (item == null) {
                continue;
            }
            HomePageGridTask$Result$DiscountsItemData data = new HomePageGridTask$Result$DiscountsItemData();
            data.mTitle = item.optString("title");
            data.mImageUrl = item.optString("image");
            // Promotions and guides both take their link from a nested "entry" object through the
            // shared entry helper.
            data.mDiscountsEntryData = entry(item);
            r.mDiscountsData.add(data);
        }
        JSONArray guides = json.optJSONArray("guides");
        for (int i = 0; guides != null && i < guides.length(); i++) {
            JSONObject item = guides.optJSONObject(i);
            if (item == null) {
                continue;
            }
            HomePageGridTask$Result$GuideItemType guide = new HomePageGridTask$Result$GuideItemType();
            guide.mTitle = item.optString("title");
            guide.mSummary = item.optString("summary");
            guide.mImageUrl = item.optString("image");
            guide.mGuideEntryData = entry(item);
            r.mGuideItemInfos.add(guide);
        }
        JSONObject business = json.optJSONObject("business");
        // mBusinessData stays null unless "business" is an object, which UnevenGridData.parseData
        // then reads.
        if (business != null) {
            r.mBusinessData = new UnevenGridData();
            r.mBusinessData.parseData(business);
        }
    }

    /**
     * Returns null when the item has no "entry" object, so users of the result must allow a null
     * link.
     */
    private static EntryData entry(JSONObject item) {
        JSONObject entry = item.optJSONObject("entry");
        if (entry == null) {
            return null;
        }
        EntryData data = new EntryData();
        data.parseEntryData(entry);
        return data;
    }
}
