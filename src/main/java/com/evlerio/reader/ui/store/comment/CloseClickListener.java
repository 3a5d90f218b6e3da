/*
 * Handles clicks on the dialog's cancel view by dismissing CommentPublishView, which sends the
 * draft as an unpublished result unless it was already submitted.
 */
package com.evlerio.reader.ui.store.comment;

import android.view.View;

class CloseClickListener implements View.OnClickListener {
	final CommentPublishView publishView;
	
	CloseClickListener(final CommentPublishView publishView) {
		this.publishView = publishView;
	}
	
	@Override
	public void onClick(final View view) {
		this.publishView.dismiss();
	}
}
