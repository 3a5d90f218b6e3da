/*
 * A screen that shows a discounts web page for the signed-in user, and lets that page open the
 * app's recharge, record and share screens. When it is created, a background thread loads the
 * session and writes userId and serviceToken cookies for the page's host. It then returns to the
 * main thread to load the page with a userId query parameter added. Navigation stays on the
 * discount host, and back steps through web history first. A completed or uncertain recharge
 * started from the page reloads it and passes the result code on.
 */
package com.xiaomi.payment.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Window;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.xiaomi.payment.R;
import com.xiaomi.payment.data.PaymentUtils;
import com.norlatix.common.exception.PaymentException;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.LinkedHashMap;
import java.util.Map;

public class DiscountsActivity extends BasePatternActivity {
	/**
	 * Default page; handleIntent replaces it only with a URL that passes isDiscountHost.
	 */
	String mUrl = PaymentUtils.URL_DISCOUNT_BASE;
	Handler mMainHandler = new Handler();
	private WebView mWebView;
	private String mTitle;
	String mMarketType;

	/**
	 * Sets cookies off the main thread, then posts loadDatas back to it, so the first request
	 * already carries the cookies. If the session fails to load, setLoginCookie returns early and
	 * the page still loads, without cookies.
	 */
	private Thread mLoginAndLoadThread = new Thread() {
		@Override
		public void run() {
			mMainHandler.post(new Runnable() {
				@Override
				public void run() {
					setProgressBarIndeterminateVisibility(true);
				}
			});
			setLoginCookie(DiscountsActivity.this, mUrl);
			mMainHandler.post(new Runnable() {
				@Override
				public void run() {
					setProgressBarIndeterminateVisibility(false);
					loadDatas();
				}
			});
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		requestWindowFeature(Window.FEATURE_INDETERMINATE_PROGRESS);
		super.onCreate(savedInstanceState);

		setContentView(R.layout.mibi_discounts);

		// setup title
		if (!TextUtils.isEmpty(mTitle)) {
			setTitle(mTitle);
		}

		mWebView = (WebView) findViewById(R.id.webview);
		setupWebView();

		mLoginAndLoadThread.start();
	}

	@Override
	protected void onStart() {
		super.onStart();
		// getName always returns "main", so this start event is recorded on every start.
		if (!TextUtils.isEmpty(getName())) {
			Map<String, String> attributes = new LinkedHashMap<String, String>();
			attributes.put("type", "start");
			attributes.put("name", getName());
			attributes.put("parent", getParentName());
			mSession.trackEvent(attributes);
		}
	}

	@Override
	protected boolean handleIntent() {
		final Intent intent = getIntent();
		if (intent != null) {
			String url = intent.getStringExtra("payment_url");
			if (!TextUtils.isEmpty(url) && isDiscountHost(url)) {
				mUrl = url;
			}
			// The title is read whenever an intent exists, even if the URL extra was rejected.
			mTitle = getIntent().getStringExtra("payment_web_title");
		}
		mMarketType = getIntent().getStringExtra("payment_market_type");
		return super.handleIntent();
	}

	/**
	 * Accepts only http or https URLs whose host matches the default page's host, ignoring case.
	 * Both the Uri parser and the URL parser must report that host, so a URL they read differently
	 * is refused. Example: an ftp URL, or an https URL on any other host, returns false.
	 */
	private static boolean isDiscountHost(String url) {
		String baseHost = Uri.parse(PaymentUtils.URL_DISCOUNT_BASE).getHost();
		if (TextUtils.isEmpty(baseHost)) {
			return false;
		}
		String scheme = Uri.parse(url).getScheme();
		// A null scheme (for example a relative URL) fails both comparisons and is refused.
		if (!"http".equalsIgnoreCase(scheme) && !"https".equalsIgnoreCase(scheme)) {
			return false;
		}
		try {
			return baseHost.equalsIgnoreCase(Uri.parse(url).getHost())
					&& baseHost.equalsIgnoreCase(new URL(url).getHost());
		} catch (MalformedURLException e) {
			return false;
		}
	}

	@SuppressWarnings("deprecation")
	private void setupWebView() {
		WebSettings webSettings = mWebView.getSettings();
		webSettings.setJavaScriptEnabled(true);
		webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
		webSettings.setDefaultTextEncodingName("utf-8");
		mWebView.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// Returning true stops the WebView from loading any off-host link, and nothing
				// else opens it; on-host links load in place.
				return !isDiscountHost(url);
			}

			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				DiscountsActivity.this.setV5ProgressBarIndeterminateVisibility(true);
			}

