/*
 * Fills one gift card cell from a GiftcardItem. bind looks up the five text views. rebind then
 * writes the balance, the activity and denomination line, the market card name and an expiry line,
 * and picks colors and the unit label from the card's state. bind must run before rebind, because
 * rebind dereferences the view fields that bind sets. Expired or empty cards get the expired
 * styling, and a frozen card then overrides the balance color, unit and name color on top of
 * whichever branch ran.
 */
package com.xiaomi.payment.ui.item;


import com.xiaomi.payment.platform.R;
import android.content.Context;
import android.content.res.Resources;
import android.text.format.DateFormat;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norlatix.common.data.Utils;
import com.xiaomi.payment.task.GiftcardTask.Result.GiftcardItem;

import java.util.Calendar;

public class GiftcardGridItem extends RelativeLayout {
    private TextView mAvailableBalance;
    private TextView mActivityAndDenomination;
    private TextView mUnit;
    private TextView mMarketGiftcardNameText;
    private TextView mExpiredTimeText;

    public GiftcardGridItem(Context context) {
        super(context);
    }

    public GiftcardGridItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Looks up the child views by id; call it once after the layout is inflated and before any
     * rebind.
     */
    public void bind(GiftcardItem itemData) {
        mAvailableBalance = (TextView)findViewById(R.id.available);
        mActivityAndDenomination = (TextView)findViewById(R.id.activity_and_denomination);
        mUnit = (TextView)findViewById(R.id.unit);
        mMarketGiftcardNameText = (TextView)findViewById(R.id.market_giftcard_name);
        mExpiredTimeText = (TextView)findViewById(R.id.expired_time);
    }

    public void rebind(int position, GiftcardItem itemData) {
        // Both balances go through the same price formatter, so the large figure and the
        // denomination in the activity line are formatted alike.
        String availableText = Utils.getSimplePrice(itemData.mGiftcardAvailableBalance);
        mAvailableBalance.setText(availableText);
        String giftcardAmountText = Utils.getSimplePrice(itemData.mGiftcardTotalBalance);
        String denomText = getContext().getString(R.string.mibi_giftcard_acitivity_and_denomination, itemData.mActivityDesc, giftcardAmountText);
        mActivityAndDenomination.setText(denomText);
        mMarketGiftcardNameText.setText(itemData.mMarketGiftcardName);

        // mExpiredTime is read as epoch milliseconds and later formatted with the date pattern
        // taken from a string resource.
        Calendar expiredTime = Calendar.getInstance();
        expiredTime.setTimeInMillis(itemData.mExpiredTime);

        Resources resources = getResources();
        // A card counts as spent when it is expired or its available balance is exactly zero; for
        // example, balance 0 and not expired still takes this branch but shows the will-expire
        // line with its date.
        if(itemData.mIsExpired || itemData.mGiftcardAvailableBalance == 0) {
            mAvailableBalance.setTextColor(resources.getColor(R.color.mibi_text_color_giftcard_item_expired));
            mUnit.setText(R.string.mibi_giftcard_denom);
            mUnit.setTextColor(resources.getColor(R.color.mibi_text_color_giftcard_item_expired));
            mMarketGiftcardNameText.setTextColor(resources.getColor(R.color.mibi_text_color_giftcard_item_market_giftcard_expired));
            if(itemData.mIsExpired) {
                mExpiredTimeText.setText(getContext().getString(R.string.mibi_giftcard_has_expired, DateFormat.format(resources.getString(R.string.mibi_format_date), expiredTime).toString()));
            } else {
                mExpiredTimeText.setText(getContext().getString(R.string.mibi_giftcard_will_expire, DateFormat.format(resources.getString(R.string.mibi_format_date), expiredTime).toString()));
            }
        } else {
            // Both branches set every color and the unit text, so a reused cell never keeps the
            // previous card's styling.
            mAvailableBalance.setTextColor(resources.getColor(R.color.mibi_text_color_giftcard_item_available));
            mUnit.setText(R.string.mibi_giftcard_denom_available);
            mUnit.setTextColor(resources.getColor(R.color.mibi_text_color_giftcard_item_unit));
            mMarketGiftcardNameText.setTextColor(resources.getColor(R.color.mibi_text_color_giftcard_item_market_giftcard_not_expired));
            mExpiredTimeText.setText(getContext().getString(R.string.mibi_giftcard_will_expire, DateFormat.format(resources.getString(R.string.mibi_format_date), expiredTime).toString()));
        }
        // Frozen is checked last so it wins over both branches: a frozen card with balance left
        // still gets the frozen color and unit, while its expiry line stays as set above.
        if(itemData.mIsFrozen) {
            mAvailableBalance.setTextColor(resources.getColor(R.color.mibi_text_color_giftcard_item_frozen));
            mUnit.setText(R.string.mibi_giftcard_denom_frozen);

            mUnit.setTextColor(resources.getColor(R.color.mibi_text_color_giftcard_item_frozen));
            mMarketGiftcardNameText.setTextColor(resources.getColor(R.color.mibi_text_color_giftcard_item_market_giftcard_expired));
        }
    }
}
