/*
 * Row view for one gift card. bind caches the child text views and bolds the balance and unit, and
 * it must run before rebind, which would otherwise hit null fields. rebind writes the formatted
 * available balance, the activity description with the total denomination, and the expiry date,
 * then colours the row by state. An expired-or-empty card and a frozen card are both gray and
 * differ only in the unit label; any other card uses the price and rule colours.
 */
package com.xiaomi.xmsf.payment;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.xiaomi.xmsf.payment.data.PaymentUtils;

import java.util.Calendar;

public class GiftcardListItem extends LinearLayout {

    private TextView mAvailableBalance;
    private TextView mAcitivityAndDenomination;
    private TextView mUnit;
    private TextView mExpiredTimeText;

    public GiftcardListItem(Context context) {
        super(context);
    }

    public GiftcardListItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The data argument is not read here; the card's values are written only by rebind.
     */
    public void bind(GiftcardAdatper.GiftcardItem data) {
        mAvailableBalance = (TextView) findViewById(R.id.credit_price);
        mAcitivityAndDenomination = (TextView) findViewById(R.id.giftcard_activity_and_denomination);
        mUnit = (TextView) findViewById(R.id.credit_unit);
        mExpiredTimeText = (TextView) findViewById(R.id.credit_expired_time);
        mAvailableBalance.getPaint().setFakeBoldText(true);
        mUnit.getPaint().setFakeBoldText(true);
    }

    public void rebind(int position, GiftcardAdatper.GiftcardItem data) {
        String price = PaymentUtils.getSimplePrice(data.mGiftcardAvailableBalance);
        mAvailableBalance.setText(price);
        String denomination = PaymentUtils.getSimplePrice(data.mGiftcardTotalBalance);
        mAcitivityAndDenomination.setText(this.getContext().getString(R.string.manage_giftcard_activity_and_denomination, data.mActivityDesc, denomination));
        // Calendar.getInstance uses the device's default time zone, so the shown day follows local
        // time rather than UTC.
        Calendar ca = Calendar.getInstance();
        ca.setTimeInMillis(data.mExpiredTime);
        int year = ca.get(Calendar.YEAR);
        // Calendar months are zero-based, so a card expiring in March gives 2 + 1 = 3.
        int month = 1 + ca.get(Calendar.MONTH);
        int day = ca.get(Calendar.DATE);
        mExpiredTimeText.setText(this.getContext().getString(R.string.manage_expired_time, year, month, day));
        Resources res = getResources();
        // Each branch below sets the unit text and every colour it changes, so a reused row never
        // keeps the previous card's state.
        mExpiredTimeText.setTextColor(res.getColor(R.color.payment_mine_tab_price_gray_color));
        // Expiry wins over frozen. A frozen card that has also expired shows the expired-or-empty
        // label.
        if (data.mIsExpiredOrEmpty) {
            mAvailableBalance.setTextColor(res.getColor(R.color.payment_mine_tab_price_gray_color));
            mUnit.setText(R.string.manage_expired_or_empty);
            mUnit.setTextColor(res.getColor(R.color.payment_mine_tab_price_gray_color));
            mAcitivityAndDenomination.setTextColor(res.getColor(R.color.payment_mine_tab_price_gray_color));
        } else if (data.mIsFrozen) {
            mAvailableBalance.setTextColor(res.getColor(R.color.payment_mine_tab_price_gray_color));
            mUnit.setText(R.string.manage_frozen);
            mUnit.setTextColor(res.getColor(R.color.payment_mine_tab_price_gray_color));
            mAcitivityAndDenomination.setTextColor(res.getColor(R.color.payment_mine_tab_price_gray_color));
        } else {
            mAvailableBalance.setTextColor(res.getColor(R.color.payment_price_color));
            mUnit.setText(R.string.manage_available);
            mUnit.setTextColor(res.getColor(R.color.payment_price_color));
            mAcitivityAndDenomination.setTextColor(res.getColor(R.color.payment_rule_color));
        }
    }

}
