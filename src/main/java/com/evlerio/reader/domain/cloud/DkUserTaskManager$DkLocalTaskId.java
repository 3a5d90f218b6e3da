/*
 * Local reader actions that can complete a cloud task, each tied to the cloud task id string it
 * matches; findLocalTaskId needs these constant names to equal tip input names.
 */
package com.evlerio.reader.domain.cloud;

import android.text.TextUtils;

enum DkUserTaskManager$DkLocalTaskId {
    NAVIGATION("1000"),
    BOOKMARK("1001"),
    CHANGE_BACKGROUND("1002"),
    NIGHT_MODE("1003"),
    ADD_LOCAL_BOOK("1004"),
    ADD_BOOK_COMMENT("1005"),
    CHANGE_COMMENT_COLOR("1006"),
    LIST("1007"),
    SHARE_BOOK("1013");

    String mId;

    private DkUserTaskManager$DkLocalTaskId(String id) {
        this.mId = id;
    }

    static DkUserTaskManager$DkLocalTaskId value(String taskIdString) {
        DkUserTaskManager$DkLocalTaskId[] localTaskIds = values();
        for (int i = 0; i < localTaskIds.length; i++) {
            if (TextUtils.equals(localTaskIds[i].mId, taskIdString)) {
                return localTaskIds[i];
            }
        }
        // An unknown id throws instead of returning null; so does a null id, since every mId is
        // set.
        throw new RuntimeException("no such key");
    }
}
