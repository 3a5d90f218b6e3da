/*
 * Routes a click to the menu's host controller as a back request; BlurMenuView attaches it to the
 * dark backdrop.
 */
package com.evlerio.reader.ui.general;

import android.view.View;

class BackClickListener implements View.OnClickListener {

    final BlurMenuView menu;

    BackClickListener(BlurMenuView menu) {
        this.menu = menu;
    }

    @Override
    public void onClick(View v) {
        menu.host.requestBack();
    }

}
