/*
 * Shows a payment tool's web page in a JavaScript-enabled WebView that keeps every navigation
 * inside itself and shows a spinner while pages load. handleIntent supplies the URL, charge order
 * id and amount that handleCreate and onPageFinished use. The first time a loaded page has the
 * charge-result path, the activity reports the payment as finished. Destroying the activity clears
 * all cookies, and pressing back cancels the notification.
 */
package com.xiaomi.payment.ui;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Window;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.xiaomi.payment.R;

public class PaytoolWebActivity extends BaseRechargeMethodActivity {

  private WebView mWebView;
  private String mUrl;
  boolean mHasExit;

  String mChargeOrderId;
  long mDenomination;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Window features are requested before the content view is set, so this runs ahead of
    // super.onCreate.
    requestV5WindowFeature(Window.FEATURE_INDETERMINATE_PROGRESS);
    super.onCreate(savedInstanceState);
  }

  @Override
  protected void handleCreate(Bundle savedInstanceState) {
    super.handleCreate(savedInstanceState);
    setContentView(R.layout.mibi_paytool_web);

    mHasExit = false;

    mWebView = (WebView) findViewById(R.id.webview);
    mWebView.getSettings().setJavaScriptEnabled(true);
    mWebView.setWebViewClient(new WebViewClient() {
      @Override
      public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Loads each link in this same WebView and returns true, so links never hand off to
        // another app.
        view.loadUrl(url);
        return true;
      }

      @Override
      public void onPageStarted(WebView view, String url, Bitmap favicon) {
        setV5ProgressBarIndeterminateVisibility(true);
        super.onPageStarted(view, url, favicon);
      }

      @Override
      public void onPageFinished(WebView view, String url) {
        setV5ProgressBarIndeterminateVisibility(false);
        super.onPageFinished(view, url);

        // Reaching the charge result page ends the payment, only once
        if (!mHasExit) {
          Uri uri = Uri.parse(url);
          // Only the path is compared, so any host or query string matches. mHasExit ensures
          // onPayFinished runs at most once, even if the result page loads again.
          if (uri != null && TextUtils.equals(uri.getPath(), "/api/bill/informchargeresult.do")) {
            mHasExit = true;
            onPayFinished(mChargeOrderId, mDenomination);
          }
        }
      }
    });

    // With no URL the WebView stays blank.
    if (!TextUtils.isEmpty(mUrl)) {
      mWebView.loadUrl(mUrl);
    }
  }

  @Override
  protected boolean handleIntent() {
    mUrl = getIntent().getStringExtra("payment_url");
    mChargeOrderId = getIntent().getStringExtra("payment_recharge_id");
    // A missing amount defaults to 0.
    mDenomination = getIntent().getLongExtra("payment_denomination", 0);

    return super.handleIntent();
  }

  @Override
  protected String getName() {
    return "web";
  }

  @Override
  public void onDestroy() {
    setV5ProgressBarIndeterminateVisibility(false);
    // CookieSyncManager is created before CookieManager is used. Clearing every cookie stops
    // session cookies from one payment page carrying into later ones.
    CookieSyncManager.createInstance(this);
    CookieManager.getInstance().removeAllCookie();

    super.onDestroy();
  }

  @Override
  public void onBackPressed() {
    cancelNotification();
    super.onBackPressed();
  }
}
