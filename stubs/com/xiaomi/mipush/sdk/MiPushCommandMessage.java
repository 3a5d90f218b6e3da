// Stand-in for the MiPush SDK's com.xiaomi.mipush.sdk.MiPushCommandMessage: the result of a
// command (such as registering) sent to the push service.
package com.xiaomi.mipush.sdk;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MiPushCommandMessage implements Serializable {
    private final String mCommand;
    private final ArrayList<String> mCommandArguments;
    private final long mResultCode;
    private final String mReason;

    public MiPushCommandMessage(String command, List<String> commandArguments, long resultCode,
            String reason) {
        mCommand = command;
        mCommandArguments = commandArguments == null ? new ArrayList<String>()
                : new ArrayList<String>(commandArguments);
        mResultCode = resultCode;
        mReason = reason;
    }

    public String getCommand() {
        return mCommand;
    }

    public List<String> getCommandArguments() {
        return mCommandArguments;
    }

    public long getResultCode() {
        return mResultCode;
    }

    public String getReason() {
        return mReason;
    }
}
