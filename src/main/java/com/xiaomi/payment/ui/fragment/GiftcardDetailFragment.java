/*
 * Shows one gift card. The card is read from the arguments in handleArguments, the views are found
 * in doInflateView, and doActivityCreated fills them. Balances are formatted with
 * Utils.getSimplePrice, and the expiry millis go through a Calendar and the date format resource.
 * The balance colour and unit label follow three states: expired or empty, else frozen, else
 * available. The app button appears only when the card names both a package and an app title and
 * the package manager has a launch intent for that package.
 */
package com.xiaomi.payment.ui.fragment;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.norlatix.common.base.BaseFragment;
import com.norlatix.common.data.Utils;
import com.xiaomi.payment.platform.R;
import com.xiaomi.payment.task.GiftcardTask.Result.GiftcardItem;

import java.util.Calendar;

/**
 * One gift card: what is left of it, its amount, campaign and expiry, and a button that opens the
 * app it is spent in when that app is installed. The card is the "payment_detail_giftcard"
 * argument.
 */
public class GiftcardDetailFragment extends BaseFragment {
    /**
     * Must be present by doActivityCreated, which dereferences it without a check.
     */
    private GiftcardItem mGiftcardItem;
    private TextView mAvailableBalanceText;
    private TextView mUnitText;
    private TextView mAmountText;
    private TextView mActivityText;
    private TextView mExpiredTimeText;
    private Button mPackageButton;

    @Override
    protected void handleArguments(Bundle args) {
        super.handleArguments(args);
        // Cast from getSerializable; an object of another type throws ClassCastException here.
        mGiftcardItem = (GiftcardItem) args.getSerializable("payment_detail_giftcard");
    }

    @Override
    public View doInflateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.mibi_giftcard_detail, container, false);
        mAvailableBalanceText = (TextView) view.findViewById(R.id.available);
        mUnitText = (TextView) view.findViewById(R.id.unit);
        mAmountText = (TextView) view.findViewById(R.id.total_amount_value);
        mActivityText = (TextView) view.findViewById(R.id.activity_value);
        mExpiredTimeText = (TextView) view.findViewById(R.id.expired_time_value);
        mPackageButton = (Button) view.findViewById(R.id.button_package);
        return view;
    }

    @Override
    public void doActivityCreated(Bundle savedInstanceState) {
        super.doActivityCreated(savedInstanceState);
        setTitle(R.string.mibi_detail_giftcard_title);
        mAvailableBalanceText.setText(Utils.getSimplePrice(mGiftcardItem.mGiftcardAvailableBalance));
        mAmountText.setText(Utils.getSimplePrice(mGiftcardItem.mGiftcardTotalBalance));
        mActivityText.setText(mGiftcardItem.mActivityDesc);
        Calendar c = Calendar.getInstance();
        // mExpiredTime is used as epoch milliseconds, which is what Calendar.setTimeInMillis
        // takes.
        c.setTimeInMillis(mGiftcardItem.mExpiredTime);
        // The pattern comes from a string resource, so each translation can set its own date
        // layout.
        mExpiredTimeText.setText(DateFormat.format(getString(R.string.mibi_format_date), c)
                .toString());
        Resources res = getResources();
        // An expired or empty card shows the plain denomination even when it is also frozen.
        if (mGiftcardItem.mIsExpiredOrEmpty) {
            mAvailableBalanceText.setTextColor(res.getColor(R.color.mibi_text_color_giftcard_item_expired));
            mUnitText.setText(R.string.mibi_giftcard_denom);
        } else if (mGiftcardItem.mIsFrozen) {
            mAvailableBalanceText.setTextColor(res.getColor(R.color.mibi_text_color_giftcard_item_frozen));
            mUnitText.setText(R.string.mibi_giftcard_denom_frozen);
        } else {
            mAvailableBalanceText.setTextColor(res.getColor(R.color.mibi_text_color_giftcard_item_available));
            mUnitText.setText(R.string.mibi_giftcard_denom_available);
        }
        // Both must be non-empty: the package finds the app, and the title labels the button.
        if (!TextUtils.isEmpty(mGiftcardItem.mPackageName)
                && !TextUtils.isEmpty(mGiftcardItem.mAppTitle)) {
            // getLaunchIntentForPackage returns null when the package is not installed or has no
            // launcher entry.
            final Intent launch = getActivity().getPackageManager()
                    .getLaunchIntentForPackage(mGiftcardItem.mPackageName);
            if (launch != null) {
                mPackageButton.setText(mGiftcardItem.mAppTitle);
                // Made visible only here; otherwise the button keeps the visibility set in the
                // layout.
                mPackageButton.setVisibility(View.VISIBLE);
                mPackageButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Starts the launch intent captured when the view was filled.
                        startActivity(launch);
                    }
                });
            }
        }
    }
}
