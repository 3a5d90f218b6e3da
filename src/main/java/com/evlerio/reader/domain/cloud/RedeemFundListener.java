package com.evlerio.reader.domain.cloud;

/**
 * Reports a redeem fund becoming ready or failing.
 */
public interface RedeemFundListener {
    void onRedeemFundReady(DkCloudRedeemFund dkCloudRedeemFund);

    void onRedeemFundFailed(String message);

    /** The redeemed fund under the name the sessions use. */
    default void onRedeemed(DkCloudRedeemFund fund) {
        onRedeemFundReady(fund);
    }

    /** The failure under the name the sessions use. */
    default void onError(String message) {
        onRedeemFundFailed(message);
    }
}
