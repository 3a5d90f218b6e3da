/*
 * Picks the localized phrase that names a social message's kind, reading it from the string
 * resources by the message's type code.
 */
package com.evlerio.reader.domain.social.message;

import android.content.Context;

import com.evlerio.resources.StringIds;

/**
 * Words for the kind of a social message, shown after the sender's name.
 */
public class MessageFormatter {
    private MessageFormatter() {
    }

    public static String describeType(Context context, MessageItem message) {
        // Types 5, 10, 18 and 17 get their own phrase; every other type falls to the default
        // phrase, so a type 19 message, for example, gets the v4 reply text.
        switch (message.type) {
            case 5:
                return context.getString(StringIds.personal__feed_message_item_view__reply_type_text);
            case 10:
                return context.getString(StringIds.personal__feed_message_item_view__vote_type_text);
            case 18:
                return context.getString(StringIds.personal__feed_message_item_view__on_top_type_text);
            case 17:
                return context.getString(StringIds.personal__feed_message_item_view__reply_of_reply_type_text);
            default:
                return context.getString(StringIds.personal__feed_message_item_view__reply_type_text_v4);
        }
    }
}
