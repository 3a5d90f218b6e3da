/*
 * Shows a recharge page in a WebView and reports the recharge as finished once the browser reaches
 * the charge result page. onCreate reads the title, start URL, charge order id and denomination
 * from the intent and loads the URL; the nested client keeps every link inside the WebView,
 * toggles the indeterminate progress indicator and checks each finished page. mHasExit lets
 * onPayFinished fire at most once per activity. Destroying the activity clears the WebView
 * cookies.
 */
package com.xiaomi.xmsf.payment;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.xiaomi.xmsf.R;

public class PaytoolWebActivity extends BaseRechargeActivity {
    String mChargeOrderId;
    long mDenomination;
    boolean mHasExit;
    private String mRechargeTitle;
    private String mUrl;
    private WebView mWebView;

    class PaytoolWebViewClient extends WebViewClient {
        PaytoolWebViewClient() {
        }

        /**
         * Loads each navigated URL in this same WebView and returns true, so links never open in
         * an outside browser.
         */
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }

        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            PaytoolWebActivity.this.setV5ProgressBarIndeterminateVisibility(true);
            super.onPageStarted(view, url, favicon);
        }

        public void onPageFinished(WebView view, String url) {
            PaytoolWebActivity.this.setV5ProgressBarIndeterminateVisibility(false);
            super.onPageFinished(view, url);
            // Reaching the charge result page ends the recharge, only once
            if (!PaytoolWebActivity.this.mHasExit) {
                Uri uri = Uri.parse(url);
                // Only the path is compared, so any host or query string on that path counts as
                // the result page.
                if (uri != null && TextUtils.equals(uri.getPath(), "/api/bill/informchargeresult.do")) {
                    PaytoolWebActivity.this.mHasExit = true;
                    PaytoolWebActivity.this.onPayFinished(PaytoolWebActivity.this.mChargeOrderId, PaytoolWebActivity.this.mDenomination, true);
                }
            }
        }
    }

    protected void onCreate(Bundle savedInstanceState) {
        requestV5WindowFeature(5);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.paytool_web);
        this.mRechargeTitle = getIntent().getStringExtra("payment_title");
        this.mUrl = getIntent().getStringExtra("payment_url");
        this.mChargeOrderId = getIntent().getStringExtra("payment_recharge_id");
        // The denomination is 0 when the extra is absent; with an empty URL nothing is loaded.
        this.mDenomination = getIntent().getLongExtra("payment_denomination", 0);
        setTitle(this.mRechargeTitle);
        this.mHasExit = false;
        this.mWebView = (WebView) findViewById(R.id.webview);
        this.mWebView.getSettings().setJavaScriptEnabled(true);
        this.mWebView.setWebViewClient(new PaytoolWebViewClient());
        if (!TextUtils.isEmpty(this.mUrl)) {
            this.mWebView.loadUrl(this.mUrl);
        }
    }

    public void onDestroy() {
        setV5ProgressBarIndeterminateVisibility(false);
        // The sync manager is created before CookieManager is used; removeAllCookie clears every
        // WebView cookie of the app, not just this site's.
        CookieSyncManager.createInstance(this);
        CookieManager.getInstance().removeAllCookie();
        super.onDestroy();
    }

    protected String getStep() {
        return "recharge.3";
    }

    protected String getName() {
        return "paytoolweb";
    }

    protected String getRechargeTitle() {
        return this.mRechargeTitle;
    }

    public void onBackPressed() {
        // cancelNotification runs before the normal back handling closes the activity.
        cancelNotification();
        super.onBackPressed();
    }
}
