/*
 * Handles the page's callback for a re-sign request. It logs the event, clears the resign-pending
 * flag and posts the clearing of the shelf's sign-in info. It then parses any sign-in JSON and
 * posts ResignFollowUpRunnable with that info five seconds later.
 */
package com.evlerio.reader.ui.general.web;

import android.text.TextUtils;

import com.evlerio.core.diagnostic.LogLevel;
import com.evlerio.core.diagnostic.Logger2;
import com.evlerio.core.sys.CheckedTask;
import com.evlerio.core.sys.TaskRunner2;
import com.evlerio.reader.common.webservices.evlerio.DkSignInInfo;
import com.evlerio.reader.domain.cloud.PersonalPrefs;

class ResignAction
implements CheckedTask {
    final WebBridge bridge;
    final String signInJson;

    ResignAction(WebBridge webBridge, String string) {
        this.bridge = webBridge;
        this.signInJson = string;
    }

    @Override
    public void execute() {
        Logger2.get().log(LogLevel.EVENT, "resign_event", "receive_frontend_callback");
        PersonalPrefs.get().setResignPending(false);
        TaskRunner2.post(new ShelfCleanupRunnable(this));
        // An empty or null JSON string gives a null info, which is still passed to the follow-up
        // runnable.
        DkSignInInfo dkSignInInfo = !TextUtils.isEmpty((CharSequence)this.signInJson) ? this.bridge.controller.jsonToDkSignInInfo(this.signInJson) : null;
        TaskRunner2.postDelayed(new ResignFollowUpRunnable(this, dkSignInInfo), 5000L);
    }
}
