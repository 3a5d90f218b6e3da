/*
 * Adds the SMS text and destination number parsed from order info.
 */
package com.xiaomi.payment.task;

public class TelecomMSGPayTask$Result extends MessagePayTask$Result {
    public String mSMSMessage;
    public String mSMSNumber;
}
