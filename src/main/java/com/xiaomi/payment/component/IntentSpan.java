/*
 * A clickable text span drawn as an underlined link in the app's hyperlink colour. When tapped, it
 * opens the license action with its URL attached as an extra.
 */
package com.xiaomi.payment.component;


import com.xiaomi.payment.R;
import android.content.Context;
import android.content.Intent;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.braneto.internal.app.MiuiLicenseActivity;
public class IntentSpan extends ClickableSpan {

    private Context mContext;
    private String mUrl;

    public IntentSpan(Context context, String url) {
        mContext = context;
        mUrl = url;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setUnderlineText(true);
        ds.setColor(mContext.getResources().getColor(R.color.mibi_hyperlink_text_color));
    }

    @Override
    public void onClick(View widget) {

        // An implicit action is used, so whichever activity handles it gets the URL under the
        // license activity's extra key.
        Intent intent = new Intent("android.intent.action.MIUI_LICENSE");
        intent.putExtra(MiuiLicenseActivity.EXTRA_MIUI_DOC_URL, mUrl);

        mContext.startActivity(intent);
    }

}
