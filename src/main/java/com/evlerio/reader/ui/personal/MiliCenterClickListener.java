/*
 * On click it gets the account-source manager for the profile view's context from
 * AccountSourceUtils and asks it to open the Mili center from the view's activity.
 */
package com.evlerio.reader.ui.personal;

import android.view.View;

import com.evlerio.reader.common.account.AccountSourceUtils;

class MiliCenterClickListener implements View.OnClickListener {
    final AccountProfileView profileView;

    MiliCenterClickListener(AccountProfileView accountProfileView) {
        this.profileView = accountProfileView;
    }

    @Override
    public void onClick(View view) {
        AccountSourceUtils.getManager(this.profileView.getContext()).gotoMiliCenter(this.profileView.getActivity());
    }
}
