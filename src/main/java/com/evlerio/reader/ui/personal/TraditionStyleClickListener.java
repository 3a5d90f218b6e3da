/*
 * Highlights the classic panel of BookshelfStyleView and records Tradition as the pending type,
 * without saving it; ReceiveClickListener stores it later.
 */
package com.evlerio.reader.ui.personal;

import android.view.View;

import com.evlerio.reader.ReaderEnv$BookShelfType;

class TraditionStyleClickListener implements View.OnClickListener {
	final BookshelfStyleView owner;
	
	TraditionStyleClickListener(BookshelfStyleView owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		// A click on the panel that is already chosen does nothing.
		if(ReaderEnv$BookShelfType.Tradition != owner.bookShelfType){
			owner.selectTraditionStyle();
			owner.bookShelfType = ReaderEnv$BookShelfType.Tradition;
			
		}
	}
}
