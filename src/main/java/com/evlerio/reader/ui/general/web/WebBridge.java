package com.evlerio.reader.ui.general.web;

import com.evlerio.core.sys.CheckedTask;

/**
 * Runs the work a store page asks of its bridge ({@link StoreDkJs}, the {@code controller}): a task
 * that fails on bad JSON or an interruption is dropped, as the page's request is then void.
 */
class WebBridge {
    final StoreDkJs controller;

    WebBridge(StoreDkJs controller) {
        this.controller = controller;
    }

    void safeExecute(CheckedTask task) {
        try {
            task.execute();
        } catch (Exception e) {
            // the request is dropped; the page hears nothing for it
        }
    }

    /** The page bought missed sign-in days; info is the new sign-in week as JSON, or empty. */
    void setRetroactiveSucceed(String info) {
        safeExecute(new ResignAction(this, info));
    }
}
