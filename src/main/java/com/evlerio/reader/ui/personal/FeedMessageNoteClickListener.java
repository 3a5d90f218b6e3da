/*
 * Click handler for a topic message row: it asks the owning MessageItemView to push the comment
 * page given by the topic's page type and page id.
 */
package com.evlerio.reader.ui.personal;

import android.view.View;

import com.evlerio.reader.domain.social.message.TopicMessage;

class FeedMessageNoteClickListener implements View.OnClickListener {
    final MessageItemView holder;
    final TopicMessage message;

    FeedMessageNoteClickListener(MessageItemView itemView, TopicMessage topicMessage) {
        this.holder = itemView;
        this.message = topicMessage;
    }

    @Override
    public void onClick(View v) {
        this.holder.pushCommentPage(message.topic.pageType, message.topic.pageId);
    }
}
