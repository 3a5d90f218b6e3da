/*
 * Lists pay records one page at a time, optionally limited to one market. onCreate reads the
 * market type, description and verify value that MiliCenterActivity.showPayRecord puts in the
 * intent, sets the title and starts the query, and the base RecordActivity gets its task from
 * getRecordTask. PayRecordTask sends the date range, the market filters and the page number,
 * parses tradeList into PayRecordItem objects and hands them to PayRecordAdapter. A name in the
 * response can replace the title after each load.
 */
package com.xiaomi.xmsf.payment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.xiaomi.xmsf.payment.data.Connection;
import com.xiaomi.xmsf.payment.data.Connection.NetworkError;
import com.xiaomi.xmsf.payment.data.Connection.Parameter;
import com.xiaomi.xmsf.payment.data.ConnectionAccount;
import com.xiaomi.xmsf.payment.data.PaymentUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PayRecordActivity extends RecordActivity {
    // extract from intent
    String mMarketType;
    private String mMarketTypeDesc;
    String mMarketVerify;

    PayRecordAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        mMarketType = intent.getStringExtra("payment_market_type");
        mMarketTypeDesc = intent.getStringExtra("payment_market_type_desc");
        mMarketVerify = intent.getStringExtra("payment_market_verify");

        mAdapter = new PayRecordAdapter(this);
        mRecordList.setAdapter(mAdapter);

        // The title uses the market description when one is given; otherwise the generic pay
        // record title is shown.
        if (!TextUtils.isEmpty(mMarketTypeDesc)) {
            setTitle(getString(R.string.pay_record_category, mMarketTypeDesc));
        }
        else {
            setTitle(R.string.pay_record_title);
        }

        startQuery();
    }

    @Override
    protected BaseRecordTask getRecordTask() {
        return new PayRecordTask(this);
    }

    public static class PayRecordTask extends BaseRecordTask {
        final PayRecordActivity mActivity;
        private ArrayList mPayList;
        private String mLabel;

        protected PayRecordTask(PayRecordActivity activity) {
            super(activity);
            mActivity = activity;
        }

        @Override
        protected boolean handleSuccess() {
            // A missing or empty page shows the pay_record_none message instead of updating the
            // adapter.
            if (mPayList == null || mPayList.isEmpty()) {
                showError(R.string.pay_record_none);
            }
            else {
                // The first page replaces the adapter data; later pages pass true as the second
                // argument.
                if (isFirstPage()) {
                    mActivity.mAdapter.updateData(mPayList);
                }
                else {
                    mActivity.mAdapter.updateData(mPayList, true);
                }
            }
            // A non-empty name from the response becomes the title and overrides the description
            // taken from the intent.
            if (!TextUtils.isEmpty(mLabel)) {
                mActivity.setTitle(mActivity.getString(R.string.pay_record_category, mLabel));
            }
            return true;
        }

        @Override
        protected Connection getConnection() {
            ConnectionAccount connection = new ConnectionAccount(mSession,
                    PaymentUtils.URL_MILI_CENTER_PAY);
            Parameter param = connection.new Parameter();
            // mStartDate, mEndDate and mPage come from the base task; market and verify are sent
            // only when non-empty, and the page number goes as a decimal string.
            param.add("start", mStartDate);
            param.add("end", mEndDate);
            if (!TextUtils.isEmpty(mActivity.mMarketType)) {
                param.add("market", mActivity.mMarketType);
            }
            if (!TextUtils.isEmpty(mActivity.mMarketVerify)) {
                param.add("verify", mActivity.mMarketVerify);
            }
            param.add("pageNo", ""+mPage);
            return connection;
        }

        @Override
        protected NetworkError parseResultInSuccess(JSONObject result) {
            // A new list on each parse, so items from an earlier response are never carried over.
            mPayList = new ArrayList();
            try {
                JSONArray list = result.getJSONArray("tradeList");
                for (int i = 0; i < list.length(); ++i) {
                    PayRecordAdapter.PayRecordItem item = new PayRecordAdapter.PayRecordItem();
                    JSONObject jPayItem = list.getJSONObject(i);
                    // Every field is required, and a missing one throws and is reported as a
                    // server error; an empty trade id or description rejects the whole page.
                    item.mOrderId = jPayItem.getString("tradeId");
                    item.mPayTitle = jPayItem.getString("orderDesc");
                    item.mPayFee = jPayItem.getLong("orderFee");
                    item.mTime = jPayItem.getLong("payTime");
                    if (TextUtils.isEmpty(item.mOrderId)
                        || TextUtils.isEmpty(item.mPayTitle)) {
                        return NetworkError.SERVER_ERROR;
                    }
                    mPayList.add(item);
                }
            }
            catch (JSONException e) {
                return NetworkError.SERVER_ERROR;
            }

            // Read only after all trades have parsed; an absent name gives an empty string, which
            // leaves the title unchanged.
            mLabel = result.optString("name");

            return NetworkError.OK;
        }
    }
}
