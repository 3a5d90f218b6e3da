// Stand-in for the Huafubao (mobile bill) SDK's com.dallanex.huafubao.Huafubao. setRequest opens
// the SDK's payment screen (HuafubaoActivity) for result 5554; that screen pays nothing and
// answers "succ" false unless a test has set the next answer with setNextResult.
package com.dallanex.huafubao;

import android.app.Activity;
import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

public class Huafubao {
    static final int REQUEST_CODE = 5554;
    private static Boolean sNextResult;

    private final Activity mActivity;

    public Huafubao(Activity activity, HuafubaoListener listener) {
        mActivity = activity;
    }

    /**
     * Makes the next payment screen answer succ (once); for tests.
     */
    public static synchronized void setNextResult(boolean succ) {
        sNextResult = succ;
    }

    static synchronized boolean takeResult() {
        boolean succ = sNextResult != null && sNextResult;
        sNextResult = null;
        return succ;
    }

    public void setRequest(Map<String, String> params, boolean netResult) {
        Intent intent = new Intent(mActivity, HuafubaoActivity.class);
        intent.putExtra("params", new HashMap<String, String>(params));
        mActivity.startActivityForResult(intent, REQUEST_CODE);
    }
}
