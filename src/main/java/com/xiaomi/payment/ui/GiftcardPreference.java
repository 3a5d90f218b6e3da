/*
 * A preference row that carries a number badge. showGiftcardBubble stores 1 for any positive count
 * and 0 otherwise, then calls notifyChanged so the row is bound again. onBindView then shows the
 * stored number or hides the badge. For example, an upcoming count of 5 shows "1", and a count of
 * 0 or less hides the badge.
 */
package com.xiaomi.payment.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.xiaomi.payment.R;

import braneto.preference.MiuiPreference;

public class GiftcardPreference extends MiuiPreference {
    private TextView mGiftcardAvailableNumText;
    /**
     * This value lasts across rebinds. Its default of 0 keeps the badge hidden until
     * showGiftcardBubble is called with a positive count.
     */
    private int mNum;

    public GiftcardPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GiftcardPreference(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public GiftcardPreference(Context context) {
        super(context);
    }

    @Override
    protected View onCreateView(ViewGroup parent) {
        return LayoutInflater.from(getContext()).inflate(R.layout.mibi_giftcard_record_preference, parent, false);
    }

    @Override
    protected void onBindView(View view) {
        super.onBindView(view);
        mGiftcardAvailableNumText = (TextView) view.findViewById(R.id.number);
        if (mNum > 0) {
            mGiftcardAvailableNumText.setVisibility(View.VISIBLE);
            mGiftcardAvailableNumText.setText(Integer.toString(mNum));
        } else {
            // INVISIBLE rather than GONE, so the badge's space in the layout stays reserved.
            mGiftcardAvailableNumText.setVisibility(View.INVISIBLE);
        }
    }

    public void showGiftcardBubble(int upcomingNum) {
        if (upcomingNum > 0) {
            mNum = 1;
        } else {
            mNum = 0;
        }
        notifyChanged();
    }
}
