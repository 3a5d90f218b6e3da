/*
 * Click handler for the sign button when a personal account exists but today is unsigned; it asks
 * the shared sign manager to sign in now.
 */
package com.evlerio.reader.ui.bookshelf;

import android.view.View;

import com.evlerio.reader.domain.bookshelf.BookshelfSignManager;

class SignClickListener implements View.OnClickListener {
    final SignInView owner;

    SignClickListener(SignInView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        BookshelfSignManager.getInstance().signInNow();
    }
}
