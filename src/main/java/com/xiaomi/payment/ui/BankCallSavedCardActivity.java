/*
 * Shows one saved bank card (bank name with a debit or credit label, masked card number and masked
 * phone number) and lets the user delete it. The card comes from the "payment_card" parcelable
 * extra that handleIntent reads, and handleCreate dereferences it, so it depends on that field
 * already being set. A click on delete sends a tracking event, removes the card from the user's
 * storage and closes the screen.
 */
package com.xiaomi.payment.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.xiaomi.payment.R;
import com.norlatix.common.data.FormatterUtils;
import com.norlatix.common.data.FormatterUtils.FormatterType;
import com.xiaomi.payment.model.BankCard;

import java.util.LinkedHashMap;
import java.util.Map;

public class BankCallSavedCardActivity extends BaseRechargeMethodActivity {

	/**
	 * Package-private and set only from the intent extra, so it stays null until handleIntent
	 * finds the card.
	 */
	BankCard mBankCard;

	private TextView mCardTypeText;
	private TextView mCardNumText;
	private TextView mPhoneNumText;
	private Button mDeleteButton;
	
	private View.OnClickListener mDeleteButtonClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// A LinkedHashMap keeps the keys in insertion order, so the event lists type, name,
			// page and parent in that order.
			Map<String, Object> event = new LinkedHashMap<String, Object>();
			event.put("type", "click");
    		event.put("name", "delete");
    		event.put("page", "detail");
    		event.put("parent", getParentName());
    		mSession.trackEvent(event);
			// The event is sent before the card is deleted, and the screen closes only after the
			// deletion call returns.
			mBankCard.deleteSaved(mSession.getUserStorage());
			finish();
		}
	};

	@Override
	protected void handleCreate(Bundle savedInstanceState) {
		super.handleCreate(savedInstanceState);
		setContentView(R.layout.mibi_bankcall_savedcard);
		
		mCardTypeText = (TextView) findViewById(R.id.card_type);
		mCardNumText = (TextView) findViewById(R.id.card_num);
		mPhoneNumText = (TextView) findViewById(R.id.phone_num);
		mDeleteButton = (Button) findViewById(R.id.button_delete);
		
		// card type 1 is a debit card, anything else is shown as credit card
		String cardType = getString(mBankCard.mCardType == 1 ? R.string.mibi_bankcall_debit_card
				: R.string.mibi_bankcall_credit_card);
		mCardTypeText.setText(getString(R.string.mibi_bankcall_card_type, mBankCard.mBankName, cardType));
		
		// The card number and the phone number are masked with different formatter types, so each
		// keeps the pattern suited to its kind.
		mCardNumText.setText(FormatterUtils.cover(mBankCard.mCardNum, FormatterType.TYPE_NORMAL));
		mPhoneNumText.setText(FormatterUtils.cover(mBankCard.mMobileNum, FormatterType.TYPE_PHONE));
		
		mDeleteButton.setOnClickListener(mDeleteButtonClickListener);
	}
	
	@Override
	protected boolean handleIntent() {
		mBankCard = getIntent().getParcelableExtra("payment_card");
		// A missing extra returns false at once and skips the base class's own intent handling.
		if (mBankCard == null) {
			return false;
		}
		return super.handleIntent();
	}

}
