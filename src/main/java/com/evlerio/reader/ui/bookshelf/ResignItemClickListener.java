/*
 * Click handler for a missed, unsigned day tile; it opens the owner's sign web page, the same
 * action as the forgot-to-sign label.
 */
package com.evlerio.reader.ui.bookshelf;

import android.view.View;

class ResignItemClickListener implements View.OnClickListener {
    final SignInView owner;

    ResignItemClickListener(SignInView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.openSignPage();
    }
}
