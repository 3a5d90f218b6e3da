// Stand-in for the OS vendor framework's com.braneto.internal.app.MiuiLicenseActivity (the
// unrenamed com.miui.internal.app.MiuiLicenseActivity extends it): shows the licence document
// whose address comes in EXTRA_MIUI_DOC_URL, in a WebView.
package com.braneto.internal.app;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

public class MiuiLicenseActivity extends Activity {
    public static final String EXTRA_MIUI_DOC_URL = "android.intent.extra.MIUI_DOC_URL";
    public static final String URL_MIUI_MIBI_LICENSE = "https://account.example/about/mibi/license";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        setContentView(webView);
        String url = getIntent().getStringExtra(EXTRA_MIUI_DOC_URL);
        if (url != null) {
            webView.loadUrl(url);
        }
    }
}
