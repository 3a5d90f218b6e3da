/*
 * Shows a payment success message built from the payment_price argument, with a close button that
 * counts down from five seconds and clicks itself at zero. A manual tap, the end of the countdown
 * and a back press all go through the same click listener, which finishes the host activity.
 */
package com.xiaomi.payment.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.xiaomi.payment.R;
import com.xiaomi.payment.base.BaseFragment;
import com.xiaomi.payment.component.AutoCountDownButton;
import com.xiaomi.payment.data.PaymentUtils;

public class PaymentSuccessFragment extends BaseFragment {
	private TextView mSuccessPromptText;
	private long mOrderPrice;
	AutoCountDownButton mCloseButton;
	/**
	 * Keeps the button label in step with the remaining seconds. At the end it clicks the button,
	 * so automatic closing follows the same path as a manual tap.
	 */
	AutoCountDownButton.CountDownListener mButtonCountListener = new AutoCountDownButton.CountDownListener() {
		@Override
		public void onCountDownStart() {
			mCloseButton.setText(mActivity.getString(
					R.string.mibi_button_count_down_finish, 5));
		}
		@Override
		public void onCountDownProgress(int seconds) {
			mCloseButton.setText(mActivity.getString(
					R.string.mibi_button_count_down_finish, seconds));
		}
		@Override
		public void onCountDownEnd() {
			mCloseButton.performClick();
		}
	};

	@Override
	public View doInflateView(LayoutInflater inflater,
			ViewGroup container, Bundle savedInstanceSate) {
		View rootView = inflater.inflate(R.layout.mibi_payment_success, null);
		mSuccessPromptText = (TextView)rootView.findViewById(R.id.text_result_success);
		mCloseButton = (AutoCountDownButton)rootView.findViewById(R.id.button_close);
		String text = getResources().getString(R.string.mibi_payment_success_label,
				PaymentUtils.getSimplePrice(mOrderPrice));
		mSuccessPromptText.setText(text);
		mCloseButton.setOnClickListener(mCloseButtonListener);
		return rootView;
	}

	@Override
	protected boolean handleArguments(Bundle arguments) {
		// A missing price defaults to 0, which is shown as is. This runs before doInflateView
		// builds the label from the price.
		mOrderPrice = arguments.getLong("payment_price", 0);
		return super.handleArguments(arguments);
	}
	
	@Override
	public void doActivityCreated (Bundle savedInstanceState) {
		super.doActivityCreated(savedInstanceState);
		this.setTitle(R.string.mibi_payment_success_title);
		this.setShowBack(false);
		// The label is also set here, so it reads five seconds even without the listener's start
		// callback, which is attached only after startTick.
		mCloseButton.setText(mActivity.getString(
				R.string.mibi_button_count_down_finish, 5));
		// closes automatically after a 5 second countdown
		mCloseButton.setTickNum(5);
		mCloseButton.startTick();
		mCloseButton.setCountDownListener(mButtonCountListener);
	}

	View.OnClickListener mCloseButtonListener = new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			// Guards against the fragment already being detached when the countdown or a late
			// click fires.
			if (getActivity() != null) {
				getActivity().finish();
			}
		}
	};
	
	@Override
	public void doBackPressed() {
		super.doBackPressed();
		// A back press goes through the close button, so it finishes the activity the same way.
		mCloseButton.performClick();
	}
}
