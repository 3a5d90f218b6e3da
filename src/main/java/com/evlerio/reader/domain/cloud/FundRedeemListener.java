package com.evlerio.reader.domain.cloud;

/**
 * Result of changing the message that goes with a gift fund.
 */
public interface FundRedeemListener {
    /**
     * Gets the fund with its new message.
     */
    void onMessageUpdated(DkCloudRedeemFund fund);

    void onMessageUpdateFailed(String message);
}
