/*
 * Confirm-dialog callback that turns off automatic buying for the books selected in the owner
 * page's message view. On OK it shows a progress dialog, clears the flag on each selected Book and
 * flushes it, and keeps only the books whose flag reads false afterwards. Those books are removed
 * from the view and their count is shown in a toast; if none qualify, a failure toast is shown.
 * All of this runs inside onOk, and the dialog is dismissed and onDone runs in both cases.
 */
package com.evlerio.reader.ui.personal;

import com.evlerio.core.app.ConfirmCallback;
import com.evlerio.core.app.PopupDialog;
import com.evlerio.core.sys.ValueHolder;
import com.evlerio.core.ui.BaseDialog;
import com.evlerio.reader.domain.bookshelf.Book;
import com.evlerio.reader.ui.general.ProgressDialogs;
import com.evlerio.reader.ui.general.ToastMaker;
import com.evlerio.resources3.ResourceIds;

import java.util.ArrayList;
import java.util.List;

class BookshelfDeleteAction implements ConfirmCallback {
    final MessageEditPage owner;
    private final Runnable onDone;

    BookshelfDeleteAction(MessageEditPage owner, Runnable onDone) {
        this.owner = owner;
        this.onDone = onDone;
    }

    @Override
    public void onOk(PopupDialog dialog) {
        BaseDialog progressDialog = ProgressDialogs.show(this.owner.getContext(), "", this.owner.getString(ResourceIds.personal__auto_buy_view__deleting), true, true);
        // Items that are not Book instances are skipped, so the count can be lower than the size
        // of the selection.
        List localList1 = this.owner.messageView.getSelectedItems();
        ArrayList localArrayList = new ArrayList();
        Object localObject;
        for (int i = 0; i < localList1.size(); i++) {
            if ((localList1.get(i) instanceof Book)) {
                localObject = (Book) localList1.get(i);
                ((Book) localObject).setAutoBuy(new ValueHolder(Boolean.valueOf(false)));
                ((Book) localObject).flush();
                // Reads the flag again after the flush; a book whose flag still reads true stays
                // in the view and is not counted.
                if (!((Book) localObject).isAutoBuy(true)) {
                    localArrayList.add((Book) localObject);
                }
            }
        }
        if (localArrayList.size() > 0) {
            ToastMaker.makeText(this.owner.getContext(), String.format(this.owner.getString(ResourceIds.personal__auto_buy_view__delete_count), new Object[]{Integer.valueOf(localArrayList.size())}), 0).show();
            this.owner.messageView.removeItems(localArrayList);
        } else {
            ToastMaker.makeText(this.owner.getContext(), ResourceIds.personal__auto_buy_view__delete_fail, 0).show();
        }
        progressDialog.dismiss();
        this.onDone.run();
    }

    @Override
    public void onCancel(PopupDialog dialog) {
    }
}
