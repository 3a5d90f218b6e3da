/*
 * Flips the owner's switcher, stores the new selected state in personal prefs, and asks the sign
 * manager to save the switch. The flip must come first, since the stored value is read back from
 * the view.
 */
package com.evlerio.reader.ui.bookshelf;

import android.view.View;

import com.evlerio.reader.domain.bookshelf.BookshelfSignManager;
import com.evlerio.reader.domain.cloud.PersonalPrefs;

class SignSwitchClickListener implements View.OnClickListener {
    final SignInView owner;

    SignSwitchClickListener(SignInView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.switcher.setSelected(!owner.switcher.isSelected());
        PersonalPrefs.getInstance().setSwitchOn(owner.switcher.isSelected());
        BookshelfSignManager.getInstance().saveSwitch(true);
    }
}
