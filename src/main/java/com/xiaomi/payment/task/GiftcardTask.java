/*
 * Fetches a page of gift cards by GET from the giftcard path, sending the caller's parameters as
 * given. It parses the total usable value and each card into a Result. Balance, total, description
 * and expiry are required, so a missing one fails the whole page with a ResultException. Name,
 * package and title default to "", and the flags default to false.
 */
package com.xiaomi.payment.task;

import android.content.Context;

import com.norlatix.common.base.BasePaymentTask$Result;
import com.norlatix.common.base.PageableTask;
import com.norlatix.common.data.Connection;
import com.norlatix.common.data.ConnectionFactory;
import com.norlatix.common.data.Session;
import com.norlatix.common.data.SortedParameter;
import com.norlatix.common.exception.PaymentException;
import com.norlatix.common.exception.ResultException;
import com.xiaomi.payment.data.MibiConstants;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Reads one page of the user's gift cards and the value still usable on all of them.
 */
public class GiftcardTask extends PageableTask {

    public GiftcardTask(Context context, Session session) {
        super(context, session, Result.class);
    }

    @Override
    protected Connection getConnection(SortedParameter parameter) {
        Connection connection = ConnectionFactory.createAccountConnection(
                MibiConstants.getUrl("giftcard"), mSession);
        connection.getParameter().addAll(parameter);
        connection.setUseGet(true);
        return connection;
    }

    @Override
    protected void parseResultInSuccess(JSONObject json, BasePaymentTask$Result result)
            throws PaymentException {
        Result r = (Result) result;
        try {
            // Read before the list. If "giftcards" is missing, the total is already set but the
            // exception still fails the task.
            r.mGiftcardValue = json.getLong("giftcardValue");
            JSONArray cards = json.getJSONArray("giftcards");
            for (int i = 0; i < cards.length(); i++) {
                JSONObject card = cards.getJSONObject(i);
                Result.GiftcardItem item = new Result.GiftcardItem();
                item.mGiftcardAvailableBalance = card.getLong("availableBalance");
                item.mGiftcardTotalBalance = card.getLong("totalBalance");
                item.mActivityDesc = card.getString("activityDesc");
                item.mMarketGiftcardName = card.optString("marketGiftcardName");
                // Stored as the server's number. It is not compared with the clock here; the
                // server's isExpired flag decides expiry.
                item.mExpiredTime = card.getLong("expiredTime");
                item.mIsExpired = card.optBoolean("isExpired");
                item.mIsFrozen = card.optBoolean("isFrozen");
                // A card not marked expired but with availableBalance 0 still counts as
                // expired-or-empty. A frozen card with balance left does not, since mIsFrozen is
                // not part of this test.
                item.mIsExpiredOrEmpty = item.mIsExpired || item.mGiftcardAvailableBalance == 0;
                item.mPackageName = card.optString("packageName");
                item.mAppTitle = card.optString("appTitle");
                r.mGiftcards.add(item);
            }
        } catch (JSONException e) {
            // Cards parsed before the bad one stay in the list, but the call is reported as a
            // result error.
            throw new ResultException(e);
        }
    }

    public static class Result extends BasePaymentTask$Result {
        /**
         * Comes straight from the server's "giftcardValue", not from adding up the cards.
         */
        public long mGiftcardValue;
        public ArrayList<GiftcardItem> mGiftcards = new ArrayList<GiftcardItem>();

        public static class GiftcardItem implements Serializable {
            public long mGiftcardAvailableBalance;
            public long mGiftcardTotalBalance;
            public String mActivityDesc;
            public String mMarketGiftcardName;
            public long mExpiredTime;
            public boolean mIsExpired;
            public boolean mIsFrozen;
            public boolean mIsExpiredOrEmpty;
            /** The app the card is spent in, with the title of its launch button. */
            public String mPackageName;
            public String mAppTitle;
        }
    }
}
