/*
 * Lets the user pick a recharge amount, either from a grid of preset values or by typing one
 * within the method's minimum and maximum, and then start a bank-call recharge. handleArguments
 * copies the limits, preset values and hint text from the serialized recharge method.
 * handleActivityCreated then wires the grid, edit box and hint from those fields, so the arguments
 * must be handled first. On each start the most recently saved card is restored and offered next
 * to an "other card" choice. The recharge button either runs a task with the saved card through
 * the inner adapter, which opens the progress screen on success, or hands the amount to
 * BankCallInfoActivity so a new card can be entered.
 */
package com.xiaomi.payment.ui;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.xiaomi.payment.R;
import com.norlatix.common.base.BasePaymentTaskAdapter;
import com.norlatix.common.base.TaskManager;
import com.xiaomi.payment.component.CommonGridView$GridViewItemChangeListener;
import com.xiaomi.payment.component.DenominationEditText;
import com.xiaomi.payment.component.DenominationGridView;
import com.xiaomi.payment.data.PaymentUtils;
import com.xiaomi.payment.data.Session;
import com.norlatix.common.data.SortedParameter;
import com.xiaomi.payment.model.BankCard;
import com.xiaomi.payment.recharge.BankCallPayRechargeMethod;
import com.xiaomi.payment.task.BankCallIdCardTask;
import com.xiaomi.payment.task.BankCallIdCardTask$Result;
import com.norlatix.common.base.BaseErrorHandleTask$Result;
import com.norlatix.common.base.BasePaymentTask$Result;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class BankCallFragment extends BaseRechargeMethodFragment {
    /* package */BankCard mSelectedBankCard;
    /* package */DenominationGridView mDenominationGrid;
    private TextView mDenominationHint;
    /* package */DenominationEditText mDenominationEdit;
    private Button mRechargeButton;
    /* package */BankCallIdCardTaskAdapter mAdapter;

    /**
     * Preset amounts shown in the grid, taken from the recharge method.
     */
    private ArrayList mDenominations;
    /* package */long mMinDenomination;
    /* package */long mMaxDenomination;
    /* package */long mMinLength;
    /* package */long mMaxLength;
    /* package */long mSelectedDenomination = -1;

    private LinearLayout mRecentCardContainer;
    private BankCallPayRechargeMethod mRechargeMethod;
    private BankCard mRecentCard;
    /* package */BankCallCardItem mCardItem;
    /* package */BankCallCardItem mOtherItem;

    private TextView mContentHintText;
    private String mContentHint;
    String mContentHintTitle;
    String mContentHintUrl;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.mibi_bankcall, null);

        mDenominationHint = (TextView) v.findViewById(R.id.denomination_hint);
        mDenominationGrid = (DenominationGridView) v
                .findViewById(R.id.denomination);
        mDenominationEdit = (DenominationEditText) v
                .findViewById(R.id.denomination_edit);
        mRechargeButton = (Button) v.findViewById(R.id.button_recharge);
        mRecentCardContainer = (LinearLayout) v
                .findViewById(R.id.recent_card_container);
        mContentHintText = (TextView) v.findViewById(R.id.contentHint);

        return v;
    }

    @Override
    protected void handleActivityCreated(Bundle savedInstanceState) {
        super.handleActivityCreated(savedInstanceState);

        mDenominationGrid.setData(mDenominations);
        mDenominationGrid
                .setOnItemChangeListener(new CommonGridView$GridViewItemChangeListener<Long>() {
                    @Override
                    public void onChange(Long t) {
                        // Picking a grid cell records the amount and mirrors it into the edit box,
                        // so both inputs show the same value.
                        mSelectedDenomination = t;
                        mDenominationEdit.setDenomination(t);
                        PaymentUtils.showSoftInputMethod(getActivity(),
                                mDenominationEdit, false);
                    }
                });

        mRechargeButton.setOnClickListener(mRechargeButtonClickListener);

        // The edit box gets the same bounds that selectDenomination checks.
        mDenominationEdit.setEnabled(true);
        mDenominationEdit.setMinDenomination(mMinDenomination);
        mDenominationEdit.setMaxDenomination(mMaxDenomination);
        mDenominationEdit
                .setDenominationEditChangedListener(new DenominationEditText.DenominationEditChangedListener() {
                    @Override
                    public void onChange(long denomination) {
                        // Typing updates the chosen amount, and if it no longer matches the grid's
                        // selected cell the grid is cleared. With the grid on 50, typing 60 clears
                        // it while typing 50 keeps it. The comparison unboxes the Long, so the
                        // values are compared numerically.
                        mSelectedDenomination = denomination;
                        Long selected = (Long) mDenominationGrid
                                .getSelectedContent();
                        if (selected != null && denomination != selected) {
                            mDenominationGrid.clearSelection();
                        }
                    }
                });

        // The hint is shown underlined only when the recharge method supplied text; otherwise it
        // is hidden.
        if (!TextUtils.isEmpty(mContentHint)) {
            mContentHintText.setVisibility(View.VISIBLE);
            mContentHintText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            mContentHintText.setText(mContentHint);
            mContentHintText.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The hint acts as a link only when a URL was supplied. The click is tracked
                    // as a "discount" event, and the discounts page gets the session id, account,
                    // URL and title.
                    if (!TextUtils.isEmpty(mContentHintUrl)) {
                        Map<String, String> params = new LinkedHashMap<String, String>();
                        params.put("type", "discount");
                        params.put("page", BankCallFragment.this.getName());
                        params.put("parent",
                                BankCallFragment.this.getParentName());

                        mSession.trackEvent(params);

                        Intent intent = new Intent(getActivity(),
                                DiscountsActivity.class);
                        intent.putExtra("payment_session",
                                mSession.getUuid());
                        intent.putExtra("payment_account",
                                mSession.getAccount());
                        intent.putExtra("payment_url", mContentHintUrl);
                        intent.putExtra("payment_web_title",
                                mContentHintTitle);
                        startActivity(intent);
                    }
                }
            });
        } else {
            mContentHintText.setVisibility(View.GONE);
        }

        // The adapter needs the activity, session and task manager, so recharge clicks can only
        // work after this point.
        mAdapter = new BankCallIdCardTaskAdapter(getActivity(), getSession(),
                getTaskManager());
    }

    @Override
    protected boolean handleArguments(Bundle args) {
        // The recharge method must be present under "payment_recharge_method", since its fields
        // are read right away.
        mRechargeMethod = (BankCallPayRechargeMethod) args
                .getSerializable("payment_recharge_method");
        mDenominations = mRechargeMethod.mValues;
        mMinDenomination = mRechargeMethod.mMinValue;
        mMaxDenomination = mRechargeMethod.mMaxValue;
        mMinLength = mRechargeMethod.mMinLen;
        mMaxLength = mRechargeMethod.mMaxLen;
        mContentHint = mRechargeMethod.mContentHint;
        mContentHintTitle = mRechargeMethod.mContentHintTitle;
        mContentHintUrl = mRechargeMethod.mContentHintUrl;

        return super.handleArguments(args);
    }

    @Override
    protected void handleQuickMode() {
        // Quick mode shows the same hint and grid as normal mode, then preselects an amount
        // derived from the price.
        handleNormalMode();

        selectDenomination(getDefaultDenomination());
    }

    @Override
    protected void handleNormalMode() {
        mDenominationHint.setVisibility(View.VISIBLE);
        mDenominationGrid.setVisibility(View.VISIBLE);
    }

    /**
     * Amounts outside the range are ignored. With limits 10 and 500, a request for 600 leaves the
     * grid and edit box as they were.
     */
    protected void selectDenomination(long denomination) {
        if (denomination < mMinDenomination
                || denomination > mMaxDenomination) {
            return;
        }
        mDenominationGrid.setItemSelected(denomination);
        mDenominationEdit.setDenomination(denomination);
    }

    protected long getDefaultDenomination() {
        long denomination = mMinDenomination;
        // Outside quick mode the minimum is returned. In quick mode the price is converted with
        // mibiToRMB and clamped, so with limits 10 and 500 a converted 3 becomes 10 and 800
        // becomes 500.
        if (isQuick()) {
            denomination = mibiToRMB(getPrice());
            if (denomination < mMinDenomination) {
                denomination = mMinDenomination;
            } else if (denomination > mMaxDenomination) {
                denomination = mMaxDenomination;
            }
        }
        return denomination;
    }

    protected long getSelectedDenomination() {
        return mSelectedDenomination;
    }

    @Override
    protected String getName() {
        return "main";
    }

    @Override
    public void onStart() {
        super.onStart();

        // Reloaded on every start, so a card saved by the progress screen after a successful
        // recharge shows up when the user comes back.
        loadRecentCardInfo();
    }

    private void loadRecentCardInfo() {
        mRecentCard = BankCard.restore(mSession.getUserStorage());
        // With no stored card, both rows are dropped and the selection is cleared, so the next
        // recharge goes through the add-card flow.
        if (mRecentCard == null) {
            mRecentCardContainer.removeAllViews();
            mRecentCardContainer.setVisibility(View.GONE);

            mCardItem = null;
            mOtherItem = null;

            mSelectedBankCard = null;
        } else {
            mRecentCardContainer.setVisibility(View.VISIBLE);
            // Rows already exist from an earlier start, so only the card is refreshed. The saved
            // card is reselected unless the user had chosen "other card".
            if (mCardItem != null && mOtherItem != null) {
                mCardItem.setBankCard(mRecentCard);

                if (!mOtherItem.isSelected()) {
                    selectRecentCard();
                }
            } else {
                // First start with a stored card: build the card row and the "other card" row,
                // then select the saved card by default.
                mRecentCardContainer.removeAllViews();

                LayoutInflater inflater = LayoutInflater
                        .from(BankCallFragment.this.getActivity());
                mCardItem = (BankCallCardItem) inflater.inflate(
                        R.layout.mibi_bankcall_card_item,
                        mRecentCardContainer, false);
                mCardItem.setBankCard(mRecentCard);
                mCardItem.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        selectRecentCard();
                    }
                });
                // The arrow opens the saved-card screen with the card currently shown in the row.
                mCardItem.setOnArrowClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getActivity(),
                                BankCallSavedCardActivity.class);
                        intent.putExtra("payment_card",
                                mCardItem.getBankCard());
                        startRechargeActivity(intent);
                    }
                });
                mRecentCardContainer.addView(mCardItem);

                mOtherItem = (BankCallCardItem) inflater.inflate(
                        R.layout.mibi_bankcall_card_item,
                        mRecentCardContainer, false);
                // The "other card" row has no arrow action and no card, and choosing it clears
                // mSelectedBankCard.
                mOtherItem.setOnArrowClickListener(null);
                mOtherItem.setTitle(getString(R.string.mibi_btn_other_bankcard));
                mOtherItem.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mOtherItem.setSelected(true);
                        mCardItem.setSelected(false);

                        mSelectedBankCard = null;
                    }
                });
                mRecentCardContainer.addView(mOtherItem);

                selectRecentCard();
            }
        }
    }

    final void selectRecentCard() {
        // Does nothing until both rows exist; after that it selects the card row and takes its
        // card as the one to charge.
        if (mCardItem == null || mOtherItem == null) {
            return;
        }
        mCardItem.setSelected(true);
        mOtherItem.setSelected(false);

        mSelectedBankCard = mCardItem.getBankCard();
    }

    private OnClickListener mRechargeButtonClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            if (mSelectedBankCard != null) {
                // The scenario is set before the amount check, so it is recorded even when the
                // click ends in the range error. Only the saved-card path tracks a click event.
                setRechargeScenario("savedcard");

                Map<String, String> params = new LinkedHashMap<String, String>();
                params.put("type", "click");
                params.put("name", "recharge");
                params.put("page", getName());
                params.put("parent", getParentName());
                mSession.trackEvent(params);
            } else {
                setRechargeScenario("addcard");
            }

            long denomination = getSelectedDenomination();
            // A negative amount means none was chosen, and the toast shows the allowed range.
            if (denomination < 0) {
                Toast.makeText(
                        getActivity(),
                        getString(R.string.mibi_recharge_grid_error_denomination,
                                PaymentUtils.getSimplePrice(mMinDenomination),
                                PaymentUtils.getSimplePrice(mMaxDenomination)),
                        Toast.LENGTH_SHORT).show();
                return;
            }

            // With a saved card the order is created directly. Otherwise BankCallInfoActivity
            // collects the card details and receives the amount and the card-number length limits.
            if (mSelectedBankCard != null) {
                mAdapter.start(denomination, mSelectedBankCard);
            } else {
                Intent rechargeIntent = new Intent(getActivity(),
                        BankCallInfoActivity.class);
                rechargeIntent.putExtra("payment_denomination",
                        denomination);
                rechargeIntent.putExtra("payment_min_length", mMinLength);
                rechargeIntent.putExtra("payment_max_length", mMaxLength);
                startRechargeActivity(rechargeIntent);
            }
        }
    };

    /**
     * Runs BankCallIdCardTask to create an order for a saved card, showing a progress dialog while
     * it connects and opening the progress screen when it succeeds.
     */
    public class BankCallIdCardTaskAdapter extends
            BasePaymentTaskAdapter {

        private ProgressDialog mDialog;
        private long mDenomination;
        private BankCard mBankCard;
        private String mMarketType;
        private String mMarketVerify;
        private String mTradeId;

        public BankCallIdCardTaskAdapter(Context context, Session session,
                TaskManager taskManager) {
            super(context, taskManager, new BankCallIdCardTask(context, session));
        }

        /**
         * Captures the amount, card and market and trade values before starting, because
         * onPrepareParameters reads these fields when the task runs.
         */
        public void start(long denomination, BankCard bankCard) {
            mDenomination = denomination;
            mBankCard = bankCard;
            mMarketType = getMarketType();
            mMarketVerify = getMarketVerify();
            mTradeId = getTradeID();
            start();
        }

        @Override
        protected SortedParameter onPrepareParameters() {
            SortedParameter params = new SortedParameter();
            params.add("chargeFee", mDenomination);
            params.add("userBankId", mBankCard.mBankCardId);
            params.add("marketType", mMarketType);
            params.add("tradeId", mTradeId);
            // The verify value is sent only when it is non-empty; the other four parameters are
            // always added.
            if (!TextUtils.isEmpty(mMarketVerify)) {
                params.add("verify", mMarketVerify);
            }
            return params;
        }

        @Override
        protected void onPreConnection() {
            Map<String, String> params = new LinkedHashMap<String, String>();
            params.put("type", "preorder");
            params.put("parent", BankCallFragment.this.getParentName());
            params.put("scenario", BankCallFragment.this.getRechargeScenario());

            mSession.trackEvent(params);

            mDialog = new ProgressDialog(BankCallFragment.this.getActivity());
            mDialog.setMessage(BankCallFragment.this
                    .getString(R.string.mibi_progress_bankcall_card_creating));
            // The dialog cannot be cancelled, so the user waits for the request to finish;
            // onPostConnection dismisses it and returns true.
            mDialog.setCancelable(false);
            mDialog.show();
        }

        @Override
        protected boolean onPostConnection() {
            mDialog.dismiss();
            return true;
        }

        // The base's handlers pass the task's result on to the typed ones below.
        @Override
        protected void handleError(String desc, int errcode, BaseErrorHandleTask$Result result) {
            handleError(desc, errcode, (BankCallIdCardTask$Result) result);
        }

        @Override
        protected boolean handleServerErrorCode(String desc, int errcode, BasePaymentTask$Result result) {
            return handleServerErrorCode(desc, errcode, (BankCallIdCardTask$Result) result);
        }

        @Override
        protected void handleSuccess(BasePaymentTask$Result result) {
            handleSuccess((BankCallIdCardTask$Result) result);
        }

        protected void handleError(String desc, int errcode,
                BankCallIdCardTask$Result result) {
            BankCallFragment.this.showError(desc, errcode);
        }

        protected boolean handleServerErrorCode(String desc, int errcode,
                BankCallIdCardTask$Result result) {
            // The base handler runs first. Code 1997 is then routed to handleError with code 4 and
            // reported as handled, while every other code returns false.
            super.handleServerErrorCode(desc, errcode, result);

            boolean handled = false;
            switch (errcode) {
            case 1997:
                handleError(desc, 4, result);
                handled = true;
                break;
            }

            return handled;
        }

        /**
         * Tracks an "order" event and opens ProgressResultActivity with status 4, the amount and
         * its RMBToMibi conversion, the card and the order id from the result. It then shows a
         * notification for the amount.
         */
        protected void handleSuccess(BankCallIdCardTask$Result result) {
            Map<String, String> params = new LinkedHashMap<String, String>();
            params.put("type", "order");
            params.put("parent", BankCallFragment.this.getParentName());
            params.put("scenario", BankCallFragment.this.getRechargeScenario());

            mSession.trackEvent(params);

            Intent progressIntent = new Intent(getActivity(),
                    ProgressResultActivity.class);
            progressIntent.putExtra("payment_status", 4);
            progressIntent.putExtra("payment_denomination", mDenomination);
            progressIntent.putExtra("payment_mibi",
                    RMBToMibi(mDenomination));
            progressIntent.putExtra("payment_card", mBankCard);
            progressIntent.putExtra("payment_recharge_id",
                    result.mChargeOrderId);
            BankCallFragment.this.startRechargeActivity(progressIntent);
            showNotification(mDenomination);
        }
    }
}
