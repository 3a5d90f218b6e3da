// Stand-in for the UniPay SDK shell's com.unicom.channel.paysecurity.DynProcessUtil: the ids of
// this app's processes (here the running one only).
package com.unicom.channel.paysecurity;

import android.os.Process;

public class DynProcessUtil {

    public static int[] getProcessIdList() {
        return new int[] {Process.myPid()};
    }
}
