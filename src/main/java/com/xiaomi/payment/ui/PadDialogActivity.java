/*
 * Adds nothing to the base activity except the Patternable marker.
 */
package com.xiaomi.payment.ui;

import com.norlatix.common.base.BaseActivity;
import com.xiaomi.payment.ui.decorator.Patternable;

public class PadDialogActivity extends BaseActivity implements Patternable{
}
