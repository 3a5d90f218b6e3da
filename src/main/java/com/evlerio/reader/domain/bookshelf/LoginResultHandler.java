/*
 * Reacts to a login attempt made through a ChapterLinkLoader: success repeats its FetchStarter's
 * updateItems call, failure logs and reports back.
 */
package com.evlerio.reader.domain.bookshelf;

import com.evlerio.core.diagnostic.LogLevel;
import com.evlerio.core.diagnostic.Logger2;
import com.evlerio.reader.domain.account.Account2;
import com.evlerio.reader.domain.account.LoginCallback;

class LoginResultHandler implements LoginCallback {
    final ChapterLinkLoader loader;

    LoginResultHandler(ChapterLinkLoader chapterLoader) {
        this.loader = chapterLoader;
    }

    @Override
    public void onLoginOk(Account2 account) {
        // The same items, force flag and callback are passed on, so the caller's callback is
        // answered by the repeated call.
        this.loader.starter.owner.updateItems(this.loader.starter.items, this.loader.starter.force, this.loader.starter.callback);
    }

    @Override
    public void onLoginError(Account2 account, String message) {
        Logger2.get().log(LogLevel.ERROR, "dkbook", "fail to get chapter links because of a login error(book=%s, name=%s)", this.loader.starter.bookId, this.loader.starter.owner.getBookName());
        if (this.loader.starter.callback != null) {
            // On failure the callback still receives the loader's items, and a null callback is
            // skipped.
            this.loader.starter.callback.run(this.loader.items);
        }
    }
}
