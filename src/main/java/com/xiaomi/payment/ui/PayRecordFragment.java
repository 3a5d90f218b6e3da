/*
 * Shows payment records filtered by payment type, with a popup list for choosing the type. Setup
 * in onActivityCreated wires the type panel, the popup and the record list, then requests pay
 * types. When they arrive, an "all" entry is put at the front, the entry matching mMarketType
 * becomes the selection, and a record request follows. Picking another type in the popup updates
 * mMarketType and mCurSelType and requests records again. Tapping a record opens a detail
 * activity.
 */
package com.xiaomi.payment.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.braneto.internal.widget.IcsListPopupWindow;
import com.xiaomi.payment.R;
import com.norlatix.common.base.BaseErrorHandleTask$Result;
import com.norlatix.common.base.BasePaymentTask$Result;
import com.norlatix.common.base.BasePaymentTaskAdapter;
import com.norlatix.common.base.TaskManager;
import com.xiaomi.payment.task.PayRecordTask;
import com.xiaomi.payment.task.PayRecordTask$Result;
import com.xiaomi.payment.task.PayRecordTask$Result$PayRecordItem;
import com.xiaomi.payment.task.PayTypeTask;
import com.xiaomi.payment.task.PayTypeTask$Result;
import com.xiaomi.payment.task.PayTypeTask$Result$PayItem;
import com.xiaomi.payment.ui.adapter.PayRecordAdapter;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class PayRecordFragment extends RecordFragment {

    /**
     * Runs a PayRecordTask for this fragment's session through the base record adapter, locking
     * the type panel for each request so the filter can't change while a page is loading.
     */
    class PayRecordTaskAdapter extends RecordFragment$RecordTaskAdapter {

        public PayRecordTaskAdapter(Context context, TaskManager manager) {
            super(PayRecordFragment.this, context, manager, 1,
                    new PayRecordTask(PayRecordFragment.this.getActivity(),
                            PayRecordFragment.this.getSession()));
        }

        @Override
        public void onPreConnection() {
            mPayTypePanel.setClickable(false);
            super.onPreConnection();
        }

        @Override
        public boolean onPostConnection() {
            mPayTypePanel.setClickable(true);
            return super.onPostConnection();
        }

        @Override
        protected void handleSuccess(BasePaymentTask$Result result) {
            handleSuccess((PayRecordTask$Result) result);
        }

        /**
         * A null or empty list shows the empty-record message and leaves the adapter untouched.
         * Otherwise the first page goes through updateData(list) and later pages through
         * updateData(list, true).
         */
        protected void handleSuccess(PayRecordTask$Result result) {
            ArrayList payItems = result.mPayList;
            if (payItems == null || payItems.isEmpty()) {
                showError(getString(R.string.mibi_pay_record_empty));
            } else {
                if (isFirstPage()) {
                    mAdapter.updateData(payItems);
                } else {
                    mAdapter.updateData(payItems, true);
                }
            }
        }

    }

    class PayTypeTaskAdapter extends BasePaymentTaskAdapter {
        public PayTypeTaskAdapter(Context context, TaskManager manager) {
            super(context, manager,
                    new PayTypeTask(PayRecordFragment.this.getActivity(),
                            PayRecordFragment.this.getSession()));
        }

        /**
         * Swaps the record list for the empty view with progress showing, and hides any error,
         * icon or retry button left over from an earlier attempt, so a retried request starts from
         * a clean screen.
         */
        @Override
        public void onPreConnection() {
            mPayTypePanel.setClickable(false);
            // Hide bottom views when request task
            mRecordList.setVisibility(View.GONE);
            mEmptyView.setVisibility(View.VISIBLE);
            mProgressBar.setVisibility(View.VISIBLE);
            mProgressText.setVisibility(View.VISIBLE);
            mErrorText.setVisibility(View.GONE);
            mErrorIcon.setVisibility(View.GONE);
            mRetryButton.setVisibility(View.GONE);
        }

        /**
         * Reset UI when response task result
         */
        @Override
        public boolean onPostConnection() {
            // reset UI
            mProgressBar.setVisibility(View.GONE);
            mProgressText.setVisibility(View.GONE);
            mAppendProgressBar.setVisibility(View.GONE);
            return true;
        }

        // The base's handlers pass the task's result on to the typed ones below.
        @Override
        protected void handleError(String errorMsg, int errorCode, BaseErrorHandleTask$Result result) {
            handleError(errorMsg, errorCode, (PayTypeTask$Result) result);
        }

        @Override
        protected void handleNetworkError(int errorMsg, int errorCode, BasePaymentTask$Result result) {
            handleNetworkError(errorMsg, errorCode, (PayTypeTask$Result) result);
        }

        @Override
        protected void handleSuccess(BasePaymentTask$Result result) {
            handleSuccess((PayTypeTask$Result) result);
        }

        /**
         * Shows the server's message with the error icon; the retry button stays hidden here, so
         * only the network-error path offers a retry.
         */
        protected void handleError(String errorMsg, int errorCode,
                PayTypeTask$Result result) {
            mErrorText.setText(errorMsg);
            mErrorText.setVisibility(View.VISIBLE);
            mErrorIcon.setVisibility(View.VISIBLE);
        }

        protected void handleNetworkError(int errorMsg,
                int errorCode,
                PayTypeTask$Result result) {
            // The base network handling runs first, then the retry button is revealed on top of
            // it.
            super.handleNetworkError(errorMsg, errorCode, result);
            mRetryButton.setVisibility(View.VISIBLE);
        }

        protected void handleSuccess(PayTypeTask$Result result) {
            // enable pay type select
            mPayTypePanel.setClickable(true);
            
            // Putting the "all" item at index 0 shifts each returned type up by one, so popup
            // positions and mPayTypes indexes stay aligned. Its empty service id is what
            // requestPayRecord later turns into "all".
            mPayTypes = result.mPayTypes;
            PayTypeTask$Result$PayItem allPayItem = new PayTypeTask$Result$PayItem();
            allPayItem.mLabel = getResources().getString(R.string.mibi_pay_record_typeall);
            allPayItem.mServiceId = "";
            allPayItem.mIcon = "";
            mPayTypes.add(0, allPayItem);
            // mPayTypeNames is the list behind mPopupWndAdapter, so it is rebuilt in place and the
            // adapter is notified afterwards.
            mPayTypeNames.clear();
            for (int i = 0; i < mPayTypes.size(); i++) {
                mPayTypeNames.add(mPayTypes.get(i).mLabel);
                // Example: a returned [A, B] becomes [all, A, B]; if mMarketType equals B's id
                // ignoring case, mCurSelType becomes 2. An empty mMarketType matches the empty id
                // of "all". If nothing matches, mCurSelType keeps its previous value, which is 0
                // on first load.
                if (mPayTypes.get(i).mServiceId
                        .equalsIgnoreCase(mMarketType)) {
                    mCurSelType = i;
                }
            }
            mPopupWndAdapter.notifyDataSetChanged();
            updatePanelTitle(mPayTypeNames.get(mCurSelType));
            // Records are requested only after the types arrive, because requestPayRecord reads
            // mPayTypes at mCurSelType.
            requestPayRecord();
        }
    }

    ViewGroup mPayTypePanel;
    private TextView mPanelTitle;
    ImageView mPanelArrow;
    IcsListPopupWindow mListPopupWnd;

    ArrayList<String> mPayTypeNames;
    ArrayList<PayTypeTask$Result$PayItem> mPayTypes;
    ArrayAdapter<String> mPopupWndAdapter;
    /**
     * Index shared by mPayTypes and mPayTypeNames, and also the popup position of the current
     * type.
     */
    int mCurSelType;

    PayRecordAdapter mAdapter;

    private PayTypeTaskAdapter mPayTypeTaskAdapter;

    @Override
    protected int getContentRes() {
        return R.layout.mibi_pay_record;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Initialize view in set up ui
        mPayTypePanel = (ViewGroup) mActivity
                .findViewById(R.id.paytype_panel);
        mPanelTitle = (TextView) mActivity
                .findViewById(R.id.paytype_panel_text);
        mPanelArrow = (ImageView) mActivity
                .findViewById(R.id.paytype_panel_arrow);

        // The popup opens from the panel only when no market type is preset. With a preset type
        // the arrow is hidden and the filter stays on whatever entry handleSuccess matched.
        if (TextUtils.isEmpty(mMarketType)) {
            mPayTypePanel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showListPopupWindow();
                }
            });
        } else {
            mPanelArrow.setVisibility(View.INVISIBLE);
        }

        mListPopupWnd = new IcsListPopupWindow(mActivity);
        mPayTypeNames = new ArrayList<String>();
        // Backed by mPayTypeNames, so rows appear once handleSuccess fills that list and calls
        // notifyDataSetChanged.
        mPopupWndAdapter = new ArrayAdapter<String>(mActivity,
                R.layout.v5_simple_spinner_dropdown_item, android.R.id.text1,
                mPayTypeNames);
        mListPopupWnd.setAdapter(mPopupWndAdapter);
        mListPopupWnd
                .setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view,
                            int position, long id) {
                        // The choice is applied before dismissing; dismissing fires the listener
                        // set in showListPopupWindow, which turns the arrow back down.
                        onPopupItemClicked(position);
                        mListPopupWnd.dismiss();
                    }
                });

        mAdapter = new PayRecordAdapter(mActivity);
        mRecordList.setAdapter(mAdapter);
        mRecordList
                .setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view,
                            int position, long id) {
                        // Passes the session uuid, the account and the order id of the tapped row,
                        // cast to a PayRecordItem, to the detail screen.
                        Intent intent = new Intent(getActivity(),
                                RecordDetailActivity.class);
                        intent.putExtra(
                                "payment_session",
                                mSession.getUuid());
                        intent.putExtra(
                                "payment_account",
                                mSession.getAccount());
                        intent.putExtra(
                                "payment_detail_type",
                                1);
                        intent.putExtra(
                                "payment_detail_order_id",
                                ((PayRecordTask$Result$PayRecordItem)mAdapter.getItem(position)).mOrderId);
                        startActivity(intent);
                    }
                });
        
        // startQuery also goes through this adapter, so it depends on this field being set here
        // first.
        mPayTypeTaskAdapter = new PayTypeTaskAdapter(getActivity(), getTaskManager());
        requestPayTypes();
    }

    @Override
    protected void startQuery() {
        requestPayTypes();
    }

    private void requestPayTypes() {
        mPayTypeTaskAdapter.start();
    }

    final void requestPayRecord() {
        // The "all" entry carries an empty id and is reported as "all" in the tracking event.
        String serviceId = mPayTypes.get(mCurSelType).mServiceId;
        if (TextUtils.isEmpty(serviceId)) {
            serviceId = "all";
        }

        // LinkedHashMap keeps the parameters in the order they are put.
        Map<String, String> params = new LinkedHashMap<String, String>();
        params.put("type", "record");
        params.put("parent", "payment");
        params.put("scenario", serviceId);
        mSession.trackEvent(params);

        // The record load itself is started by startQueryRecord; the tracking event is sent just
        // before it.
        startQueryRecord();
    }

    final void updatePanelTitle(String title) {
        mPanelTitle.setText(title);
    }

    final void onPopupItemClicked(int position) {
        // Picking the type already selected does nothing, so no duplicate record request is made.
        if (mCurSelType != position && position >= 0
                && position <= mPayTypeNames.size()) {
            // Storing the service id in mMarketType means a later pay-type reload re-selects this
            // type through the match in handleSuccess.
            mMarketType = mPayTypes.get(position).mServiceId;
            mCurSelType = position;
            updatePanelTitle(mPayTypeNames.get(mCurSelType));
            requestPayRecord();
        }
    }

    final void showListPopupWindow() {
        // show popup list view
        mPanelArrow.setImageResource(R.drawable.v5_arrow_up);
        mListPopupWnd.setModal(true);
        mListPopupWnd.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mPanelArrow.setImageResource(R.drawable.v5_arrow_down);
            }
        });
        mListPopupWnd.setAnchorView(mPayTypePanel);
        mListPopupWnd.show();
        // Single-choice mode and the selection are applied after show(), on the list the popup
        // displays, so the current type appears checked.
        mListPopupWnd.getListView().setChoiceMode(AbsListView.CHOICE_MODE_SINGLE);
        mListPopupWnd.setSelection(mCurSelType);
    }

    @Override
    protected RecordFragment$RecordTaskAdapter getRecordTaskAdapter() {
        // A new record task adapter is built on each call, bound to the current activity and task
        // manager.
        return new PayRecordTaskAdapter(getActivity(), getTaskManager());
    }
}
