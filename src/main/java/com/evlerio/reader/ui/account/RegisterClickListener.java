/*
 * Click handler that opens MiCloudAccountActionActivity with account_action_type 1. openRegister
 * is static, so other listeners can reuse it with any Context.
 */
package com.evlerio.reader.ui.account;

import android.content.Context;
import android.content.Intent;
import android.view.View;

/**
 * Opens the app's own account screen in register mode (account_action_type 1).
 */
class RegisterClickListener implements View.OnClickListener {
    final AccountLoginEntranceView owner;

    RegisterClickListener(AccountLoginEntranceView owner) {
        this.owner = owner;
    }

    static void openRegister(Context context) {
        Intent intent = new Intent(context, MiCloudAccountActionActivity.class);
        intent.putExtra("account_action_type", 1);
        // Starting an activity from a non-activity context requires FLAG_ACTIVITY_NEW_TASK;
        // without it, Android refuses the start.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        openRegister(owner.getContext());
    }
}
