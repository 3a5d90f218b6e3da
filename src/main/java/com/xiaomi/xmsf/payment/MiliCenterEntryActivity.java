/*
 * Opens the Mili center through PaymentManager and finishes at once, without setting any layout of
 * its own.
 */
package com.xiaomi.xmsf.payment;

import android.app.Activity;
import android.os.Bundle;

import braneto.net.PaymentManager;

public class MiliCenterEntryActivity extends Activity {
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PaymentManager.get(this).gotoMiliCenter(this);
        finish();
    }
}
