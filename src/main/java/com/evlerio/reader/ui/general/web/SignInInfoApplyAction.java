/*
 * Applies sign-in JSON from the page to the bookshelf sign-in manager. With no JSON it asks the
 * manager to refresh its info. Otherwise it parses the JSON through the controller and updates the
 * manager, skipping the update when parsing yields null. Nothing happens when there is no manager
 * instance.
 */
package com.evlerio.reader.ui.general.web;

import android.text.TextUtils;

import com.evlerio.core.sys.CheckedTask;
import com.evlerio.reader.common.webservices.evlerio.DkSignInInfo;
import com.evlerio.reader.domain.bookshelf.BookshelfSignManager;

class SignInInfoApplyAction
implements CheckedTask {
    final SignInInfoAction parent;

    SignInInfoApplyAction(SignInInfoAction signInInfoAction) {
        this.parent = signInInfoAction;
    }

    @Override
    public void execute() {
        if (BookshelfSignManager.get() != null) {
            if (TextUtils.isEmpty((CharSequence)this.parent.signInJson)) {
                BookshelfSignManager.get().refreshSignInInfo(true);
            } else {
                DkSignInInfo dkSignInInfo = this.parent.bridge.controller.jsonToDkSignInInfo(this.parent.signInJson);
                if (dkSignInInfo != null) {
                    BookshelfSignManager.get().updateSignInInfo(dkSignInInfo);
                }
            }
        }
    }
}
