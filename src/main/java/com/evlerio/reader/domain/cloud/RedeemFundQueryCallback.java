package com.evlerio.reader.domain.cloud;

/**
 * Result of a paged redeem fund query; hasMore says whether another page exists.
 */
public interface RedeemFundQueryCallback {
    void onQueryRedeemFundsOk(DkCloudRedeemFund[] funds, boolean hasMore);

    void onQueryRedeemFundsError(String message);
}
