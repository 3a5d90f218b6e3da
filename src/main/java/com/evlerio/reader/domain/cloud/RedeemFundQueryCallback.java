package com.evlerio.reader.domain.cloud;

/**
 * Result of a paged redeem fund query; hasMore says whether another page exists.
 */
public interface RedeemFundQueryCallback {
    void onQueryRedeemFundsOk(DkCloudRedeemFund[] funds, boolean hasMore);

    void onQueryRedeemFundsError(String message);

    /** The failure under the name the sessions use. */
    default void onError(String message) {
        onQueryRedeemFundsError(message);
    }
}
