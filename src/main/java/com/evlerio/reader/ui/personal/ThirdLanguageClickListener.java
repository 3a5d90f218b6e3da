/*
 * Handles clicks on the third language row by selecting locale slot 2, Chinese with the
 * traditional-Chinese country code.
 */
package com.evlerio.reader.ui.personal;

import android.view.View;

class ThirdLanguageClickListener implements View.OnClickListener {
    final SetupLanguageView owner;

    ThirdLanguageClickListener(SetupLanguageView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        this.owner.changeLanguage(2);
    }
}
