/*
 * Carries the return URL path read from the tenpay response.
 */
package com.xiaomi.payment.task;

public class TenpayTask$Result extends PaytoolTask$Result {
    public String mReturnUrlPath;
}
