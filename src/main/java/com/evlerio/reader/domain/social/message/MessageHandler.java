package com.evlerio.reader.domain.social.message;

import java.util.ArrayList;
import java.util.HashMap;

public interface MessageHandler {
    void dispatch(ArrayList<MessageItem> arrayList, HashMap hashMap, CompletionCallback completionCallback);

    boolean handleMessage(MessageItem messageItem);
}
