/*
 * Session that fetches redeem-benefit details for one cached book and stores them on it.
 * onSessionTry reads the book from the account's cache, requests the benefit from the server and
 * loads giver info. It writes the benefit back to the cache only when both calls return status 0.
 * onSessionSucceeded then publishes the book to the manager's list if the account is still
 * current.
 */
package com.evlerio.reader.domain.cloud;

import android.text.TextUtils;

import com.evlerio.reader.DkPublic;
import com.evlerio.reader.common.webservices.AdResult;
import com.evlerio.reader.common.webservices.evlerio.DkStoreRedeemBenefitInfo;
import com.evlerio.reader.common.webservices.evlerio.VerifyRequest;
import com.evlerio.reader.domain.account.PersonalAccountTask;
import com.evlerio.reader.domain.social.user.GiverInfoLoader;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;

class GiftRedeemSession extends PurchasedBooksTask {
    final GiftRedeemCheckCallback parent;
    final PersonalAccountTask account;
    private DkCloudPurchasedBook book = null;
    private DkCloudRedeemBenefit benefit = null;
    private AdResult result = null;

    GiftRedeemSession(GiftRedeemCheckCallback giftRedeemCheckCallback, PersonalAccountTask personalAccountTask) {
        super(giftRedeemCheckCallback.manager);
        this.parent = giftRedeemCheckCallback;
        this.account = personalAccountTask;
    }

    @Override
    protected void onSessionTry() throws UnsupportedEncodingException, JSONException {
        PurchasedBooksCache purchasedBooksCache = new PurchasedBooksCache(this.account);
        purchasedBooksCache.ensureUpgraded();
        this.book = (DkCloudPurchasedBook) purchasedBooksCache.queryItem(this.parent.bookUuid);
        // A request is made only when the book has no redeem message yet, or when its giver id
        // passes DkPublic.isXiaomiId while the giver nickname is empty; otherwise the cached book
        // is published unchanged.
        if (this.book != null && (this.book.getRedeemMessage() == null || (DkPublic.isXiaomiId(this.book.getRedeemMessage().getGiver().mUserId) && TextUtils.isEmpty(this.book.getRedeemMessage().getGiver().mNickName)))) {
            AdResult benefitResult = new VerifyRequest(this, this.account).getRedeemBenefit(this.book.getBookUuid());
            if (benefitResult.statusCode == 0) {
                this.benefit = new DkCloudRedeemBenefit((DkStoreRedeemBenefitInfo) benefitResult.value);
                this.result = GiverInfoLoader.loadGiverInfo(this, this.benefit);
                if (this.benefit != null && this.result.statusCode == 0) {
                    this.book.setRedeemMessage(this.benefit);
                    purchasedBooksCache.updateItem(this.book);
                }
            }
        }
    }

    @Override
    protected void onSessionSucceeded() {
        // The book is added even when no benefit was stored, since only the account and a non-null
        // book are checked here.
        if (this.account.isSameAccount(DkUserPurchasedBooksManager.currentAccount()) && this.book != null) {
            this.parent.manager.bookList.addBook(this.book);
        }
    }

    @Override
    protected void onSessionFailed() {
    }
}
