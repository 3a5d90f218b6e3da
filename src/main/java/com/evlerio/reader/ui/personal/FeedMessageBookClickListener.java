/*
 * Click handler for a recommendation message row: it builds a book detail controller for the
 * advised book id and pushes it as a half page through the host's ReaderFeature.
 */
package com.evlerio.reader.ui.personal;

import android.view.View;

import com.evlerio.core.app.Controller;
import com.evlerio.reader.ReaderFeature;
import com.evlerio.reader.domain.social.message.AdviceMessage;
import com.evlerio.reader.ui.store.StoreNavigator;

class FeedMessageBookClickListener implements View.OnClickListener {
    final MessageItemView holder;
    final AdviceMessage message;

    FeedMessageBookClickListener(MessageItemView holder, AdviceMessage adviceMessage) {
        this.holder = holder;
        this.message = adviceMessage;
    }

    @Override
    public void onClick(View v) {
        // Only the book id comes from the message; the other arguments are fixed. The host must
        // provide ReaderFeature, because the result of the feature query is cast and used
        // directly.
        Controller bookController = StoreNavigator.createBookDetailPage(this.holder.host, "0", 0, message.advice.bookId, null);
        ((ReaderFeature) this.holder.host.queryFeature(ReaderFeature.class)).pushHalfPageSmoothly(bookController, null);
    }
}
