/*
 * When the book cover on a RedeemInfoView is tapped, opens the store's book detail page for that
 * redeem fund's book and pushes it through the ReaderFeature found in the view's context.
 */
package com.evlerio.reader.ui.personal;

import android.view.View;

import com.evlerio.core.app.Controller;
import com.evlerio.core.app.FeatureHolder;
import com.evlerio.reader.ReaderFeature;
import com.evlerio.reader.ui.store.StoreNavigator;

class BookCoverClickListener implements View.OnClickListener {
    final RedeemInfoView redeemView;

    BookCoverClickListener(RedeemInfoView redeemView) {
        this.redeemView = redeemView;
    }

    @Override
    public void onClick(View v) {
        // The book UUID is passed as the id and again with a "redeem_" prefix as the last
        // argument, so a fund for book X passes "redeem_X".
        Controller bookController = StoreNavigator.createBookDetailPage(FeatureHolder.from(this.redeemView.getContext()), String.valueOf(0), 1, this.redeemView.redeemFund.getBookUuid(), "redeem_" + this.redeemView.redeemFund.getBookUuid());
        ((ReaderFeature) this.redeemView.getContext().queryFeature(ReaderFeature.class)).pushPageSmoothly(bookController, null);
    }
}
