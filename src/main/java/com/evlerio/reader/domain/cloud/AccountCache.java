/*
 * Wraps a list cache whose key is a base name joined to an account's uuid, so each account gets
 * its own store. It also makes sure the stored info record names its owning account. queryInfo is
 * routed through loadInfo, so callers of either method get a record whose uuid field is filled
 * from the account and written back once if it was empty.
 */
package com.evlerio.reader.domain.cloud;

import android.text.TextUtils;

import com.evlerio.reader.common.cache.ListCache;
import com.evlerio.reader.common.cache.StringCacheSerializer;
import com.evlerio.reader.domain.account.PersonalAccountTask;

abstract class AccountCache extends ListCache {
    private final PersonalAccountTask account;

    @Override
    public Object queryInfo() {
        return loadInfo();
    }

    protected AccountCache(PersonalAccountTask personalAccountTask, String str) {
        // Example: base name "UserPurchasedBooksCache" with uuid u1 gives the key
        // "UserPurchasedBooksCache_u1".
        super(str + "_" + personalAccountTask.accountUuid, StringCacheSerializer.INSTANCE, new PurchasedBooksCacheHelper(), 0);
        this.account = personalAccountTask;
    }

    public DkUserPurchasedBooksManager.DkUserPurchasedBooksInfo loadInfo() {
        DkUserPurchasedBooksManager.DkUserPurchasedBooksInfo dkUserPurchasedBooksInfo = (DkUserPurchasedBooksManager.DkUserPurchasedBooksInfo) super.queryInfo();
        if (TextUtils.isEmpty(dkUserPurchasedBooksInfo.mAccountUuid)) {
            dkUserPurchasedBooksInfo.mAccountUuid = this.account.accountUuid;
            dkUserPurchasedBooksInfo.mAccountName = this.account.accountName;
            updateInfo(dkUserPurchasedBooksInfo);
        }
        return dkUserPurchasedBooksInfo;
    }
}
