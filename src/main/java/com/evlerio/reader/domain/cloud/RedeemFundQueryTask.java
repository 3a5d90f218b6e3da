/*
 * Session that fetches one page of redeem funds for an account and reports them through the
 * callback held by the RedeemFundAccountListener that opened it. onSessionTry queries the server
 * with that listener's page index and size. It then converts each returned info into a
 * DkCloudRedeemFund and loads their social data. onSessionSucceeded hands the array and the
 * has-more flag to the callback, while a failed session reports a localized network error.
 */
package com.evlerio.reader.domain.cloud;

import com.evlerio.reader.common.webservices.AdResult;
import com.evlerio.reader.common.webservices.evlerio.DkStoreRedeemFundInfo;
import com.evlerio.reader.common.webservices.evlerio.EvlerioSession;
import com.evlerio.reader.common.webservices.evlerio.VerifyRequest;
import com.evlerio.reader.domain.account.PersonalAccountTask;
import com.evlerio.reader.domain.social.common.SocialDataLoader;
import com.evlerio.resources.StringIds;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;

class RedeemFundQueryTask extends EvlerioSession {
    final RedeemFundAccountListener parent;
    final PersonalAccountTask account;
    /**
     * These defaults stand when the reply code is nonzero or carries no value: an empty array and
     * no further page.
     */
    private DkCloudRedeemFund[] redeemFunds = new DkCloudRedeemFund[0];
    private boolean hasMore = false;


    RedeemFundQueryTask(RedeemFundAccountListener redeemFundAccountListener, PersonalAccountTask personalAccountTask) {
        super();
        this.parent = redeemFundAccountListener;
        this.account = personalAccountTask;
    }

    @Override
    protected void onSessionTry() throws UnsupportedEncodingException, JSONException {
        AdResult result = new VerifyRequest(this, this.account).queryRedeemFunds(this.parent.pageIndex, this.parent.pageSize, null);
        if (result.code == 0 && result.value != null) {
            // Boolean.parseBoolean gives true only for the text true in any letter case; null or
            // any other text means no further page.
            this.hasMore = Boolean.parseBoolean(result.extra);
            DkStoreRedeemFundInfo[] dkStoreRedeemFundInfoArr = (DkStoreRedeemFundInfo[]) result.value;
            this.redeemFunds = new DkCloudRedeemFund[dkStoreRedeemFundInfoArr.length];
            // Entries are converted in order, so index i of the result matches index i of the
            // server's array.
            for (int i = 0; i < dkStoreRedeemFundInfoArr.length; i++) {
                this.redeemFunds[i] = new DkCloudRedeemFund(dkStoreRedeemFundInfoArr[i]);
            }
            SocialDataLoader.loadRedeemFunds(this, this.redeemFunds);
        }
    }

    @Override
    protected void onSessionSucceeded() {
        this.parent.callback.onQueryRedeemFundsOk(this.redeemFunds, this.hasMore);
    }

    @Override
    protected void onSessionFailed() {
        // The server's own message is not passed on; a failure always reads as the generic network
        // error.
        this.parent.callback.onQueryRedeemFundsError(this.parent.owner.context.getString(StringIds.general__shared__network_error));
    }
}
