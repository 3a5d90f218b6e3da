/*
 * Click handler for the forgot-to-sign label that sends the owning view to its sign web page.
 */
package com.evlerio.reader.ui.bookshelf;

import android.view.View;

class ForgetSignClickListener implements View.OnClickListener {
    final SignInView owner;

    ForgetSignClickListener(SignInView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.openSignPage();
    }
}