			public void onPageFinished(WebView view, String url) {
				DiscountsActivity.this.setV5ProgressBarIndeterminateVisibility(false);
			}
		});
		mWebView.setWebChromeClient(new WebChromeClient() {
			public void onProgressChanged(WebView view, int newProgress) {
				// Scales the 0–100 page progress by 100, so 50 percent is passed as 5000.
				DiscountsActivity.this.setV5Progress(newProgress * 100);
			}
		});
		// Exposes the PaymentInterface methods to page JavaScript under the name given here.
		mWebView.addJavascriptInterface(new PaymentInterface(this, this), "Mibi");
		mWebView.requestFocus();
	}

	final void loadDatas() {
		Uri uri = Uri.parse(mUrl);
		// Appends to any existing query; for example base?a=1 becomes base?a=1&userId=<id>.
		uri = uri.buildUpon().appendQueryParameter("userId", mSession.getUserId()).build();
		mWebView.loadUrl(uri.toString());
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back walks the page history first and leaves the screen only when there is none.
		if (keyCode == KeyEvent.KEYCODE_BACK && mWebView.canGoBack()) {
			mWebView.goBack();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected String getName() {
		return "main";
	}

	@Override
	protected String getParentName() {
		return "discounts";
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Request code 0 is the one gotoRecharge uses; any other result code leaves the page as it
		// is.
		if (requestCode == 0 && (resultCode == BaseRechargeActivity.RESULT_SUCCESS || resultCode == BaseRechargeActivity.RESULT_UNCERTAIN)) {
			loadDatas();
			setResult(resultCode);
		}
	}

	final void setLoginCookie(Context context, String url) {
		try {
			mSession.load();
		} catch (PaymentException e) {
			e.printStackTrace();
			return;
		}
		String domain;
		try {
			domain = new URL(url).getHost();
		} catch (MalformedURLException e) {
			Log.e("DiscountsActivity", "url has error");
			return;
		}
		// The sync manager must be created before getInstance and sync are used below.
		CookieSyncManager.createInstance(context);
		CookieManager cookieManager = CookieManager.getInstance();
		if (cookieManager != null) {
			// Clears every cookie in the WebView store, not only this host's, before writing the
			// two session cookies.
			cookieManager.removeAllCookie();
			cookieManager.setCookie(domain, "userId=" + mSession.getUserId());
			cookieManager.setCookie(domain, "serviceToken=" + mSession.getServiceToken());
			if (PaymentUtils.DEBUG) {
				Log.d("DiscountsActivity", "set userId & session cookies for : " + domain);
			}
			CookieSyncManager.getInstance().sync();
		}
	}

	/**
	 * Methods the page calls through JavaScript; owner supplies the session, market type and
	 * activity launches.
	 */
	public static class PaymentInterface {
		final DiscountsActivity owner;
		Activity mActivity;

		PaymentInterface(DiscountsActivity owner, Activity activity) {
			this.owner = owner;
		    mActivity = activity;
		}

		@JavascriptInterface
		public void gotoRecharge() {
			Map<String, String> attributes = new LinkedHashMap<String, String>();
			attributes.put("type", "click");
			attributes.put("name", "recharge");
			attributes.put("parent", owner.getParentName());
			owner.mSession.trackEvent(attributes);

			// The market type is forwarded only when the launching intent supplied one.
			final Intent intent = new Intent(owner, RechargeActivity.class);
			intent.putExtra("payment_session", owner.mSession.getUuid());
			intent.putExtra("payment_account", owner.mSession.getAccount());
			if (!TextUtils.isEmpty(owner.mMarketType)) {
			    intent.putExtra("payment_market_type", owner.mMarketType);
			}
			// Request code 0 ties the result back to the reload in onActivityResult.
			owner.startActivityForResult(intent, 0);
		}

		@JavascriptInterface
		public void gotoRechargeRecord() {
			final Intent intent = new Intent(mActivity, RecordTabActivity.class);
			intent.putExtra("payment_session", owner.mSession.getUuid());
			intent.putExtra("payment_account", owner.mSession.getAccount());
			// Tab index 0 opens the recharge records; gotoPayRecord uses 1 for payment records.
			intent.putExtra("payment_record_navigation_tab", 0);
			owner.startActivity(intent);
		}

		@JavascriptInterface
		public void gotoPayRecord() {
			final Intent intent = new Intent(mActivity, RecordTabActivity.class);
			intent.putExtra("payment_session", owner.mSession.getUuid());
			intent.putExtra("payment_account", owner.mSession.getAccount());
			intent.putExtra("payment_record_navigation_tab", 1);
			owner.startActivity(intent);
		}

		@JavascriptInterface
		public boolean isAppExists(String packageName) {
			return PaymentUtils.isAppExists(mActivity, packageName);
		}

		@JavascriptInterface
		public boolean launchApp(String packageName) {
			return PaymentUtils.launchApp(mActivity, packageName);
		}

		@JavascriptInterface
		public void share(String title, String content, String packageName) {
			Intent intent = new Intent(android.content.Intent.ACTION_SEND);
			intent.setType("text/plain");
			// With no package given, the chooser lists every app that accepts plain-text sends.
			if (!TextUtils.isEmpty(packageName)) {
				intent.setPackage(packageName);
			}
			intent.putExtra(Intent.EXTRA_TEXT, content);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			owner.startActivity(Intent.createChooser(intent, title));
		}
	}
}
