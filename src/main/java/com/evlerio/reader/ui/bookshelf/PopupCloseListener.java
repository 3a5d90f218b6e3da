/*
 * Tapping anywhere on the enlarged sign image fades its popup out and hands the fade a
 * PopupDismissTask, which detaches the popup by reading it back through this listener's popup
 * field.
 */
package com.evlerio.reader.ui.bookshelf;

import android.view.View;

import com.evlerio.core.app.Controller;
import com.evlerio.core.ui.ViewUtils;

class PopupCloseListener implements View.OnClickListener {
    final SignInView owner;
    final Controller popup;

    PopupCloseListener(SignInView owner, Controller popup) {
        this.owner = owner;
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        ViewUtils.fadeOut(popup.getContentView(), new PopupDismissTask(this));
    }
}
