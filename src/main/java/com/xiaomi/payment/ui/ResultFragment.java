/*
 * Shows the outcome of a recharge as success or failure and sets the hosting activity's result
 * intent, so the caller receives the balance and result or the error details. handleArguments
 * copies the fragment arguments into fields, and onActivityCreated branches on mStatus: 1 means
 * success, 2 means failure, and any other value leaves the inflated views untouched and sets no
 * result. Both branches fill the icon, title, summary, error and promotion views, cancel the
 * notification, and send a stats event through mSession. Only success also records the channel as
 * a favorite. The host must be a ProgressResultActivity that is also a BaseRechargeActivity,
 * because the code casts to both.
 */
package com.xiaomi.payment.ui;


import com.xiaomi.payment.R;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.xiaomi.payment.base.BaseFragment;
import com.xiaomi.payment.data.PaymentUtils;
import com.xiaomi.payment.recharge.RechargeManager;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 充值确认的结果界面
 * 展示界面 根据充值结果展示具体内容
 */
public class ResultFragment extends BaseFragment {
    /**
     * This amount and the pay and balance amounts are formatted with PaymentUtils.getSimplePrice,
     * and each is -1 when its argument is absent.
     */
    private long mRechargeNumber;
    private long mPayNumber;
    /**
     * A negative value, including the -1 default, means no balance is known, so the success path
     * neither returns it nor shows it.
     */
    private long mBalance;
    /**
     * When true, the texts use purchase wording instead of recharge wording; it is false when the
     * argument is absent.
     */
    private boolean mQuick;

    /**
     * Defaults to 1 when the argument is absent, and is returned to the caller on failure.
     */
    private int mErrorCode;
    private String mErrorDes;
    
    /**
     * 1 selects success, 2 selects failure, and -1 (absent) shows neither.
     */
    private int mStatus;
    private String mRechargeResult;
    
    private String mPromotionHint;
    private String mPromotionHintUrl;
    
    private ImageView mIconView;
    private TextView mTitleText;
    private TextView mSummaryText;
    private TextView mErrorText;
    private TextView mPromotionText;
    
    private Button mBackButton;

