/*
 * Toggles the bookshelf item style stored in ReaderEnv and refreshes the popup's read-progress
 * item to match.
 */
package com.evlerio.reader.ui.personal;

import android.view.View;

import com.evlerio.reader.ReaderEnv;
import com.evlerio.reader.ReaderEnv$BookshelfItemStyle;

class ItemStyleClickListener implements View.OnClickListener {
	final BookshelfPopupStyleView owner;
	
	ItemStyleClickListener(BookshelfPopupStyleView owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		// SIMPLE flips to TRADITIONAL, and any other style flips to SIMPLE.
		ReaderEnv.get().setBookshelfItemStyle(
				ReaderEnv.get().getBookshelfItemStyle() == ReaderEnv$BookshelfItemStyle.SIMPLE ?
						ReaderEnv$BookshelfItemStyle.TRADITIONAL
						: ReaderEnv$BookshelfItemStyle.SIMPLE);
		// Reads the stored value back rather than reusing the computed one, so the selected state
		// shows what ReaderEnv now holds.
		owner.showReadProgress.setSelected(ReaderEnv.get().getBookshelfItemStyle() != ReaderEnv$BookshelfItemStyle.SIMPLE);
	}
}
