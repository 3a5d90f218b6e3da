/*
 * Screen that shows the detail of one recharge or trade record. onCreateView binds the views and
 * the retry listener. onActivityCreated creates both detail adapters, reads the record kind and
 * order id from the activity's intent, sets titles and labels for that kind and starts the
 * matching request. The package-private view fields, mOrderId and mType are shared state written
 * here and read by the adapters and RecordDetailRetryListener. A retry tap therefore depends on
 * onActivityCreated having already created the adapters.
 */
package com.xiaomi.payment.ui;


import com.xiaomi.payment.R;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.xiaomi.payment.base.BaseFragment;
import com.norlatix.common.data.FormatterUtils;

public class RecordDetailActivity$RecordDetailFragment extends BaseFragment {

    /**
     * View: mContentView(View R.id.detail_content), mEmptyView(View R.id.empty),
     * mProgressBar(ProgressBar  R.id.progress), mProgressText(TextView R.id.progress_text),  
     * mErrorText(TextView R.id.error), mErrorIcon(ImageView R.id.error_icon), 
     * mRetryButton(Button R.id.button_retry), mOrderNo(EditText R.id.orderNo), 
     * mFirstAccountValue(TextView R.id.account_1_value), mSecondAccountValue(TextView R.id.account_2_value),
     * mNameValue(TextView R.id.name_value), mMibiValue(TextView R.id.mibi_value), mTimeValue(TextView R.id.time_value)
     * 
     */
    EditText mOrderNo;
    /**
     * Read from the "payment_detail_order_id" extra and sent by the adapter that runs; it is null
     * if the extra is absent.
     */
    String mOrderId;
    TextView mFirstAccountValue;
    TextView mSecondAccountValue;
    TextView mNameValue;
    TextView mMibiValue;
    TextView mTimeValue;
    /**
     * Null when the type extra is missing or unknown; in that case no request starts and retry
     * taps do nothing.
     */
    RECORD_DETAIL_TYPE mType;
    
    View mContentView;
    View mEmptyView;
    ProgressBar mProgressBar;
    TextView mProgressText;
    TextView mErrorText;
    ImageView mErrorIcon;
    Button mRetryButton;
    
    private RechargeRecordDetailTaskAdapter mRechargeRecordDetailTaskAdapter;
    private PayRecordDetailTaskAdapter mPayRecordDetailTaskAdapter;

    private TextView mTitle;
    private TextView mFirstAccountTitle;
    private TextView mNameTitle;
    private TextView mMibiTitle;
    private TextView mTimeTitle;
    
    /**
     * Created at field initialisation with a reference to this fragment, before any view exists.
     */
    private View.OnClickListener mRetryButtonListener = new RecordDetailRetryListener(this);
    
    @Override
    public View onCreateView(LayoutInflater layoutinflater, ViewGroup viewgroup, Bundle bundle)
    {
        View view = layoutinflater.inflate(R.layout.mibi_record_detail, viewgroup, false);
        mTitle = (TextView) view.findViewById(R.id.title);
        // Fake bold draws heavier glyphs through the Paint without needing a bold typeface.
        mTitle.getPaint().setFakeBoldText(true);
        mOrderNo = (EditText) view.findViewById(R.id.orderNo);
        mOrderNo.getPaint().setFakeBoldText(true);
        mFirstAccountTitle = ((TextView) view.findViewById(R.id.account_1_title));
        mFirstAccountValue = ((TextView) view.findViewById(R.id.account_1_value));
        mSecondAccountValue = ((TextView) view.findViewById(R.id.account_2_value));
        mNameTitle = ((TextView) view.findViewById(R.id.name_title));
        mNameValue = ((TextView) view.findViewById(R.id.name_value));
        mMibiTitle = ((TextView) view.findViewById(R.id.mibi_title));
        mMibiValue = ((TextView) view.findViewById(R.id.mibi_value));
        mTimeTitle = ((TextView) view.findViewById(R.id.time_title));
        mTimeValue = ((TextView) view.findViewById(R.id.time_value));
        mContentView = view.findViewById(R.id.detail_content);
        mProgressBar = (ProgressBar) view.findViewById(R.id.progress);
        mProgressText = (TextView) view.findViewById(R.id.progress_text);
        mErrorText = (TextView) view.findViewById(R.id.error);
        mErrorIcon = (ImageView) view.findViewById(R.id.error_icon);
        mRetryButton = (Button) view.findViewById(R.id.button_retry);
        mEmptyView = view.findViewById(R.id.empty);
        mRetryButton.setOnClickListener(mRetryButtonListener);
        return view;
    }
    
    @Override
    public void onActivityCreated(Bundle bundle)
    {
        super.onActivityCreated(bundle);
        // Both adapters are built whatever the record kind, but only the one matching mType is
        // ever started.
        mRechargeRecordDetailTaskAdapter = new RechargeRecordDetailTaskAdapter(this, getActivity(), getTaskManager());
        mPayRecordDetailTaskAdapter = new PayRecordDetailTaskAdapter(this, getActivity(), getTaskManager());
        Intent  intent = getActivity().getIntent();
        // Defaults to -1 when the extra is missing, which fromInt maps to null.
        int type = intent.getIntExtra("payment_detail_type", -1);
        mOrderId = intent.getStringExtra("payment_detail_order_id"); 
        mType = RECORD_DETAIL_TYPE.fromInt(type);
        
        // For an unknown kind, neither the title nor the labels are set and no request runs, so
        // the views stay as the layout defines them.
        if (mType != null)
        {
            if (mType == RECORD_DETAIL_TYPE.recharge)
            {
                getActivity().setTitle(R.string.mibi_detail_recharge_title);
                setRechargeDetailRes();
                requestRechargeDetail();
            }
            else if (mType == RECORD_DETAIL_TYPE.trade)
            {
                getActivity().setTitle(R.string.mibi_detail_consume_title);
                setTradeDetailRes();
                requestTradeDetail();
            }
        }
        // The formatter is applied to the order number field in every case, including an unknown
        // kind.
        FormatterUtils.setFormatter(mOrderNo, FormatterUtils.FormatterType.TYPE_NORMAL);
    }

    /**
     * Relabels the shared layout for recharges and colours the order number with the recharge
     * colour; the trade version does the same with its own resources.
     */
    private void setRechargeDetailRes(){
        mTitle.setText(R.string.mibi_detail_recharge_order);
        mOrderNo.setTextColor(getResources().getColor(R.color.mibi_record_detail_recharge_order_color));
        mFirstAccountTitle.setText(R.string.mibi_detail_recharge_account);
        mNameTitle.setText(R.string.mibi_detail_recharge_method);
        mMibiTitle.setText(R.string.mibi_detail_recharge_amount);
        mTimeTitle.setText(R.string.mibi_detail_recharge_time);
    }
    
    private void setTradeDetailRes(){
        mTitle.setText(R.string.mibi_detail_consume_order);
        mOrderNo.setTextColor(getResources().getColor(R.color.mibi_record_detail_consume_order_color));
        mFirstAccountTitle.setText(R.string.mibi_detail_consume_account);
        mNameTitle.setText(R.string.mibi_detail_consume_name);
        mMibiTitle.setText(R.string.mibi_detail_consume_amount);
        mTimeTitle.setText(R.string.mibi_detail_consume_time); 
    }
    
    /**
     * Called from onActivityCreated and again from RecordDetailRetryListener; each call starts the
     * same adapter instance.
     */
    final void requestRechargeDetail(){
        mRechargeRecordDetailTaskAdapter.start();
    }
    
    final void requestTradeDetail(){
        mPayRecordDetailTaskAdapter.start();
    }
}
