/*
 * Holds two arrays of millisecond intervals, with five and seven entries, each climbing to 60000
 * ms.
 */
package com.xiaomi.xmsf.account;

public class Constants {

    static public final int[] ROLL_SMS_STATUS_INTERVALS
            = new int[] {2000, 5000, 10000, 20000, 60000};
    static public final int[] ROLL_REG_STATUS_INTERVALS
        = new int[] {5000, 5000, 20000, 60000, 60000, 60000, 60000};

}
