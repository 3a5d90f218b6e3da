/*
 * A preference row inflated from its own layout that adds a subtitle and an attached object. The
 * subtitle is held as a string and pushed into the view each time the row is bound.
 */
package com.xiaomi.payment.component;


import com.xiaomi.payment.R;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import braneto.preference.MiuiPreference;

public class CommonPreference extends MiuiPreference {

    private TextView mSubTitleText;
    private String mSubTitle;
    private Object mExtra;

    public CommonPreference(Context context) {
        super(context);
    }

    public CommonPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CommonPreference(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected View onCreateView(ViewGroup parent) {
        return LayoutInflater.from(getContext()).inflate(R.layout.mibi_common_preference, parent,
                false);
    }

    @Override
    protected void onBindView(View view) {
        super.onBindView(view);

        mSubTitleText = (TextView) view.findViewById(R.id.subtitle);

        // The row view can be rebuilt, so the stored subtitle is applied again on every bind
        // instead of once.
        mSubTitleText.setText(mSubTitle);
    }

    public void setSubTitle(String title) {
        mSubTitle = title;

        // Requests a rebind, and onBindView then copies the new subtitle into the view.
        notifyChanged();
    }

    /**
     * Holds caller data alongside the row; this class never reads it.
     */
    public void setExtra(Object extra) {
        mExtra = extra;
    }

    public Object getExtra() {
        return mExtra;
    }

}
