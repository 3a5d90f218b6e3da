package com.evlerio.reader.ui.account;

import android.view.View;

/**
 * Opens the app's own account screen in register mode, as RegisterClickListener does.
 */
class MiAccountRegisterClickListener implements View.OnClickListener {
    final MiAccountLoginEntranceView owner;

    MiAccountRegisterClickListener(MiAccountLoginEntranceView owner) {
        this.owner = owner;
    }

    /**
     * Uses the owner view's context; a non-activity context gets a new task.
     */
    @Override
    public void onClick(View v) {
        RegisterClickListener.openRegister(owner.getContext());
    }
}
