/*
 * Holds the numeric outcome code that SendSMSTask writes after each send.
 */
package com.xiaomi.payment.task;

public class SendSMSTask$Result {
    public int mResultCode;
}
