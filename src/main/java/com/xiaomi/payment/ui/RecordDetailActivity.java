/*
 * Hosts the record detail screen by placing RecordDetailActivity$RecordDetailFragment, with no
 * arguments, when the activity is created.
 */
package com.xiaomi.payment.ui;

import android.os.Bundle;

public class RecordDetailActivity extends BasePatternActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        replace(RecordDetailActivity$RecordDetailFragment.class, null);
    }
}
