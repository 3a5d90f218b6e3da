/*
 * Builds or recycles one row of the message feed and binds a MessageItem to it. The constructor
 * fills the shared parts (face, name, type text, time and content styling), then dispatches on
 * message.type to a bind method. That method casts message.data to the matching message class,
 * fills the reply and content views and sets a row click listener. Those listeners call back
 * through host or pushCommentPage to open their target page, so this object stays reachable from
 * the row after construction.
 */
package com.evlerio.reader.ui.personal;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evlerio.core.app.Controller;
import com.evlerio.core.app.ControllerContext;
import com.evlerio.reader.ReaderFeature;
import com.evlerio.reader.domain.social.message.AdviceMessage;
import com.evlerio.reader.domain.social.message.BookMessage;
import com.evlerio.reader.domain.social.message.CommentMessage;
import com.evlerio.reader.domain.social.message.LikeMessage;
import com.evlerio.reader.domain.social.message.MessageFormatter;
import com.evlerio.reader.domain.social.message.MessageItem;
import com.evlerio.reader.domain.social.message.TopicMessage;
import com.evlerio.reader.ui.general.DisplayUtils;
import com.evlerio.reader.ui.general.DkLabelView;
import com.evlerio.reader.ui.general.DkSmallFaceView;
import com.evlerio.reader.ui.store.comment.CommentPages;
import com.evlerio.resources3.ColorRes;
import com.evlerio.resources3.DrawableIds;
import com.evlerio.resources3.LayoutIds;
import com.evlerio.resources3.ViewIds;

class MessageItemView {
    /**
     * Package-visible because the feed click listeners use it to open pages.
     */
    final ControllerContext host;
    private final DkSmallFaceView faceView;
    private final TextView replyView;
    private final View contentContainer;
    private final TextView contentView;
    private final View itemView;
    private final MessageItem message;

    public MessageItemView(ControllerContext controllerContext, MessageItem message, int position, View convertView, ViewGroup parent) {
        this.host = controllerContext;
        this.message = message;
        // The controller context must also be a Context; otherwise this cast throws
        // ClassCastException.
        Context context = (Context) controllerContext;

        // Reuse the recycled view only when it was built for a message item
        if (convertView == null || !(convertView.getTag() instanceof MessageItem)) {
            this.itemView = LayoutInflater.from(context)
                    .inflate(LayoutIds.personal__feed_message_item_view, parent, false);
        } else {
            this.itemView = convertView;
        }

        // Tagging the view with the message marks it as a message row, which the reuse check above
        // requires the next time it is recycled.
        this.itemView.setTag(message);

        this.faceView = (DkSmallFaceView) this.itemView.findViewById(ViewIds.personal__feed_message_item_view__face);
        this.faceView.setUser(message.getUser());

        DkLabelView nameView = (DkLabelView) this.itemView.findViewById(ViewIds.personal__feed_message_item_view__pub_name);
        nameView.setText(DisplayUtils.formatText(message.getUser()
                .getAliasForDisplay()));

        DkLabelView typeView = (DkLabelView) this.itemView.findViewById(ViewIds.personal__feed_message_item_view__pub_type);
        typeView.setText(MessageFormatter.describeType(context, message));

        DkLabelView timeView = (DkLabelView) this.itemView.findViewById(ViewIds.personal__feed_message_item_view__pub_time);
        // The timestamp is widened to long before it is multiplied into milliseconds, so a value
        // such as 2,000,000,000 seconds does not overflow int.
        timeView.setText(DisplayUtils.formatTime(context, ((long) message.getTimestamp()) * 1000));

        this.replyView = (TextView) this.itemView.findViewById(ViewIds.personal__feed_message_item_view__reply);
        this.contentContainer = this.itemView.findViewById(ViewIds.personal__feed_message_item_view__content_container);
        this.contentView = (TextView) this.itemView.findViewById(ViewIds.personal__feed_message_item_view__content);
        // Background and text color are set on every construction, including for reused rows, so
        // styling from an earlier message does not carry into this row.
        this.contentView.setBackgroundResource(DrawableIds.personal__message_item_view__comment_bg);
        this.contentView.setTextColor(context.getResources()
                .getColor(ColorRes.general__shared__666666));

        // Each listed type code picks a bind method, and that method's cast of message.data must
        // match the code. Any other code throws IllegalArgumentException, so callers may pass only
        // these five types.
        switch (message.type) {
            case 5: {
                this.bindCommentMessage();
                break;
            }
            case 18: {
                this.bindTopicMessage();
                break;
            }
            case 10: {
                this.bindLikeMessage();
                break;
            }
            case 19: {
                this.bindRecommendMessage();
                break;
            }
            case 17: {
                this.bindBookMessage();
                break;
            }
            default: {
                throw new IllegalArgumentException();
            }
        }
    }

