/*
 * Sizes the window as a panel whose width comes from the shorter screen side: 68% of it on
 * tablets, all of it elsewhere. The height wraps the content, orientation follows the activity
 * behind it, and finish plays no transition.
 */
package com.xiaomi.payment.ui;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.WindowManager;

import com.norlatix.common.base.BaseActivity;
import com.norlatix.common.data.Client;
import com.norlatix.common.data.Utils;

public class PaymentCommonActivity extends BaseActivity {
    @Override
    protected void handleCreate(Bundle savedInstanceState) {
        super.handleCreate(savedInstanceState);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // set window width, narrower on tablets
        Client.DisplayInfo displayInfo = Client.getDisplayInfo();
        if(Utils.isPad()) {
            // For example, on a 1600×2560 tablet, min gives 1600, and 1600 × 0.68 is cast down to
            // 1088 pixels.
            params.width = (int) (Math.min(displayInfo.getDisplayWidth(), displayInfo.getDisplayHeight()) * 0.68f);
        } else {
            params.width = Math.min(displayInfo.getDisplayWidth(), displayInfo.getDisplayHeight());
        }
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected void setOrientation() {
        // BEHIND takes the orientation of the activity underneath, so this panel does not rotate
        // on its own.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_BEHIND);
    }

    @Override
    public void finish() {
        super.finish();
        // Zero for both animation resources removes the closing transition, and this call has to
        // come right after finish to apply to it.
        overridePendingTransition(0, 0);
    }
}
