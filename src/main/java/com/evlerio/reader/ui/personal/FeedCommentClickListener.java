/*
 * Click handler for a comment message row: it opens the page of the referenced comment, using the
 * row's host context and the comment's id.
 */
package com.evlerio.reader.ui.personal;

import android.view.View;

import com.evlerio.reader.domain.social.message.CommentMessage;
import com.evlerio.reader.ui.store.comment.CommentPages;

class FeedCommentClickListener implements View.OnClickListener {
    final MessageItemView holder;
    final CommentMessage message;

    FeedCommentClickListener(MessageItemView itemView, CommentMessage commentMessage) {
        this.holder = itemView;
        this.message = commentMessage;
    }

    @Override

    public void onClick(View v) {
        CommentPages.openComment(this.holder.host, this.message.comment.commentId);
    }
}
