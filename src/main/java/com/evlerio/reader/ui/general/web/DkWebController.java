package com.evlerio.reader.ui.general.web;

import com.evlerio.core.app.ManagedContext;

/**
 * A web page of the reader's own server (store, account, comments, sign-in); its pages reach the
 * store's bridge, {@link StoreDkJs}.
 */
public class DkWebController extends WebController {

    public DkWebController(ManagedContext context) {
        super(context);
    }

    @Override
    protected WebJsBridge createJs(WebFragment fragment) {
        return new StoreDkJs(getContext(), this, fragment, getSession());
    }
}
