/*
 * Popup counterpart of SimpleStyleClickListener: it highlights the simple panel and writes Simple
 * to ReaderEnv at once, with no confirm step.
 */
package com.evlerio.reader.ui.personal;

import android.view.View;

import com.evlerio.reader.ReaderEnv;
import com.evlerio.reader.ReaderEnv$BookShelfType;

class SimpleStylePopupClickListener implements View.OnClickListener {
	final BookshelfPopupStyleView owner;
	
	SimpleStylePopupClickListener(BookshelfPopupStyleView owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		// Skips the redraw and the write alike when Simple is already the popup's current type.
		if(ReaderEnv$BookShelfType.Simple != owner.bookShelfType){
			owner.selectSimpleStyle();
			owner.bookShelfType = ReaderEnv$BookShelfType.Simple;
			ReaderEnv.get().setBookShelfType(owner.bookShelfType);
		}
	}
}
