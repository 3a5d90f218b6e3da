/*
 * Bridge for the feedback page: it keeps the controller that created it and reports no bottom
 * padding to page script.
 */
package com.evlerio.reader.ui.personal;

import android.webkit.JavascriptInterface;

import com.evlerio.core.app.AppContext;
import com.evlerio.reader.ui.general.web.WebFragment;
import com.evlerio.reader.ui.general.web.WebJsBridge;
import com.evlerio.reader.ui.general.web.WebSession;

public class FeedbackController$FeedbackJs extends WebJsBridge {
  /**
   * Owning controller, fixed at construction.
   */
  final FeedbackController controller;
  
  public FeedbackController$FeedbackJs(FeedbackController feedbackController, AppContext context, WebFragment fragment, WebSession session) {
    super(context, fragment, session);
    this.controller = feedbackController;
  }
  
  /**
   * Overrides the inherited value so the feedback page gets zero bottom padding.
   */
  @Override
  @JavascriptInterface
  public int getPagePaddingBottom() {
    return 0;
  }
}
