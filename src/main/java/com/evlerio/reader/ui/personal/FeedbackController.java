/*
 * Web controller for the feedback page. Construction attaches the current user account and flushes
 * statistics. createJs builds the page bridge from this controller's context and session.
 */
package com.evlerio.reader.ui.personal;

import com.evlerio.core.app.ManagedContext;
import com.evlerio.reader.common.webservices.evlerio.UserService;
import com.evlerio.reader.domain.statistics.StatisticsManager;
import com.evlerio.reader.ui.general.web.WebController;
import com.evlerio.reader.ui.general.web.WebFragment;
import com.evlerio.reader.ui.general.web.WebJsBridge;

public class FeedbackController extends WebController {

    public FeedbackController(ManagedContext managedContext) {
        super(managedContext);
        setAccount(UserService.getInstance().getAccount());
        // Runs on every construction of this controller.
        StatisticsManager.get().flush();
    }

    @Override
    protected WebJsBridge createJs(WebFragment webFragment) {
        return new FeedbackController$FeedbackJs(this, getContext(), webFragment, getSession());
    }
}
