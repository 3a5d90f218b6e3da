/*
 * Confirm handler of BookshelfStyleView: it saves the pending shelf type to ReaderEnv and opens
 * the bookshelf through the ReaderFeature found on the owner's context.
 */
package com.evlerio.reader.ui.personal;

import android.view.View;

import com.evlerio.reader.ReaderEnv;
import com.evlerio.reader.ReaderFeature;
import com.evlerio.resources3.ColorRes;

class ReceiveClickListener implements View.OnClickListener {
	final BookshelfStyleView owner;
	
	ReceiveClickListener(BookshelfStyleView owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		owner.receiveButton.setBackgroundColor(owner.getResources().getColor(
				ColorRes.general__shared__cccccc));
		// Greyed and made unclickable before the save, so further taps on the button don't reach
		// this handler.
		owner.receiveButton.setClickable(false);
		// The only place where the choice made in BookshelfStyleView reaches ReaderEnv.
		ReaderEnv.get().setBookShelfType(owner.bookShelfType);
		((ReaderFeature)owner.getContext().queryFeature(ReaderFeature.class)).navigate("evlerio-reader://bookshelf",
                null,
                false,
                null);
	}
}
