/*
 * Mirrors login progress on the owning view's login label. While a login runs, the label shows the
 * logging-in text and ignores taps; when it ends, the login text and clickability come back.
 */
package com.evlerio.reader.ui.personal;

import com.evlerio.reader.domain.account.LoginListener;
import com.evlerio.resources2.ResourceIds2;

class LoginStateListener implements LoginListener {
    final PersonalCenterView view;

    LoginStateListener(PersonalCenterView aPersonalCenterView_1) {
        this.view = aPersonalCenterView_1;
    }

    @Override
    public void onLoginStart() {
        this.view.loginView.setText(ResourceIds2.personal__account_summary_view__logining);
        this.view.loginView.setClickable(false);
    }

    @Override
    public void onLoginEnd() {
        this.view.loginView.setText(ResourceIds2.personal__account_summary_view__login);
        this.view.loginView.setClickable(true);
    }
}
