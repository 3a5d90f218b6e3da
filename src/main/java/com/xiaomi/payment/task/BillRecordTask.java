/*
 * Pages through bill records, keeping the cursor in the task itself. onHandleParameters sends
 * mPageStart and a fixed page size by GET to record/recordQueryV1. A successful parse records how
 * many rows came back, so nextPage advances by that count. Callers reuse one instance across pages
 * and reset it with setFirstPage. Each bill's id, type, description, fee and time are required;
 * the other fields default to "".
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
import com.norlatix.common.exception.ResultException;
import com.xiaomi.payment.data.MibiConstants;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Reads one page of the user's bills (recharges and payments in one list). The page is named by
 * the index of its first record, so a deleted row can step the next page back by one.
 */
public class BillRecordTask extends BasePaymentTask {
    /**
     * Sent as pageSize on every request. The server may return fewer rows, and that count is what
     * mLastPageCount holds.
     */
    private static final int PAGE_SIZE = 20;

    /**
     * Index of the first record to ask for; 0 is the first page.
     */
    private int mPageStart;
    /**
     * Rows in the last successful page. It stays 0 until one is parsed, so nextPage before any
     * read leaves the start unchanged.
     */
    private int mLastPageCount;

    public BillRecordTask(Context context, Session session) {
        super(context, session, Result.class);
    }

    public boolean isFirstPage() {
        return mPageStart == 0;
    }

    public void setFirstPage() {
        mPageStart = 0;
    }

    /**
     * Moves past the rows of the last page read.
     */
    public void nextPage() {
        // Start 0 with 20 rows read gives 20, and a following page of 7 rows gives 27. Calling
        // again without a fresh read adds the same count a second time.
        mPageStart += mLastPageCount;
    }

    public void backStepPageStart() {
        // Never goes below 0, so stepping back on the first page does nothing.
        if (mPageStart > 0) {
            mPageStart--;
        }
    }

    public int getCurPageStart() {
        return mPageStart;
    }

    @Override
    protected void onHandleParameters(SortedParameter parameter) {
        parameter.add("pageStart", mPageStart);
        parameter.add("pageSize", PAGE_SIZE);
    }

    @Override
    protected Connection getConnection(SortedParameter parameter) {
        Connection connection = ConnectionFactory.createAccountConnection(
                MibiConstants.getUrl("record/recordQueryV1"), mSession);
        connection.getParameter().addAll(parameter);
        // A GET request, so pageStart and pageSize travel in the query string.
        connection.setUseGet(true);
        return connection;
    }

    @Override
    protected void parseResultInSuccess(JSONObject json, BasePaymentTask$Result result)
            throws PaymentException {
        Result r = (Result) result;
        try {
            // getLong and getString throw on a missing key, which becomes a ResultException; the
            // optString fields give "" instead.
            r.mTotalNum = json.getLong("totalNum");
            JSONArray bills = json.getJSONArray("billList");
            for (int i = 0; i < bills.length(); i++) {
                JSONObject bill = bills.getJSONObject(i);
                Result.BillRecordItem item = new Result.BillRecordItem();
                item.mBillId = bill.getString("billId");
                item.mBillRecordType = bill.getString("billType");
                item.mBillRecordDesc = bill.getString("billDesc");
                item.mBillFee = bill.getLong("billFee");
                item.mBillTime = bill.getLong("billTime");
                item.mBenefitID = bill.optString("benefitId");
                item.mPayUserID = bill.optString("payUserId");
                item.mChargeType = bill.optString("chargeType");
                item.mConsumeDetail = bill.optString("consumeDetail");
                r.mBillItemsList.add(item);
            }
        } catch (JSONException e) {
            // One bad bill fails the whole page. Items already added stay in the list, but the
            // throw skips the mLastPageCount update below.
            throw new ResultException(e);
        }
        // The size of this result's list, which nextPage adds to the start.
        mLastPageCount = r.mBillItemsList.size();
    }

    public static class Result extends BasePaymentTask$Result {
        /**
         * The server's total number of bills, independent of the page read.
         */
        public long mTotalNum;
        public ArrayList<BillRecordItem> mBillItemsList = new ArrayList<BillRecordItem>();

        public static class BillRecordItem implements Serializable {
            public String mBillId;
            /** "charge" for a recharge, "trade" for a payment. */
            public String mBillRecordType;
            public String mBillRecordDesc;
            public long mBillFee;
            public long mBillTime;
            public String mBenefitID;
            public String mPayUserID;
            public String mChargeType;
            public String mConsumeDetail;
        }
    }
}
