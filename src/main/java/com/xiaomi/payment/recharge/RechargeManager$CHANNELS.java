package com.xiaomi.payment.recharge;

/**
 * The carrier message channels that the recharge screens treat apart, by the server's names.
 */
public enum RechargeManager$CHANNELS {
    MOBILEMSGPAY, TELCOMMSGPAY, APITELCOMMSGPAY, WOUNICOMMSGPAY, GAMEUNICOMMSGPAY, TYUNICOMMSGPAY;

    public String getChannel() {
        // The constant name is the server's channel name, for example "MOBILEMSGPAY".
        return name();
    }
}
