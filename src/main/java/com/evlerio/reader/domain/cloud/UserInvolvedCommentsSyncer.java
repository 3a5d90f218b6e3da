package com.evlerio.reader.domain.cloud;

/**
 * One request for a page of the books the user commented on.
 */
class UserInvolvedCommentsSyncer {
    final DkUserInvolvedCommentsManager manager;
    final boolean allowLogin;
    final int start;
    final int count;

    /**
     * Holds only the request's values; it does no work itself.
     */
    UserInvolvedCommentsSyncer(DkUserInvolvedCommentsManager manager, boolean allowLogin, int start, int count) {
        this.manager = manager;
        this.allowLogin = allowLogin;
        this.start = start;
        this.count = count;
    }
}
