/*
 * Lists the user's past recharges one page at a time. onCreate reads the optional market type and
 * verify extras, attaches the adapter and starts the query. Each RechargeRecordTask sends the date
 * range, page number and those market values. It then turns the server's chargeList into
 * RechargeRecordItem objects. On success the first page replaces the adapter data and later pages
 * call the two-argument updateData.
 */
package com.xiaomi.xmsf.payment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.xiaomi.xmsf.payment.data.Connection;
import com.xiaomi.xmsf.payment.data.ConnectionAccount;
import com.xiaomi.xmsf.payment.data.PaymentUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RechargeRecordActivity extends RecordActivity {
    RechargeRecordAdapter mAdapter;
    String mMarketType;
    String mMarketVerify;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent i = getIntent();
        // Either extra may be absent. The task adds market and verify to the request only when the
        // value is non-empty.
        mMarketType = i.getStringExtra("payment_market_type");
        mMarketVerify = i.getStringExtra("payment_market_verify");
        mAdapter = new RechargeRecordAdapter(this);
        mRecordList.setAdapter(mAdapter);

        setTitle(R.string.recharge_item);

        // The adapter must be set before startQuery, because handleSuccess writes results into
        // mAdapter.
        startQuery();
    }

    protected BaseRecordTask getRecordTask() {
        return new RechargeRecordTask(this);
    }

    public class RechargeRecordTask extends BaseRecordTask {
        final RechargeRecordActivity activity;
        private ArrayList mRechargeList;

        protected RechargeRecordTask(RechargeRecordActivity activity) {
            super(activity);
            this.activity = activity;
        }

        /**
         * mStartDate, mEndDate and mPage come from the base record task. The page number is sent
         * as a decimal string, for example "2".
         */
        protected Connection getConnection() {
            ConnectionAccount account = new ConnectionAccount(mSession,
                    PaymentUtils.URL_MILI_CENTER_RECHARGE);
            Connection.Parameter parameter = account.new Parameter();
            parameter.add("start", mStartDate);
            parameter.add("end", mEndDate);
            parameter.add("pageNo", "" + mPage);
            if (!TextUtils.isEmpty(activity.mMarketType)) {
                parameter.add("market", activity.mMarketType);
            }
            if (!TextUtils.isEmpty(activity.mMarketVerify)) {
                parameter.add("verify", activity.mMarketVerify);
            }
            return account;
        }

        /**
         * A fresh list is built on every parse. Any JSONException, or any entry with an empty
         * order id, type or type description, turns the whole page into SERVER_ERROR, even if
         * earlier entries were valid.
         */
        protected Connection.NetworkError parseResultInSuccess(JSONObject jsonObject) {
            mRechargeList = new ArrayList();
            try {
                JSONArray arr = jsonObject.getJSONArray("chargeList");
                for (int i = 0; i < arr.length(); i++) {
                    RechargeRecordAdapter.RechargeRecordItem item = new RechargeRecordAdapter.RechargeRecordItem();
                    JSONObject jsonRecord = arr.getJSONObject(i);
                    item.mOrderId = jsonRecord.getString("chargeOrderId");
                    item.mType = jsonRecord.getString("chargeType");
                    item.mTypeDesc = jsonRecord.getString("chargeTypeDesc");
                    // chargeFee and chargeTime must be numeric. A missing or non-numeric value
                    // throws and ends the parse as a server error.
                    item.mRecharge = jsonRecord.getLong("chargeFee");
                    item.mTime = jsonRecord.getLong("chargeTime");

                    if (TextUtils.isEmpty(item.mOrderId) || TextUtils.isEmpty(item.mType)
                            || TextUtils.isEmpty(item.mTypeDesc)) {
                        return Connection.NetworkError.SERVER_ERROR;
                    }
                    mRechargeList.add(item);
                }
            } catch (JSONException e) {
                return Connection.NetworkError.SERVER_ERROR;
            }
            return Connection.NetworkError.OK;
        }

        protected boolean handleSuccess() {
            // An empty result on any page, not only the first, shows the no-record message and
            // leaves the adapter unchanged.
            if (mRechargeList == null || mRechargeList.isEmpty()) {
                showError(R.string.no_recharge_record_found);
            } else {
                // The first page goes through the one-argument updateData. Later pages pass true
                // to the two-argument form.
                if (isFirstPage()) {
                    activity.mAdapter.updateData(mRechargeList);
                } else {
                    activity.mAdapter.updateData(mRechargeList, true);
                }
            }
            return true;
        }
    }
}
