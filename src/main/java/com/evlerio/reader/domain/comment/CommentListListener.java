/*
 * Result callback for DkComment.fetchComments: the comment list, or a failure message.
 */
package com.evlerio.reader.domain.comment;

import com.evlerio.reader.common.webservices.evlerio.CommentListInfo;

public interface CommentListListener {
    void onSuccess(CommentListInfo commentList);

    void onFailure(String message);
}
