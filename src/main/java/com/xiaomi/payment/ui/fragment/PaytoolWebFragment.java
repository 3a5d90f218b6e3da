/*
 * Loads a payment page URL in a WebView and watches each page start for a configured return path.
 * When that path appears, loading stops and the flow hands the stored mibi and money amounts to a
 * progress query. A flag from the arguments decides between the recharge-and-pay query and the
 * plain query. Leaving the page clears all WebView cookies, and pressing back cancels the
 * session's notification.
 */
package com.xiaomi.payment.ui.fragment;


import com.xiaomi.payment.platform.R;
import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.norlatix.common.data.Utils;
public class PaytoolWebFragment extends BaseRechargeMethodFragment {
    /**
     * the rechargeAndpay status.
     */
    boolean mIsFinishReturn;
    long mDenominationMibi;
    long mDenominationMoney;

    private WebView mWebView;

    private String mUrl;

    /**
     * url path that should finish
     */
    String mReturnUrlPath;

    @Override
    public void doCreate(Bundle savedInstanceState) {
        super.doCreate(savedInstanceState);

        // Window features must be requested before the content is added, so this happens in
        // doCreate rather than after inflation.
        requestWindowFeature(Window.FEATURE_INDETERMINATE_PROGRESS);
    }

    @Override
    public View doInflateView(LayoutInflater inflater,ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.mibi_paytool_web, null);
        mWebView = (WebView) root.findViewById(R.id.webview);
        return root;
    }

    @Override
    protected void handleArguments(Bundle args) {
        super.handleArguments(args);
        mUrl = args.getString("url");
        mReturnUrlPath = args.getString("returnUrlPath");
        mDenominationMibi = args.getLong("payment_denomination_mibi", 0L);
        mDenominationMoney = args.getLong("payment_denomination_money", 0L);
        mIsFinishReturn = args.getBoolean("payment_finish_return", false);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void handleOnActivityCreated(Bundle savedInstanceState) {
        super.handleOnActivityCreated(savedInstanceState);

        mWebView.getSettings().setJavaScriptEnabled(true);
        // Renders the page with a software layer instead of hardware acceleration.
        mWebView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                getMiuiActionBar().setProgressBarIndeterminateVisibility(true);

                Uri uri = Uri.parse(url);
                if (uri != null) {
                    // Only the path is compared, so any host or query string with a matching path
                    // counts as the return.
                    if (TextUtils.equals(uri.getPath(), mReturnUrlPath)) {
                        // Stops the load so the return page is not shown before moving on to the
                        // query.
                        view.stopLoading();

                        if (mIsFinishReturn) {
                            gotoQueryRechargeAndPayProgress(mDenominationMibi, mDenominationMoney);
                        } else {
                            gotoQueryProgress(mDenominationMibi, mDenominationMoney);
                        }
                    }
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Hides the spinner that onPageStarted turned on.
                getMiuiActionBar().setProgressBarIndeterminateVisibility(false);
            }
        });

        // With no URL the WebView stays blank.
        if (!TextUtils.isEmpty(mUrl)) {
            mWebView.loadUrl(mUrl);
        }
    }

    @Override
    public void doDestroy() {
        getMiuiActionBar().setProgressBarIndeterminateVisibility(false);

        // The sync manager instance is created before the cookie manager is used. All cookies are
        // then removed, not only those set by this page.
        CookieSyncManager.createInstance(getActivity());
        CookieManager.getInstance().removeAllCookie();

        super.doDestroy();
    }

    @Override
    public void doBackPressed() {
        // The notification is keyed by the session's UUID.
        Utils.cancelNotification(getActivity(), mSession.getUuid());

        super.doBackPressed();
    }
}
