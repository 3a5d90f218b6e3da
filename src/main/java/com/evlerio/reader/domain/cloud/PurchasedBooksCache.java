/*
 * Per-account purchased books cache under the base name "UserPurchasedBooksCache"; ensureUpgraded
 * calls upgradeVersion with 12 before reads.
 */
package com.evlerio.reader.domain.cloud;

import com.evlerio.reader.domain.account.PersonalAccountTask;

class PurchasedBooksCache extends AccountCache {
    public PurchasedBooksCache(PersonalAccountTask personalAccountTask) {
        super(personalAccountTask, "UserPurchasedBooksCache");
    }

    public void ensureUpgraded() {
        upgradeVersion(12);
    }
}
