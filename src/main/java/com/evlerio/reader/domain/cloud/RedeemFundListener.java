package com.evlerio.reader.domain.cloud;

/**
 * Reports a redeem fund becoming ready or failing.
 */
public interface RedeemFundListener {
    void onRedeemFundReady(DkCloudRedeemFund dkCloudRedeemFund);

    void onRedeemFundFailed(String message);
}
