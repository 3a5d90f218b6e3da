/*
 * Shows the payment success screen: a label with the order price and, depending on whether a
 * banner image URL was passed in, either a tappable banner with a corner close button or a close
 * button that counts down and closes the screen by itself. handleArguments fills the price, URL
 * and entry data that later callbacks read, so it must run before doInflateView and
 * doActivityCreated. The close button taps, the countdown's end and the back key all reach the
 * same listener, which finishes the hosting activity.
 */
package com.xiaomi.payment.ui.fragment.pay;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.norlatix.common.base.BaseFragment;
import com.norlatix.common.component.AutoCountDownButton;
import com.norlatix.common.component.AutoCountDownButton.CountDownListener;
import com.norlatix.common.data.Image;
import com.norlatix.common.data.Image.ThumbnailFormat;
import com.norlatix.common.data.Utils;
import com.xiaomi.payment.data.EntryData;
import com.xiaomi.payment.entry.EntryManager;
import com.xiaomi.payment.platform.R;

public class PaymentSuccessFragment extends BaseFragment {
    /**
     * Number of ticks the auto-close button starts from; it is also used for the button's first
     * label, so the text and the count agree.
     */
    private static final int DEFAULT_COUNT_DOWN_TICK_NUM = 5;
    private TextView mSuccessPromptText;
    private ImageView mCornerCloseButton;
    private ImageView mBannerImageView;

    private long mOrderPrice;
    private String mImageUrl;
    private EntryData mEntryData;
    AutoCountDownButton mAutoCloseButton;

    private View.OnClickListener mOnBannerClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            gotoEntryPage();
        }
    };
    /**
     * Shared by the corner button and the countdown button; it does nothing when the fragment has
     * no activity.
     */
    private View.OnClickListener mOnCloseClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            if (getActivity() != null) {
                getActivity().finish();
            }
        }
    };
    /**
     * Keeps the button label in step with the countdown and, at zero, simulates a tap so the timer
     * closes the screen through the same path as a manual tap.
     */
    private CountDownListener mButtonCountListener = new CountDownListener() {
        @Override
        public void onCountDownStart() {
            mAutoCloseButton.setText(mActivity.getString(R.string.mibi_button_count_down_finish,
                    String.valueOf(DEFAULT_COUNT_DOWN_TICK_NUM)));
        }

        @Override
        public void onCountDownProgress(int tickNum) {
            mAutoCloseButton.setText(mActivity.getString(R.string.mibi_button_count_down_finish,
                    tickNum + ""));
        }

        @Override
        public void onCountDownEnd() {
            mAutoCloseButton.performClick();
        }
    };

    @Override
    public View doInflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.mibi_payment_success, null);
        mSuccessPromptText = (TextView) view.findViewById(R.id.text_result_success);
        mCornerCloseButton = (ImageView) view.findViewById(R.id.corner_button_close);
        mCornerCloseButton.setOnClickListener(mOnCloseClickListener);

        // Reads mOrderPrice, which handleArguments must already have set; a missing "price"
        // argument shows a price of 0.
        mSuccessPromptText
                .setText(getResources().getString(R.string.mibi_payment_success_label, Utils.getSimplePrice(mOrderPrice)));

        mBannerImageView = (ImageView) view.findViewById(R.id.mibi_payment_success_banner_view);
        mBannerImageView.setOnClickListener(mOnBannerClickListener);

        mAutoCloseButton = (AutoCountDownButton) view.findViewById(R.id.auto_button_close);
        mAutoCloseButton.setOnClickListener(mOnCloseClickListener);

        return view;
    }

    @Override
    protected void handleArguments(Bundle bundle) {
        super.handleArguments(bundle);

        mOrderPrice = bundle.getLong("price", 0);
        // A null or empty URL selects the countdown layout in doActivityCreated.
        mImageUrl = bundle.getString("bannerPicUrl");

        // Stays null when the argument is missing, which turns banner taps into no-ops in
        // gotoEntryPage.
        mEntryData = (EntryData) bundle.getSerializable("paySuccessBannerData");
    }

    @Override
    public void doActivityCreated(Bundle savedInstanceState) {
        super.doActivityCreated(savedInstanceState);

        setShowActionBar(false);
        // Exactly one close control is visible: banner mode uses the corner button, otherwise the
        // countdown button.
        if (!TextUtils.isEmpty(mImageUrl)) {
            loadBannerImage();
            mCornerCloseButton.setVisibility(View.VISIBLE);
            mAutoCloseButton.setVisibility(View.GONE);
            mBannerImageView.setVisibility(View.VISIBLE);
        } else {
            mCornerCloseButton.setVisibility(View.GONE);
            mAutoCloseButton.setVisibility(View.VISIBLE);
            mBannerImageView.setVisibility(View.GONE);

            // Sets the starting label before the timer runs so the button does not show empty text
            // until the first tick.
            mAutoCloseButton.setText(mActivity.getString(R.string.mibi_button_count_down_finish,
                    String.valueOf(DEFAULT_COUNT_DOWN_TICK_NUM)));
            mAutoCloseButton.setTickNum(DEFAULT_COUNT_DOWN_TICK_NUM);
            mAutoCloseButton.startTick();
            mAutoCloseButton.setCountDownListener(mButtonCountListener);
        }
    }

    private void loadBannerImage() {
        Image image = Image.get(mImageUrl);
        // Requests a thumbnail bounded by the banner view's measured width and height.
        image.setThumbnailFormat(ThumbnailFormat.getMaxWidthHeightThumnail(mBannerImageView.getMeasuredWidth(),
                mBannerImageView.getMeasuredHeight(), 1));
        image.load(mBannerImageView, null);
    }

    final void gotoEntryPage() {
        // Without entry data a banner tap does nothing.
        if (mEntryData != null) {
            EntryManager.getInstance().enter(PaymentSuccessFragment.this, mEntryData, null, -1);
        }

    }

    @Override
    public void doBackPressed() {
        super.doBackPressed();

        // performClick runs the close listener even when the corner button is hidden, so back
        // finishes the activity in both modes.
        mCornerCloseButton.performClick();
    }

}
