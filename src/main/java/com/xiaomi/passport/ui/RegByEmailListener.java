/*
 * Handles the email option in the other-ways dialog. It records a stat event, puts the email
 * registration fragment in place of the select-SIM fragment in the same container, and closes the
 * dialog.
 */
package com.xiaomi.passport.ui;

import android.view.View;
import android.view.ViewGroup;

import com.xiaomi.accountsdk.account.stat.AccountStatInterface;
import com.xiaomi.passport.utils.SysHelper;
import com.xiaomi.passport.widget.AlertDialog;

class RegByEmailListener implements View.OnClickListener {

    final SelectSimFragment fragment;
    final AlertDialog dialog;

    RegByEmailListener(SelectSimFragment fragment, AlertDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        AccountStatInterface.getInstance().statCountEvent("email_reg", "visit_email_reg_page");
        InputRegisterEmailFragment fragment = new InputRegisterEmailFragment();
        // Copies the fragment's original arguments, such as package name and region, so the email
        // flow sees the same caller extras.
        fragment.setArguments(this.fragment.getArguments());

        // The container id is read from the parent of the fragment's view, so the view must still
        // be attached.
        SysHelper.replaceToFragment(this.fragment.getActivity(), fragment, false,
                ((ViewGroup) this.fragment.getView().getParent()).getId());
        dialog.dismiss();
    }

}
