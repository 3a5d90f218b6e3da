/*
 * Lists PayItem entries in the order the markets array returned them.
 */
package com.xiaomi.payment.task;

import com.norlatix.common.base.BasePaymentTask$Result;

import java.util.ArrayList;

public class PayTypeTask$Result extends BasePaymentTask$Result {
    public ArrayList mPayTypes = new ArrayList();
}
