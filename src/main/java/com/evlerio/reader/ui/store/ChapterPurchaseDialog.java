/*
 * Confirms a chapter purchase in a confirm dialog and turns the answer into a callback: OK reports
 * success, cancel reports failure.
 */
package com.evlerio.reader.ui.store;

import android.content.Context;

import com.evlerio.R;
import com.evlerio.reader.common.async.callback.AsyncCallback;
import com.evlerio.reader.ui.general.ConfirmDialog;

/**
 * Asks whether to buy the serial's chapters chosen, at their price; OK goes on to the order, cancel drops it.
 */
class ChapterPurchaseDialog extends ConfirmDialog {
    private final AsyncCallback callback;

    ChapterPurchaseDialog(Context context, String bookUuid, String bookTitle, PurchaseInfo info, int bookPrice, int priceUnit, AsyncCallback callback) {
        super(context);
        this.callback = callback;
        setTitle(bookTitle);
        // The prompt gets the display name and a price made of the yuan label plus the price to
        // two decimals, so a price of 1.5 appears as the label followed by "1.50".
        setPrompt(String.format(context.getString(R.string.store__chapter_purchase_prompt), info.getDisplayName(context),
                context.getString(R.string.store__shared__yuan) + String.format("%.2f", info.getPrice())));
        setOkLabel(R.string.general__shared__buy);
    }

    @Override
    protected void onOk() {
        // The dialog's own OK handling runs before the caller hears of it.
        super.onOk();
        callback.onSuccess(null);
    }

    @Override
    protected void onCancel() {
        super.onCancel();
        // Cancelling is reported as a failure with code 0 and an empty message.
        callback.onFailure(0, "");
    }
}
