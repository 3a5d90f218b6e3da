package com.xiaomi.payment.platform;

/**
 * Menu resource ID with type byte 0x10 (2131820544 is 0x7F100000). It is the first entry of its
 * type and should be passed to a MenuInflater.
 */
public final class R$menu {
    public final static int mibi_bill_record_menu = 2131820544;
}
