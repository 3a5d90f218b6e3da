/*
 * Click handler given to the sign button while no personal account exists; it starts the owner's
 * login query.
 */
package com.evlerio.reader.ui.bookshelf;

import android.view.View;

class LoginClickListener implements View.OnClickListener {
    final SignInView owner;

    LoginClickListener(SignInView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.login();
    }
}
