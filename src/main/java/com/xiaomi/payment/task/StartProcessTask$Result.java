/*
 * Holds the process id the server assigned; it is set only on success.
 */
package com.xiaomi.payment.task;

import com.norlatix.common.base.BasePaymentTask$Result;

public class StartProcessTask$Result extends BasePaymentTask$Result {
    public String mProcessId;
}
