/*
 * Shows the details of one bill record passed in the arguments under "bill_item". handleArguments
 * reads the record and maps its type string to recharge or trade. doActivityCreated then sets that
 * kind's labels and colour and fills the values, and does neither for any other type. Values come
 * straight from the record: the recharge fee is formatted as a price, and the time is rendered
 * from epoch milliseconds with a format string resource.
 */
package com.xiaomi.payment.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norlatix.common.base.BaseFragment;
import com.norlatix.common.component.FormattableEditText;
import com.norlatix.common.data.FormatterUtils;
import com.norlatix.common.data.Utils;
import com.xiaomi.payment.platform.R;
import com.xiaomi.payment.task.BillRecordTask;

import java.util.Calendar;

public class RecordDetailFragment extends BaseFragment {
    private BillRecordTask.Result.BillRecordItem mItemDetailData;
    /**
     * Null when the record's type string is neither "charge" nor "trade"; in that case labels and
     * values keep their layout defaults.
     */
    private RecordDetailFragment.RECORD_DETAIL_TYPE mType;

    private TextView mTitle;
    private TextView mFirstAccountTitle;
    private TextView mFirstAccountValue;
    private TextView mSecondAccountValue;
    private TextView mNameTitle;
    private TextView mNameValue;
    private TextView mMibiTitle;
    private TextView mMibiFeeWithGiftcard;
    private TextView mTimeTitle;
    private TextView mTimeValue;
    private FormattableEditText mOrderNoEdit;

    @Override
    public View doInflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View ret = inflater.inflate(R.layout.mibi_bill_detail, container, false);
        mTitle = (TextView) ret.findViewById(R.id.title);
        // The title and the order number are drawn with fake bold on their paints.
        mTitle.getPaint().setFakeBoldText(true);
        mOrderNoEdit = (FormattableEditText) ret.findViewById(R.id.orderNo);
        mOrderNoEdit.getPaint().setFakeBoldText(true);
        // The order number is shown with the normal format type.
        mOrderNoEdit.setFormatType(FormatterUtils.FormatterType.TYPE_NORMAL);
        mFirstAccountTitle = (TextView) ret.findViewById(R.id.account_1_title);
        mFirstAccountValue = (TextView) ret.findViewById(R.id.account_1_value);
        mSecondAccountValue = (TextView) ret.findViewById(R.id.account_2_value);
        mNameTitle = (TextView) ret.findViewById(R.id.name_title);
        mNameValue = (TextView) ret.findViewById(R.id.name_value);
        mMibiTitle = (TextView) ret.findViewById(R.id.mibi_title);
        mMibiFeeWithGiftcard = (TextView) ret.findViewById(R.id.mibi_value);
        mTimeTitle = (TextView) ret.findViewById(R.id.time_title);
        mTimeValue = (TextView) ret.findViewById(R.id.time_value);
        return ret;

    }

    @Override
    protected void handleArguments(Bundle args) {
        super.handleArguments(args);
        // The arguments must hold a record under "bill_item", because the next line reads its
        // type.
        mItemDetailData = (BillRecordTask.Result.BillRecordItem) args.getSerializable("bill_item");
        mType = RECORD_DETAIL_TYPE.fromString(mItemDetailData.mBillRecordType);
    }

    @Override
    public void doActivityCreated(Bundle savedInstanceState) {
        super.doActivityCreated(savedInstanceState);

        // An unknown type leaves the screen title and all fields unset.
        if (mType != null) {
            if (mType == RECORD_DETAIL_TYPE.recharge) {
                setTitle(R.string.mibi_detail_recharge_title);
                // Each kind first sets its labels and order colour, then fills the values from the
                // record.
                setRechargeDetailRes();
                setRechargeDetail();
            } else if (mType == RECORD_DETAIL_TYPE.trade) {
                setTitle(R.string.mibi_detail_consume_title);
                setTradeDetailRes();
                setTradeDetail();
            }
        }
    }

    private void setRechargeDetailRes() {
        mTitle.setText(R.string.mibi_detail_recharge_order);
        mOrderNoEdit.setTextColor(getResources().getColor(R.color.mibi_text_color_record_detail_recharge_order));
        mFirstAccountTitle.setText(R.string.mibi_detail_recharge_account);
        mNameTitle.setText(R.string.mibi_detail_recharge_method);
        mMibiTitle.setText(R.string.mibi_detail_recharge_amount);
        mTimeTitle.setText(R.string.mibi_detail_recharge_time);
    }

    private void setTradeDetailRes() {
        mTitle.setText(R.string.mibi_detail_consume_order);
        mOrderNoEdit.setTextColor(getResources().getColor(R.color.mibi_text_color_record_detail_consume_order));
        mFirstAccountTitle.setText(R.string.mibi_detail_consume_account);
        mNameTitle.setText(R.string.mibi_detail_consume_name);
        mMibiTitle.setText(R.string.mibi_detail_consume_amount);
        mTimeTitle.setText(R.string.mibi_detail_consume_time);
    }

    private void setRechargeDetail() {
        mOrderNoEdit.setText(mItemDetailData.mBillId);
        mFirstAccountValue.setText(mItemDetailData.mBenefitID);
        mSecondAccountValue.setText(mItemDetailData.mPayUserID);
        mNameValue.setText(mItemDetailData.mChargeType);
        // The recharge fee is formatted by getFullPrice and inserted into a fee string, while
        // trades show the record's ready-made consume detail instead.
        String mibiFee = Utils.getFullPrice(mItemDetailData.mBillFee);
        mMibiFeeWithGiftcard.setText(getString(R.string.mibi_fee, mibiFee).toString());
        Calendar time = Calendar.getInstance();
        // mBillTime is taken as epoch milliseconds and shown in the default time zone through
        // Calendar.getInstance.
        time.setTimeInMillis(mItemDetailData.mBillTime);
        mTimeValue.setText(DateFormat.format(getString(R.string.mibi_format_time), time).toString());
    }

    private void setTradeDetail() {
        mOrderNoEdit.setText(mItemDetailData.mBillId);
        mFirstAccountValue.setText(mItemDetailData.mBenefitID);
        mSecondAccountValue.setText(mItemDetailData.mPayUserID);
        // Trades show the record description in the name row, where recharges show the charge
        // type.
        mNameValue.setText(mItemDetailData.mBillRecordDesc);
        mMibiFeeWithGiftcard.setText(mItemDetailData.mConsumeDetail);
        Calendar time = Calendar.getInstance();
        time.setTimeInMillis(mItemDetailData.mBillTime);
        mTimeValue.setText(DateFormat.format(getString(R.string.mibi_format_time), time).toString());
    }

    enum RECORD_DETAIL_TYPE {
        recharge, trade;

        /**
         * "charge" maps to recharge and "trade" to trade; any other string, including null, gives
         * null, because TextUtils.equals accepts null.
         */
        public static RecordDetailFragment.RECORD_DETAIL_TYPE fromString(String type) {
            return TextUtils.equals(type, "charge") ? recharge : TextUtils.equals(type, "trade") ?
                    trade : null;
        }
    }

}
