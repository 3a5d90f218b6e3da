// Stand-in for the Huafubao (mobile bill) SDK's com.dallanex.huafubao.PayType: the kind of payment
// a PayRequest asks for (no caller names one).
package com.dallanex.huafubao;

public enum PayType {
}
