/*
 * Click handler for the login button on the not-purchased page: queries the MiAccount through
 * AccountManager, and LoginAccountListener reloads reading once that query succeeds.
 */
package com.evlerio.reader.ui.reading;

import android.view.View;

import com.evlerio.reader.domain.account.AccountManager;
import com.evlerio.reader.domain.account.MiAccount;

class LoginClickListener implements android.view.View.OnClickListener {
    final ChapterStatusView owner;

    LoginClickListener(ChapterStatusView chapterStatusView)
    {
        owner = chapterStatusView;
    }

    @Override
    public void onClick(View view)
    {
        AccountManager.get().queryAccount(MiAccount.class, new LoginAccountListener(this));
    }
}
