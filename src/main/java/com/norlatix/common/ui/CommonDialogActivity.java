/*
 * Makes an activity look like a dialog. After the base creation step it sizes the window: on
 * tablets the width is 68% of the shorter display side, and elsewhere it is the full shorter side.
 * The height wraps the content. The activity takes its orientation from the activity behind it,
 * and finishing it shows no transition.
 */
package com.norlatix.common.ui;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.WindowManager;

import com.norlatix.common.base.BaseActivity;
import com.norlatix.common.data.Client;

import com.norlatix.common.data.Utils;

public class CommonDialogActivity extends BaseActivity {
    @Override
    protected void handleCreate(Bundle savedInstanceState) {
        super.handleCreate(savedInstanceState);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        Client.DisplayInfo info = Client.getDisplayInfo();
        // Example: a 1200x1920 tablet display gives min(1200, 1920) * 0.68 = 816 pixels, while a
        // 1080x1920 phone gives 1080.
        if (Utils.isPad()) {
            params.width = (int) (Math.min(info.getDisplayWidth(),
                    info.getDisplayHeight()) * 0.68f);
        } else {
            params.width = Math.min(info.getDisplayWidth(),
                    info.getDisplayHeight());
        }
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
    }
    
    @Override
    protected void setOrientation() {
        // SCREEN_ORIENTATION_BEHIND uses whatever orientation the activity beneath this one in the
        // task has.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_BEHIND);
    };
    
    @Override
    public void finish() {
        super.finish();
        // Passing zero for both resources after finish() turns off the exit and enter transition
        // animations.
        overridePendingTransition(0, 0);
    };
}
