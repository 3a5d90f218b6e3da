/*
 * Marks a sign-in check as pending in the personal preferences, then schedules message 0 on the
 * given handler five seconds later. The flag is set before the message is sent, so it is already
 * in place when the handler receives it.
 */
package com.evlerio.reader.ui.general.web;

import android.os.Handler;
import android.os.Message;

import com.evlerio.core.sys.CheckedTask;
import com.evlerio.reader.domain.cloud.PersonalPrefs;

class PrefsDelayedAction
implements CheckedTask {
    final WebController owner;
    final Handler handler;

    PrefsDelayedAction(WebController webController, Handler handler) {
        this.owner = webController;
        this.handler = handler;
    }

    @Override
    public void execute() {
        PersonalPrefs.get().setSignInCheckPending(true);
        this.handler.sendMessageDelayed(Message.obtain(this.handler, 0), 5000L);
    }
}
