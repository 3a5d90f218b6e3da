/*
 * Dialog whose back press first lets the BookshelfSignManager handle it, then returns the base
 * dialog's own back result.
 */
package com.evlerio.reader.domain.bookshelf;

import android.content.Context;

import com.evlerio.core.ui.BaseDialog;

class ShelfBackDialog extends BaseDialog {
    final BookshelfSignManager owner;

    ShelfBackDialog(BookshelfSignManager bookshelfSignManager, Context context) {
        super(context);
        this.owner = bookshelfSignManager;
    }

    @Override
    protected boolean onBack() {
        this.owner.handleBack();
        return super.onBack();
    }
}
