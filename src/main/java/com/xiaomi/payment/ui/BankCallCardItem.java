/*
 * List row for a saved bank card, with a radio button, a title and an optional detail arrow. The
 * child views are looked up once inflation finishes, so the other methods need onFinishInflate to
 * have run first. The title shows the bank name and the card's last four digits, and the row's
 * background is chosen by its place in the group.
 */
package com.xiaomi.payment.ui;


import com.xiaomi.payment.R;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.xiaomi.payment.model.BankCard;

import braneto.widget.MiuiRadioButton;

public class BankCallCardItem extends LinearLayout {

    private BankCard mBankCard;

    private MiuiRadioButton mRadioButton;
    private TextView mTitle;
    private ImageView mDetailArrow;

    public BankCallCardItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        mRadioButton = (MiuiRadioButton) findViewById(R.id.checkbox);
        mTitle = (TextView) findViewById(R.id.title);
        // The title is drawn without fake bold.
        mTitle.getPaint().setFakeBoldText(false);
        mDetailArrow = (ImageView) findViewById(R.id.detail_arrow);
        // The arrow starts hidden and is shown only once setOnArrowClickListener gets a listener.
        mDetailArrow.setVisibility(View.GONE);
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        // Keeps the radio button's checked state in step with the row's selected state.
        mRadioButton.setChecked(selected);
    }

    public void setBankCard(BankCard card) {
        mBankCard = card;
        // Takes the last four characters, so "6222000011112222" gives "2222"; a number shorter
        // than four characters throws StringIndexOutOfBoundsException.
        String tail = mBankCard.mCardNum.substring(mBankCard.mCardNum.length() - 4);
        String description = getContext().getString(R.string.mibi_bankcall_saved_card_info, mBankCard.mBankName, tail);
        setTitle(description);
    }

    public BankCard getBankCard() {
        return mBankCard;
    }

    public void setTitle(String title) {
        mTitle.setText(title);
    }

    /**
     * A null listener hides the arrow; it does not clear a listener set before.
     */
    public void setOnArrowClickListener(OnClickListener listener) {
        if (listener == null) {
            mDetailArrow.setVisibility(View.GONE);
        } else {
            mDetailArrow.setVisibility(View.VISIBLE);
            mDetailArrow.setOnClickListener(listener);
        }
    }

    public void setPosition(int position) {
        int resID;
        // 0 first, 1 middle, 2 last, 3 single
        switch (position) {
        case 0:
            resID = R.drawable.v5_preference_item_first_bg;
            break;
        case 1:
            resID = R.drawable.v5_preference_item_middle_bg;
            break;
        case 2:
            resID = R.drawable.v5_preference_item_last_bg;
            break;
        case 3:
            resID = R.drawable.v5_preference_item_single_bg;
            break;
        // Any other value gets the plain item background.
        default:
            resID = R.drawable.v5_preference_item_bg;
            break;
        }
        setBackgroundResource(resID);
        // The radio button gets the same position code, so it can match the row's background.
        mRadioButton.setPosition(position);
    }
}
