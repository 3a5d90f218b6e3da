/*
 * Wraps the store server's order, purchase, gift and serial-chapter calls for one account. Each
 * method sends a path with name/value strings through the inherited call and wraps the reply in
 * the common result. Where the call returns data, reply fields are copied into a typed value: some
 * methods do this only on status 0, others whatever the status. Results come in two shapes:
 * AdResult with code and value, and WebQueryResult with mStatusCode and mValue.
 */
package com.evlerio.reader.common.webservices.evlerio;

import android.text.TextUtils;

import com.evlerio.reader.common.webservices.AdResult;
import com.evlerio.reader.common.webservices.WebQueryResult;
import com.evlerio.reader.common.webservices.WebSession;
import com.evlerio.reader.domain.account.Account2;
import com.evlerio.reader.domain.account.PersonalAccountTask;
import com.evlerio.reader.domain.cloud.DkCloudPurchasedBook;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The store server's order and purchase API for an account: orders, their verification, gift
 * funds and the list of purchased books.
 */
public class VerifyRequest extends AccountApiBase {
    /**
     * The two constructors accept either account type and hand it unchanged to the base.
     */
    public VerifyRequest(WebSession session, Account2 account) {
        super(session, account);
    }

    public VerifyRequest(WebSession session, PersonalAccountTask account) {
        super(session, account);
    }

    /** Splits a comma-separated id list; empty parts are dropped. */
    public static String[] splitIds(String ids) {
        // TextUtils.isEmpty covers both null and "", so neither reaches split.
        if (TextUtils.isEmpty(ids)) {
            return new String[0];
        }
        List<String> list = new ArrayList<>();
        // Parts are trimmed before the empty check, so " a, ,b," gives ["a", "b"].
        for (String id : ids.split(",")) {
            if (!id.trim().isEmpty()) {
                list.add(id.trim());
            }
        }
        return list.toArray(new String[0]);
    }

    /** The account's purchased books, hidden ones included. */
    public AdResult<List<DkCloudPurchasedBook>> queryPurchasedBooks() throws JSONException {
        JSONObject json = call(false, "/store/purchased");
        AdResult<List<DkCloudPurchasedBook>> result = adResult(json);
        List<DkCloudPurchasedBook> books = new ArrayList<>();
        JSONArray items = json.optJSONArray("items");
        // The null check sits in the loop condition, so a reply without items gives an empty list,
        // never null.
        for (int i = 0; items != null && i < items.length(); i++) {
            books.add(DkCloudPurchasedBook.fromJson(items.getJSONObject(i)));
        }
        result.value = books;
        return result;
    }

    public AdResult<Void> setBooksHidden(boolean hidden, String[] bookUuids) throws JSONException {
        // The uuids go as one comma-joined value and the flag as "1" or "0". The serial variant
        // below uses the same shape.
        return adResult(call(true, "/store/purchased/hide", "book_uuid", TextUtils.join(",", bookUuids), "hidden", hidden ? "1" : "0"));
    }

    public AdResult<Void> setFictionsHidden(boolean hidden, String[] fictionIds) throws JSONException {
        return adResult(call(true, "/store/fiction/hide", "fiction_id", TextUtils.join(",", fictionIds), "hidden", hidden ? "1" : "0"));
    }

    public AdResult<DkStoreRedeemBenefitInfo> getRedeemBenefit(String bookUuid) throws JSONException {
        JSONObject json = call(false, "/store/gift/benefit", "book_uuid", bookUuid);
        AdResult<DkStoreRedeemBenefitInfo> result = adResult(json);
        // The benefit is filled in only on code 0. On any other code, value stays as adResult left
        // it.
        if (result.code == 0) {
            DkStoreRedeemBenefitInfo info = new DkStoreRedeemBenefitInfo();
            info.mBookUuid = bookUuid;
            info.mGiverId = json.optString("giver_id");
            info.mGiverName = json.optString("giver_name");
            info.mMessage = json.optString("message");
            // word_updated_time is in seconds and Date takes milliseconds, so 90 becomes 90000. A
            // missing value gives 0, the epoch.
            info.mWordUpdatedTime = new Date(json.optLong("word_updated_time") * 1000);
            result.value = info;
        }
        return result;
    }

    /** Creates an order for the book; the order id is the caller's. */
    public WebQueryResult<DkStoreOrderInfo> createOrder(String orderUuid, String bookUuid) throws JSONException {
        // Passes no chapters, so chapter_ids is sent as an empty string.
        return createOrder(orderUuid, bookUuid, new String[0]);
    }

