/*
 * Entry screen that ignores its intent and uses a fixed entry id.
 */
package com.xiaomi.payment;

import android.content.Intent;

public class MiliCenterEntryActivity extends CommonEntryActivity {

    @Override
    protected boolean parseIntent( Intent intent) {
        mEntryId = "mibi.milicenter";
        return true;
    }
}
