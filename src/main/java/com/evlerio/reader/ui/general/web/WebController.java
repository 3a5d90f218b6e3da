package com.evlerio.reader.ui.general.web;

import android.view.View;
import android.widget.LinearLayout;

import com.evlerio.core.app.ManagedContext;
import com.evlerio.core.ui.WebViewWrapper;
import com.evlerio.core.app.Controller;
import com.evlerio.reader.domain.account.Account2;
import com.evlerio.reader.ui.general.PageHeaderView;

/**
 * A page that shows a web page under a title bar, with a {@link WebJsBridge} the page can call. The
 * title bar shows the given title, else the page's own; back goes back in the page's history first.
 */
public class WebController extends Controller {
    /** A page that takes longer than this to load is given up as failed. */
    public static final long LOAD_TIMEOUT = 30000L;

    private final PageHeaderView header;
    private final WebViewWrapper webView;
    private final WebSession session = new WebSession();
    private final WebJsBridge js;
    private String title = null;
    private Account2 account = null;

    public WebController(ManagedContext context) {
        super(ManagedContext.from(context));
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        header = new PageHeaderView(getContext());
        root.addView(header, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        webView = new WebViewWrapper(getContext());
        webView.setLoadTimeout(LOAD_TIMEOUT);
        webView.setClient(new PageClient());
        root.addView(webView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);
        js = createJs(new WebFragment(this, webView));
        webView.getWebView().addJavascriptInterface(js, WebJsBridge.NAME);
    }

    /** The bridge the page reaches; pages with bridges of their own give them here. */
    protected WebJsBridge createJs(WebFragment fragment) {
        return new WebJsBridge(getContext(), fragment, getSession());
    }

    public WebJsBridge getJs() {
        return js;
    }

    public WebSession getSession() {
        return session;
    }

    public WebViewWrapper getWebView() {
        return webView;
    }

    /** The account the page is opened for. */
    public void setAccount(Account2 account) {
        this.account = account;
    }

    public Account2 getAccount() {
        return account;
    }

    public void loadUrl(String url) {
        webView.loadUrl(url);
    }

    public String getCurrentUrl() {
        return webView.getCurrentUrl();
    }

    public void setHasTitle(boolean hasTitle) {
        header.setVisibility(hasTitle ? View.VISIBLE : View.GONE);
    }

    public void setTitle(String title) {
        this.title = title;
        header.setLeftTitle(title);
    }

    public PageHeaderView getHeaderView() {
        return header;
    }

    @Override
    protected boolean onBack() {
        if (webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onBack();
    }

    @Override
    protected void onDetachFromStub() {
        super.onDetachFromStub();
        session.close();
    }

    private class PageClient extends WebViewWrapper.Client {
        @Override
        public void onPageFinished(WebViewWrapper view, String url) {
            if (title == null) {
                String pageTitle = view.getWebView().getTitle();
                header.setLeftTitle(pageTitle == null ? "" : pageTitle);
            }
        }
    }
}
