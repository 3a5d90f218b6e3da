/*
 * Per-account list cache of note book infos, with an info record holding the account identity, the
 * reading note total and the refresh time. The sessions create one per run, upgrade it to version
 * 3 first, then read or replace its items and info.
 */
package com.evlerio.reader.domain.cloud;

import android.text.TextUtils;

import com.evlerio.reader.common.cache.DefaultListCache;
import com.evlerio.reader.common.cache.JsonCacheSerializer;
import com.evlerio.reader.domain.account.PersonalAccountTask;

class UserReadingNotesCache extends DefaultListCache {
    private final PersonalAccountTask account;

    @Override
    public Object queryInfo() {
        return getCacheInfo();
    }

    public UserReadingNotesCache(PersonalAccountTask account) {
        // Keyed by the account uuid, so each account keeps its own stored list.
        super("UserReadingNotesCachePrefix_" + account.uuid, JsonCacheSerializer.INSTANCE, new CacheInfoFactory(), 0);
        this.account = account;
    }

    public DkUserReadingNotesManager.DkUserReadingNotesCacheInfo getCacheInfo() {
        DkUserReadingNotesManager.DkUserReadingNotesCacheInfo cacheInfo = (DkUserReadingNotesManager.DkUserReadingNotesCacheInfo) super.queryInfo();
        // A record without an account uuid is stamped with this account's uuid and name and saved
        // back once.
        if (TextUtils.isEmpty(cacheInfo.mAccountUuid)) {
            cacheInfo.mAccountUuid = this.account.uuid;
            cacheInfo.mAccountName = this.account.name;
            updateInfo(cacheInfo);
        }
        return cacheInfo;
    }

    public void upgradeCacheVersion() {
        // The target version is 3; CacheUpgradeCallback decides what to keep from older stores.
        upgradeVersion(3, new CacheUpgradeCallback(this));
    }
}
