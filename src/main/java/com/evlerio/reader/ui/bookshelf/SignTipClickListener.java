/*
 * Click handler for the tip view in SignInView that asks the shared sign manager to show its tip,
 * the same action as the day tiles.
 */
package com.evlerio.reader.ui.bookshelf;

import android.view.View;

import com.evlerio.reader.domain.bookshelf.BookshelfSignManager;

class SignTipClickListener implements View.OnClickListener {
    final SignInView owner;

    SignTipClickListener(SignInView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        BookshelfSignManager.getInstance().showTip();
    }
}
