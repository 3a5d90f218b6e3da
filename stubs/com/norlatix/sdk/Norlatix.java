// Stand-in for the Norlatix payment SDK's com.norlatix.sdk.Norlatix. No payment is made: pay()
// answers "not paid" (code 2, cancelled) unless a test has set the next code with setNextResult
// (0 paid). The answer goes to a handler as JSON text in obj, or back as activity result 424 with
// extra "code" when the payment was started from a fragment through NorlatixFactory.
package com.norlatix.sdk;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

public class Norlatix {
    static final int REQUEST_CODE = 424;
    static final int NOT_PAID = 2;
    private static Integer sNextResult;

    Norlatix() {
    }

    public static Norlatix get(Activity activity) {
        return new Norlatix();
    }

    /**
     * Makes the next payment answer this code (once); for tests.
     */
    public static synchronized void setNextResult(int code) {
        sNextResult = code;
    }

    static synchronized int takeResult() {
        int code = sNextResult != null ? sNextResult : NOT_PAID;
        sNextResult = null;
        return code;
    }

    public void pay(Activity activity, String orderInfo, Bundle extras, int flags,
            Handler callback) {
        int code = takeResult();
        String result = "{\"code\":" + code + ",\"message\":\"" + (code == 0 ? "paid" : "not paid")
                + "\",\"result\":\"\"}";
        callback.sendMessage(Message.obtain(callback, 0, result));
    }

    /**
     * Opens the SDK's payment screen (NorlatixActivity) for the fragment's result 424.
     */
    public void pay(Fragment fragment, String orderInfo, Bundle extras) {
        Intent intent = new Intent(fragment.getActivity(), NorlatixActivity.class);
        intent.putExtra("orderInfo", orderInfo);
        if (extras != null) {
            intent.putExtras(extras);
        }
        fragment.startActivityForResult(intent, REQUEST_CODE);
    }
}
