/*
 * Tests DkWebController pages against the stub ReaderServer. The tests load a server url, follow
 * loading state through the WebViewClient callbacks, and check that the WebJsBridge open call
 * pushes a new page only for a server page whose session is still open. setUp registers a proxy
 * ReaderFeature on the activity that records each controller passed to pushPageSmoothly in pushed.
 * The proxy returns false or null for every other method. callFromPage runs a bridge call on a
 * separate thread, joins it, then idles the main looper so any work it posted runs before the
 * asserts.
 */
package com.evlerio.reader.ui.general.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import com.evlerio.core.app.Controller;
import com.evlerio.core.app.FeatureHolder;
import com.evlerio.reader.ReaderFeature;
import com.evlerio.reader.common.webservices.evlerio.ApiConfig;
import com.evlerio.stubserver.ReaderServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class WebPageTest {
    private Activity activity;
    /**
     * Controllers handed to pushPageSmoothly, in push order.
     */
    private final List<Controller> pushed = new ArrayList<Controller>();

    @Before
    public void setUp() {
        ReaderServer.start();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // the main activity's feature, as far as web pages use it: pushing a page
        ReaderFeature feature = (ReaderFeature) Proxy.newProxyInstance(ReaderFeature.class.getClassLoader(),
                new Class<?>[] {ReaderFeature.class}, new InvocationHandler() {
                    // pushPageSmoothly records its first argument and reports success; other
                    // methods returning boolean get false, and every other method gets null.
                    public Object invoke(Object proxy, Method method, Object[] args) {
                        if (method.getName().equals("pushPageSmoothly")) {
                            pushed.add((Controller) args[0]);
                            return true;
                        }
                        return method.getReturnType() == boolean.class ? Boolean.FALSE : null;
                    }
                });
        // Registering on the activity lets controllers built from FeatureHolder.from(activity)
        // find this feature.
        FeatureHolder.from(activity).registerLocalFeature(feature);
    }

    private static void callFromPage(final Runnable call) throws InterruptedException {
        // pages call their bridge on a thread of the web view, not on the main thread
        Thread thread = new Thread(call);
        thread.start();
        // join makes sure the bridge call has returned before the looper is idled to run what it
        // posted.
        thread.join();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void pageOfTheServerLoadsAndItsBridgeOpensAnotherPage() throws Exception {
        DkWebController page = new DkWebController(FeatureHolder.from(activity));
        String url = ApiConfig.get().getFeedbackUrl();
        page.loadUrl(url);
        WebView webView = page.getWebView().getWebView();
        // Robolectric's WebView does not fetch pages, but its shadow records the last url it was
        // asked to load.
        assertEquals(url, shadowOf(webView).getLastLoadedUrl());

        // The client callbacks are called by hand, since nothing real loads; isLoading follows
        // them, true after start and false after finish.
        shadowOf(webView).getWebViewClient().onPageStarted(webView, url, null);
        assertTrue(page.getWebView().isLoading());
        shadowOf(webView).getWebViewClient().onPageFinished(webView, url);
        assertTrue(!page.getWebView().isLoading());

        // The page's bridge is registered on the web view under WebJsBridge.NAME.
        final WebJsBridge js = (WebJsBridge) shadowOf(webView).getJavascriptInterface(WebJsBridge.NAME);
        assertNotNull(js);
        final String comments = ApiConfig.get().getBookCommentsUrl("b1");
        callFromPage(new Runnable() {
            public void run() {
                // The JSON gives the url to open and a title; the pushed controller loads that url
                // and shows the title in its header.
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
        // A page from outside the server: the bridge call below pushes nothing.
        page.loadUrl("http://example.invalid/evil.html");
        final WebJsBridge js = page.getJs();
        callFromPage(new Runnable() {
            public void run() {
                js.open("{\"url\":\"" + ApiConfig.get().getRedeemUrl() + "\"}");
            }
        });
        assertTrue(pushed.isEmpty());

        page.loadUrl(ApiConfig.get().getSignPageUrl());
        // Back on a server page but with its session closed, the same call through the same bridge
        // object still pushes nothing.
        page.getSession().close();
        callFromPage(new Runnable() {
            public void run() {
                js.open("{\"url\":\"" + ApiConfig.get().getRedeemUrl() + "\"}");
            }
        });
        assertTrue(pushed.isEmpty());
    }

    /**
     * Collects the texts of all TextViews, hidden ones included, parent before children.
     */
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
