/*
 * Adds three feed-editing calls for page script on top of the store bridge. Each call wraps this
 * bridge, plus any argument, in a task object, hands it to TaskRunner.post and returns nothing to
 * the page.
 */
package com.evlerio.reader.ui.general.web;

import android.webkit.JavascriptInterface;

import com.evlerio.core.app.AppContext;
import com.evlerio.core.app.AppHost;
import com.evlerio.core.sys.TaskRunner;
import com.evlerio.reader.ui.feed.EditFeedController;

public class DiscoveryDkJs extends StoreDkJs {
    /**
     * Starts null and is never assigned in this class.
     */
    EditFeedController mEditFeedController = null;

    public DiscoveryDkJs(AppContext appContext, AppHost appHost, WebFragment webFragment, WebSession webSession) {
        super(appContext, appHost, webFragment, webSession);
    }

    @JavascriptInterface
    public void beginEditFeed(String str) {
        TaskRunner.post(new BeginEditFeedTask(this, str));
    }

    @JavascriptInterface
    public void endEditFeed() {
        TaskRunner.post(new EndEditFeedTask(this));
    }

    @JavascriptInterface
    public void retryEditFeed() {
        TaskRunner.post(new RetryEditFeedTask(this));
    }
}
