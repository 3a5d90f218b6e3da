/*
 * Reacts to a Sina user-id lookup. On success it asks ThirdSina to fetch user info and ignores the
 * returned id; failures are ignored.
 */
package com.evlerio.reader.domain.account;

import com.evlerio.reader.domain.account.oauth.ThirdSina;

class SinaUserIdListener implements ThirdSina.QueryUserIdListener {
    final SinaAccountTask outer;
    final ThirdSina sina;

    SinaUserIdListener(SinaAccountTask task, ThirdSina sina) {
        this.outer = task;
        this.sina = sina;
    }

    @Override
    public void onOk(String userId) {
        sina.fetchUserInfo();
    }

    @Override
    public void onFailed(int code, String message) {
    }
}
