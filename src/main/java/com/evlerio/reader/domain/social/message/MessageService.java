/*
 * Talks to the message endpoints of the server under a personal account: fetchMessages parses the
 * list answer into MessageItem objects with typed data, markRead sends a comma-joined id list, and
 * ids pulls those ids out of kept messages.
 */
package com.evlerio.reader.domain.social.message;

import com.evlerio.reader.common.webservices.WebSession;
import com.evlerio.reader.common.webservices.evlerio.AccountApiBase;
import com.evlerio.reader.domain.account.PersonalAccountTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The message server: the account's messages (newest first) and marking them read.
 */
class MessageService extends AccountApiBase {
    MessageService(WebSession session, PersonalAccountTask account) {
        super(session, account);
    }

    /** The answer's code; the messages go into the list, with whether each is unread. */
    int fetchMessages(List<MessageItem> messages, List<Boolean> unread) throws JSONException {
        JSONObject json = call(false, "/message/list");
        JSONArray items = json.optJSONArray("items");
        // Walks the items from last to first, so the list holds them in the reverse of the
        // server's order; a missing items array starts at -1 and adds nothing.
        for (int i = items == null ? -1 : items.length() - 1; i >= 0; i--) {
            JSONObject item = items.getJSONObject(i);
            MessageItem message = new MessageItem();
            message.messageId = item.optString("message_id");
            message.type = item.optInt("type");
            message.content = item.optString("content");
            message.data = readData(message.type, item);
            message.createTime = item.optLong("time");
            messages.add(message);
            // The unread list runs parallel to messages, index i of both describing the same item;
            // an absent read flag counts as unread.
            unread.add(!item.optBoolean("read"));
        }
        // A missing result reads as -1, so callers can tell it from success 0 even when no items
        // came back.
        return json.optInt("result", -1);
    }

    /** The message's own data: a typed message for the kinds the screens show, else its title. */
    static Object readData(int type, JSONObject item) {
        // The same type codes that MessageItem.isSupported accepts; any other type keeps only its
        // title string, so data must be checked by type before a cast.
        switch (type) {
            case 5:
                return new CommentMessage(item);
            case 10:
                return new LikeMessage(item);
            case 17:
                return new BookMessage(item);
            case 18:
                return new TopicMessage(item);
            case 19:
                return new AdviceMessage(item);
            default:
                return item.optString("title");
        }
    }

    int markRead(List<String> messageIds) throws JSONException {
        // Ids are joined with commas: ["a", "b"] is sent as "a,b".
        return call(true, "/message/read", "message_id", android.text.TextUtils.join(",", messageIds)).optInt("result", -1);
    }

    static List<String> ids(List<MessageItem> messages) {
        // Keeps the list's order and any duplicate ids.
        List<String> ids = new ArrayList<>();
        for (MessageItem message : messages) {
            ids.add(message.messageId);
        }
        return ids;
    }
}
