/*
 * Lays out the recharge window as a panel based on the shorter screen side. On tablets it is
 * scaled by ratio, and elsewhere it uses the full width. The height wraps the content, orientation
 * follows the activity behind, and closing plays no animation.
 */
package com.xiaomi.payment.ui;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.WindowManager;

import com.norlatix.common.base.BaseActivity;
import com.norlatix.common.data.Client;
import com.norlatix.common.data.Utils;

public class RechargeDialogActivity extends BaseActivity {
    /**
     * The width fraction is used only on tablets, and it is kept as a field here rather than
     * written inline.
     */
    private float ratio = 0.68f;

    @Override
    protected void handleCreate(Bundle savedInstanceState) {
        super.handleCreate(savedInstanceState);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // set window width, narrower on tablets
        Client.DisplayInfo displayInfo = Client.getDisplayInfo();
        if(Utils.isPad()) {
            // For example, on a 1200×1920 tablet, 1200 × 0.68 = 816 pixels after the int cast
            // truncates.
            params.width = (int) (Math.min(displayInfo.getDisplayWidth(), displayInfo.getDisplayHeight()) * ratio);
        } else {
            params.width = Math.min(displayInfo.getDisplayWidth(), displayInfo.getDisplayHeight());
        }
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected void setOrientation() {
        // Orientation is inherited from the activity beneath.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_BEHIND);
    }

    @Override
    public void finish() {
        super.finish();
        // Passing zero for both animations, right after finish, removes the exit transition.
        overridePendingTransition(0, 0);
    }
}
