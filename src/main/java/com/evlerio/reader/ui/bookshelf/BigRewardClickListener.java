/*
 * Click handler that asks the shared sign manager to claim the big reward; SignInView gives it to
 * the sign button on day seven when that reward is ready.
 */
package com.evlerio.reader.ui.bookshelf;

import android.view.View;

import com.evlerio.reader.domain.bookshelf.BookshelfSignManager;

class BigRewardClickListener implements View.OnClickListener {
    final SignInView owner;

    BigRewardClickListener(SignInView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        BookshelfSignManager.getInstance().signForBigReward();
    }
}
