/*
 * Screen for recharging by SMS, configured entirely from the MsgPayRechargeMethod passed in the
 * arguments: the denominations, channel, mibi-to-money rate, payId per denomination and an
 * optional hint link. handleArguments must run before handleOnActivityCreated, which fills the
 * hints and the denomination grid and wires the recharge button. A press requests the SMS and
 * storage permissions; once granted, the selected denomination's payId is looked up, a
 * channel-specific task adapter is created once and reused, the button is disabled and the adapter
 * started. The TYUNICOMMSGPAY channel skips the adapter and opens its own fragment directly, and
 * an unknown channel shows error 6.
 */
package com.xiaomi.payment.ui.fragment;


import com.xiaomi.payment.platform.R;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.norlatix.common.data.CheckableArrayAdapter;
import com.norlatix.common.data.Utils;
import com.xiaomi.payment.data.EntryData;
import com.xiaomi.payment.entry.EntryManager;
import com.xiaomi.payment.recharge.MsgPayRechargeMethod;
import com.xiaomi.payment.recharge.RechargeManager$CHANNELS;
import com.xiaomi.payment.component.DenominationGridView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class MessageFragment extends BaseRechargeMethodFragment {
    private String mChannel;
    private String mContentHint;
    EntryData mContentHintEntryData;
    private TextView mContentHintText;
    /**
     * Created on the first accepted press and reused on later ones, so its type always follows the
     * channel read in handleArguments.
     */
    private MessageFragment$MessagePayTaskAdapter mCurrentTaskAdapter;
    protected DenominationGridView mDenominationGrid;
    protected TextView mDenominationHint;
    /**
     * Holds Long mibi values in display order; getDefaultDenomination relies on that order.
     */
    private ArrayList mDenominationMibis;
    TextView mDenominationMoneyText;
    private TextView mHint1;
    private TextView mHint2;
    /**
     * Together with mMoney it forms the rate: mMoney money per mMibi mibi.
     */
    private int mMibi;
    private int mMoney;
    private MsgPayRechargeMethod mRechargeMethod;
    protected Button mRechargeButton;
    /**
     * Zero means nothing selected, and startMessageRechargeProcess refuses to start then.
     */
    long mSelectedDenominationMibi = 0;
    /**
     * Maps a denomination in mibi to the payId the server expects; replaced by the recharge
     * method's map in handleArguments.
     */
    private Map mPayIdMap = new HashMap();
    private View.OnClickListener mRechargeButtonClickListener = new View.OnClickListener() {
        public void onClick(View v) {
            requestStartMessageRechargeProcess();
        }
    };

    /**
     * Only caches the views; handleOnActivityCreated fills them later.
     */
    public View doInflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.mibi_msg_pay, null);
        this.mDenominationHint = (TextView) view.findViewById(R.id.denomination_hint);
        this.mDenominationGrid = (DenominationGridView) view.findViewById(R.id.denomination);
        this.mDenominationMoneyText = (TextView) view.findViewById(R.id.money_value);
        this.mHint1 = (TextView) view.findViewById(R.id.msg_picker_hint_1_2);
        this.mHint2 = (TextView) view.findViewById(R.id.msg_picker_hint_2_2);
        this.mRechargeButton = (Button) view.findViewById(R.id.button_recharge);
        this.mContentHintText = (TextView) view.findViewById(R.id.contentHint);
        return view;
    }

    protected void handleOnActivityCreated(Bundle savedInstanceState) {
        super.handleOnActivityCreated(savedInstanceState);
        // The hint shows the rate with money first and mibi second, matching the order the
        // string's placeholders receive.
        Spanned hint = Html.fromHtml(getString(R.string.mibi_msg_picker_hint_1_2, new Object[]{Integer.valueOf(this.mMoney), Integer.valueOf(this.mMibi)}));
        this.mHint1.setText(hint);
        // The mobile channel gets its own second hint; every other channel gets hint_2_a with the
        // fixed "0.1" argument.
        if (TextUtils.equals(this.mChannel, RechargeManager$CHANNELS.MOBILEMSGPAY.getChannel())) {
            this.mHint2.setText(getString(R.string.mibi_msg_picker_hint_2_b));
        } else {
            this.mHint2.setText(getString(R.string.mibi_msg_picker_hint_2_a, new Object[]{"0.1"}));
        }
        this.mDenominationGrid.setData(this.mDenominationMibis);
        this.mDenominationGrid.setUnit(getString(R.string.mibi_denomination_mibi_unit));
        // Grid items are Long mibi values; a tap updates both the selection field and the money
        // text, as selectDenomination does.
        this.mDenominationGrid.setOnItemSelectedListener(new CheckableArrayAdapter.OnItemSelectedListener() {
            public void onSelected(Object item) {
                Long mibi = (Long) item;
                MessageFragment.this.mSelectedDenominationMibi = mibi.longValue();
                MessageFragment.this.mDenominationMoneyText.setText(MessageFragment.this.getString(R.string.mibi_recharge_value_money, new Object[]{Utils.getSimplePrice(MessageFragment.this.mibiToMoney(mibi.longValue()))}));
            }
        });
        this.mRechargeButton.setOnClickListener(this.mRechargeButtonClickListener);
        // With no hint text, the view is hidden and the link setup below is skipped.
        if (TextUtils.isEmpty(this.mContentHint)) {
            this.mContentHintText.setVisibility(View.GONE);
            return;
        }
        this.mContentHintText.setVisibility(View.VISIBLE);
        // The underline flag makes the hint read like a link.
        this.mContentHintText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        this.mContentHintText.setText(this.mContentHint);
        this.mContentHintText.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Tapping does nothing when the hint has text but no entry data.
                if (MessageFragment.this.mContentHintEntryData != null) {
                    EntryManager.getInstance().enter(MessageFragment.this, MessageFragment.this.mContentHintEntryData, null, -1);
                }
            }
        });
    }

    public void doResume() {
        super.doResume();
        // The button is disabled when a recharge starts, so it is re-enabled each time the screen
        // resumes.
        this.mRechargeButton.setClickable(true);
    }

    protected void handleArguments(Bundle args) {
        super.handleArguments(args);
        // The arguments must carry a MsgPayRechargeMethod under this key; every field below is
        // copied from it.
        this.mRechargeMethod = (MsgPayRechargeMethod) args.getSerializable("payment_recharge_method");
        this.mDenominationMibis = this.mRechargeMethod.mDenominationMibiList;
        this.mChannel = this.mRechargeMethod.mChannel;
        this.mMibi = this.mRechargeMethod.mMibi;
        this.mMoney = this.mRechargeMethod.mMoney;
        this.mPayIdMap = this.mRechargeMethod.mPayIdMap;
        this.mContentHint = this.mRechargeMethod.mContentHint;
        this.mContentHintEntryData = this.mRechargeMethod.mContentHintEntryData;
    }

    /**
     * Recharge-and-pay uses the same layout; only getDefaultDenomination behaves differently
     * through isRechargeAndPay.
     */
    protected void handleRechargePayMode() {
        handleRechargeMode();
    }

    protected void handleRechargeMode() {
        this.mDenominationHint.setVisibility(View.VISIBLE);
        this.mDenominationGrid.setVisibility(View.VISIBLE);
        selectDenomination(getDefaultDenomination());
    }

    protected void selectDenomination(long denominationMibi) {
        // Grid, field and money text are updated together so the shown amount matches what will be
        // charged.
        this.mDenominationGrid.setItemSelected(denominationMibi);
        this.mSelectedDenominationMibi = denominationMibi;
        this.mDenominationMoneyText.setText(getString(R.string.mibi_recharge_value_money, new Object[]{Utils.getSimplePrice(mibiToMoney(denominationMibi))}));
    }

    /**
     * Example with denominations [10, 50, 100]: a price of 60 gives 100, a price of 200 gives the
     * last entry, 100, and plain recharge gives 10. The list must not be empty, since both paths
     * index into it.
     */
    protected long getDefaultDenomination() {
        ArrayList<Long> mibis = this.mDenominationMibis;
        long defaultMibi;
        if (isRechargeAndPay()) {
            // first denomination covering the price, otherwise the last one
            defaultMibi = ((Long) mibis.get(mibis.size() - 1)).longValue();
            Iterator it = mibis.iterator();
            while (it.hasNext()) {
                long mibi = ((Long) it.next()).longValue();
                // Uses >=, so a denomination equal to the price is chosen.
                if (mibi >= getPrice()) {
                    return mibi;
                }
            }
            return defaultMibi;
        }
        return ((Long) mibis.get(0)).longValue();
    }

    protected long getSelectedDenomination() {
        return this.mSelectedDenominationMibi;
    }

    final void requestStartMessageRechargeProcess() {
        // The recharge itself starts only from onPermissionGranted, after both permissions are
        // granted.
        requestPermissions("android.permission.SEND_SMS", "android.permission.WRITE_EXTERNAL_STORAGE");
    }

    protected void onPermissionGranted() {
        super.onPermissionGranted();
        startMessageRechargeProcess();
    }

    private void startMessageRechargeProcess() {
        long selectedDenomination = getSelectedDenomination();
        // The long autoboxes to a Long key, so only entries keyed by Long are found.
        String payId = (String) this.mPayIdMap.get(selectedDenomination);
        // With no selection or no payId the press is ignored and the button stays clickable.
        if (selectedDenomination > 0 && !TextUtils.isEmpty(payId)) {
            if (this.mCurrentTaskAdapter == null) {
                if (TextUtils.equals(this.mChannel, RechargeManager$CHANNELS.MOBILEMSGPAY.getChannel())) {
                    this.mCurrentTaskAdapter = new MessageFragment$MobileMSGPayTaskAdapter(this, getActivity(), this.mSession, getTaskManager());
                } else if (TextUtils.equals(this.mChannel, RechargeManager$CHANNELS.WOUNICOMMSGPAY.getChannel())) {
                    this.mCurrentTaskAdapter = new MessageFragment$WoUnicomMSGPayTaskAdapter(this, getActivity(), this.mSession, getTaskManager());
                } else if (TextUtils.equals(this.mChannel, RechargeManager$CHANNELS.GAMEUNICOMMSGPAY.getChannel())) {
                    this.mCurrentTaskAdapter = new MessageFragment$GameUnicomMSGPayTaskAdapter(this, getActivity(), this.mSession, getTaskManager());
                } else if (TextUtils.equals(this.mChannel, RechargeManager$CHANNELS.TYUNICOMMSGPAY.getChannel())) {
                    // This channel has no task adapter, so mCurrentTaskAdapter stays null and this
                    // branch runs again on every press.
                    startTyUnicomMSGPay(payId, selectedDenomination);
                    this.mRechargeButton.setClickable(false);
                    return;
                } else if (TextUtils.equals(this.mChannel, RechargeManager$CHANNELS.TELCOMMSGPAY.getChannel())) {
                    this.mCurrentTaskAdapter = new MessageFragment$TelecomMSGPayTaskAdapter(this, getActivity(), this.mSession, getTaskManager());
                } else if (TextUtils.equals(this.mChannel, RechargeManager$CHANNELS.APITELCOMMSGPAY.getChannel())) {
                    this.mCurrentTaskAdapter = new MessageFragment$APITelecomMSGPayTaskAdapter(this, getActivity(), this.mSession, getTaskManager());
                } else {
                    // Unknown channels leave no adapter and keep the button clickable.
                    showError(R.string.mibi_msg_error, 6);
                    return;
                }
            }
            // Disabling before start blocks a second submission; adapter error handlers and
            // doResume enable it again.
            this.mRechargeButton.setClickable(false);
            this.mCurrentTaskAdapter.start(payId, selectedDenomination, this.mChannel);
        }
    }

    private void startTyUnicomMSGPay(String payId, long denominationMibi) {
        long money = mibiToMoney(denominationMibi);
        Bundle args = new Bundle();
        args.putString("payId", payId);
        args.putLong("payment_denomination_mibi", denominationMibi);
        args.putLong("payment_denomination_money", money);
        args.putSerializable("payment_class", TyUnicomMSGPayFragment.class);
        startRechargeFragment(args);
    }

    protected long mibiToMoney(long mibi) {
        // Multiplies before dividing to keep precision: with mMoney 1 and mMibi 10, 25 mibi gives
        // 25 / 10 = 2, the remainder dropped; an mMibi of 0 throws ArithmeticException.
        return (((long) this.mMoney) * mibi) / ((long) this.mMibi);
    }
}
