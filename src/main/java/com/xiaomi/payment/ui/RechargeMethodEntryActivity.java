package com.xiaomi.payment.ui;

import com.norlatix.common.base.BaseActivity;

/**
 * Adds nothing to BaseActivity; it exists only as its own activity class.
 */
public class RechargeMethodEntryActivity extends BaseActivity {
}
