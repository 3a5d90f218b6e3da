/*
 * Background request that loads the gift card list for GiftcardActivity and drives that screen's
 * views. onPreConnection hides the list and shows the spinner, and getConnection builds a GET
 * request with the optional market and verify values. parseResultInSuccess turns the JSON into
 * mGiftcards and mCount. onPostConnection hides the spinner, or returns false once the activity is
 * finishing. The remaining overrides either hand the cards to the adapter or show a message
 * through showError, and every one of them returns true.
 */
package com.xiaomi.xmsf.payment;

import android.text.TextUtils;
import android.view.View;

import com.xiaomi.xmsf.payment.data.BaseConnectionTask;
import com.xiaomi.xmsf.payment.data.Connection;
import com.xiaomi.xmsf.payment.data.ConnectionAccount;
import com.xiaomi.xmsf.payment.data.PaymentUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class GiftcardListTask extends BaseConnectionTask {

    private final GiftcardActivity activity;

    /**
     * Raw list of GiftcardItem built by parseResultInSuccess; it is null until a response has been
     * parsed.
     */
    private ArrayList mGiftcards;
    /**
     * The card count the server reports in giftcardNum, not the size of the list; it is handed to
     * PaymentUtils.setBubble.
     */
    private int mCount;

    public GiftcardListTask(GiftcardActivity a) {
        super(a, a.mSession);
        activity = a;
    }

    @Override
    protected void onPreConnection() {
        // The list goes away and the empty view shows only the spinner, hiding any hint or error
        // left from before.
        activity.mGiftcardList.setVisibility(View.GONE);
        activity.mEmptyView.setVisibility(View.VISIBLE);
        activity.mProgressBar.setVisibility(View.VISIBLE);
        activity.mErrorText.setVisibility(View.GONE);
        activity.mErrorIcon.setVisibility(View.GONE);
        activity.mHintText.setVisibility(View.GONE);
    }

    @Override
    protected boolean onPostConnection() {
        if (activity.isFinishing()) {
            // Returning false when the activity is finishing leaves its views untouched.
            return false;
        }
        activity.mProgressBar.setVisibility(View.GONE);
        return true;
    }

    @Override
    protected boolean handleNetworkError() {
        showError(R.string.error_network);
        return true;
    }

    @Override
    protected boolean handleServerError() {
        showError(R.string.error_server);
        return true;
    }

    @Override
    protected boolean handleAuthError() {
        showError(R.string.error_auth);
        return true;
    }

    @Override
    protected boolean handleAccountChangedError() {
        showError(R.string.error_account_changed);
        return true;
    }

    @Override
    protected boolean handleCommonNetworkError() {
        showError(R.string.error_common_network);
        return true;
    }

    @Override
    protected boolean handleServerErrorCode(int errorCode) {
        // Two specific codes get their own tip messages; any other code falls back to the generic
        // server error text.
        if (mErrorCode == 1992) {
            showError(R.string.tip_saving_order);
        } else if (mErrorCode == 1996) {
            showError(R.string.tip_third_part);
        } else {
            showError(R.string.error_server);
        }
        return true;
    }

    /**
     * Only sets and reveals the error text and icon; the caller decides what else to hide.
     */
    protected void showError(int resId) {
        activity.mErrorText.setText(resId);
        activity.mErrorText.setVisibility(View.VISIBLE);
        activity.mErrorIcon.setVisibility(View.VISIBLE);
    }

    @Override
    protected boolean handleSuccess() {
        // The bubble count is set from mCount even when the list turns out empty.
        PaymentUtils.setBubble(activity, mCount);
        // An empty list reuses the error area for the empty tip. Otherwise the hint appears and
        // the cards replace the adapter's data.
        if (mGiftcards == null || mGiftcards.isEmpty()) {
            activity.mHintText.setVisibility(View.GONE);
            showError(R.string.manage_empty_tip);
        } else {
            activity.mHintText.setVisibility(View.VISIBLE);
            activity.mAdapter.updateData(mGiftcards);
        }
        return true;
    }

    @Override
    protected Connection getConnection() {
        Connection con = new ConnectionAccount(mSession, PaymentUtils.URL_GIFTCARD);
        con.setUseGet(true);
        // The parameter set is created from this connection's inner class, so the values added to
        // it belong to con.
        Connection.Parameter params = con.new Parameter();
        if (!TextUtils.isEmpty(activity.mMarketType)) {
            params.add("market", activity.mMarketType);
        }
        if (!TextUtils.isEmpty(activity.mMarketVerify)) {
            params.add("verify", activity.mMarketVerify);
        }
        return con;
    }

    @Override
    protected Connection.NetworkError parseResultInSuccess(JSONObject json) {
        // A fresh list for each response. A bad field stops parsing part-way with SERVER_ERROR,
        // leaving the cards read so far in the list.
        mGiftcards = new ArrayList();
        try {
            JSONArray giftcardList = json.getJSONArray("giftcardList");
            for (int i = 0; i < giftcardList.length(); i++) {
                GiftcardAdatper.GiftcardItem card = new GiftcardAdatper.GiftcardItem();
                JSONObject giftcard = giftcardList.getJSONObject(i);
                card.mGiftcardId = giftcard.getString("id");
                card.mGiftcardTotalBalance = giftcard.getLong("giftcardTotalBalance");
                card.mGiftcardAvailableBalance = giftcard.getLong("giftcardAvailableBalance");
                card.mActivityDesc = giftcard.getString("activityDesc");
                card.mExpiredTime = giftcard.getLong("expireTime");
                String status = giftcard.getString("status");
                // Only the exact status "froze" marks a card frozen; any other status, including
                // an empty one, leaves it unfrozen.
                card.mIsFrozen = TextUtils.equals(activity.STATUS_FROZEN, status);
                // A card with 500 left but an expireTime an hour ago counts as expired-or-empty,
                // and so does one with balance 0 and a future expiry. A card is usable only when
                // both tests are false.
                card.mIsExpiredOrEmpty = System.currentTimeMillis() > card.mExpiredTime || card.mGiftcardAvailableBalance == 0;
                // One card with an empty id or description rejects the whole response.
                if (TextUtils.isEmpty(card.mGiftcardId) || TextUtils.isEmpty(card.mActivityDesc)) {
                    return Connection.NetworkError.SERVER_ERROR;
                }
                mGiftcards.add(card);
            }
            // Read after the loop, so a missing giftcardNum makes getInt throw and turns the
            // response into SERVER_ERROR even when every card parsed.
            mCount = json.getInt("giftcardNum");
            return Connection.NetworkError.OK;
        } catch (JSONException e) {
            return Connection.NetworkError.SERVER_ERROR;
        }
    }

}
