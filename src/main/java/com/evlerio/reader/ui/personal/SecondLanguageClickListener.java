/*
 * Handles clicks on the second language row by selecting locale slot 1, Chinese with the
 * simplified-Chinese country code.
 */
package com.evlerio.reader.ui.personal;

import android.view.View;

class SecondLanguageClickListener implements View.OnClickListener {
    final SetupLanguageView owner;

    SecondLanguageClickListener(SetupLanguageView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        this.owner.changeLanguage(1);
    }
}
