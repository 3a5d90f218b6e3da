/*
 * Click handler for a book message row: it pushes the comment page for the message post's page
 * type and page id through the owning MessageItemView.
 */
package com.evlerio.reader.ui.personal;

import android.view.View;

import com.evlerio.reader.domain.social.message.BookMessage;

class FeedMessageTopicClickListener implements View.OnClickListener {
    final MessageItemView holder;
    final BookMessage message;

    FeedMessageTopicClickListener(MessageItemView itemView, BookMessage bookMessage) {
        this.holder = itemView;
        this.message = bookMessage;
    }

    @Override

    public void onClick(View v) {
        this.holder.pushCommentPage(message.post.pageType, message.post.pageId);
    }
}
