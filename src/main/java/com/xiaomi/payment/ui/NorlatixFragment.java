/*
 * Builds a recharge screen where an amount picked from a denomination grid or typed into an edit
 * box is stored in mSelectedDenomination, and the recharge button passes it to
 * NorlatixTaskAdapter. The grid values, limits and hint text are copied in handleArguments from
 * the NorlatixRechargeMethod and read by handleActivityCreated and the denomination helpers, so
 * they must be set before those run. The adapter sends a charge-order request with chargeFee,
 * marketType, tradeId and an optional verify value. While it connects, a non-cancelable progress
 * dialog is shown. On success it hands the returned order info to Norlatix.pay, and
 * NorlatixCallback then either reports the finished payment to the fragment or shows an error
 * code.
 */
package com.xiaomi.payment.ui;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.norlatix.sdk.Norlatix;
import com.xiaomi.payment.R;
import com.norlatix.common.base.BasePaymentTaskAdapter;
import com.norlatix.common.base.TaskManager;
import com.xiaomi.payment.component.CommonGridView;
import com.xiaomi.payment.component.DenominationEditText;
import com.xiaomi.payment.component.DenominationGridView;
import com.xiaomi.payment.data.PaymentUtils;
import com.xiaomi.payment.data.Session;
import com.norlatix.common.data.SortedParameter;
import com.xiaomi.payment.recharge.NorlatixRechargeMethod;
import com.xiaomi.payment.task.NorlatixTask;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Recharge screen for a Norlatix recharge method: the user picks an amount from a grid or types one,
 * and the button places a charge order, then hands the returned order info to Norlatix.pay.
 */
public class NorlatixFragment extends BaseRechargeMethodFragment {

    /*package*/ NorlatixTaskAdapter mAdapter;

    /**
     * handleNormalMode makes this hint visible together with the grid.
     */
    private TextView mDenominationHint;
    /*package*/ DenominationGridView mDenominationGrid;
    /*package*/ DenominationEditText mDenominationEdit;
    private Button mRechargeButton;
    private TextView mContentHintText;

    /**
     * Amounts from the recharge method's mValues, passed unchanged to the grid's setData.
     */
    private ArrayList mDenominations;

    /*package*/ long mMinDenomination;
    /*package*/ long mMaxDenomination;

    private String mContentHint;
    /*package*/ String mContentHintTitle;
    /*package*/ String mContentHintUrl;

    /*package*/ long mSelectedDenomination = -1;

