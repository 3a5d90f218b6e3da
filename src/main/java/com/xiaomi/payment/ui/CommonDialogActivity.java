/*
 * A dialog-style activity that sizes its window from the shorter screen side, keeps the
 * orientation of the activity behind it, and closes without a transition animation.
 */
package com.xiaomi.payment.ui;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.WindowManager.LayoutParams;

import com.xiaomi.payment.base.BaseActivity;
import com.xiaomi.payment.data.Client;
import com.xiaomi.payment.data.PaymentUtils;

public class CommonDialogActivity extends BaseActivity{

    @Override
    protected void handleCreate(Bundle savedInstanceState) {
        super.handleCreate(savedInstanceState);
        LayoutParams p = getWindow().getAttributes();
        if (PaymentUtils.isPad()) {
            // Worked example for a 1200x1920 screen: a pad gets 1200 * 0.68 = 816 pixels, and a
            // phone gets the full 1200.
            p.width = (int) (Math.min(Client.DISPLAY_WIDTH, Client.DISPLAY_HEIGHT) * 0.68f);
        } else {
            p.width = Math.min(Client.DISPLAY_WIDTH, Client.DISPLAY_HEIGHT);
        }
        p.height = LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected void setOrientation() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_BEHIND);
    }

    @Override
    public void finish() {
        super.finish();
        // Zero for both animations makes the dialog vanish at once instead of sliding out.
        overridePendingTransition(0, 0);
    }
}
