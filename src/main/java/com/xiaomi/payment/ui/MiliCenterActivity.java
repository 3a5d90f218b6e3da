package com.xiaomi.payment.ui;

import com.norlatix.common.base.BaseActivity;

/**
 * Host of the wallet home (MiliCenterFragment), full screen.
 */
public class MiliCenterActivity extends BaseActivity {
}
