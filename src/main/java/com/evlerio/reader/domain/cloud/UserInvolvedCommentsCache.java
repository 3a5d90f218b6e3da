/*
 * Per-account list cache of involved comments. Its name is built from the account uuid, and it
 * uses InvolvedInfoSerializer, newest-first ordering and a limit of 200 given to the base cache.
 * The info header is stamped with the account's uuid and name the first time it is read empty.
 */
package com.evlerio.reader.domain.cloud;

import android.text.TextUtils;

import com.evlerio.reader.common.cache.DefaultListCache;
import com.evlerio.reader.common.cache.JsonCacheSerializer;
import com.evlerio.reader.domain.account.PersonalAccountTask;
import com.evlerio.reader.domain.cloud.DkUserInvolvedCommentsManager.DkUserInvolvedCommentsInfo;

class UserInvolvedCommentsCache extends DefaultListCache {
    private final PersonalAccountTask account;

    @Override
    public Object queryInfo() {
        return loadInfo();
    }

    public UserInvolvedCommentsCache(PersonalAccountTask personalAccountTask) {
        // Each account gets its own cache name, so AccountChangeListener can recover or destroy
        // one account's data without touching another's.
        super("UserInvolvedCommentsCache_" + personalAccountTask.accountUuid, JsonCacheSerializer.INSTANCE, new InvolvedInfoSerializer(), new InvolvedTimeComparator(), 200);
        this.account = personalAccountTask;
    }

    public DkUserInvolvedCommentsInfo loadInfo() {
        DkUserInvolvedCommentsInfo dkUserInvolvedCommentsInfo = (DkUserInvolvedCommentsInfo) super.queryInfo();
        // Example: a fresh cache has an empty mAccountUuid, so the uuid and name are filled and
        // written back once; later reads find it set and skip the write.
        if (TextUtils.isEmpty(dkUserInvolvedCommentsInfo.mAccountUuid)) {
            dkUserInvolvedCommentsInfo.mAccountUuid = this.account.accountUuid;
            dkUserInvolvedCommentsInfo.mAccountName = this.account.accountName;
            updateInfo(dkUserInvolvedCommentsInfo);
        }
        return dkUserInvolvedCommentsInfo;
    }
}
