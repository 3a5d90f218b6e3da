/*
 * Shows a screen for recharging through a message-payment channel. handleArguments loads the
 * channel, rate, denomination list, pay id map and hint texts from the passed recharge method.
 * handleActivityCreated then fills the hints, wires the denomination grid and recharge button, and
 * subscribes to activity results for the mobile channel only. Picking a grid item stores
 * mSelectedDenomination; a recharge click looks up its pay id, lazily creates the adapter matching
 * mChannel and starts it. Money and mibi are converted with the integer rate mMibi per mMoney.
 */
package com.xiaomi.payment.ui;


import com.xiaomi.payment.R;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.xiaomi.payment.component.CommonGridView$GridViewItemChangeListener;
import com.xiaomi.payment.component.DenominationEditText;
import com.xiaomi.payment.component.DenominationGridView;
import com.xiaomi.payment.recharge.MsgPayRechargeMethod;
import com.xiaomi.payment.recharge.RechargeManager$CHANNELS;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class MessageFragment extends BaseRechargeMethodFragment implements RechargeMethodEntryActivity$OnActivityResultListener {
    String mChannel;
    String mContentHintUrl;
    String mContentHintTitle;
    /**
     * Created on the first valid click and reused afterwards; onActivityResult forwards results to
     * it.
     */
    MessageFragment$MessagePayTaskAdapter mCurrentTaskAdapter;
    protected DenominationGridView mDenominationGrid;
    private ArrayList mDenominations;
    protected TextView mDenominationHint;
    protected DenominationEditText mDenominationMibiEdit;
    private int mMibi;
    private int mMoney;
    /**
     * Maps a denomination to its pay id; a denomination with no entry or an empty id makes the
     * recharge click do nothing after its tracking event.
     */
    Map mPayIdMap = new HashMap();
    private MsgPayRechargeMethod mRechargeMethod;
    protected Button mRechargeButton;
    private View.OnClickListener mRechargeButtonClickListener = new View.OnClickListener() {
        public void onClick(View view) {
            Map linkedHashMap = new LinkedHashMap();
            linkedHashMap.put("type", "click");
            linkedHashMap.put("name", "recharge");
            linkedHashMap.put("page", MessageFragment.this.getName());
            linkedHashMap.put("parent", MessageFragment.this.getParentName());
            MessageFragment.this.mSession.trackEvent(linkedHashMap);
            // The lookup boxes the long value as the map key; the value starts at -1, which fails
            // the positive check below.
            long selectedDenomination = MessageFragment.this.getSelectedDenomination();
            String payId = (String) MessageFragment.this.mPayIdMap.get(selectedDenomination);
            if (selectedDenomination > 0 && !TextUtils.isEmpty(payId)) {
                // mChannel is only set in handleArguments, so one adapter type fits every later
                // click.
                if (MessageFragment.this.mCurrentTaskAdapter == null) {
                    if (TextUtils.equals(MessageFragment.this.mChannel, RechargeManager$CHANNELS.MOBILEMSGPAY.getChannel())) {
                        MessageFragment.this.mCurrentTaskAdapter = new MessageFragment$MobileMSGPayTaskAdapter(MessageFragment.this, MessageFragment.this.getActivity(), MessageFragment.this.mSession, MessageFragment.this.getTaskManager());
                    } else if (TextUtils.equals(MessageFragment.this.mChannel, RechargeManager$CHANNELS.WOUNICOMMSGPAY.getChannel())) {
                        MessageFragment.this.mCurrentTaskAdapter = new MessageFragment$UnicomWoShopMSGPayTaskAdapter(MessageFragment.this, MessageFragment.this.getActivity(), MessageFragment.this.mSession, MessageFragment.this.getTaskManager());
                    } else if (TextUtils.equals(MessageFragment.this.mChannel, RechargeManager$CHANNELS.TELCOMMSGPAY.getChannel())) {
                        MessageFragment.this.mCurrentTaskAdapter = new MessageFragment$TelecomMSGPayTaskAdapter(MessageFragment.this, MessageFragment.this.getActivity(), MessageFragment.this.mSession, MessageFragment.this.getTaskManager());
                    } else if (TextUtils.equals(MessageFragment.this.mChannel, RechargeManager$CHANNELS.APITELCOMMSGPAY.getChannel())) {
                        MessageFragment.this.mCurrentTaskAdapter = new MessageFragment$APITelecomMSGPayTaskAdapter(MessageFragment.this, MessageFragment.this.getActivity(), MessageFragment.this.mSession, MessageFragment.this.getTaskManager());
                    } else {
                        // An unknown channel leaves mCurrentTaskAdapter null, so every later click
                        // reaches this error again.
                        MessageFragment.this.showError(R.string.mibi_msg_error, 6);
                        return;
                    }
                }
                // The channel string doubles as the adapter's mobileType request parameter.
                MessageFragment.this.mCurrentTaskAdapter.start(payId, selectedDenomination, MessageFragment.this.mChannel);
            }
        }
    };
    /**
     * Only the grid's change listener assigns this field.
     */
    long mSelectedDenomination = -1;
    private String mContentHint;
    private TextView mContentHintText;
    private TextView mHint1;
    private TextView mHint2;
    protected ProgressDialog mDialog;

    @Override
    protected String getName() {
        return "main";
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.mibi_msg_pay, null);
        this.mDenominationHint = (TextView) view.findViewById(R.id.denomination_hint);
        this.mDenominationGrid = (DenominationGridView) view.findViewById(R.id.denomination);
        this.mDenominationMibiEdit = (DenominationEditText) view.findViewById(R.id.denomination_mibi_edit);
        this.mHint1 = (TextView) view.findViewById(R.id.msg_picker_hint_1_2);
        this.mHint2 = (TextView) view.findViewById(R.id.msg_picker_hint_2_2);
        this.mRechargeButton = (Button) view.findViewById(R.id.button_recharge);
        this.mContentHintText = (TextView) view.findViewById(R.id.contentHint);
        return view;
    }

    /**
     * Forwards every result to the current adapter; nothing happens before the first click has
     * created one.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (this.mCurrentTaskAdapter != null) {
            this.mCurrentTaskAdapter.handleResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void handleActivityCreated(Bundle bundle) {
        super.handleActivityCreated(bundle);
        // Only the mobile channel needs results, since its adapter checks the request code and
        // success flag in handleResult.
        if (TextUtils.equals(this.mChannel, RechargeManager$CHANNELS.MOBILEMSGPAY.getChannel())) {
            ((RechargeMethodEntryActivity) getActivity()).addOnActivityResultListener(this);
        }
        // The hint is formatted with the rate, money then mibi, and rendered as HTML from the
        // string resource.
        this.mHint1.setText(Html.fromHtml(getString(R.string.mibi_msg_picker_hint_1_2, Integer.valueOf(this.mMoney), Integer.valueOf(this.mMibi))));
        // The mobile channel formats the second hint with a different value than the other
        // channels.
        if (TextUtils.equals(this.mChannel, RechargeManager$CHANNELS.MOBILEMSGPAY.getChannel())) {
            this.mHint2.setText(getString(R.string.mibi_msg_picker_hint_2_2, "0.2"));
        } else {
            this.mHint2.setText(getString(R.string.mibi_msg_picker_hint_2_2, "0.1"));
        }
        this.mDenominationGrid.setData(this.mDenominations);
        this.mDenominationGrid.setOnItemChangeListener(new CommonGridView$GridViewItemChangeListener() {
            @Override
            public void onChange(Object obj) {
                // The grid delivers Long items; the mibi box mirrors the choice converted at the
                // rate.
                Long denomination = (Long) obj;
                MessageFragment.this.mSelectedDenomination = denomination.longValue();
                MessageFragment.this.mDenominationMibiEdit.setDenomination(MessageFragment.this.RMBToMibi(denomination.longValue()));
            }
        });
        this.mRechargeButton.setOnClickListener(this.mRechargeButtonClickListener);
        if (this.mDenominationMibiEdit != null) {
            // The mibi box is display-only on this screen, because amounts come only from the
            // grid.
            this.mDenominationMibiEdit.setEnabled(false);
        }
        // With a hint text the link is shown underlined and clickable; otherwise it is hidden, as
        // visibility 0 is View.VISIBLE and 8 is View.GONE.
        if (!TextUtils.isEmpty(this.mContentHint)) {
            this.mContentHintText.setVisibility(0);
            this.mContentHintText.getPaint().setFlags(8);
            this.mContentHintText.setText(this.mContentHint);
            this.mContentHintText.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    // Clicks do nothing without a URL, even though the hint is visible.
                    if (!TextUtils.isEmpty(MessageFragment.this.mContentHintUrl)) {
                        Map linkedHashMap = new LinkedHashMap();
                        linkedHashMap.put("type", "discount");
                        linkedHashMap.put("page", MessageFragment.this.getName());
                        linkedHashMap.put("parent", MessageFragment.this.getParentName());
                        MessageFragment.this.mSession.trackEvent(linkedHashMap);
                        Intent intent = new Intent(MessageFragment.this.getActivity(), DiscountsActivity.class);
                        intent.putExtra("payment_session", MessageFragment.this.mSession.getUuid());
                        intent.putExtra("payment_account", MessageFragment.this.mSession.getAccount());
                        intent.putExtra("payment_url", MessageFragment.this.mContentHintUrl);
                        intent.putExtra("payment_web_title", MessageFragment.this.mContentHintTitle);
                        MessageFragment.this.startActivity(intent);
                    }
                }
            });
            // Returns so that the hide step below runs only when there is no hint.
            return;
        }
        this.mContentHintText.setVisibility(8);
    }

    @Override
    protected boolean handleArguments(Bundle bundle) {
        // If the key is missing, the cast yields null and the next line throws
        // NullPointerException. The fields are copied before the super call.
        this.mRechargeMethod = (MsgPayRechargeMethod) bundle.getSerializable("payment_recharge_method");
        this.mDenominations = this.mRechargeMethod.mDenominationList;
        this.mChannel = this.mRechargeMethod.mChannel;
        this.mMibi = this.mRechargeMethod.mMibi;
        this.mMoney = this.mRechargeMethod.mMoney;
        this.mPayIdMap = this.mRechargeMethod.mPayIdMap;
        this.mContentHint = this.mRechargeMethod.mContentHint;
        this.mContentHintTitle = this.mRechargeMethod.mContentHintTitle;
        this.mContentHintUrl = this.mRechargeMethod.mContentHintUrl;
        return super.handleArguments(bundle);
    }

    @Override
    protected void handleQuickMode() {
        // Quick mode shows the same grid; the choice differs only inside getDefaultDenomination,
        // which checks isQuick.
        handleNormalMode();
    }

    @Override
    protected void handleNormalMode() {
        this.mDenominationHint.setVisibility(0);
        this.mDenominationGrid.setVisibility(0);
        selectDenomination(getDefaultDenomination());
    }

    @Override
    protected long mibiToRMB(long mibi) {
        // Inverse of RMBToMibi with the same truncation: at 3 money per 100 mibi, 50 mibi gives
        // 150/100 = 1. An mMibi of 0 throws ArithmeticException.
        return (((long) this.mMoney) * mibi) / ((long) this.mMibi);
    }

    @Override
    protected long RMBToMibi(long rmb) {
        // Multiplies before dividing to keep precision: with 100 mibi per 1 money, rmb 5 gives
        // 500, while at 3 money it gives 500/3 = 166. An mMoney of 0 throws ArithmeticException.
        return (((long) this.mMibi) * rmb) / ((long) this.mMoney);
    }

    protected void selectDenomination(long denomination) {
        // Marks the grid item and updates the mibi box directly; mSelectedDenomination is left to
        // the grid's change listener.
        this.mDenominationGrid.setItemSelected(denomination);
        if (this.mDenominationMibiEdit != null) {
            this.mDenominationMibiEdit.setDenomination(RMBToMibi(denomination));
        }
    }

    protected long getSelectedDenomination() {
        return this.mSelectedDenomination;
    }

    // In quick mode, the first denomination covering the price, otherwise the last one.
    protected long getDefaultDenomination() {
        ArrayList denominations = this.mDenominations;
        long denomination = 0;
        // Outside quick mode the first list entry is used; an empty list throws
        // IndexOutOfBoundsException here or in the quick-mode branch.
        if (!isQuick()) {
            return ((Long) denominations.get(0)).longValue();
        }
        long lastDenomination = ((Long) denominations.get(denominations.size() - 1)).longValue();
        Iterator it = denominations.iterator();
        while (true) {
            if (!it.hasNext()) {
                denomination = lastDenomination;
                break;
            }
            // Worked case: mibi 100, money 1, price 250 and list [1, 2, 5]. 100 and 200 fall
            // short, while 500 >= 250 stops at 5. If no entry reaches the price, the last one is
            // returned.
            denomination = ((Long) it.next()).longValue();
            // The denomination and the price are compared at the exact rate, and the price is
            // re-read on every pass.
            if (((long) this.mMibi) * denomination >= ((long) this.mMoney) * getPrice()) {
                break;
            }
        }
        return denomination;
    }
}
