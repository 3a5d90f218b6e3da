/*
 * Retry button handler that turns auto-loading back on in the WebListAdapter; that call does
 * nothing while the adapter has no delegate.
 */
package com.evlerio.reader.ui.general;

import android.view.View;

class RetryClickListener implements View.OnClickListener {
    final WebListAdapter adapter;

    RetryClickListener(WebListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        this.adapter.setAutoLoadEnabled(true);
    }
}
