/*
 * Shows the outcome of a recharge, or of a recharge followed by a payment, and reports that
 * outcome back to the caller. handleArguments copies the arguments into fields.
 * handleOnActivityCreated then wires the two buttons and uses the status value to run either the
 * success path or the failure path. Each path sets a result code with a bundle, fills the icon,
 * title, summary, error and promotion views, and cancels the session's notification. Clicks on the
 * promotion text and on the banner both go through gotoDiscounts, which passes an EntryData to
 * EntryManager.
 */
package com.xiaomi.payment.ui.fragment;

import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.norlatix.common.data.Image;
import com.norlatix.common.data.Image.ThumbnailFormat;
import com.norlatix.common.data.Utils;
import com.xiaomi.payment.data.EntryData;
import com.xiaomi.payment.entry.EntryManager;
import com.xiaomi.payment.platform.R;

import java.util.HashMap;
import java.util.Map;

public class ResultFragment extends BaseRechargeMethodFragment {

    /**
     * A status of 1 runs the success path and 2 runs the failure path. Any other value, including
     * the -1 default, leaves the result views as the layout inflated them.
     */
    private int mStatus;
    /**
     * Amounts default to -1 when the argument is absent. They are formatted with
     * Utils.getSimplePrice, and the failure path also tests the recharge amount against zero.
     */
    private long mRechargeNumber;
    private long mPayNumber;
    private int mErrorCode;
    private String mErrorDes;
    private boolean mShowContinueRecharge;
 
    private Button mBackButton;
    private Button mContinueButton;

    private ImageView mBannerView;
    private ImageView mIconView;
    private TextView mTitleText;
    private TextView mSummaryText;
    private TextView mErrorText;
    private TextView mPromotionText;

    /**
     * Defaults to -1. The success path puts the balance in the result bundle and shows it in the
     * summary only when it is zero or more.
     */
    private long mBalance;
    private String mRechargeResult;

    private String mPromotionHint;
    private EntryData mHintEntryData;
    /**
     * The banner fields are read only when hasBanner is set, so they stay null otherwise.
     */
    EntryData mBannerEntyData;
    private boolean mHasBanner;
    private String mBannerPicUrl;
    
    /**
     * Sends the button through onBackPressed instead of finishing directly.
     */
    private View.OnClickListener mBackClickListener = new View.OnClickListener() {
    	public void onClick(View v) {
    		onBackPressed();
    	}
    };
    
    /**
     * Sets result 111111 with no bundle and finishes with the continue flag, not the plain
     * recharge flag that doBackPressed uses.
     */
    private View.OnClickListener mContinueClickListener = new View.OnClickListener() {
        public void onClick(View v) {
            Utils.sendAnalyticsData("continue_recharge_click");
            setResult(111111);
            finish("FLAG_RECHARGE_CONTINUE", false);
        }
    };

