/*
 * Click handler for a like message row: it opens the comment page for the liked message's comment
 * id through the row's host context, the same kind of target that FeedCommentClickListener opens.
 */
package com.evlerio.reader.ui.personal;

import android.view.View;

import com.evlerio.reader.domain.social.message.LikeMessage;
import com.evlerio.reader.ui.store.comment.CommentPages;

class FeedCommentTapListener implements View.OnClickListener {
    final MessageItemView holder;
    final LikeMessage message;

    FeedCommentTapListener(MessageItemView holder, LikeMessage likeMessage) {
        this.holder = holder;
        this.message = likeMessage;
    }

    @Override
    public void onClick(View v) {
        CommentPages.openComment(this.holder.host, message.comment.commentId);
    }
}
