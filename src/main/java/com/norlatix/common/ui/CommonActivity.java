/*
 * Declares an activity that adds nothing to the behavior it inherits from BaseActivity.
 */
package com.norlatix.common.ui;

import com.norlatix.common.base.BaseActivity;

public class CommonActivity extends BaseActivity {
}
