/*
 * Resolves a comment page key through CommentWebService and, on success, opens the comment detail
 * page it points to in a web controller pushed as a half page. onSessionTry runs the query and
 * stores its AdResult. onSessionSucceeded reads that result's value as the string id for the
 * detail URL. A failed session does nothing.
 */
package com.evlerio.reader.ui.store.comment;

import com.evlerio.core.app.ControllerContext;
import com.evlerio.reader.ReaderFeature;
import com.evlerio.reader.common.webservices.AdResult;
import com.evlerio.reader.common.webservices.evlerio.ApiConfig;
import com.evlerio.reader.common.webservices.evlerio.CommentWebService;
import com.evlerio.reader.common.webservices.evlerio.SessionTask;
import com.evlerio.reader.ui.general.web.DkWebController;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;

final class CommentPageSession extends SessionTask {
    AdResult result;
    final String pageKey;
    final ControllerContext activity;
    
    CommentPageSession(final String pageKey, final ControllerContext activity) {
        super();
        // Starts from an empty AdResult so the field is never null before onSessionTry replaces
        // it.
        this.result = new AdResult();
        this.pageKey = pageKey;
        this.activity = activity;
    }
    
    @Override
    protected void onSessionTry() throws UnsupportedEncodingException, JSONException {
        this.result = new CommentWebService(this, null).queryCommentPage(this.pageKey);
    }
    
    @Override
    protected void onSessionSucceeded() {
        final DkWebController dkWebController = new DkWebController(this.activity);
        // The result value is cast to String, so a value of any other type throws
        // ClassCastException here.
        dkWebController.loadUrl(ApiConfig.get().getCommentDetailUrl((String)this.result.value));
        ((ReaderFeature)this.activity.queryFeature(ReaderFeature.class)).pushHalfPageSmoothly(dkWebController, null);
    }
    
    @Override
    protected void onSessionFailed() {
    }
}
