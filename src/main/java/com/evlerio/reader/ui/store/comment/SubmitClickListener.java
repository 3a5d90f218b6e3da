/*
 * Handles the ok button of the publish dialog. A zero score, or blank content while the title is
 * shown, gets a toast and nothing else. Otherwise it hides the keyboard, marks the dialog
 * submitted, sends a published result and dismisses the dialog.
 */
package com.evlerio.reader.ui.store.comment;

import android.text.TextUtils;
import android.view.View;

import com.evlerio.reader.ReaderEnv;
import com.evlerio.reader.ui.general.ToastMaker;
import com.evlerio.resources3.ResourceIds;

class SubmitClickListener implements View.OnClickListener {
	final CommentPublishView publishView;
	final boolean showTitle;
	
	SubmitClickListener(final CommentPublishView publishView, final boolean showTitle) {
		this.publishView = publishView;
		this.showTitle = showTitle;
	}
	
	@Override
	public void onClick(final View view) {
		// A score of 0 means no rating yet, because a tap always sets at least 1.
		if (this.publishView.ratingView.getScore() == 0.0f) {
			ToastMaker.makeText(this.publishView.getActivity(), ResourceIds.store_comment__publish_comment_view__rating_null, 1).show();
		}
		else if (this.showTitle && TextUtils.isEmpty((CharSequence)this.publishView.contentEdit.getEditableText().toString().trim())) {
			ToastMaker.makeText(this.publishView.getActivity(), ResourceIds.store_comment__publish_comment_view__content_null, 1).show();
		}
		else {
			this.publishView.hideKeyboard();
			// Must be set before buildResult so the result is marked published, and before dismiss
			// so no second, unpublished result is sent.
			this.publishView.submitted = true;
			// Only scores above 3, meaning 4 or 5 from touch, set the advanced-user flag in
			// ReaderEnv.
			if (this.publishView.ratingView.getScore() > 3.0f) {
				ReaderEnv.get().setAdvancedUser(true);
			}
			this.publishView.resultCallback.onResult(this.publishView.buildResult());
			this.publishView.dismiss();
		}
	}
}
