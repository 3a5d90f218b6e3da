/*
 * Clickable text span drawn underlined in the hyperlink colour. On click it opens
 * MiuiLicenseActivity, passing the stored URL as the document extra.
 */
package com.xiaomi.xmsf.account.ui;

import android.content.Context;
import android.content.Intent;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.braneto.internal.app.MiuiLicenseActivity;
import com.xiaomi.xmsf.R;

public class IntentSpan extends ClickableSpan{

	private Context mContext;
	private String mUrl;
	
	public IntentSpan(Context context, String url){
		super();
		mContext = context;
		mUrl = url;
	}
	
	@Override
	public void updateDrawState(TextPaint ds) {
		ds.setUnderlineText(true);
		ds.setColor(mContext.getResources().getColor(R.color.account_hyperlink_text_color));
	}

	@Override
	public void onClick(View view) {
		// The URL is not opened directly. MiuiLicenseActivity receives it under EXTRA_MIUI_DOC_URL
		// and is started from the context given at construction.
		Intent intent = new Intent(mContext, MiuiLicenseActivity.class);
		intent.putExtra(MiuiLicenseActivity.EXTRA_MIUI_DOC_URL, mUrl);
		mContext.startActivity(intent);
	}
	
	
}