    /**
     * 返回
     */
    private View.OnClickListener mBackClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Finishing hands the caller whatever result intent gotoSuccessStatus or
            // gotoFailStatus has set.
            getActivity().finish();
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.mibi_recharge_result,
                container,
                false);
        mIconView = (ImageView)rootView.findViewById(R.id.icon);
        mTitleText = (TextView)rootView.findViewById(R.id.title);
        mSummaryText = (TextView)rootView.findViewById(R.id.summary);
        mErrorText = (TextView)rootView.findViewById(R.id.error);
        mPromotionText = (TextView)rootView.findViewById(R.id.promotions);
        mBackButton = (Button)rootView.findViewById(R.id.button_back);
        
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        
        // The back button works even when mStatus matches neither branch, and then the activity
        // finishes without a result set here.
        mBackButton.setOnClickListener(mBackClickListener);
        
        // The views exist by now because onCreateView has run, and these fields must already be
        // filled by handleArguments.
        if (mStatus == 1) {
            gotoSuccessStatus(mRechargeNumber, 
                    mPayNumber, 
                    mBalance, 
                    mRechargeResult,
                    mPromotionHint,
                    mPromotionHintUrl);
        } else if (mStatus == 2) {
            gotoFailStatus(mRechargeNumber, 
                    mErrorCode, 
                    mErrorDes,
                    mRechargeResult,
                    mPromotionHint,
                    mPromotionHintUrl);
        }
    }

    @Override
    protected boolean handleArguments(Bundle args) {
        mStatus = args.getInt(
                    "payment_status", 
                    -1);
        mRechargeNumber = args.getLong(
                "payment_recharge_fee",
                -1L);
        mPayNumber = args.getLong(
                "payment_pay_fee",
                -1L);
        
        mErrorCode = args.getInt(
                "payment_error", 
                1);
        // May be null; setError hides the error view in that case.
        mErrorDes = args.getString("payment_error_des");
        
        mBalance = args.getLong("payment_balance", 
                -1L);
        mRechargeResult = args.getString("payment_result");
        mQuick = args.getBoolean("payment_quick");
        
        mPromotionHint = args.getString("payment_result_activity");
        mPromotionHintUrl = args.getString("payment_result_activity_link");
        
        // The base class decides the return value, so the fields are always filled first.
        return super.handleArguments(args);
    }

    /**
     * 充值成功的状态展示
     * @param rechargeNumber 充值面额
     * @param payNumber 将购买的商品价格
     * @param balance 米币余额
     * @param rechargeResult 充值结果
     * @param promotionHint 优惠提示信息
     * @param promotionHintUrl 优惠提示链接
     */
    private void gotoSuccessStatus(long rechargeNumber, 
            long payNumber, 
            long balance, 
            String rechargeResult,
            String promotionHint,
            final String promotionHintUrl) {
        
        // Return bundle
        Intent intent = new Intent();
        // A balance of 0 still passes this test and is returned and shown; only the -1 default is
        // dropped.
        if (balance >= 0L) {
            intent.putExtra("payment_balance", balance);
        }
        if (!TextUtils.isEmpty(rechargeResult)) {
            intent.putExtra("payment_result", 
                    rechargeResult);
        }
        // The result is set before the views are filled, so even an immediate back press returns
        // it.
        getActivity().setResult(ProgressResultActivity.RESULT_SUCCESS, intent);

        mIconView.setImageResource(R.drawable.mibi_ic_success);
        
        // Update content
        if (mQuick) {
            // Quick mode takes priority even when a balance is known: the title shows the purchase
            // price, and the summary shows the recharged amount followed by the purchase price.
            mTitleText.setText(getString(R.string.mibi_progress_success_pay_title,
                    PaymentUtils.getSimplePrice(payNumber)));                
            mSummaryText.setText(getString(R.string.mibi_progress_success_pay_summary,
                    PaymentUtils.getSimplePrice(rechargeNumber),
                    PaymentUtils.getSimplePrice(payNumber)));
        } else if (balance >= 0L) {
            mTitleText.setText(getString(R.string.mibi_progress_success_recharge_title,
                    PaymentUtils.getSimplePrice(rechargeNumber)));
            String balance2 = PaymentUtils.getSimplePrice(balance);
            mSummaryText.setText(getString(R.string.mibi_progress_success_recharge_summary,
                    balance2));
        } else {
            // With no known balance, for example the -1 default, there is nothing to summarize, so
            // the summary is hidden.
            mTitleText.setText(getString(R.string.mibi_progress_success_recharge_title,
                    PaymentUtils.getSimplePrice(rechargeNumber)));
            mSummaryText.setVisibility(View.GONE);
        }
        // Passing null hides any error text from the layout.
        setError(null);
        setPromotionHint(promotionHint, promotionHintUrl);

        // Clear notification
        ((BaseRechargeActivity)getActivity()).cancelNotification();

        // Send stats data
        Map<String, String> params = new LinkedHashMap<String, String>();
        params.put("type", "success");
        params.put("parent", getParentName());
        params.put("scenario", getRechargeScenario());
        // The success event carries no amounts, only the type, channel and scenario.
        mSession.trackEvent(params);
        
        // Set favorite
        RechargeManager manager = RechargeManager.get();
        // The favorite is updated only on success, so a failed channel is never promoted.
        manager.setFavorite(mSession, getRechargeChannel());
    }

    /**
     * 失败状态的展示
     * @param rechargeNumber 充值面额
     * @param errorCode 错误码
     * @param errorDes 错误描述
     * @param rechargeResult 充值结果 
     * @param promotionHint 优惠提示信息
     * @param promotionHintUrl 优惠提示链接
     */
    private void gotoFailStatus(long rechargeNumber, 
            int errorCode, 
            String errorDes, 
            String rechargeResult,
            String promotionHint,
            final String promotionHintUrl) {
        
        // Return bundle
        Intent intent = new Intent();
        // Unlike the optional balance, the error code and description are always returned, and the
        // description may be null.
        intent.putExtra("payment_error", 
                errorCode);
        intent.putExtra("payment_error_des", 
                errorDes);
        if (!TextUtils.isEmpty(rechargeResult)) {
            intent.putExtra("payment_result", 
                    rechargeResult);
        }
        getActivity().setResult(ProgressResultActivity.RESULT_FAILED, intent);
        
        mIconView.setImageResource(R.drawable.mibi_ic_error);
        
        // Purchase wording requires a positive recharge amount to show. With quick mode and an
        // amount of 0 or the -1 default, the generic recharge texts are used instead.
        if (mQuick && rechargeNumber > 0L) {
            mTitleText.setText(R.string.mibi_progress_error_pay_title);
            mSummaryText.setText(getString(R.string.mibi_progress_error_pay_summary, 
                    PaymentUtils.getSimplePrice(rechargeNumber)));
        } else {
            mTitleText.setText(R.string.mibi_progress_error_recharge_title);
            mSummaryText.setText(R.string.mibi_progress_error_recharge_summary);
        }
        // Shows the raw description under the fixed texts, or hides the view when it is empty.
        setError(errorDes);
        setPromotionHint(promotionHint, promotionHintUrl);
        
        // Clear notification
        ((BaseRechargeActivity)getActivity()).cancelNotification();

        // Send stats data
        Map<String, String> params = new LinkedHashMap<String, String>();
        params.put("type", "fail");
        // The numeric code is sent as text, for example 1 when the argument was absent.
        params.put("errorCode", String.valueOf(errorCode));
        if (!TextUtils.isEmpty(errorDes)) {
            params.put("errorDesc", errorDes);
        }
        params.put("parent", getParentName());
        params.put("scenario", getRechargeScenario());
        mSession.trackEvent(params);
    }

    /**
     * Null and empty strings both hide the view, so callers can pass either to clear it.
     */
    private void setError(String errorDes) {
        if (TextUtils.isEmpty(errorDes)) {
            mErrorText.setVisibility(View.GONE);
        } else {
            mErrorText.setVisibility(View.VISIBLE);
            mErrorText.setText(errorDes);
        }
    }

    private void setPromotionHint(String promotionHint,
            final String promotionHintUrl) {
        // With no hint text the URL is ignored, even if present.
        if (TextUtils.isEmpty(promotionHint)) {
            mPromotionText.setVisibility(View.GONE);
        } else {
            mPromotionText.setVisibility(View.VISIBLE);
            mPromotionText.setText(promotionHint);
            // The underline and the click handler are added only when a link exists, so plain
            // hints stay inert.
            if (!TextUtils.isEmpty(promotionHintUrl)) {
                mPromotionText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
                // The URL is captured through the final parameter, and the click opens
                // DiscountsActivity with the session id, account and that URL.
                mPromotionText.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // Send stats data
                        Map<String, String> params = new LinkedHashMap<String, String>();
                        params.put("type", "discount");
                        params.put("page", "result");
                        params.put("parent", getParentName());
                        mSession.trackEvent(params);
                        
                        Intent intent = new Intent(getActivity(), DiscountsActivity.class);
                        intent.putExtra("payment_session",
                                mSession.getUuid());
                        intent.putExtra("payment_account",
                                mSession.getAccount());
                        intent.putExtra("payment_url", promotionHintUrl);
                        startActivity(intent);
                    }
                    
                });
            }
        }
    }
    
    @Override
    protected String getParentName() {
        // The stats parent is the recharge channel, the same value getRechargeChannel returns for
        // the favorite.
        return ((ProgressResultActivity)getActivity()).getRechargeChannel();
    }

    private String getRechargeChannel() {
        return ((ProgressResultActivity)getActivity()).getRechargeChannel();
    }

    private String getRechargeScenario() {
        // Shared by both stats events so success and failure are reported under the same scenario.
        return ((ProgressResultActivity)getActivity()).getRechargeScenario();
    }
    
}