    /**
     * Kept after handleArguments copies its fields, which are the only values this class reads
     * from it.
     */
    private NorlatixRechargeMethod mRechargeMethod;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.mibi_norlatix, null);

        mDenominationHint = (TextView) rootView.findViewById(R.id.denomination_hint);
        mDenominationGrid = (DenominationGridView) rootView.findViewById(R.id.denomination);
        mDenominationEdit = (DenominationEditText) rootView.findViewById(R.id.denomination_edit);
        mRechargeButton = (Button) rootView.findViewById(R.id.button_recharge);
        mContentHintText = (TextView) rootView.findViewById(R.id.contentHint);

        return rootView;
    }

    @Override
    protected void handleActivityCreated(Bundle savedInstanceState) {
        super.handleActivityCreated(savedInstanceState);

        // Data is set before the listeners are attached, so filling the grid does not go through
        // onChange.
        mDenominationGrid.setData(mDenominations);
        mDenominationGrid.setOnItemChangeListener(new CommonGridView.GridViewItemChangeListener<Long>() {

            @Override
            public void onChange(Long value) {
                // A grid pick becomes the charged amount and is mirrored into the edit box, so
                // both views show the same value.
                mSelectedDenomination = value;
                mDenominationEdit.setDenomination(value);
                PaymentUtils.showSoftInputMethod(getActivity(), mDenominationEdit, false);
            }
        });
        mRechargeButton.setOnClickListener(mRechargeButtonClickListener);

        // The edit box gets the same bounds that selectDenomination and getDefaultDenomination
        // use.
        mDenominationEdit.setEnabled(true);
        mDenominationEdit.setMinDenomination(mMinDenomination);
        mDenominationEdit.setMaxDenomination(mMaxDenomination);
        mDenominationEdit.setDenominationEditChangedListener(new DenominationEditText.DenominationEditChangedListener() {

            @Override
            public void onChange(long newDenomination) {
                mSelectedDenomination = newDenomination;

                // A typed value that differs from the highlighted grid item clears the highlight.
                // For example, with 50 selected in the grid, typing 60 clears the grid and leaves
                // mSelectedDenomination at 60. Typing 50 again keeps the highlight.
                Long selectedContent = (Long) mDenominationGrid.getSelectedContent();

                if (selectedContent != null && newDenomination != selectedContent.longValue()){
                    mDenominationGrid.clearSelection();
                }
            }
        });

        // The underlined hint row appears only when the recharge method supplies hint text.
        // Otherwise it is hidden entirely.
        if (!TextUtils.isEmpty(mContentHint)) {
            mContentHintText.setVisibility(View.VISIBLE);
            mContentHintText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            mContentHintText.setText(mContentHint);
            mContentHintText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    // The hint can be shown without a URL, and in that case a tap does nothing.
                    if (!TextUtils.isEmpty(mContentHintUrl)) {

                        Map<String, Object> trackInfo = new LinkedHashMap<String, Object>();
                        trackInfo.put("type", "discount");
                        trackInfo.put("page", getName());
                        trackInfo.put("parent", getParentName());
                        // The tap is tracked before DiscountsActivity is opened.
                        mSession.trackEvent(trackInfo);

                        // DiscountsActivity receives the session uuid, the account, the URL and
                        // the page title as extras.
                        Intent intent = new Intent(getActivity(), DiscountsActivity.class);
                        intent.putExtra("payment_session", mSession.getUuid());
                        intent.putExtra("payment_account", mSession.getAccount());
                        intent.putExtra("payment_url", mContentHintUrl);
                        intent.putExtra("payment_web_title", mContentHintTitle);
                        startActivity(intent);
                    }
                }
            });
        } else {
            mContentHintText.setVisibility(View.GONE);
        }

        // Built last because it needs the activity context, the session and the task manager. The
        // recharge button's listener calls it.
        mAdapter = new NorlatixTaskAdapter(this, getActivity(), getSession(), getTaskManager());
    }

    @Override
    protected boolean handleArguments(Bundle args) {

        // The bundle must carry a NorlatixRechargeMethod under this key; another type fails the cast
        // and a missing entry fails on the next line.
        mRechargeMethod = (NorlatixRechargeMethod) args.getSerializable("payment_recharge_method");

        // Copies everything the view setup and denomination helpers read, so those must run after
        // this method.
        mDenominations = mRechargeMethod.mValues;
        mMinDenomination = mRechargeMethod.mMinValue;
        mMaxDenomination = mRechargeMethod.mMaxValue;
        mContentHint = mRechargeMethod.mContentHint;
        mContentHintTitle = mRechargeMethod.mContentHintTitle;
        mContentHintUrl = mRechargeMethod.mContentHintUrl;

        return super.handleArguments(args);
    }

    @Override
    protected void handleQuickMode() {
        // Quick mode is normal mode plus preselecting the default amount computed from the price.
        handleNormalMode();
        selectDenomination(getDefaultDenomination());
    }

    @Override
    protected void handleNormalMode() {
        mDenominationHint.setVisibility(View.VISIBLE);
        mDenominationGrid.setVisibility(View.VISIBLE);
    }

    /**
     * Values outside [min, max] are ignored silently. This method does not write
     * mSelectedDenomination itself.
     */
    protected void selectDenomination(long denomination) {
        if (denomination >= mMinDenomination && denomination <= mMaxDenomination) {
            mDenominationGrid.setItemSelected(denomination);
            mDenominationEdit.setDenomination(denomination);
        }
    }

    /**
     * In quick mode the converted price is clamped into [min, max]. For example, with min 10 and
     * max 500, a converted price of 3 gives 10, 800 gives 500, and 50 stays 50. In normal mode the
     * result is always the minimum.
     */
    protected long getDefaultDenomination() {
        long denomination;
        if (isQuick()) {
            long price = mibiToRMB(getPrice());
            if (price < mMinDenomination) {
                denomination = mMinDenomination;
            } else if (price > mMaxDenomination) {
                denomination = mMaxDenomination;
            } else {
                denomination = price;
            }
        } else {
            denomination = mMinDenomination;
        }
        return denomination;
    }

    protected long getSelectedDenomination() {
      return mSelectedDenomination;
    }

    @Override
    protected String getName() {
        // Reported as "page" in the tracking events of this screen.
        return "main";
    }
    
    private View.OnClickListener mRechargeButtonClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            
            // The click is tracked before validation, so it is recorded even when no amount is
            // selected.
            Map<String, Object> trackInfo = new LinkedHashMap<String, Object>();
            trackInfo.put("type", "click");
            trackInfo.put("name", "recharge");
            trackInfo.put("page", getName());
            trackInfo.put("parent", getParentName());
            mSession.trackEvent(trackInfo);

            long denomination = getSelectedDenomination();

            // With no selection, the toast states the allowed range, formatted by
            // PaymentUtils.getSimplePrice.
            if (denomination < 0) {
                Toast.makeText(
                        getActivity(),
                        getString(R.string.mibi_recharge_grid_error_denomination,
                                PaymentUtils.getSimplePrice(mMinDenomination),
                                PaymentUtils.getSimplePrice(mMaxDenomination)),
                        Toast.LENGTH_SHORT).show();
            } else {
                mAdapter.start(denomination);
            }
        }
    };

    /**
     * Runs the charge-order request for one amount and starts Norlatix with the result; kept static
     * with an explicit fragment reference.
     */
    public static class NorlatixTaskAdapter extends BasePaymentTaskAdapter<NorlatixTask, NorlatixTask.Result> {

        /*package*/ final NorlatixFragment mFragment;

        /**
         * Set by start and read both when building the request and after success, so the amount
         * charged matches the amount reported.
         */
        private long mDenomination;

        public NorlatixTaskAdapter(NorlatixFragment fragment, Context context,
                Session session, TaskManager taskManager) {
            super(context, taskManager, new NorlatixTask(context, session));
            mFragment = fragment;
        }

        /**
         * The market type, verify value and trade id are read from the fragment at the moment of
         * the click, not when the adapter is created.
         */
        public void start(long denomination) {
            mDenomination = denomination;

            mMarketType = mFragment.getMarketType();
            mMarketVerify = mFragment.getMarketVerify();
            mTradeId = mFragment.getTradeID();

            start();
        }

        private ProgressDialog mDialog;

        private String mMarketType;
        private String mMarketVerify;
        private String mTradeId;

        @Override
        protected SortedParameter onPrepareParameters() {

            SortedParameter parameters = new SortedParameter();
            // chargeFee is the chosen amount as a long. verify is added only when it is non-empty.
            parameters.add("chargeFee", mDenomination);
            parameters.add("marketType", mMarketType);
            parameters.add("tradeId", mTradeId);
            if (!TextUtils.isEmpty(mMarketVerify)) {
                parameters.add("verify", mMarketVerify);
            }
            return parameters;
        }

        @Override
        protected void onPreConnection() {

            Map<String, Object> trackInfo = new LinkedHashMap<String, Object>();
            trackInfo.put("type", "preorder");
            trackInfo.put("parent", mFragment.getParentName());
            mSession.trackEvent(trackInfo);

            // The dialog cannot be cancelled by the user. It stays up until onPostConnection
            // dismisses it.
            mDialog = new ProgressDialog(mFragment.getActivity());
            mDialog.setMessage(mFragment.getString(R.string.mibi_progress_norlatix_creating));
            mDialog.setCancelable(false);
            mDialog.show();
        }

        @Override
        protected boolean onPostConnection() {

            mDialog.dismiss();

            return true;
        }

        @Override
        protected void handleError(String userMessage, int errorCode, NorlatixTask.Result taskResult) {
            // Passes the server's user message and error code to the fragment unchanged.
            mFragment.showError(userMessage, errorCode);
        }

        @Override
        protected void handleSuccess(NorlatixTask.Result taskResult) {

            Map<String, Object> trackInfo = new LinkedHashMap<String, Object>();
            trackInfo.put("type", "order");
            trackInfo.put("parent", mFragment.getParentName());
            mSession.trackEvent(trackInfo);

            // Payment is handed to the Norlatix SDK first, and then the fragment is notified with
            // the same amount.
            startNorlatix(taskResult.mOrderInfo, taskResult.mChargeOrderId, mDenomination);
            mFragment.showNotification(mDenomination);
        }

        protected boolean startNorlatix(String orderInfo, String chargeOrderId, long denomination) {
            // The callback carries this adapter, the charge order id and the amount, so the SDK
            // result can be matched to the order. The method always returns true.
            Norlatix.get(mFragment.getActivity()).pay(mFragment.getActivity(), orderInfo, null,
                    0, new NorlatixCallback(this, chargeOrderId, denomination));
            return true;
        }

        /**
         * Receives Norlatix's result as a Message whose obj holds a JSON string with an int "code".
         * It keeps the order id and amount so a finished payment can be reported against them.
         */
        static class NorlatixCallback extends Handler {

            /**
             * Used only to reach the fragment for showError and onPayFinished.
             */
            final NorlatixTaskAdapter mAdapter;

            private String mChargeOrderId;
            private long mDenomination;


            public NorlatixCallback(NorlatixTaskAdapter adapter, String chargeOrderId, long denomination) {
                mAdapter = adapter;
                mChargeOrderId = chargeOrderId;
                mDenomination = denomination;
            }

            @Override
            public void handleMessage(Message message) {
                int status;

                try {
                    // Unparseable text or a missing int "code" ends here with error code 11. The
                    // message and result fields are read but not used.
                    JSONObject jsonObject = new JSONObject(message.obj.toString());
                    status = jsonObject.getInt("code");
                    jsonObject.optString("message");
                    jsonObject.optString("result");            

                } catch (JSONException e) {
                    mAdapter.mFragment.showError(R.string.mibi_norlatix_error, 11);
                    return;
                }

                // code 0 finishes the payment; 2 and any other code show an error
                if (status == 2) {
                    mAdapter.mFragment.showError(R.string.mibi_norlatix_error, 4);
                } else if (status != 0) {
                    mAdapter.mFragment.showError(R.string.mibi_norlatix_error, 11);
                } else {
                    // Only code 0 reaches this call, which passes the stored order id and amount.
                    mAdapter.mFragment.onPayFinished(mChargeOrderId, mDenomination);
                }
            }

        }

    }
}
