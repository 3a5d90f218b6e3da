/*
 * Click handler that asks the BookshelfSignManager singleton to refresh when its view is tapped.
 */
package com.evlerio.reader.ui.bookshelf;

import android.view.View;

import com.evlerio.reader.domain.bookshelf.BookshelfSignManager;

class ShelfRefreshClickListener implements android.view.View.OnClickListener {

  final SignInView owner;

  ShelfRefreshClickListener(SignInView owner) {
    this.owner = owner;
  }

  @Override
  public void onClick(View view) {
    BookshelfSignManager.get().refresh();
  }
}