    /**
     * Builds the comment controller for the given page type and id and pushes it as a half page.
     * The host must provide ReaderFeature, because the feature query result is cast and used
     * directly.
     */
    final void pushCommentPage(int type, String pageId) {
        Controller comment = CommentPages.createCommentController(this.host, type, pageId);
        ((ReaderFeature) this.host.queryFeature(ReaderFeature.class)).pushHalfPageSmoothly(comment, null);
    }

    public View getItemView() {
        return this.itemView;
    }

    /**
     * Each bind sets the visibility of the reply, content and container views explicitly, because
     * a recycled row may still hold the state of the message it showed before.
     */
    private void bindCommentMessage() {
        CommentMessage commentMsg = (CommentMessage) this.message.data;
        this.replyView.setText(commentMsg.reply.text);
        this.replyView.setVisibility(View.VISIBLE);
        this.contentView.setText(commentMsg.comment.content);
        this.contentView.setVisibility(View.VISIBLE);
        this.contentContainer.setVisibility(View.VISIBLE);
        this.itemView.setOnClickListener(new FeedCommentClickListener(this, commentMsg));
    }

    private void bindLikeMessage() {
        LikeMessage likeMsg = (LikeMessage) this.message.data;
        this.replyView.setText(likeMsg.reply.text);
        this.replyView.setVisibility(View.VISIBLE);
        this.contentView.setText(likeMsg.target.text);
        this.contentView.setVisibility(View.VISIBLE);
        this.contentContainer.setVisibility(View.VISIBLE);
        this.itemView.setOnClickListener(new FeedCommentTapListener(this, likeMsg));
    }

    /**
     * Topic messages have no reply line, so the reply view is hidden instead of being left with a
     * recycled row's text.
     */
    private void bindTopicMessage() {
        TopicMessage topicMessage = (TopicMessage) this.message.data;
        this.replyView.setVisibility(View.GONE);
        this.contentView.setText(topicMessage.topic.content);
        this.contentView.setVisibility(View.VISIBLE);
        this.contentContainer.setVisibility(View.VISIBLE);
        this.itemView.setOnClickListener(new FeedMessageNoteClickListener(this, topicMessage));
    }

    /**
     * The advice title goes in the reply slot and its content in the content slot. A click opens
     * the advised book's detail page.
     */
    private void bindRecommendMessage() {
        AdviceMessage adviceMessage = (AdviceMessage) this.message.data;
        this.replyView.setText(adviceMessage.advice.title);
        this.replyView.setVisibility(View.VISIBLE);
        this.contentView.setText(adviceMessage.advice.content);
        this.contentView.setVisibility(View.VISIBLE);
        this.contentContainer.setVisibility(View.VISIBLE);
        this.itemView.setOnClickListener(new FeedMessageBookClickListener(this, adviceMessage));
    }

    /**
     * The post title goes in the reply slot and its content in the content slot. A click pushes
     * the post's comment page.
     */
    private void bindBookMessage() {
        BookMessage bookMsg = (BookMessage) this.message.data;
        this.replyView.setText(bookMsg.post.title);
        this.replyView.setVisibility(View.VISIBLE);
        this.contentView.setText(bookMsg.post.content);
        this.contentView.setVisibility(View.VISIBLE);
        this.contentContainer.setVisibility(View.VISIBLE);
        this.itemView.setOnClickListener(new FeedMessageTopicClickListener(this, bookMsg));
    }
}