    @Override
    public View doInflateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // The view is inflated unattached so the fragment machinery can attach it. The status
        // paths dereference these cached views, so they must be found before those paths run.
        View view = inflater.inflate(R.layout.mibi_recharge_result, container, false);
        mBannerView = (ImageView) view.findViewById(R.id.banner);
        mIconView = (ImageView) view.findViewById(R.id.icon);
        mTitleText = (TextView) view.findViewById(R.id.title);
        mSummaryText = (TextView) view.findViewById(R.id.summary);
        mErrorText = (TextView) view.findViewById(R.id.error);
        mPromotionText = (TextView) view.findViewById(R.id.promotions);
        mBackButton = (Button) view.findViewById(R.id.button_back);
        mContinueButton = (Button) view.findViewById(R.id.button_continue);
        return view;
    }
    
    @Override
    protected void handleOnActivityCreated(Bundle savedInstanceState) {
        super.handleOnActivityCreated(savedInstanceState);
        
        setBackButtonText(R.string.mibi_btn_finish);
        mBackButton.setOnClickListener(mBackClickListener);
        mContinueButton.setOnClickListener(mContinueClickListener);
        
        // Uses the fields that handleArguments filled in.
        if(mStatus == 1) {
            gotoSuccessStatus(mRechargeNumber, mPayNumber, mBalance, mRechargeResult, mPromotionHint, mHintEntryData);

        }else if(mStatus == 2) {
        	gotoFailStatus(mRechargeNumber, mErrorCode, mErrorDes, mRechargeResult, mPromotionHint, mHintEntryData);
        }
    }
    
    @Override
    protected void handleArguments(Bundle args) {
        super.handleArguments(args);
        
        // Missing arguments fall back to defaults: status -1 selects no path, the error code
        // becomes 1, and the continue button stays off.
        mStatus = args.getInt("status", -1);
        mRechargeNumber = args.getLong("payment_recharge_fee", -1);
        mPayNumber = args.getLong("payFee", -1);
        mErrorCode = args.getInt("payment_error", 1);
        mErrorDes = args.getString("payment_error_des");
        mBalance = args.getLong("balance", -1);
        mRechargeResult = args.getString("result");
        mPromotionHint = args.getString("resultActivity");
        mHintEntryData = (EntryData) args.getSerializable("payment_result_activity_link_entry");
        mShowContinueRecharge = args.getBoolean("payment_show_continue_recharge", false);
        mHasBanner = args.getBoolean("hasBanner");
        
        // The banner URL and entry are read only under this flag, which is why showBanner checks
        // mHasBanner before using them.
        if(mHasBanner) {
            mBannerPicUrl = args.getString("bannerPicUrl");
            mBannerEntyData = (EntryData) args.getSerializable("bannerEntry");
        }
    }


    private void gotoSuccessStatus(long rechargeNumber, long payNumber, long balance, String result, 
            String hint, EntryData hintEntryData) {
        // The continue button is made visible only here. The failure path hides it explicitly.
        if(mShowContinueRecharge) {
            mContinueButton.setVisibility(View.VISIBLE);
        }

        Bundle bundle =  new Bundle();
        // A negative balance, such as the -1 default, is left out of the bundle entirely.
        if(balance >= 0) {
            bundle.putLong("balance", balance);
        }        
        if(!TextUtils.isEmpty(result)) {
            bundle.putString("result", result);
        }
        // The result code is 1004 when a payment followed the recharge and 1000 for a plain
        // recharge.
        setResult(isRechargeAndPay() ? 1004 : 1000, bundle);

        mIconView.setImageResource(R.drawable.mibi_ic_success);
        // There are three layouts. Recharge-and-pay shows the paid amount in the title and both
        // amounts in the summary. A plain recharge with a known balance shows that balance.
        // Otherwise the summary is hidden.
        if (isRechargeAndPay()) {
            mTitleText.setText(getString(R.string.mibi_progress_success_pay_title,
                    Utils.getSimplePrice(payNumber)));
            mSummaryText.setText(getString(R.string.mibi_progress_success_pay_summary,
                    Utils.getSimplePrice(rechargeNumber), Utils.getSimplePrice(payNumber)));
        } else if (balance >= 0) {
            mTitleText.setText(getString(R.string.mibi_progress_success_recharge_title,
                    Utils.getSimplePrice(rechargeNumber)));
            String balanceString = Utils.getSimplePrice(balance);
            mSummaryText.setText(getString(R.string.mibi_progress_success_recharge_summary,
                    balanceString));
        } else {
            mTitleText.setText(getString(R.string.mibi_progress_success_recharge_title,
                    Utils.getSimplePrice(rechargeNumber)));
            mSummaryText.setVisibility(View.GONE);
        }

        // Passing null hides the error line on success.
        setError(null);
        setPromotionHint(hint, hintEntryData);
        // Only the success path shows the banner.
        showBanner();

        // cancel notification
        Utils.cancelNotification(getActivity(), mSession.getUuid());
        
        // analytics for a recharge that came from a third-party referrer
        String miref = mSession.getMemoryStorage().getString("miref");
        if (!TextUtils.isEmpty(miref)) {
            Map<String, String> params = new HashMap<String, String>();
            params.put("miref", miref + "_recharge_success");
            Utils.sendAnalyticsData("milicenter_recharge_from_third_party", params);
        }
    }

    private void gotoFailStatus(long rechargeNumber, int errorCode, String errorDes, 
            String result, String hint, EntryData hintEntryData) {
        mContinueButton.setVisibility(View.GONE);
        Bundle bundle = new Bundle();
        // The error code and description are always put in the bundle, even when the description
        // is null.
        bundle.putInt("payment_error", errorCode);
        bundle.putString("payment_error_des", errorDes);
        if(!TextUtils.isEmpty(result)) {
            bundle.putString("result", result);
        }
        // Example: recharge-and-pay with a recharge amount of 500 gives result 1003 and the
        // pay-error texts. The same flow with an amount of 0 or -1 falls back to 1001 and the
        // recharge-error texts.
        if(isRechargeAndPay() && rechargeNumber > 0) {
            setResult(1003, bundle);
        } else {
            setResult(1001, bundle);
        }

        mIconView.setImageResource(R.drawable.mibi_ic_error);
        if (isRechargeAndPay() && rechargeNumber > 0) {
            mTitleText.setText(R.string.mibi_progress_error_pay_title);
            mSummaryText.setText(getString(R.string.mibi_progress_error_pay_summary, Utils
                    .getSimplePrice(rechargeNumber)));
        } else {
            mTitleText.setText(R.string.mibi_progress_error_recharge_title);
            mSummaryText.setText(R.string.mibi_progress_error_recharge_summary);
        }
        
        setError(errorDes);
        setPromotionHint(hint, hintEntryData);
        
        // cancel notification
        Utils.cancelNotification(getActivity(), mSession.getUuid());
    }



    /**
     * A null or empty message hides the error line. Anything else is shown as given.
     */
    private void setError(String error) {
        if (TextUtils.isEmpty(error)) {
            mErrorText.setVisibility(View.GONE);
        } else {
            mErrorText.setVisibility(View.VISIBLE);
            mErrorText.setText(error);
        }
    }
    
    private void showBanner() {
        if (!mHasBanner) {
            mBannerView.setVisibility(View.GONE);
        } else {
            // The thumbnail is requested at the banner width dimension, and the default banner
            // drawable is passed in as the fallback for a failed load.
            int thumbNail = getResources().getDimensionPixelSize(R.dimen.mibi_recharge_result_banner_width);
            ThumbnailFormat thumbnailFormat = ThumbnailFormat.getMaxWidthThumnail(thumbNail, 1);
            Drawable errorDrawable = getResources().getDrawable(R.drawable.mibi_banner_default);
            // The view is made visible only when there is a picture URL to load.
            if (!TextUtils.isEmpty(mBannerPicUrl)) {
                Image.getIconImage(mBannerPicUrl, thumbnailFormat).load(mBannerView, errorDrawable);
                mBannerView.setVisibility(View.VISIBLE);
            }
            // A click passes the banner's EntryData on. If that entry is null, gotoDiscounts does
            // nothing.
            mBannerView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    gotoDiscounts(mBannerEntyData);
                }
            });
        }
    }

    private void setPromotionHint(String hint, final EntryData entryData) {
        if (TextUtils.isEmpty(hint)) {
            mPromotionText.setVisibility(View.GONE);
        } else {
            mPromotionText.setVisibility(View.VISIBLE);
            mPromotionText.setText(hint);
            // The text is underlined and made clickable only when there is an entry to open.
            // Otherwise the hint stays plain text.
            if (entryData != null) {
                mPromotionText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
                mPromotionText.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        gotoDiscounts(entryData);
                    }
                });
            }       
        }
    }

    /**
     * A null entry is ignored. A non-null entry is opened through EntryManager with an empty
     * bundle and a request code of -1.
     */
    final void gotoDiscounts(EntryData entryData) {
        if (entryData != null) {
            Bundle bundleForActivity = new Bundle();
            EntryManager.getInstance().enter(ResultFragment.this,
                    entryData, bundleForActivity, -1);
        }
    }
    
    @Override
    public void doBackPressed() {
        // Back finishes with the plain recharge flag, while the continue button finishes with the
        // continue flag.
        finish("FLAG_RECHARGE", false);
    }

}
