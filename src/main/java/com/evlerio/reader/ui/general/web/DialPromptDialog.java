/*
 * Asks the user to confirm a phone call and, on OK, starts a call intent for the stored number.
 * Both buttons run ConfirmDialog's own handling first.
 */
package com.evlerio.reader.ui.general.web;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.evlerio.reader.ui.general.ConfirmDialog;

class DialPromptDialog
extends ConfirmDialog {
    final PhoneCallPrompter parent;
    final String phoneNumber;

    DialPromptDialog(PhoneCallPrompter phoneCallPrompter, Context context, String string) {
        super(context);
        this.parent = phoneCallPrompter;
        this.phoneNumber = string;
    }

    @Override
    protected void onOk() {
        super.onOk();
        try {
            // The number is appended to "tel:" unchanged, so it must already be in a form the
            // dialer accepts. Any exception from starting the activity, such as a missing call
            // permission, is caught, and the dialog does not report it.
            Intent intent = new Intent("android.intent.action.CALL", Uri.parse((String)("tel:" + this.phoneNumber)));
            this.getActivity().startActivity(intent);
        }
        catch (Exception exception) {
            // empty catch block
        }
    }

    @Override
    protected void onNo() {
        super.onNo();
    }
}
