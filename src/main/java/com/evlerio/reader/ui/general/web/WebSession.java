package com.evlerio.reader.ui.general.web;

/**
 * The session of one web page: its bridges run their server work in it, and it closes with the page.
 */
public class WebSession extends com.evlerio.reader.common.webservices.WebSession {

    @Override
    protected void onSessionTry() {
    }

    @Override
    protected void onSessionSucceeded() {
    }

    @Override
    protected void onSessionFailed() {
    }
}