    /** Creates an order for the chapters of the serial named, or for the whole book when none are named. */
    public WebQueryResult<DkStoreOrderInfo> createOrder(String orderUuid, String bookUuid, String[] chapterIds) throws JSONException {
        // Chapter ids are comma-joined, so {"c1", "c2"} sends chapter_ids "c1,c2".
        JSONObject json = call(true, "/store/order/create", "order_uuid", orderUuid, "book_uuid", bookUuid, "chapter_ids", TextUtils.join(",", chapterIds));
        WebQueryResult<DkStoreOrderInfo> result = queryResult(json);
        // The order is built only when mStatusCode is 0; otherwise mValue stays as queryResult
        // left it.
        if (result.mStatusCode == 0) {
            DkStoreOrderInfo info = new DkStoreOrderInfo();
            // Falls back to the caller's order id when the reply has none.
            info.mOrderUuid = json.optString("order_uuid", orderUuid);
            info.mBookUuid = bookUuid;
            info.mPrice = json.optInt("price");
            info.mOrderStatus = DkStoreOrderStatus.fromValue(json.optString("status"));
            info.mPaymentMothodName = json.optString("payment_method");
            info.mPaymentId = json.optString("payment_id");
            info.mPaymentEnvelop = json.optString("payment_envelope");
            info.mPaymentSenderSign = json.optString("payment_sender_sign");
            result.mValue = info;
        }
        return result;
    }

    /** Asks whether the order was paid: 0 paid, 20020 paid too little, anything else unpaid. */
    public AdResult<Void> verifyOrder(String orderUuid, String paymentId, String productId) throws JSONException {
        return adResult(call(true, "/store/order/verify", "order_uuid", orderUuid, "payment_id", paymentId, "product_id", productId));
    }

    public AdResult<Void> verifyOrder(String orderUuid, com.evlerio.reader.domain.payment.PaymentOrder payment, String productId) throws JSONException {
        // Only the payment's id is sent; nothing else from the payment object is used.
        return verifyOrder(orderUuid, payment.getPaymentId(), productId);
    }

    /** Asks whether the chapter of the serial was paid: 0 paid, anything else not. */
    public AdResult<Void> verify(String fictionId, String chapterId) throws JSONException {
        return adResult(call(true, "/store/fiction/verify", "fiction_id", fictionId, "chapter_id", chapterId));
    }

    public WebQueryResult<String> redeemFund(String linkUrl, String extra) throws JSONException {
        JSONObject json = call(true, "/store/fund/redeem", "link", linkUrl, "extra", extra);
        WebQueryResult<String> result = queryResult(json);
        // book_uuid is read whatever the status, so a reply without it leaves mValue empty rather
        // than null.
        result.mValue = json.optString("book_uuid");
        return result;
    }

    /** One page of the gift funds the account bought; extra is "true" when more pages follow. */
    public AdResult<DkStoreRedeemFundInfo[]> queryRedeemFunds(int pageIndex, int pageSize, String type) throws JSONException {
        JSONObject json = call(false, "/store/fund/list", "page", String.valueOf(pageIndex), "size", String.valueOf(pageSize), "type", type);
        AdResult<DkStoreRedeemFundInfo[]> result = adResult(json);
        JSONArray items = json.optJSONArray("items");
        // A missing items array gives an empty array.
        DkStoreRedeemFundInfo[] funds = new DkStoreRedeemFundInfo[items == null ? 0 : items.length()];
        for (int i = 0; i < funds.length; i++) {
            JSONObject item = items.getJSONObject(i);
            DkStoreRedeemFundInfo fund = new DkStoreRedeemFundInfo();
            fund.mBookUuid = item.optString("book_uuid");
            fund.mBookTitle = item.optString("title");
            fund.mBookCover = item.optString("cover");
            fund.mAuthor = item.optString("authors");
            fund.mLinkUrl = item.optString("link");
            fund.mUsed = item.optBoolean("used");
            // The time is stored as sent, with no unit conversion, unlike the benefit's seconds.
            fund.mCreateTime = item.optLong("time");
            funds[i] = fund;
        }
        result.value = funds;
        // optBoolean defaults to false, so a reply without "more" gives extra "false".
        result.extra = String.valueOf(json.optBoolean("more"));
        return result;
    }
}
