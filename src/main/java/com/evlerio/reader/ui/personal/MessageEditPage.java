/*
 * Edit page that hosts an AutoBuyView and forwards the bookshelf edit contract to it. Selection,
 * edit mode, select all and delete calls go straight to the view. The page adds a load on
 * activation, back handling that offers the press to the view first, and a confirmation dialog
 * before deletion.
 */
package com.evlerio.reader.ui.personal;

import com.evlerio.core.app.Controller;
import com.evlerio.core.app.ControllerContext;
import com.evlerio.reader.ui.bookshelf.BookshelfEditable;
import com.evlerio.reader.ui.general.ConfirmDialog;
import com.evlerio.resources3.ResourceIds;

public class MessageEditPage extends Controller implements BookshelfEditable {
    final AutoBuyView messageView = new AutoBuyView(getContext(), this);

    public MessageEditPage(ControllerContext controllerContext) {
        super(controllerContext);
        setContentView(this.messageView);
    }

    @Override
    protected void onActive(boolean z) {
        super.onActive(z);
        // Items are reloaded only when the activation flag is true.
        if (z) {
            this.messageView.loadItems();
        }
    }

    @Override
    protected boolean onBack() {
        // If the view handles back, the press is consumed; otherwise the controller's default back
        // runs.
        return (this.messageView == null || !this.messageView.handleBack()) ? super.onBack() : true;
    }

    @Override
    public void updateSelection(int i, int i2) {
        this.messageView.updateSelection(i, i2);
    }

    @Override
    public void enterEditMode() {
        this.messageView.enterEditMode();
    }

    @Override
    public void exitEditMode() {
        this.messageView.exitEditMode();
    }

    @Override
    public void selectAll() {
        this.messageView.selectAll();
    }

    @Override
    public void onEditRangeChanged(int i, int i2) {
    }

    @Override
    public void confirmDelete(Runnable runnable) {
        // The dialog can be closed with back but not by touching outside it; confirming runs a
        // BookshelfDeleteAction built from this page and the given runnable.
        ConfirmDialog confirmDialog = new ConfirmDialog(getContext());
        confirmDialog.setTitle(ResourceIds.personal__auto_buy_view__delete_multiple);
        confirmDialog.setCancelLabel(ResourceIds.general__shared__cancel);
        confirmDialog.setOkLabel(ResourceIds.general__shared__ok);
        confirmDialog.setCancelOnBack(true);
        confirmDialog.setCancelOnTouchOutside(false);
        confirmDialog.open(new BookshelfDeleteAction(this, runnable));
    }

    @Override
    public String getDeleteLabel() {
        // The label text comes from the auto-buy delete string resource.
        return getString(ResourceIds.personal__auto_buy_view__delete_text);
    }

    @Override
    public int getSelectedCount() {
        return this.messageView.getSelectedCount();
    }

    @Override
    public void deleteSelected() {
        this.messageView.deleteSelected();
    }

    @Override
    public boolean isAllSelected() {
        return this.messageView.isAllSelected();
    }

    @Override
    public void unselectAll() {
        this.messageView.unselectAll();
    }
}
