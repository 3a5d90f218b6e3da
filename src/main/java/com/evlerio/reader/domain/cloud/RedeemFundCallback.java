package com.evlerio.reader.domain.cloud;

/**
 * Outcome of creating a redeem fund after payment.
 */
public interface RedeemFundCallback {
    void onCreateRedeemFundOk(DkCloudRedeemFund dkCloudRedeemFund);

    void onCreateRedeemFundError(String message);

    /** The failure under the name the sessions use. */
    default void onError(String message) {
        onCreateRedeemFundError(message);
    }
}
