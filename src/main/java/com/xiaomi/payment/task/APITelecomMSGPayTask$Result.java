/*
 * Message text and destination number, read from the order info.
 */
package com.xiaomi.payment.task;

public class APITelecomMSGPayTask$Result extends MessagePayTask$Result {
    public String mMessageContent;
    public String mSenderNumber;
}
