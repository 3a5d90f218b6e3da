package com.evlerio.reader.ui.general.web;

import com.evlerio.core.app.ManagedContext;

/**
 * A web page of the reader's own server (store, account, comments, sign-in).
 */
public class DkWebController extends WebController {

    public DkWebController(ManagedContext context) {
        super(context);
    }
}
