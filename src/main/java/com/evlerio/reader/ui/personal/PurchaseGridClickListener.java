/*
 * Handles taps on items in an AutoBuyView grid. In edit mode a tap toggles that item's selection;
 * otherwise a confirmation dialog opens, and its result goes to DeleteAutoBuyCallback together
 * with the tapped book.
 */
package com.evlerio.reader.ui.personal;

import android.view.View;

import com.evlerio.core.ui.HatGridView;
import com.evlerio.core.ui.ItemClickListener;
import com.evlerio.reader.domain.bookshelf.Book;
import com.evlerio.reader.ui.general.ConfirmDialog;
import com.evlerio.reader.ui.general.expandable.ViewMode;
import com.evlerio.resources3.ResourceIds;

class PurchaseGridClickListener implements ItemClickListener {
    final AutoBuyView page;

    PurchaseGridClickListener(AutoBuyView purchase) {
        this.page = purchase;
    }

    @Override
    public void onItemClick(HatGridView adapter, View view, int position) {
        // The adapter position gives the book that is handed to the delete callback.
        Book book = this.page.adapter.getBook(position);
        if (this.page.getViewMode() == ViewMode.Edit) {
            this.page.toggleItemSelection(0, position);
        } else {
            ConfirmDialog dialog = new ConfirmDialog(this.page.getContext());
            dialog.setTitle(ResourceIds.personal__auto_buy_view__delete_single);
            dialog.setCancelLabel(ResourceIds.general__shared__cancel);
            dialog.setOkLabel(ResourceIds.general__shared__ok);
            // Back cancels the dialog but a touch outside does not, so the user must press a
            // button or back to close it.
            dialog.setCancelOnBack(true);
            dialog.setCancelOnTouchOutside(false);
            dialog.open(new DeleteAutoBuyCallback(this, book));
        }
    }
}
