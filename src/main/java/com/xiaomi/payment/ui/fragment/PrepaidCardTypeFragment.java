/*
 * Lets the user pick a carrier and a card denomination for a prepaid-card recharge, then opens the
 * card-number step. handleArguments reads the recharge method and its carrier list from the
 * arguments. handleOnActivityCreated binds that list to the carrier grid, and choosing a carrier
 * fills the denomination grid with that carrier's values. The Next button checks both choices and
 * forwards a copy of the arguments. In continue-recharge mode, which is set when a jump-back
 * result of 111111 arrives, it first runs a process-start task whose success adds the returned
 * process id as a flag before moving on.
 */
package com.xiaomi.payment.ui.fragment;

import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.norlatix.common.base.BaseErrorHandleTask;
import com.norlatix.common.base.BaseErrorHandleTask$Result;
import com.norlatix.common.base.BasePaymentTask;
import com.norlatix.common.base.BasePaymentTask$Result;
import com.norlatix.common.base.BasePaymentTaskAdapter;
import com.norlatix.common.base.TaskManager;
import com.norlatix.common.data.CheckableArrayAdapter.OnItemSelectedListener;
import com.norlatix.common.data.Session;
import com.norlatix.common.data.Utils;
import com.xiaomi.payment.data.EntryData;
import com.xiaomi.payment.entry.EntryManager;
import com.xiaomi.payment.platform.R;
import com.xiaomi.payment.recharge.PrepaidCardRechargeMethod;
import com.xiaomi.payment.task.StartProcessTask;
import com.xiaomi.payment.component.CarrierGridView;
import com.xiaomi.payment.component.DenominationGridView;
import com.xiaomi.payment.recharge.PrepaidCardRechargeMethod$CarrierInfo;
import com.xiaomi.payment.task.StartProcessTask$Result;

import java.util.ArrayList;
import java.util.HashMap;

import braneto.app.ProgressDialog;

/**
 * 选择运营商、面值
 */
