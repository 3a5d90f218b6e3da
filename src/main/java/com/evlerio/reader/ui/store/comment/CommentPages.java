/*
 * Static entry points for comment screens: one builds a web controller loaded with a comment list
 * URL, the other starts a CommentPageSession for a page key.
 */
package com.evlerio.reader.ui.store.comment;

import com.evlerio.core.app.Controller;
import com.evlerio.core.app.ControllerContext;
import com.evlerio.reader.common.webservices.evlerio.ApiConfig;
import com.evlerio.reader.ui.general.web.DkWebController;

public class CommentPages
{
    public static Controller createCommentController(final ControllerContext controllerContext, final int type, final String id) {
        final DkWebController dkWebController = new DkWebController(controllerContext);
        // Types 1 and 3 load the book comments URL; any other type value, for example 2, loads the
        // item comments URL with the same id.
        if (type == 1 || type == 3) {
            dkWebController.loadUrl(ApiConfig.get().getBookCommentsUrl(id));
        }
        else {
            dkWebController.loadUrl(ApiConfig.get().getItemCommentsUrl(id));
        }
        return dkWebController;
    }
    
    public static void openComment(final ControllerContext controllerContext, final String pageKey) {
        new CommentPageSession(pageKey, controllerContext).open();
    }
}
