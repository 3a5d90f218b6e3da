/*
 * Handles clicks on the first language row by selecting locale slot 0, whose locale is null.
 */
package com.evlerio.reader.ui.personal;

import android.view.View;

class FirstLanguageClickListener implements View.OnClickListener {
    final SetupLanguageView owner;

    FirstLanguageClickListener(SetupLanguageView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        this.owner.changeLanguage(0);
    }
}
