/*
 * Toggles the select-all button. When every selectable file is already selected it clears all,
 * otherwise it selects all, then it sets the label to the matching next action.
 */
package com.evlerio.reader.ui.bookshelf;

import android.view.View;

import com.evlerio.R;

class SelectAllClickListener implements android.view.View.OnClickListener {

  final ImportView owner;

  SelectAllClickListener(ImportView owner) {
    this.owner = owner;
  }

  @Override
  public void onClick(View v) {
    if (owner.selectedCount == owner.selectableCount) {
      owner.deselectAll();
      owner.selectAllButton.setText(owner.getContext().getString(
          R.string.bookshelf__file_import_view__all));
    } else {
      owner.selectAll();
      owner.selectAllButton.setText(owner.getContext().getString(
          R.string.bookshelf__file_import_view__inverse));
    }
  }
}
