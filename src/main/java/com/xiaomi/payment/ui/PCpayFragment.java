/*
 * Shows a recharge screen with no in-app payment request. It displays the session's user id in an
 * account line and an optional underlined discount link taken from the RechargeMethod in the
 * arguments. Its button sets BaseRechargeActivity.RESULT_UNCERTAIN on the activity and finishes
 * it, leaving the outcome for the caller to determine. handleArguments fills the hint fields that
 * handleActivityCreated reads.
 */
package com.xiaomi.payment.ui;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.xiaomi.payment.R;
import com.xiaomi.payment.recharge.RechargeMethod;

import java.util.LinkedHashMap;
import java.util.Map;

public class PCpayFragment extends BaseRechargeMethodFragment {

    private Button mRechargeButton;
    private TextView mContentHintText;
    private String mContentHint;
    /*package*/ String mContentHintTitle;
    /*package*/ String mContentHintUrl;
    
    /**
     * Filled in onStart from the session's user id, so it is refreshed each time the fragment
     * starts.
     */
    private TextView mAccountName;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.mibi_pcpay, null);

        mRechargeButton = (Button) rootView.findViewById(R.id.button_recharge);
        mContentHintText = (TextView) rootView.findViewById(R.id.contentHint);
        mAccountName = (TextView) rootView.findViewById(R.id.account_name);
        return rootView;
    }

    @Override
    protected void handleActivityCreated(Bundle savedInstanceState) {
        super.handleActivityCreated(savedInstanceState);

        mRechargeButton.setOnClickListener(mRechargeButtonClickListener);
        // The hint row appears only with non-empty text. A tap opens DiscountsActivity only when a
        // URL is also present.
        if (!TextUtils.isEmpty(mContentHint)) {
            mContentHintText.setVisibility(View.VISIBLE);
            mContentHintText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            mContentHintText.setText(mContentHint);
            mContentHintText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!TextUtils.isEmpty(mContentHintUrl)) {

                        Map<String, Object> trackInfo = new LinkedHashMap<String, Object>();
                        trackInfo.put("type", "discount");
                        trackInfo.put("page", getName());
                        trackInfo.put("parent", getParentName());
                        // The tap is tracked before the discount page is opened.
                        mSession.trackEvent(trackInfo);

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
    }

    @Override
    protected boolean handleArguments(Bundle args) {

        // Needs a RechargeMethod under this key. Only its three hint fields are used here.
        RechargeMethod rechargeMethod = (RechargeMethod) args.getSerializable("payment_recharge_method");

        mContentHint = rechargeMethod.mContentHint;
        mContentHintTitle = rechargeMethod.mContentHintTitle;
        mContentHintUrl = rechargeMethod.mContentHintUrl;

        return super.handleArguments(args);
    }
    
    @Override
    public void onStart(){
    	super.onStart();
    	final String userId = mSession.getUserId();
    	// The user id is inserted into the mibi_account_detail format string.
    	String accountDetail = getResources().getString(R.string.mibi_account_detail, userId);
    	mAccountName.setText(accountDetail);
    }

    @Override
    protected void handleQuickMode() {
        // Quick mode keeps the base behavior and changes only the button label.
        super.handleQuickMode();

        // change button text
        mRechargeButton.setText(R.string.mibi_btn_recharge_success_quick);
    }

    @Override
    protected String getName() {
        return "main";
    }
    
    private View.OnClickListener mRechargeButtonClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The result code is set before finish, so the calling activity receives
            // RESULT_UNCERTAIN rather than the default result.
            getActivity().setResult(BaseRechargeActivity.RESULT_UNCERTAIN);
            getActivity().finish();
        }
    };
}
