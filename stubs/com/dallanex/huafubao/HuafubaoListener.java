// Stand-in for the Huafubao (mobile bill) SDK's com.dallanex.huafubao.HuafubaoListener: told of
// SDK errors; true means the listener handled it.
package com.dallanex.huafubao;

public interface HuafubaoListener {
    boolean onError(int errId, String errMsg);
}
