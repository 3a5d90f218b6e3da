/*
 * A list row that shows one gift card's balance, activity text with its total denomination, expiry
 * date and a state label. bind looks up the child views and makes two of them bold. rebind then
 * writes one card's values into those cached views, so bind must have run on the inflated row
 * first. The choice between the expired-or-empty, frozen and available states follows the same
 * order as the detail screen. For an available card, however, the combined activity text is black
 * instead of gray.
 */
package com.xiaomi.payment.ui;

import android.content.Context;
import android.content.res.Resources;
import android.text.format.DateFormat;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.xiaomi.payment.R;
import com.xiaomi.payment.data.PaymentUtils;
import com.xiaomi.payment.task.GiftcardTask.Result.GiftcardItem;

import java.util.Calendar;

public class GiftcardListItem extends LinearLayout {
    private TextView mAvailableBalance;
    private TextView mAcitivityAndDenomination;
    private TextView mUnit;   // 可用、已冻结、已过期
    private TextView mExpiredTimeText;
    
    public GiftcardListItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    
    public GiftcardListItem(Context context) {
        super(context);
    }

    /**
     * The child views are cached here once, and every later rebind reuses them instead of
     * searching the view tree again.
     */
    public void bind(GiftcardItem giftcard) {
        mAvailableBalance = (TextView) findViewById(R.id.available);
        mAcitivityAndDenomination = (TextView) findViewById(R.id.acitivity_and_denomination);
        mUnit = (TextView) findViewById(R.id.unit);
        mExpiredTimeText = (TextView)findViewById(R.id.expired_time);
        mAvailableBalance.getPaint().setFakeBoldText(true);
        mUnit.getPaint().setFakeBoldText(true);
    }

    /**
     * Each call resets every text and colour, so a recycled row keeps nothing from the card it
     * showed before.
     */
    public void rebind(int position, GiftcardItem giftcardItem) {
        String availableBalance = PaymentUtils.getSimplePrice(giftcardItem.mGiftcardAvailableBalance);
        mAvailableBalance.setText(availableBalance);
        String activityDesc = giftcardItem.mActivityDesc;
        String totalBalance = PaymentUtils.getSimplePrice(giftcardItem.mGiftcardTotalBalance);
        // The format string takes two arguments: the activity description first and the formatted
        // total balance second.
        mAcitivityAndDenomination.setText(getContext().getString(
                R.string.mibi_giftcard_acitivity_and_denomination, activityDesc, totalBalance));
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(giftcardItem.mExpiredTime);
        Resources res = getResources();
        // The formatted date is passed as the argument of the mibi_giftcard_expire string, so that
        // string supplies the text around it.
        mExpiredTimeText.setText(getContext().getString(R.string.mibi_giftcard_expire,
                DateFormat.format(res.getString(R.string.mibi_format_date), c).toString()));
        mExpiredTimeText.setTextColor(res.getColor(R.color.mibi_text_color_gray));

        // Because expired-or-empty is tested before frozen, a card that is both shows only the
        // denomination label.
        if (giftcardItem.mIsExpiredOrEmpty) { // expired, Empty, Frozen is always ignored
            mAvailableBalance.setTextColor(res.getColor(R.color.mibi_text_color_gray));
            mUnit.setText(R.string.mibi_giftcard_denom);
            mUnit.setTextColor(res.getColor(R.color.mibi_text_color_gray));
            mAcitivityAndDenomination.setTextColor(res.getColor(R.color.mibi_text_color_gray));
        } else if (giftcardItem.mIsFrozen) {
            mAvailableBalance.setTextColor(res.getColor(R.color.mibi_text_color_gray));
            mUnit.setText(R.string.mibi_giftcard_denom_frozen);
            mUnit.setTextColor(res.getColor(R.color.mibi_text_color_gray));
            mAcitivityAndDenomination.setTextColor(res.getColor(R.color.mibi_text_color_gray));
        } else {
            mAvailableBalance.setTextColor(res.getColor(R.color.mibi_text_color_orange));
            mUnit.setText(R.string.mibi_giftcard_denom_available);
            mUnit.setTextColor(res.getColor(R.color.mibi_text_color_orange));
            // Only available cards get black activity text; the other two branches make it gray.
            mAcitivityAndDenomination.setTextColor(res.getColor(R.color.mibi_text_color_black));
        }
    }
}
