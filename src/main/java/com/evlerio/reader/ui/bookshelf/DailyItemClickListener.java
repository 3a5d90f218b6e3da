/*
 * Click handler set on each day tile built by SignInView, except missed unsigned days, which get a
 * resign handler instead; it asks the shared sign manager to show its tip.
 */
package com.evlerio.reader.ui.bookshelf;

import android.view.View;

import com.evlerio.reader.domain.bookshelf.BookshelfSignManager;

class DailyItemClickListener implements View.OnClickListener {
    final SignInView owner;

    DailyItemClickListener(SignInView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        BookshelfSignManager.getInstance().showTip();
    }
}
