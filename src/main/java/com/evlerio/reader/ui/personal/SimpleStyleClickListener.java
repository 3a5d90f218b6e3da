/*
 * Highlights the simple panel of BookshelfStyleView and records Simple as the pending type,
 * without saving it; ReceiveClickListener stores it later.
 */
package com.evlerio.reader.ui.personal;

import android.view.View;

import com.evlerio.reader.ReaderEnv$BookShelfType;

class SimpleStyleClickListener implements View.OnClickListener {
	final BookshelfStyleView owner;
	
	SimpleStyleClickListener(BookshelfStyleView owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		// A click on the panel that is already chosen does nothing.
		if(ReaderEnv$BookShelfType.Simple != owner.bookShelfType){
			owner.selectSimpleStyle();
			owner.bookShelfType = ReaderEnv$BookShelfType.Simple;
		}
	}
}
