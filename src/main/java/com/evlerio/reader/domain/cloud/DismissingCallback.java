/*
 * Wraps a RedeemFundCallback so the order progress dialog from StoreOrderManager.createOrder is
 * dismissed before either outcome reaches the caller.
 */
package com.evlerio.reader.domain.cloud;

import com.evlerio.reader.ui.general.ProgressDialogs;

class DismissingCallback implements RedeemFundCallback {
    final StoreOrderManager manager;
    final ProgressDialogs dialog;
    final RedeemFundCallback callback;

    DismissingCallback(StoreOrderManager manager, ProgressDialogs dialog, RedeemFundCallback callback) {
        this.manager = manager;
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public void onRedeemed(DkCloudRedeemFund dkCloudRedeemFund) {
        // The dialog is dismissed first, so it is gone before the caller reacts.
        dialog.dismiss();
        callback.onRedeemed(dkCloudRedeemFund);
    }

    @Override
    public void onError(String error) {
        dialog.dismiss();
        callback.onError(error);
        // After the caller is told, the error is also shown to the user in a store error dialog.
        com.evlerio.reader.ui.store.StorePrompts.showErrorDialog(error);
    }
}
