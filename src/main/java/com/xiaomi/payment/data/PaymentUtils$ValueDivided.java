/*
 * Holds a value split into its integer and fractional parts, both as strings.
 */
package com.xiaomi.payment.data;

public class PaymentUtils$ValueDivided {
        public String mFractionalPart;
        public String mIntegerPart;
    }
