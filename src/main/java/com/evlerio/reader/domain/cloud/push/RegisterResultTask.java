/*
 * Handles a push command result. Only a "register" command with result code 0 is acted on: it logs
 * an event and passes the code, first command argument and reason to
 * PushDispatcher.onRegisterResult.
 */
package com.evlerio.reader.domain.cloud.push;

import com.evlerio.core.diagnostic.Logger2;
import com.evlerio.core.diagnostic.LogLevel;
import com.xiaomi.mipush.sdk.MiPushCommandMessage;

import java.util.List;

class RegisterResultTask implements Runnable {
    final MiPushCommandMessage commandMessage;
    final DkPushMessageReceiver receiver;

    RegisterResultTask(DkPushMessageReceiver dkPushMessageReceiver, MiPushCommandMessage miPushCommandMessage) {
        this.receiver = dkPushMessageReceiver;
        this.commandMessage = miPushCommandMessage;
    }

    @Override
    public void run() {
        String command = this.commandMessage.getCommand();
        List commandArguments = this.commandMessage.getCommandArguments();
        // Arguments are read defensively: a null or short list yields null rather than an index
        // error, so subject may be null.
        String subject = (commandArguments == null || commandArguments.size() <= 0) ? null : (String) commandArguments.get(0);
        String str = (commandArguments == null || commandArguments.size() <= 1) ? null : (String) commandArguments.get(1);
        if (!"register".equals(command)) {
            return;
        }
        // Non-zero result codes are ignored without logging.
        if (this.commandMessage.getResultCode() == 0) {
            Logger2.getInstance().log(LogLevel.EVENT, "push", "register success");
            PushDispatcher.getInstance().onRegisterResult(this.commandMessage.getResultCode(), subject, this.commandMessage.getReason());
        }
    }
}
