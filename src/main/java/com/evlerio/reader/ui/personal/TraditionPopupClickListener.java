/*
 * Popup counterpart of TraditionStyleClickListener: it highlights the classic panel and writes
 * Tradition to ReaderEnv at once, with no confirm step.
 */
package com.evlerio.reader.ui.personal;

import android.view.View;

import com.evlerio.reader.ReaderEnv;
import com.evlerio.reader.ReaderEnv$BookShelfType;

class TraditionPopupClickListener implements View.OnClickListener {
	final BookshelfPopupStyleView owner;
	
	TraditionPopupClickListener(BookshelfPopupStyleView owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		// Skips the redraw and the write alike when Tradition is already the popup's current type.
		if(ReaderEnv$BookShelfType.Tradition != owner.bookShelfType){
			owner.selectTraditionStyle();
			owner.bookShelfType = ReaderEnv$BookShelfType.Tradition;
			ReaderEnv.get().setBookShelfType(owner.bookShelfType);
		}
	}
}