public class PrepaidCardTypeFragment extends BaseRechargeMethodFragment {
    @Override
    public View doInflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View content = inflater.inflate(R.layout.mibi_prepaid_card_type, container, false);
        mCarrierGrid = (CarrierGridView) content.findViewById(R.id.carriers); // 运营商
        mDenominationGrid = (DenominationGridView) content.findViewById(R.id.denomination); // 面值
        mHint = (TextView) content.findViewById(R.id.prepaid_hint); // 充值提示
        mNextButton = (Button) content.findViewById(R.id.button_next);
        mContentHintText = (TextView) content.findViewById(R.id.contentHint);
        return content;
    }

    @Override
    protected void handleOnActivityCreated(Bundle savedInstanceState) {
        super.handleOnActivityCreated(savedInstanceState);

        // Registers the continue-recharge flag name for this fragment; the task adapter adds a
        // second flag, the process id, after a successful start.
        addFlag("FLAG_RECHARGE_CONTINUE");

        mDenominationGrid.setOnItemSelectedListener(mDenominationChangedLister);
        mDenominationGrid.setUnitAlwaysVisible(true);

        mNextButton.setOnClickListener(mNextClickListener);

        // Carrier setup is skipped when the recharge method carried no carrier list, which leaves
        // both grids without data.
        if (mCarriersList != null) {
        mCarrierGrid.setData(mCarriersList);
        // One column per carrier lays all carriers out in a single row; three carriers give three
        // columns.
        mCarrierGrid.setNumColumns(mCarriersList.size());
        // The carrier listener is attached before the default selection is applied, so a selection
        // event raised by setPositionSelected reaches it.
        mCarrierGrid.setOnItemSelectedListener(mCarrierChangedLister);
        // The check only matters for an empty list: mDefaultCarrierGridPos stays 0, 0 < 0 fails,
        // and nothing is selected.
        if (mDefaultCarrierGridPos < mCarriersList.size()) {
            mCarrierGrid.setPositionSelected(mDefaultCarrierGridPos);
        }
        }

        if (!TextUtils.isEmpty(mContentHint)) {
            mContentHintText.setVisibility(View.VISIBLE);
            // setFlags sets the paint's flags to the underline flag, which draws the hint text
            // underlined.
            mContentHintText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            mContentHintText.setText(mContentHint);
            mContentHintText.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View view) {
                    // A tap does nothing when no entry data came with the hint; otherwise the
                    // entry manager opens it with no extras and request code -1.
                    if(mContentHintEntryData != null)
                        EntryManager.getInstance().enter(PrepaidCardTypeFragment.this, mContentHintEntryData, null, -1);
                }
            });
        } else {
            mContentHintText.setVisibility(View.GONE);
        }
    }

    @Override
    protected void handleArguments(Bundle args) {
        super.handleArguments(args);

        // The arguments must hold a PrepaidCardRechargeMethod under this key, because the cast and
        // the field read below rely on it being there.
        mRechargeMethod = (PrepaidCardRechargeMethod) args
                .getSerializable("payment_recharge_method");

        mCarriersList = mRechargeMethod.mCarrierInfos;
        if(mCarriersList != null) {
            mCarriersMap = new HashMap();
            // Indexes carriers by name and finds the default one. When several carriers are marked
            // default, the last one wins: flags false, true, true give position 2. With none
            // marked, the position stays 0.
            for (int i = 0; i < mCarriersList.size(); i++) {
                PrepaidCardRechargeMethod$CarrierInfo  carrierInfo = (PrepaidCardRechargeMethod$CarrierInfo) mCarriersList.get(i);
                String carrierName = carrierInfo.mName;
                mCarriersMap.put(carrierName, carrierInfo);

                if(carrierInfo.mIsDefault) {
                    mDefaultCarrierGridPos = i;
                }
            }
            // The hint, its entry data and the channel are read only inside this branch, so
            // without a carrier list they stay null and the hint view is hidden.
            mContentHint = mRechargeMethod.mContentHint;
            mContentHintEntryData = mRechargeMethod.mContentHintEntryData;
            mPrepaidCardChannel = mRechargeMethod.mChannel;
        }
    }

    /**
     * 去下一步操作
     */
    final void gotoNext() {
        // Checks run in order, carrier first and then denomination; each failure shows a short
        // toast and returns without navigating.
        PrepaidCardRechargeMethod$CarrierInfo carrierInfo = (PrepaidCardRechargeMethod$CarrierInfo) mCarrierGrid.getSelectedItem();
        if (null == carrierInfo) {
            Toast.makeText(getActivity(), R.string.mibi_prepaid_error_carrier,
                    Toast.LENGTH_SHORT).show();
            return;
        }

        Long denomination = (Long) mDenominationGrid.getSelectedItem();
        // Rejects both a missing selection and a value that is not positive, such as 0.
        if (null == denomination || denomination <= 0) {
            Toast.makeText(getActivity(), R.string.mibi_prepaid_error_denomination,
                    Toast.LENGTH_SHORT).show();
            return;
        }

        Bundle args = (Bundle) getArguments().clone(); // 复制一下，不要修改自己的参数
        args.putString("channel", mPrepaidCardChannel);
        args.putString("carrier", carrierInfo.mName);
        args.putString("payment_carrier_title", carrierInfo.mTitle);
        // The selected denomination is stored as-is under the money key, and under this key after
        // passing through mibiToMoney.
        args.putLong("payment_denomination_mibi", mibiToMoney(denomination));
        args.putLong("payment_denomination_money", denomination);
        args.putBoolean("payment_continue_recharge", mContinueRecharge);
        // Names the card-number fragment as the destination; the whole bundle, including carrier,
        // channel and amounts, is handed to startRechargeFragment.
        args.putSerializable("payment_class", PrepaidCardNumberFragment.class);

        startRechargeFragment(args);
    }

    private OnClickListener mNextClickListener = new OnClickListener() {

        @Override
        public void onClick(View v) {
            // In continue-recharge mode a StartProcessTask runs first, and gotoNext is called only
            // from its success callback; otherwise the next step opens at once.
            if (mContinueRecharge) {
                new StartProcessTaskAdapter(getActivity(), getSession(), getTaskManager()).start();
            } else {
                gotoNext();
            }
        }

    };

    private OnItemSelectedListener mCarrierChangedLister = new OnItemSelectedListener() {

        @Override
        public void onSelected(Object item) {
            PrepaidCardRechargeMethod$CarrierInfo carrier = (PrepaidCardRechargeMethod$CarrierInfo) item;
            if (null != carrier) {
                // Each carrier carries its own denomination list, so switching carrier replaces
                // the grid's data and sets its unit label.
                mDenominationGrid.setData(carrier.mMoneyValues);
                mDenominationGrid
                        .setUnit(getString(R.string.mibi_denomination_money_unit));
            }
            // The hint resets to the generic picker text even when the item is null, which
            // replaces any amount text left by the denomination listener.
            mHint.setText(R.string.mibi_prepaid_picker_hint_2_2_a);
        }
    };

    private OnItemSelectedListener mDenominationChangedLister = new OnItemSelectedListener() {

        @Override
        public void onSelected(Object item) {
            Long denomination = (Long) item;
            // The amount is formatted by Utils.getSimplePrice and inserted into a string resource
            // that Html.fromHtml parses, so markup in that resource shows as styled text.
            Spanned desc = Html.fromHtml(getString(R.string.mibi_prepaid_picker_hint_2_2_b,
                    Utils.getSimplePrice(denomination.longValue())));

            mHint.setText(desc);
        }

    };

    private ArrayList mCarriersList;
    private HashMap mCarriersMap;
    private int mDefaultCarrierGridPos = 0;

    private CarrierGridView mCarrierGrid;
    DenominationGridView mDenominationGrid;
    TextView mHint;
    Button mNextButton;
    private String mPrepaidCardChannel;

    /**
     * Starts false and is set to true only by doJumpBackResult; it switches both the Next button
     * and the back key to their continue-recharge paths.
     */
    boolean mContinueRecharge = false;

    private PrepaidCardRechargeMethod mRechargeMethod;
    // 充值套餐内容描述
    private String mContentHint;
    private TextView mContentHintText;
    //提示内容嵌套页面数据
    EntryData mContentHintEntryData;

    /**
     * Runs StartProcessTask for the Next button in continue-recharge mode, keeping the button
     * disabled and a non-cancelable dialog on screen while the task connects.
     */
    class StartProcessTaskAdapter extends BasePaymentTaskAdapter {

        public StartProcessTaskAdapter(Context context, Session session,
                TaskManager taskManager) {
            super(context, taskManager, new StartProcessTask(context, session));
        }

        @Override
        protected void handleSuccess(BasePaymentTask$Result result) {
            StartProcessTask$Result r = (StartProcessTask$Result) result;

            // Stores the returned id in the inherited process id field and registers it as a flag
            // before the next step opens.
            mProcessId = r.mProcessId;

            addFlag(mProcessId);

            gotoNext();
        }

        @Override
        protected void handleError(String msg, int code, BaseErrorHandleTask$Result result) {
            // The error path and the post-connection path both re-enable the button and dismiss
            // the dialog, which exists only once onPreConnection has run.
            mNextButton.setEnabled(true);
            mProgressDialog.dismiss();
            showError(msg, code);
        }

        @Override
        protected boolean onPostConnection() {
            mNextButton.setEnabled(true);
            mProgressDialog.dismiss();

            return true;
        }

        @Override
        protected void onPreConnection() {
            mNextButton.setEnabled(false);

            // A new dialog is created for each run and held by this adapter, not by the fragment.
            mProgressDialog = new ProgressDialog(getActivity());
            mProgressDialog.setMessage(getString(R.string.mibi_progress_prepaid_creating));
            mProgressDialog.setCancelable(false);
            mProgressDialog.show();
        }

        private ProgressDialog mProgressDialog;
    }

    @Override
    public void doJumpBackResult(int which, Bundle extras) {
        super.doJumpBackResult(which, extras);

        // Only code 111111 turns continue-recharge mode on; other codes leave it unchanged, and
        // nothing in this class turns it off again.
        if (which == 111111) {
            mContinueRecharge = true;
        }
    }

    @Override
    public void doBackPressed() {
        if (mContinueRecharge) {
            // In continue-recharge mode, back closes with the recharge flag name and true instead
            // of running the default back handling.
            finish("FLAG_RECHARGE", true);
        } else {
            super.doBackPressed();
        }
    }
}
