/*
 * Result of BusinessTask: business entries in response order, starting empty and appended to
 * during parsing.
 */
package com.xiaomi.payment.task;

import com.norlatix.common.base.BasePaymentTask$Result;
import com.xiaomi.payment.model.BusinessType;

import java.util.ArrayList;

public class BusinessTask$Result extends BasePaymentTask$Result {
    public ArrayList<BusinessType> mBusinessTypeList = new ArrayList<BusinessType>();
}
