package com.evlerio.reader.ui.general.web;

import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.evlerio.core.app.AppContext;
import com.evlerio.core.sys.TaskRunner2;
import com.evlerio.core.ui.ViewUtils;
import com.evlerio.reader.ReaderFeature;
import com.evlerio.reader.common.webservices.evlerio.ApiConfig;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The object a web page reaches as {@code window.Dk}. Its calls come on a binder thread; they are
 * honoured only while the page shown comes from the reader's own server and the page is open.
 */
public class WebJsBridge {
    public static final String NAME = "Dk";

    private final AppContext context;
    private final WebFragment fragment;
    private final WebSession session;
    protected final WebProxy mWebProxy;

    public WebJsBridge(AppContext context, WebFragment fragment, WebSession session) {
        this.context = context;
        this.fragment = fragment;
        this.session = session;
        this.mWebProxy = new WebProxy(fragment);
    }

    /** Answers the page's request msgId (see {@link WebProxy}). */
    public void web_notifyWeb(String msgId, int code, Object... keyValues) {
        mWebProxy.notifyResult(msgId, code, keyValues);
    }

    public AppContext getContext() {
        return context;
    }

    public WebFragment getFragment() {
        return fragment;
    }

    public WebSession getSession() {
        return session;
    }

    /** Whether the page calling in may use the bridge: an open page from the reader's server. */
    protected boolean security() {
        if (session.isClosed()) {
            return false;
        }
        String url = fragment.getCurrentUrl();
        String server = ApiConfig.get().getServerUrl();
        return !TextUtils.isEmpty(url) && (url.equals(server) || url.startsWith(server + "/"));
    }

    /** Opens a url ({"url": ..., "title": ...}) as a new web page over this one. */
    @JavascriptInterface
    public void open(String param) {
        if (!security()) {
            return;
        }
        final String url;
        final String title;
        try {
            JSONObject json = new JSONObject(param);
            url = json.getString("url");
            title = json.optString("title", "");
        } catch (JSONException e) {
            return;
        }
        pushPage(url, title);
    }

    /** Opens url as a new web page over this one, under title when one is given. */
    void pushPage(final String url, final String title) {
        TaskRunner2.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                ReaderFeature feature = context.queryFeature(ReaderFeature.class);
                if (feature == null) {
                    return;
                }
                DkWebController page = new DkWebController(context);
                if (!TextUtils.isEmpty(title)) {
                    page.setTitle(title);
                }
                page.loadUrl(url);
                feature.pushPageSmoothly(page, null);
            }
        });
    }

    /** Room the page leaves at its bottom, in dp. */
    @JavascriptInterface
    public int getPagePaddingBottom() {
        WebController controller = fragment.getController();
        return Math.round(ViewUtils.pixelsToDp(controller.getContext(), controller.getContentView().getPaddingBottom()));
    }
}
