package com.evlerio.reader.ui.general.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import com.evlerio.core.app.Controller;
import com.evlerio.core.app.FeatureHolder;
import com.evlerio.reader.ReaderFeature;
import com.evlerio.reader.common.webservices.evlerio.ApiConfig;
import com.evlerio.reader.domain.document.DocumentPosition;
import com.evlerio.stubserver.ReaderServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class WebPageTest {
    private Activity activity;
    private final List<Controller> pushed = new ArrayList<Controller>();

    @Before
    public void setUp() {
        ReaderServer.start();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        FeatureHolder.from(activity).registerLocalFeature(new ReaderFeature() {
            public void openBook(String bookUuid, DocumentPosition position) {
            }

            public boolean pushPageSmoothly(Controller page, Runnable onDone) {
                pushed.add(page);
                return true;
            }

            public boolean pushHalfPageSmoothly(Controller page, Runnable onDone) {
                return pushPageSmoothly(page, onDone);
            }

            public boolean showPopup(Controller popup) {
                return false;
            }

            public boolean navigate(String uri, Object extra, boolean animated, Runnable onDone) {
                return false;
            }

            public boolean isLinkTapDisabled() {
                return false;
            }

            public Drawable getHeaderBackground() {
                return null;
            }
        });
    }

    private static void callFromPage(final Runnable call) throws InterruptedException {
        // pages call their bridge on a thread of the web view, not on the main thread
        Thread thread = new Thread(call);
        thread.start();
        thread.join();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void pageOfTheServerLoadsAndItsBridgeOpensAnotherPage() throws Exception {
        DkWebController page = new DkWebController(FeatureHolder.from(activity));
        String url = ApiConfig.get().getFeedbackUrl();
        page.loadUrl(url);
        WebView webView = page.getWebView().getWebView();
        assertEquals(url, shadowOf(webView).getLastLoadedUrl());

        shadowOf(webView).getWebViewClient().onPageStarted(webView, url, null);
        assertTrue(page.getWebView().isLoading());
        shadowOf(webView).getWebViewClient().onPageFinished(webView, url);
        assertTrue(!page.getWebView().isLoading());

        final WebJsBridge js = (WebJsBridge) shadowOf(webView).getJavascriptInterface(WebJsBridge.NAME);
        assertNotNull(js);
        final String comments = ApiConfig.get().getBookCommentsUrl("b1");
        callFromPage(new Runnable() {
            public void run() {
                js.open("{\"url\":\"" + comments + "\",\"title\":\"Comments\"}");
            }
        });
        assertEquals(1, pushed.size());
        DkWebController opened = (DkWebController) pushed.get(0);
        assertEquals(comments, shadowOf(opened.getWebView().getWebView()).getLastLoadedUrl());
        assertTrue(textsOf(opened.getHeaderView()).contains("Comments"));
    }

    @Test
    public void bridgeIgnoresPagesFromElsewhereAndClosedPages() throws Exception {
        final DkWebController page = new DkWebController(FeatureHolder.from(activity));
        page.loadUrl("http://example.invalid/evil.html");
        final WebJsBridge js = page.getJs();
        callFromPage(new Runnable() {
            public void run() {
                js.open("{\"url\":\"" + ApiConfig.get().getRedeemUrl() + "\"}");
            }
        });
        assertTrue(pushed.isEmpty());

        page.loadUrl(ApiConfig.get().getSignPageUrl());
        page.getSession().close();
        callFromPage(new Runnable() {
            public void run() {
                js.open("{\"url\":\"" + ApiConfig.get().getRedeemUrl() + "\"}");
            }
        });
        assertTrue(pushed.isEmpty());
    }

    private static List<String> textsOf(android.view.View view) {
        List<String> out = new ArrayList<String>();
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                out.addAll(textsOf(group.getChildAt(i)));
            }
        }
        return out;
    }
}
