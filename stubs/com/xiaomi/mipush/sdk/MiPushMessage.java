// Stand-in for the MiPush SDK's com.xiaomi.mipush.sdk.MiPushMessage: one pushed message, its
// content and extra fields.
package com.xiaomi.mipush.sdk;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class MiPushMessage implements Serializable {
    private final String mContent;
    private final HashMap<String, String> mExtra;

    public MiPushMessage(String content, Map<String, String> extra) {
        mContent = content;
        mExtra = extra == null ? new HashMap<String, String>() : new HashMap<String, String>(extra);
    }

    public String getContent() {
        return mContent;
    }

    public Map<String, String> getExtra() {
        return mExtra;
    }
}
