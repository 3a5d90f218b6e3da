/*
 * Handles clicks on the publish bar's cancel button by dismissing CommentPublishView, which sends
 * the draft as an unpublished result unless it was submitted.
 */
package com.evlerio.reader.ui.store.comment;

import android.view.View;

class DismissClickListener implements View.OnClickListener {
	final CommentPublishView publishView;
	
	DismissClickListener(final CommentPublishView publishView) {
		this.publishView = publishView;
	}
	
	@Override
	public void onClick(final View view) {
		this.publishView.dismiss();
	}
}
