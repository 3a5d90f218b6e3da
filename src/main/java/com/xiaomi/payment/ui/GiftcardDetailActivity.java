/*
 * Shows the details of one gift card handed over in the launching Intent. The activity sets the
 * title and installs the fragment. The fragment looks up its views in onCreateView and fills them
 * in onActivityCreated, which the fragment lifecycle runs after the views exist. Balances are
 * formatted through PaymentUtils.getSimplePrice, and the expiry time is shown through a date
 * pattern from resources. The card's state picks the unit label and colours, and an optional
 * button opens a linked app when that app is installed.
 */
package com.xiaomi.payment.ui;

import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.xiaomi.payment.R;
import com.xiaomi.payment.base.BaseFragment;
import com.xiaomi.payment.data.PaymentUtils;
import com.xiaomi.payment.task.GiftcardTask.Result.GiftcardItem;

import java.util.Calendar;

public class GiftcardDetailActivity extends BasePatternActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTitle(R.string.mibi_detail_giftcard_title);
        // No arguments are passed because the fragment reads its card straight from this
        // activity's Intent.
        replace(GiftcardDetailFragment.class, null);
    }

    public static class GiftcardDetailFragment extends BaseFragment {
        /**
         * These views are looked up in onCreateView and filled later in onActivityCreated.
         */
        private TextView mAvailableBalanceText;
        private TextView mUnitText;
        private TextView mAmountText;
        private TextView mActivityText;
        private TextView mExpiredTimeText;
        private Button mPackageButton;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container,
                Bundle savedInstanceState) {
            View view = inflater.inflate(R.layout.mibi_giftcard_detail, container, false);
            mAvailableBalanceText = (TextView) view.findViewById(R.id.available);
            // Bold is faked on the paint, so the layout's own typeface is kept.
            mAvailableBalanceText.getPaint().setFakeBoldText(true);
            mUnitText = (TextView) view.findViewById(R.id.unit);
            mUnitText.getPaint().setFakeBoldText(true);
            mAmountText = (TextView) view.findViewById(R.id.total_amount_value);
            mActivityText = (TextView) view.findViewById(R.id.activity_value);
            mExpiredTimeText = (TextView)view.findViewById(R.id.expired_time_value);
            mPackageButton = (Button) view.findViewById(R.id.button_package);
            return view;
        }

        @Override
        public void onActivityCreated(Bundle savedInstanceState) {
            super.onActivityCreated(savedInstanceState);
            // The launching Intent must carry a GiftcardItem under this key, because the fields
            // below are read from it with no null check.
            GiftcardItem giftcardItem =
                    (GiftcardItem) getActivity().getIntent().getSerializableExtra(
                            "payment_detail_giftcard");
            String avaiableBalance = PaymentUtils.getSimplePrice(giftcardItem.mGiftcardAvailableBalance);

            mAvailableBalanceText.setText(avaiableBalance);
            String amount = PaymentUtils.getSimplePrice(giftcardItem.mGiftcardTotalBalance);
            mAmountText.setText(amount);
            mActivityText.setText(giftcardItem.mActivityDesc);
            Resources res = getResources();
            // The card's expiry is epoch milliseconds and is shown in the device's default time
            // zone, using the date pattern held in the mibi_format_date string.
            Calendar c = Calendar.getInstance();
            c.setTimeInMillis(giftcardItem.mExpiredTime);
            mExpiredTimeText.setText(DateFormat.format(getString(R.string.mibi_format_date), c)
                    .toString());
            // The expiry text is gray in every state, so only the balance, unit and activity
            // colours change below.
            mExpiredTimeText.setTextColor(res.getColor(R.color.mibi_text_color_gray));
            // The expired-or-empty check comes first, so a card that is also frozen gets the plain
            // denomination label rather than the frozen one.
            if (giftcardItem.mIsExpiredOrEmpty) { // expired, Empty, Frozen is always ignored
                mAvailableBalanceText.setTextColor(res.getColor(R.color.mibi_text_color_gray));
                mUnitText.setText(R.string.mibi_giftcard_denom);
                mUnitText.setTextColor(res.getColor(R.color.mibi_text_color_gray));
                mActivityText.setTextColor(res.getColor(R.color.mibi_text_color_gray));
            } else if (giftcardItem.mIsFrozen) {
                mAvailableBalanceText.setTextColor(res.getColor(R.color.mibi_text_color_gray));
                mUnitText.setText(R.string.mibi_giftcard_denom_frozen);
                mUnitText.setTextColor(res.getColor(R.color.mibi_text_color_gray));
                mActivityText.setTextColor(res.getColor(R.color.mibi_text_color_gray));
            } else {
                mAvailableBalanceText.setTextColor(res.getColor(R.color.mibi_text_color_orange));
                mUnitText.setText(R.string.mibi_giftcard_denom_available);
                mUnitText.setTextColor(res.getColor(R.color.mibi_text_color_orange));
                mActivityText.setTextColor(res.getColor(R.color.mibi_text_color_gray));
            }
            // The button appears only when the package name is non-empty, the app is installed and
            // a title exists. In any other case it keeps the visibility the layout gives it.
            if (!TextUtils.isEmpty(giftcardItem.mPackageName)) {
                // This local copy is final so that the anonymous click listener can capture it.
                final String packageName = giftcardItem.mPackageName;
                if (PaymentUtils.isAppExists(getActivity(), packageName)) {
                    if (!TextUtils.isEmpty(giftcardItem.mAppTitle)) {
                        mPackageButton.setText(giftcardItem.mAppTitle);
                        mPackageButton.setVisibility(View.VISIBLE);
                        mPackageButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // getActivity() is called when the button is clicked, not when the
                                // listener is created.
                                PaymentUtils.launchApp(getActivity(), packageName);
                            }
                        });
                    }
                }
            }
        }
    }
}
